package app.oblanex;

import android.os.RemoteException;

import common.BaseTask;
import common.PackServiceClient;
import tasks.CompletionSource;

import static util.StringDecoder.decode;

public final class FetchPackStatesTask extends BaseTask {
   public final AssetPackManager service;
   public final CompletionSource completer;

   public FetchPackStatesTask(final AssetPackManager service, final CompletionSource completer, final CompletionSource completer2) {
      super(completer);
      this.service = service;
      this.completer = completer2;
   }

   @Override
   public final void run() {
      try {
         ((PackServiceClient) AssetPackManager.getSecondaryClient(this.service).get())
            .requestPackStates(
               AssetPackManager.getPackageName(this.service),
               AssetPackManager.createEmptyBundle(),
               new SessionCompleteListener(this.service, this.completer)
            );
      } catch (RemoteException e) {
         AssetPackManager.getLogger().logThrowable(e, decode("DwgVASkLABkU"));
      }
   }
}
