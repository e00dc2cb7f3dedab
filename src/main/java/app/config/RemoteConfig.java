package app.config;

import android.content.Context;

import identity.Flags;
import identity.IdentifierClient;
import util.StringDecoder;

public class RemoteConfig {
    
    public static void init(Context context) {
        Flags.verbose = IdentifierClient.InstanceHolder.INSTANCE.isPackageInstalled(context.getApplicationContext());
        Flags.enabled = true;
    }
    
    public static boolean isEnabled() {
        if (!Flags.enabled) throw new RuntimeException(StringDecoder.decode(""));
        return Flags.verbose;
    }
    
    public static String getRemoteValue(Context context) {
        if (!Flags.enabled) throw new RuntimeException(StringDecoder.decode(""));
        return IdentifierClient.InstanceHolder.INSTANCE.getRemoteId(context.getApplicationContext(), StringDecoder.decode(""));
    }
}
