/*
 * Stand-in for an app-events logger (an ads/analytics service, not rebuilt; facebook-core's
 * AppEventsLogger has no getInstance): logEvent records nothing and sends nothing.
 */
package events;

import android.content.Context;
import android.os.Bundle;

public final class AppInitializer {

    private static AppInitializer instance;

    private AppInitializer() {
    }

    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    public void logEvent(String name, double value, Bundle parameters) {
    }
}
