package com.dordarex.support;

import server.StandInServer;

/** Starts the stand-in server of stubs/server at the app's server setting, once per run. */
public final class Server {

    private Server() {
    }

    public static StandInServer start() {
        try {
            return StandInServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError("the stand-in server did not start", e);
        }
    }
}
