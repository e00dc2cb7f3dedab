package com.dordarex.basic;

/**
 * The one setting for the app's servers: every request URL is built on this base. It is the
 * system property cut.server.url and points at this machine by default.
 */
public final class ServerConfig {

    public static final String DEFAULT_URL = "http://127.0.0.1:8780/";

    private ServerConfig() {
    }

    public static String baseUrl() {
        return System.getProperty("cut.server.url", DEFAULT_URL);
    }

    /** The base URL followed by a path, which may be empty. */
    public static String url(String path) {
        return baseUrl() + path;
    }
}
