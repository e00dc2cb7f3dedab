package engine;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import util.StringDecoder;

/** The handler of a camera engine's own thread. */
public final class HandlerExecutor extends Handler {

    public static final Companion Companion = new Companion();

    HandlerExecutor(Looper looper) {
        super(looper);
    }

    public static final class Companion {
        public HandlerExecutor create() {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
            thread.start();
            return new HandlerExecutor(thread.getLooper());
        }
    }
}
