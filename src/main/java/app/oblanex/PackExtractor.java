package app.oblanex;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import util.StringDecoder;
import app.util.Logger;

public final class PackExtractor {

  public static final Logger logger = new Logger(StringDecoder.decode(""));

  public final com.google.android.play.core.assetpacks.d assetPackService;

  public PackExtractor(com.google.android.play.core.assetpacks.d assetPackService) {
    this.assetPackService = assetPackService;
  }

  public final void installPack(final PackFileInfo packFileInfo) {
    File file = assetPackService.c(packFileInfo.packName, packFileInfo.fileIndex, packFileInfo.fileSize, packFileInfo.fileUrl);
    if (!file.exists()) {
      throw new ErrorCodeException(String.format(
          StringDecoder.decode(""),
          packFileInfo.fileUrl),
          packFileInfo.packId);
    }
    verifyPackFile(packFileInfo, file);
    File targetDir = assetPackService.k(packFileInfo.packName, packFileInfo.fileIndex, packFileInfo.fileSize, packFileInfo.fileUrl);
    if (!targetDir.exists()) {
      targetDir.mkdirs();
    }
    if (!file.renameTo(targetDir)) {
      throw new ErrorCodeException(String.format(
          StringDecoder.decode(""),
          packFileInfo.fileUrl),
          packFileInfo.packId);
    }
  }

  public final void verifyPackFile(PackFileInfo packFileInfo, File file) {
    List<File> files;
    try {
      File referenceFile = assetPackService.y(packFileInfo.packName, packFileInfo.fileIndex, packFileInfo.fileSize, packFileInfo.fileUrl);
      if (!referenceFile.exists()) {
        throw new ErrorCodeException(String.format(
            StringDecoder.decode(""),
            packFileInfo.fileUrl),
            packFileInfo.packId);
      }
      files = com.google.android.play.core.assetpacks.m.a(file, referenceFile);
      String chkSum;
      try {
        chkSum = com.google.android.play.core.assetpacks.j_2.b(files);
      } catch (NoSuchAlgorithmException e) {
        throw new ErrorCodeException(StringDecoder.decode(
            ""),
            e, packFileInfo.packId);
      } catch (IOException e) {
        throw new ErrorCodeException(
            String.format(
                StringDecoder.decode(""),
                packFileInfo.fileUrl),
            e, packFileInfo.packId);
      }
      if (!chkSum.equals(packFileInfo.checksum)) {
        throw new ErrorCodeException(String.format(
            StringDecoder.decode(""),
            packFileInfo.fileUrl),
            packFileInfo.packId);
      }
      logger.info(
          StringDecoder.decode(""),
          packFileInfo.fileUrl, packFileInfo.packName);
    } catch (IOException e) {
      throw new ErrorCodeException(
          String.format(
              StringDecoder.decode(""),
              packFileInfo.fileUrl),
          e, packFileInfo.packId);
    }
  }
}
