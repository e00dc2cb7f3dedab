package util.typed;

import util.StringDecoder;

/**
 * A value together with its type.
 */
public class TypedHolder<T> {

    public T value;
    public Class<T> type;

    public T getValue() {
        return value;
    }

    public Class<T> getType() {
        return type;
    }

    public String toString() {
        return String.format(StringDecoder.decode(""), type, value);
    }
    
}
