package app.oblanex;

public final class ExtractionTask implements LockedSupplier {
    public final PackStateManager cleaner; public final int sessionId;


    public ExtractionTask(PackStateManager cleaner, int sessionId) {
        this.cleaner = cleaner;
        this.sessionId = sessionId;
    }

    @Override
    public Object get() {
        cleaner.markFailed(this.sessionId);
        return null;
    }
}
