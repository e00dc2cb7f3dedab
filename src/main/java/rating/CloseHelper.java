package rating;

/** The default onClose of a RateDialogManager.RewardCallback: closing the dialog grants nothing. */
public final class CloseHelper {

    private CloseHelper() {
    }

    public static void close(RateDialogManager.RewardCallback callback) {
    }
}
