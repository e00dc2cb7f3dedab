package app.oblanex;

public final class SessionRecord {
  public final int sessionId;

  public final int sliceId;

  public final PackSessionState packState;

  public SessionRecord(int sessionId, int sliceId, PackSessionState packState) {
    this.sessionId = sessionId;
    this.sliceId = sliceId;
    this.packState = packState;
  }
}
