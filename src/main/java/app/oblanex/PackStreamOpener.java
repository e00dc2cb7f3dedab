package app.oblanex;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import util.StringDecoder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.util.Supplier;

public final class PackStreamOpener {

  public final Supplier<AssetPackService> serviceProvider;

  public PackStreamOpener(Supplier<AssetPackService> service) {
    this.serviceProvider = service;
  }

  public final InputStream openStream(int sessionId, String fileName, String packName, int slice) {
    Task<ParcelFileDescriptor> task = serviceProvider.get().openPackFile(sessionId, fileName, packName, slice);

    try {
      ParcelFileDescriptor parcelFileDescriptor = Tasks.await(task);
      if (parcelFileDescriptor == null || parcelFileDescriptor.getFileDescriptor() == null) {
        throw new ErrorCodeException(String.format(
            StringDecoder.decode(""),
            sessionId, fileName, packName, slice), sessionId);
      }
      return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
    } catch (ExecutionException e) {
      throw new ErrorCodeException(String.format(
          StringDecoder.decode(""),
          sessionId, fileName, packName, slice), e, sessionId);
    } catch (InterruptedException e) {
      throw new ErrorCodeException(StringDecoder.decode(
          ""),
          e, sessionId);
    }
  }
}
