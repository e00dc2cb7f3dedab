package billing;

import android.content.Context;
import android.content.IntentFilter;

import util.StringDecoder;

public final class ReceiverRegistry {
    public final Context context;
    public final PurchaseReceiver receiver;

    public ReceiverRegistry(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.receiver = new PurchaseReceiver(this, listener);
    }

    public final PurchasesUpdatedListener getListener() {
        return this.receiver.getListener();
    }

    public final void register() {
        this.receiver.register(this.context, new IntentFilter(StringDecoder.decode("")));
    }
}
