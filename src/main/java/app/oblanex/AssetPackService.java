package app.oblanex;

import android.os.ParcelFileDescriptor;
import java.util.List;
import java.util.Map;
import com.google.android.gms.tasks.Task;

public interface AssetPackService {
  Task<List<String>> startDownload(Map<String, Long> packs);

  Task<ParcelFileDescriptor> openPackFile(int moduleVersion, String packName, String sliceId, int index);

  void removePacks(List<String> packNames);

  void notifyChunkTransfer(int moduleVersion, String packName, String sliceId, int index);

  void notifyError(int errorCode, String packName);

  void start();

  void cancelSession(int sessionId);
}
