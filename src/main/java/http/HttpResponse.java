package http;

/** A response of HttpRequest: its status code and body. */
public final class HttpResponse {

    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
