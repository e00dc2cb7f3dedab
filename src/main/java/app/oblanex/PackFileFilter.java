package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

import static util.StringDecoder.decode;

public final class PackFileFilter implements FilenameFilter {
   public final String prefix;

   public PackFileFilter(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final boolean accept(File dir, String name) {
      return name.startsWith(String.valueOf(this.prefix).concat(decode("SQ==")))
         && name.endsWith(decode("SgwAGg=="));
   }
}
