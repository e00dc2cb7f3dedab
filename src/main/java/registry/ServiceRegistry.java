package registry;

import core.Service;
import function.Provider;

import java.util.ArrayList;
import java.util.List;

/** Holds the providers of the services: those started first and last, and the bound ones. */
public final class ServiceRegistry {

    private static final List<Provider<? extends Service>> INIT = new ArrayList<>();
    private static final List<Provider<? extends Service>> LATE = new ArrayList<>();
    private static Provider<? extends Service> primary;
    private static Provider<? extends Service> secondary;

    private ServiceRegistry() {
    }

    public static void registerInit(Provider<? extends Service> provider) {
        INIT.add(provider);
    }

    public static void registerLate(Provider<? extends Service> provider) {
        LATE.add(provider);
    }

    public static Service bindPrimary(Provider<? extends Service> provider) {
        primary = provider;
        return provider.get();
    }

    public static Service bindSecondary(Provider<? extends Service> provider) {
        secondary = provider;
        return provider.get();
    }

    public static Service resolvePrimary(Service bound) {
        return bound != null ? bound : primary.get();
    }

    public static Service resolveSecondary(Service bound) {
        return bound != null ? bound : secondary.get();
    }

    /** Gives each service registered to start first. */
    public static void startInit() {
        for (Provider<? extends Service> provider : INIT) {
            provider.get();
        }
    }
}
