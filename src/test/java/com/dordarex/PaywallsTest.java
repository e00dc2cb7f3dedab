package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.dordarex.basic.BasicApplication;
import com.dordarex.main.HelpActivity;
import com.dordarex.main.MainActivity;
import com.dordarex.subs.AvatarSubsActivity;
import com.dordarex.subs.SettingActivity;
import com.dordarex.subs.SubsActivity;
import com.dordarex.support.Screens;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.billing.BillingManager;
import app.dialog.SubsDialog;

/** The paywalls, settings and rating with no store: billing answers unavailable, the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallsTest {

    private static <T extends Activity> T open(Class<T> type) {
        @SuppressWarnings({"unchecked", "rawtypes"})
        T activity = (T) Screens.open((Class) type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
        return activity;
    }

    @Test
    public void paywallShowsItsPlanPricesStaysUnpaidOnBuyAndRestoreOpensItsLinksAndClosesHome() {
        SubsActivity subs = open(SubsActivity.class);
        assertEquals(BasicApplication.priceYearly, subs.price, 0);
        assertEquals(BasicApplication.priceYearly * 4 / 3, subs.monthlyPrice, 0.001);

        // the buy's click event reads the one hidden key as another type and stops there, before
        // the purchase that the screen launches next
        Screens.run("buy", () -> Screens.tap(subs.binding.cardContainer));
        assertEquals("buy: hidden preference key", Screens.cuts.get(Screens.cuts.size() - 1));
        BillingManager.Companion.launchPurchase(BasicApplication.assetNames[subs.selectedIndex], subs, subs.billingListener);
        Screens.idle();
        assertTrue(subs.loadingDialog.isShowing());
        // the retry after the connection delay finds no product in a store that isn't there: the
        // loading is dismissed, and the failure's event stops at the hidden key
        Screens.run("retry", () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BillingManager.instance.connectDelayMs)));
        assertEquals("retry: hidden preference key", Screens.cuts.get(Screens.cuts.size() - 1));
        assertFalse(subs.loadingDialog.isShowing());
        assertFalse(BillingManager.Companion.isPurchased());

        Screens.run("restore", () -> Screens.tap(subs.binding.btnRestore));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(BillingManager.Companion.isPurchased());

        Screens.tap(subs.binding.btnItems);
        assertTrue((Screens.next(subs).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Screens.tap(subs.binding.btnPrivacy);
        assertTrue((Screens.next(subs).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Screens.run("close", () -> Screens.tap(subs.binding.btnClose));
        subs.returnToHome();
        assertEquals(MainActivity.class.getName(), Screens.next(subs).getComponent().getClassName());
        assertTrue(subs.isFinishing());
    }

    @Test
    public void avatarPacksOfferThreePlansOpenHelpAndReturnABoughtPackToTheCaller() throws JSONException {
        AvatarSubsActivity packs = open(AvatarSubsActivity.class);
        assertEquals("$" + BasicApplication.priceWeekly, packs.binding.priceOne.getText().toString());
        assertEquals("$" + BasicApplication.priceQuarterly, packs.binding.priceThree.getText().toString());
        Screens.tap(packs.binding.cardThree);
        assertEquals(2, packs.selectedPlan);

        Screens.run("buy", () -> Screens.tap(packs.binding.buttonCreate));
        Screens.idle();
        assertFalse(BillingManager.Companion.isPurchased());
        assertFalse(packs.isFinishing());

        Screens.tap(packs.binding.btnHelp);
        assertEquals(HelpActivity.class.getName(), Screens.next(packs).getComponent().getClassName());

        // the store's answer to a bought pack, given by the test's own call
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"purchaseToken\":\"token-1\",\"productId\":\"pack\"}", "");
        Screens.run("bought", () -> packs.purchaseCallback.onInAppPurchaseSuccess("pack", "GPA.1", "token-1", 9.99, purchase));
        assertEquals(Activity.RESULT_OK, shadowOf(packs).getResultCode());
        assertEquals("token-1", shadowOf(packs).getResultIntent().getStringExtra(""));
        assertTrue(packs.isFinishing());
    }

    @Test
    public void settingsRateShareContactSubscribeAndTheStarDialog() {
        SettingActivity settings = open(SettingActivity.class);
        Screens.tap(settings.binding.aboutBgFrame);
        Intent rate = Screens.next(settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().endsWith("id=" + settings.getPackageName()));

        Screens.tap(settings.binding.mainLogo);
        assertEquals(Intent.ACTION_CHOOSER, Screens.next(settings).getAction());
        Screens.tap(settings.binding.btnBack);
        assertNotNull(Screens.next(settings));
        Screens.tap(settings.binding.feedBgFrame);
        assertEquals(SubsActivity.class.getName(), Screens.next(settings).getComponent().getClassName());

        Screens.tap(settings.binding.feedback);
        Dialog stars = ShadowDialog.getLatestDialog();
        assertTrue(stars.isShowing());
        Screens.tap(stars.findViewById(com.ai.cut.R.id.star5));
        Screens.tap(stars.findViewById(com.ai.cut.R.id.submit_text));
        assertEquals(Intent.ACTION_VIEW, Screens.next(settings).getAction());
        assertFalse(stars.isShowing());

        // opened again, a submit with no star picked goes nowhere
        Screens.tap(settings.binding.feedback);
        Dialog again = ShadowDialog.getLatestDialog();
        Screens.tap(again.findViewById(com.ai.cut.R.id.submit_text));
        assertNull(Screens.next(settings));
        assertFalse(again.isShowing());
    }

    @Test
    public void watermarkSwitchFollowsThePaidState() {
        SettingActivity settings = open(SettingActivity.class);
        assertTrue(settings.binding.watermarkSwitch.isChecked());
        settings.binding.watermarkSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(settings.binding.watermarkSwitch.isChecked());
        assertEquals(SubsActivity.class.getName(), Screens.next(settings).getComponent().getClassName());

        // paid by the test's own call
        BillingManager.instance = new BillingManager(settings, 5000L);
        BillingManager.instance.purchased = true;
        settings.binding.watermarkSwitch.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(settings.binding.watermarkSwitch.isChecked());
        assertEquals(null, Screens.next(settings));
        BillingManager.instance = null;
    }

    @Test
    public void discountDialogConfirmsAndCancels() {
        MainActivity host = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        AtomicReference<String> answer = new AtomicReference<>("");
        SubsDialog.SubsDialogListener listener = new SubsDialog.SubsDialogListener() {
            @Override
            public void cancel() {
                answer.set(answer.get() + "cancel");
            }

            @Override
            public void onConfirm() {
                answer.set(answer.get() + "confirm,");
            }
        };
        Screens.restoreHiddenKey();
        SubsDialog.instance.showSubscriptionDialog(host, listener, 5.99, "$");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Screens.tap(dialog.findViewById(com.ai.cut.R.id.button_subs));
        Screens.tap(dialog.findViewById(com.ai.cut.R.id.icon_cancel));
        assertEquals("confirm,cancel", answer.get());
        assertFalse(dialog.isShowing());
    }
}
