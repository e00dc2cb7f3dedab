/*
 * Stand-in for an unidentified start-up SDK (no served package has init(Application)): keeps the
 * application it was started with.
 */
package startup;

import android.app.Application;

public final class AppInitializer {

    static Application application;

    private AppInitializer() {
    }

    public static void init(Application app) {
        application = app;
    }
}
