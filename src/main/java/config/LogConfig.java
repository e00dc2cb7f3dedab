package config;

/** The settings that FileLogger takes: the largest log file it keeps, in bytes. */
public class LogConfig {

    private final long maxFileSize = 5 * 1024 * 1024;

    public long getMaxFileSize() {
        return maxFileSize;
    }
}
