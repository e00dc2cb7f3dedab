package app.oblanex;

import android.os.RemoteException;

import common.BaseTask;
import common.PackServiceClient;
import tasks.CompletionSource;

import static util.StringDecoder.decode;

public final class RequestPackTask extends BaseTask {
   public final AssetPackManager service;
   public final int sessionId;
   public final String packName;
   public final String packVersion;
   public final int errorCode;
   public final CompletionSource completer;

   public RequestPackTask(
      final AssetPackManager service,
      final CompletionSource completer,
      final int sessionId,
      final String packName,
      final String packVersion,
      final int errorCode,
      final CompletionSource completer2
   ) {
      super(completer);
      this.service = service;
      this.sessionId = sessionId;
      this.packName = packName;
      this.packVersion = packVersion;
      this.errorCode = errorCode;
      this.completer = completer2;
   }

   @Override
   public final void run() {
      try {
         ((PackServiceClient) AssetPackManager.getPrimaryClient(this.service).get())
            .requestDownload(
               AssetPackManager.getPackageName(this.service),
               AssetPackManager.createFullBundle(this.sessionId, this.packName, this.packVersion, this.errorCode),
               AssetPackManager.createEmptyBundle(),
               new com.google.android.play.core.assetpacks.b_2(this.service, this.completer)
            );
      } catch (RemoteException e) {
         AssetPackManager.getLogger()
            .error(
               decode(
                  "AwgEMgASBwQ3ChsBKRUCCxUAHwUMBUxIA11IQhpDUUYTSE0DFBsUAAAfXlIARA=="
               ),
               this.packName,
               this.packVersion,
               this.errorCode,
               this.sessionId
            );
         this.completer.setException(new RuntimeException(e));
      }
   }
}
