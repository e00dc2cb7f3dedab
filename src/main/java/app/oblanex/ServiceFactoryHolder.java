package app.oblanex;

public final class ServiceFactoryHolder {
    public static final TaskFactory factory = new TaskFactory();

    public static TaskFactory getFactory() {
        return factory;
    }
}
