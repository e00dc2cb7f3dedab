package util.typed;

/** A callback that EventRegistry registers for events of type T. */
public interface Callback<T> {
}
