/*
 * Stand-in for an unidentified third-party SDK (see SdkConfigBuilder): the task that applies a
 * configuration.
 */
package sdk;

public final class SdkConfigTask implements Runnable {

    private final SdkConfigBuilder config;

    public SdkConfigTask(SdkConfigBuilder config) {
        this.config = config;
    }

    @Override
    public void run() {
        SdkManager.config = config;
    }
}
