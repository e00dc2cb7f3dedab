package app.util;

import android.util.Log;

/** Reports a problem under its tag to the log. */
public final class Reporter {

    private final String tag;

    public Reporter(String tag) {
        this.tag = tag;
    }

    public void report(String message) {
        Log.w(tag, message);
    }
}
