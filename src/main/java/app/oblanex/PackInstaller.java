package app.oblanex;

import app.util.Logger;
import com.google.android.play.core.assetpacks.d;
import java.io.File;
import java.io.IOException;
import util.StringDecoder;

public final class PackInstaller {
  public static final Logger logger = new Logger(StringDecoder.a(""));

  public final d storage;

  public PackInstaller(d storage) {
    this.storage = storage;
  }

  public void installPack(FileDownloadTask task) {
    // Location of the merged files for this task
    File merged = storage.k(
        task.packName,
        task.statusCode,
        task.totalBytes,
        task.filePath);

    if (!merged.exists()) {
      throw new ExtractionException(
          String.format(
              StringDecoder.a(""), task.filePath),
          task.packId);
    }

    // Create the install location if needed
    File installLocation = storage.m(
        task.packName,
        task.statusCode,
        task.totalBytes);

    if (!installLocation.exists()) {
      installLocation.mkdirs();
    }

    // Move the merged files into the install location
    moveRecursively(merged, installLocation);

    // Update metadata
    try {
      int currentCount = storage.r(
          task.packName,
          task.statusCode,
          task.totalBytes);

      // Increment count on success
      storage.f(
          task.packName,
          task.statusCode,
          task.totalBytes,
          currentCount + 1);
    } catch (IOException e) {
      logger.e(StringDecoder.a(""), e.getMessage());
      throw new ExtractionException(
          StringDecoder.a(""),
          e,
          task.packId);
    }
  }

  /**
   * Recursively moves directory contents.
   */
  public static void moveRecursively(File source, File destination) {
    if (source.isDirectory()) {
      // Ensure destination exists
      destination.mkdirs();

      // Move all children
      File[] children = source.listFiles();
      for (File child : children) {
        moveRecursively(child, new File(destination, child.getName()));
      }

      // Delete source directory after move
      if (!source.delete()) {
        throw new ExtractionException(
            StringDecoder.a("") + source);
      }
    } else {
      // Move file by renaming it
      if (destination.exists()) {
        throw new ExtractionException(
            StringDecoder.a("") + destination);
      }

      if (!source.renameTo(destination)) {
        throw new ExtractionException(
            StringDecoder.a("") + source);
      }
    }
  }
}
