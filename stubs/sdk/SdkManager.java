/*
 * Stand-in for an unidentified third-party SDK (see SdkConfigBuilder): init runs the
 * configuration task and keeps the configuration; nothing leaves the machine.
 */
package sdk;

public final class SdkManager {

    static SdkConfigBuilder config;

    private SdkManager() {
    }

    public static void init(SdkConfigTask task) {
        task.run();
    }
}
