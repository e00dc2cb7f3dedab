package app.util2;

// Logging hooks; every method is a no-op.
public class Logger {
    public static
    void logInfo(String message) {
    }

    public static
    void logWarning(String message) {
    }

    public static
    void logError(String message) {
    }

    public static
    void logDebug(String message) {
    }
}
