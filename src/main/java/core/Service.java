package core;

/** A service that ServiceProviders registers and resolves. */
public interface Service {
}
