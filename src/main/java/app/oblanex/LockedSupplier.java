package app.oblanex;

// Work that PackStateManager runs while holding its session lock.
public interface LockedSupplier<T> {
  T get();
}
