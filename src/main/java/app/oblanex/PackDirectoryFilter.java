package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class PackDirectoryFilter implements FilenameFilter {
  public static final FilenameFilter packFilter = new PackDirectoryFilter();

  @Override
  public final boolean accept(File file, String name) {
    return com.google.android.play.core.assetpacks.m.b(name);
  }
}
