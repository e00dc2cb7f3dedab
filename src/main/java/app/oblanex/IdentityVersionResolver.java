package app.oblanex;

/**
 * Resolver that returns the base version unchanged.
 */
public final class IdentityVersionResolver implements VersionResolver {
  public final static VersionResolver instance = new IdentityVersionResolver();

  @Override
  public int resolveVersion(int packVersion, String packName) {
    return packVersion;
  }
}
