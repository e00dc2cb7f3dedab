package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zza;

import java.util.List;

import util.StringDecoder;

public final class PurchaseReceiver extends BroadcastReceiver {
    public final ReceiverRegistry owner;
    public final PurchasesUpdatedListener listener;
    public boolean registered;

    public PurchasesUpdatedListener getListener() {
        return this.listener;
    }

    public PurchaseReceiver(ReceiverRegistry owner, PurchasesUpdatedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public final void register(Context context, IntentFilter filter) {
        if (!this.registered) {
            context.registerReceiver(this.owner.receiver, filter);
            this.registered = true;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BillingResult billingResult = zza.zzg(intent, StringDecoder.decode(""));
        List<Purchase> purchases = zza.zzi(intent.getExtras());
        getListener().onPurchasesUpdated(billingResult, purchases);
    }
}
