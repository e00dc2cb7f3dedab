/*
 * Stand-in for an unidentified third-party SDK's configuration (no served package has these
 * calls): holds what BasicApplication.initSdk sets.
 */
package sdk;

public final class SdkConfigBuilder {

    boolean enabled;
    int primaryLevel;
    int secondaryLevel;
    String key;

    public static SdkConfigBuilder newBuilder() {
        return new SdkConfigBuilder();
    }

    public SdkConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SdkConfigBuilder setPrimaryLevel(int level) {
        primaryLevel = level;
        return this;
    }

    public SdkConfigBuilder setSecondaryLevel(int level) {
        secondaryLevel = level;
        return this;
    }

    public SdkConfigBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public SdkConfigBuilder build() {
        return this;
    }
}
