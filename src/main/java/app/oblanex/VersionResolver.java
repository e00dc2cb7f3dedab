package app.oblanex;

public interface VersionResolver {
  int resolveVersion(int versionCode, String packName);
}
