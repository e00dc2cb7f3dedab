package state;

/** Whether a subscription purchase is pending. */
public final class SubsState {
    public static final SubsState INSTANCE = new SubsState();

    private boolean pending;

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
