package app.oblanex;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

public final class NoOpIntentHandler {
    public final void handleIntent(@Nullable PendingIntent intent) {
// Do nothing
    }
}
