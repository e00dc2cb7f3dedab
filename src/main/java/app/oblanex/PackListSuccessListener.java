package app.oblanex;

import app.tasks.SuccessListener;

import java.util.List;

public final class PackListSuccessListener implements SuccessListener {
    public final com.google.android.play.core.oblanex.d storage;

    public PackListSuccessListener(com.google.android.play.core.oblanex.d storage) {
        this.storage = storage;
    }

    public static SuccessListener create(com.google.android.play.core.oblanex.d storage) {
        return new PackListSuccessListener(storage);
    }

    @Override
    public final void onSuccess(Object packs) {

        storage.g((List)packs);
    }
}
