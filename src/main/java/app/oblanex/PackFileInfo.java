package app.oblanex;

public final class PackFileInfo extends LocatedPack {

  public final int fileIndex;

  public final long fileSize;

  public final String fileUrl;

  public final String checksum;

  public PackFileInfo(int packId, String packName, int fileIndex, long fileSize, String fileUrl, String checksum) {
    super(packId, packName);
    this.fileIndex = fileIndex;
    this.fileSize = fileSize;
    this.fileUrl = fileUrl;
    this.checksum = checksum;
  }
}
