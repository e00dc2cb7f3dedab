package app.util;

/** Gives an instance of T: the provider that the factories, ProviderHelper and DelegateFactory implement. */
public interface ObjectFactory<T> {
    T get();
}
