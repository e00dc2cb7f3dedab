package app.util;

import util.StringDecoder;

public final class ServiceUnavailableException extends RuntimeException {
    public ServiceUnavailableException() {
        super(StringDecoder.decode(""));
    }
}
