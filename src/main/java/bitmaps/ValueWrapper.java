package bitmaps;

/** Hands a value on unchanged (the avatar home posts its answer through it). */
public final class ValueWrapper {

    private ValueWrapper() {
    }

    public static <T> T wrap(T value) {
        return value;
    }
}
