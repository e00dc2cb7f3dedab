package app.oblanex;

public class LocatedPack {
  public final int packId;
  public final String packName;

  public LocatedPack(int packId, String packName) {
    this.packId = packId;
    this.packName = packName;
  }
}
