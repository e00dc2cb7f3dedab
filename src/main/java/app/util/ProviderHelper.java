package app.util;

import util.StringDecoder;

public final class ProviderHelper<T> implements ObjectFactory<T>, Supplier<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public volatile ObjectFactory<T> provider;

    public ProviderHelper(ObjectFactory<T> provider) {
        this.provider = provider;
    }

    public static <P extends ObjectFactory<T>, T> ObjectFactory<T> of(P delegate) {
        AppUtils.requireNonNullObject(delegate);
        return delegate instanceof ProviderHelper ? delegate : new ProviderHelper<T>(delegate);
    }

    public static <P extends ObjectFactory<T>, T> Supplier<T> lazy(P delegate) {
        if (delegate instanceof Supplier) {
            return (Supplier<T>) delegate;
        }
        AppUtils.requireNonNullObject(delegate);
        return new ProviderHelper<>(delegate);
    }

    @Override
    public final T get() {
        Object value = this.value;
        // Double-checked lazy initialization; the provider is released once the value is cached.
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                if (value == UNINITIALIZED) {
                    value = this.provider.get();
                    Object current = this.value;
                    if (current != UNINITIALIZED && current != value) {
                        throw new IllegalStateException(
                                StringDecoder.decode("") +
                                current +
                                StringDecoder.decode("") +
                                value +
                                StringDecoder.decode(""));
                    }
                    this.value = value;
                    this.provider = null;
                }
            }
        }
        return (T) value;
    }
}
