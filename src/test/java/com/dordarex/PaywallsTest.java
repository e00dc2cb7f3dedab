package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

        Screens.run("buy", () -> subs.binding.cardContainer.performClick());
        Screens.run("restore", () -> subs.binding.btnRestore.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(BillingManager.Companion.isPurchased());

        subs.binding.btnItems.performClick();
        assertTrue((Screens.next(subs).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        subs.binding.btnPrivacy.performClick();
        assertTrue((Screens.next(subs).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Screens.run("close", () -> subs.binding.btnClose.performClick());
        subs.returnToHome();
        assertEquals(MainActivity.class.getName(), Screens.next(subs).getComponent().getClassName());
        assertTrue(subs.isFinishing());
    }

    @Test
    public void avatarPacksOfferThreePlansOpenHelpAndReturnABoughtPackToTheCaller() throws JSONException {
        AvatarSubsActivity packs = open(AvatarSubsActivity.class);
        assertEquals("$" + BasicApplication.priceWeekly, packs.binding.priceOne.getText().toString());
        assertEquals("$" + BasicApplication.priceQuarterly, packs.binding.priceThree.getText().toString());
        packs.binding.cardThree.performClick();
        assertEquals(2, packs.selectedPlan);

        Screens.run("buy", () -> packs.binding.buttonCreate.performClick());
        Screens.idle();
        assertFalse(BillingManager.Companion.isPurchased());
        assertFalse(packs.isFinishing());

        packs.binding.btnHelp.performClick();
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
        settings.binding.aboutBgFrame.performClick();
        Intent rate = Screens.next(settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().endsWith("id=" + settings.getPackageName()));

        settings.binding.mainLogo.performClick();
        assertEquals(Intent.ACTION_CHOOSER, Screens.next(settings).getAction());
        settings.binding.btnBack.performClick();
        assertNotNull(Screens.next(settings));
        settings.binding.feedBgFrame.performClick();
        assertEquals(SubsActivity.class.getName(), Screens.next(settings).getComponent().getClassName());

        settings.binding.feedback.performClick();
        Dialog stars = ShadowDialog.getLatestDialog();
        assertTrue(stars.isShowing());
        stars.findViewById(com.ai.cut.R.id.star5).performClick();
        stars.findViewById(com.ai.cut.R.id.submit_text).performClick();
        assertEquals(Intent.ACTION_VIEW, Screens.next(settings).getAction());
        assertFalse(stars.isShowing());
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
        dialog.findViewById(com.ai.cut.R.id.button_subs).performClick();
        dialog.findViewById(com.ai.cut.R.id.icon_cancel).performClick();
        assertEquals("confirm,cancel", answer.get());
        assertFalse(dialog.isShowing());
    }
}
