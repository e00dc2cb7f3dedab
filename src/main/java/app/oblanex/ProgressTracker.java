package app.oblanex;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the progress of asset pack downloads. Maps pack names to their current
 * progress.
 */
public final class ProgressTracker {
  public final Map<String, Double> progressByPack = new HashMap<>();

  /**
   * Thread-safe update of download progress for a pack.
   */
  public synchronized double updateProgress(String packName, LocatedPack pack) {
    ExtractTask task = (ExtractTask)pack;
    double progress = (task.bytesDownloaded + 1.0) / task.totalBytes;
    progressByPack.put(packName, progress);
    return progress;
  }

  public synchronized void resetProgress(String packName) {
    progressByPack.put(packName, 0.0);
  }

  public synchronized double getProgress(String packName) {
    Double progress = (Double)progressByPack.get(packName);
    return progress == null ? 0.0 : progress.doubleValue();
  }
}
