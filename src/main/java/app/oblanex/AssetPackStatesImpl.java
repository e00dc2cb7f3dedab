package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

import util.StringDecoder;

public final class AssetPackStatesImpl extends AssetPackStates {

  public final long sessionId;

  public final Map<String, AssetPackState> packStates;

  public AssetPackStatesImpl(long sessionId, Map<String, AssetPackState> packStates) {
    this.sessionId = sessionId;
    this.packStates = packStates;
  }

  @Override
  public final Map<String, AssetPackState> packStates() {
    return packStates;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssetPackStates) {
      AssetPackStates assetPackStates = (AssetPackStates) o;
      if (sessionId == assetPackStates.sessionId() && packStates.equals(assetPackStates.packStates())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final long sessionId() {
    return sessionId;
  }

  @Override
  public final int hashCode() {
    long sessionId = this.sessionId;
    return ((((int) (sessionId ^ (sessionId >>> 32))) ^ 1000003) * 1000003) ^ packStates.hashCode();
  }

  @Override
  public final String toString() {
    long sessionId = this.sessionId;
    String packStatesText = String.valueOf(packStates);
    return new StringBuilder(packStatesText.length() + 61)
        .append(StringDecoder.decode(""))
        .append(sessionId)
        .append(StringDecoder.decode(""))
        .append(packStatesText)
        .append(StringDecoder.decode(""))
        .toString();
  }
}
