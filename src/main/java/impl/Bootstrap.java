package impl;

import registry.ServiceRegistry;

/** Starts the services registered to start first. */
public final class Bootstrap {

    private Bootstrap() {
    }

    public static void start() {
        ServiceRegistry.startInit();
    }
}
