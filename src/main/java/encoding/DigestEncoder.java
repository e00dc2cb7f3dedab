package encoding;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The signature digest that SignatureVerifier compares, and the context that the service clients bind with. */
public final class DigestEncoder {

    private DigestEncoder() {
    }

    /** The application's context, which outlives the caller's. */
    public static Context forContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }

    /** The SHA-256 digest of the bytes, in lower-case hex. */
    public static String encode(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
