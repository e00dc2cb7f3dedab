package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import encoding.DigestEncoder;
import util.StringDecoder;

/**
 * Verifies package signatures.
 */
public final class SignatureVerifier {

  public static final Reporter reporter = new Reporter(StringDecoder.decode(""));

  /**
   * Checks whether a signing certificate of the package matches an accepted digest.
   */
  public static boolean isTrustedSignature(final Context context) {
    final Signature[] signatures;
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(StringDecoder.decode(""), PackageManager.GET_SIGNATURES);
      signatures = packageInfo.signatures;
    } catch (final PackageManager.NameNotFoundException ex) {
      return false;
    }

    if (signatures == null || signatures.length == 0) {
      reporter.report(StringDecoder.decode(""));
      return false;
    }

    for (final Signature sig : signatures) {
      final String hex = DigestEncoder.encode(sig.toByteArray());
      if (StringDecoder.decode("").equals(hex)) {
        return true;
      }

      if ((Build.TAGS.contains(StringDecoder.decode("")) || Build.TAGS.contains(StringDecoder.decode(""))) && StringDecoder.decode("").equals(hex)) {
        // a second digest is accepted only on builds carrying certain tags
        return true;
      }
    }

    return false;
  }
}
