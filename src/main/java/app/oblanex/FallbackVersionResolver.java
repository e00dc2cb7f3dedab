package app.oblanex;

/**
 * Version resolver that returns the given version code unchanged.
 */
public final class FallbackVersionResolver implements VersionResolver {
  public final static VersionResolver instance = new FallbackVersionResolver();

  @Override
  public int resolveVersion(int versionCode, String packName) {
    return versionCode;
  }
}
