package app.oblanex;

public final class VerificationTask implements LockedSupplier {
    public final PackStateManager cleaner;
    public final int sessionId;

    public VerificationTask(PackStateManager cleaner,  int sessionId) {
        this.cleaner = cleaner;
       this.sessionId = sessionId;
    }

   
    @Override
    public Object get() {

        cleaner.completeSession(sessionId);
        return null;
    }
}
