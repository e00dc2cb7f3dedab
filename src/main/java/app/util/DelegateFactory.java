package app.util;

public final class DelegateFactory<T> implements ObjectFactory<T> {
    public ObjectFactory<T> delegate;

    public static <T> void setDelegate(ObjectFactory<T> delegateFactory, ObjectFactory<T> delegate) {
        AppUtils.requireNonNullObject(delegate);
        DelegateFactory<T> factory = (DelegateFactory<T>) delegateFactory;
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = delegate;
    }

    @Override
    public final T get() {
        ObjectFactory<T> d = delegate;
        if (d == null) {
            throw new IllegalStateException();
        }
        return d.get();
    }
}
