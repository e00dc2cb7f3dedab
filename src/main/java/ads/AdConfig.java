package ads;

/** Whether ads are shown: the paywalls turn them off for paying users. */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    private boolean adsEnabled;

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }
}
