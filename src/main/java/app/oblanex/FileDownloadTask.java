package app.oblanex;

public final class FileDownloadTask extends LocatedPack {

  public final int statusCode;
  public final long totalBytes;
  public final String filePath;

  public FileDownloadTask(
      int packId, String packName, int code, long totalBytes, String filePath) {
    super(packId, packName);
    this.statusCode = code;
    this.totalBytes = totalBytes;
    this.filePath = filePath;
  }
}
