package logging;

/** The logger that HttpRequest asks for: it writes through AppLog. */
public final class AppLogger {

    private static final AppLogger LOGGER = new AppLogger();

    public static AppLogger getLogger() {
        return LOGGER;
    }

    public void debug(String message) {
        AppLog.debug(message);
    }
}
