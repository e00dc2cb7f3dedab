package app.oblanex;

public final class PendingPackState extends LocatedPack {

  public final int errorCode;
  public final long size;

   public PendingPackState(int packId, String packName, int statusCode, long totalBytes) {
      super(packId, packName);
     this.errorCode = statusCode;
     this.size = totalBytes;
  }
}
