package vip;

/** Whether the user is a free user. */
public final class VipStore {
    public static final VipStore INSTANCE = new VipStore();

    private boolean freeUser = true;

    public void setFreeUser(boolean freeUser) {
        this.freeUser = freeUser;
    }
}
