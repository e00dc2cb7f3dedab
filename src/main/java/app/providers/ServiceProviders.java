package app.providers;

import core.Service;
import function.Provider;
import impl.Bootstrap;
import impl.InitService;
import impl.LateService;
import impl.PrimaryService;
import impl.SecondaryService;
import registry.ServiceRegistry;

public final class ServiceProviders {

    public static final Service PRIMARY;
    public static final Service SECONDARY;

    // --- Singleton provider implementations ---
    public static final class InitHolder {
        public static final Service INSTANCE = new InitService();
    }

    public static final class PrimaryHolder {
        public static final Service INSTANCE = new PrimaryService();
    }

    public static final class SecondaryHolder {
        public static final Service INSTANCE = new SecondaryService();
    }

    public static final class LateHolder {
        public static final Service INSTANCE = new LateService();
    }

    public static final class InitProvider implements Provider<Service> {
        @Override
        public Service get() {
            return InitHolder.INSTANCE;
        }
    }

    public static final class PrimaryProvider implements Provider<Service> {
        @Override
        public Service get() {
            return PrimaryHolder.INSTANCE;
        }
    }

    public static final class SecondaryProvider implements Provider<Service> {
        @Override
        public Service get() {
            return SecondaryHolder.INSTANCE;
        }
    }

    public static final class LateProvider implements Provider<Service> {
        @Override
        public Service get() {
            return LateHolder.INSTANCE;
        }
    }

    // --- Bindings and registrations ---
    static {
        ServiceRegistry.registerInit(new InitProvider());
        PRIMARY = ServiceRegistry.bindPrimary(new PrimaryProvider());
        SECONDARY = ServiceRegistry.bindSecondary(new SecondaryProvider());
        Bootstrap.start();
        ServiceRegistry.registerLate(new LateProvider());
    }

    public static Service getPrimary() {
        return ServiceRegistry.resolvePrimary(PRIMARY);
    }

    public static Service getSecondary() {
        return ServiceRegistry.resolveSecondary(SECONDARY);
    }
}
