package app.oblanex;

import com.google.android.play.core.assetpacks.d;

public final class StorageCleanupTask implements Runnable {
  public final d storage;

  public StorageCleanupTask(d storage) {
    this.storage = storage;
  }

  public static Runnable of(d provider) {
    return new StorageCleanupTask(provider);
  }

  @Override
  public void run() {
    storage.p();
  }
}
