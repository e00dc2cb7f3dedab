package app.oblanex;

import androidx.annotation.Nullable;

public abstract class PackErrorInfo {

  static {
    new PackInfoValue(1, null, null);
  }

  @Nullable
  public abstract String name();

  public abstract int code();

  @Nullable
  public abstract String message();

  public static PackErrorInfo create(
      String packName,
      String message) {
    return new PackInfoValue(0, packName, message);
  }
}
