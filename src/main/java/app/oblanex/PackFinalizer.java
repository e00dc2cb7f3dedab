package app.oblanex;

import app.util.Supplier;
import com.google.android.play.core.assetpacks.d;
import java.io.File;
import java.util.concurrent.Executor;
import util.StringDecoder;

public final class PackFinalizer {
  public final d storage;
  public final Supplier assetPackServiceProvider;
  public final PackStateManager cleaner;
  public final Supplier executorProvider;
  public final ProgressTracker progressTracker;

  public PackFinalizer(
      d storage,
      Supplier assetPackServiceProvider,
      PackStateManager cleaner,
      Supplier executorProvider,
      ProgressTracker progressTracker) {
    this.storage = storage;
    this.assetPackServiceProvider = assetPackServiceProvider;
    this.cleaner = cleaner;
    this.executorProvider = executorProvider;
    this.progressTracker = progressTracker;
  }

  /**
   * Finalizes the pack installation.
   * Flow: Checks both source locations -> Moves them to their target locations -> Schedules
   * storage cleanup -> Updates state and service
   */
  public void finalizePack(PendingPackState pack) {

    File installLocation = storage.m(
        pack.packName,
        pack.errorCode,
        pack.size);

    File stagingLocation = storage.v(
        pack.packName,
        pack.errorCode,
        pack.size);

    if (!installLocation.exists() || !stagingLocation.exists()) {

      throw new ExtractionException(
          String.format(
              StringDecoder.a(""),
              pack.packName
          ),
          pack.packId
      );
    }

    File targetLocation = storage.b(pack.packName, pack.errorCode, pack.size);
    targetLocation.mkdirs();

    // Move the installed files to the target location
    if (!installLocation.renameTo(targetLocation)) {
      throw new ExtractionException(
          StringDecoder.a(""),
          pack.packId
      );
    }

    File externalRec = storage.b(pack.packName, pack.errorCode, pack.size);

    // Delete a single file inside the target location
    new File(externalRec, StringDecoder.a("")).delete();

    File hidingFile = storage.j(pack.packName, pack.errorCode, pack.size);
    hidingFile.mkdirs();

    // Move staged content
    if (!stagingLocation.renameTo(hidingFile)) {
      throw new ExtractionException(
          StringDecoder.a(""),
          pack.packId
      );
    }

    // Run storage cleanup on background executor
    ((Executor)executorProvider.get()).execute(StorageCleanupTask.of(storage));

     //Update states and notify
    cleaner.updateSlice(pack.packName, pack.errorCode, pack.size);
    progressTracker.resetProgress(pack.packName);
    ((AssetPackService) assetPackServiceProvider.get()).notifyError(pack.packId, pack.packName);
  }
}
