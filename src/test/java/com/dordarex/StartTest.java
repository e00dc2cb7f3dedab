package com.dordarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dordarex.guide.GuideActivity;
import com.dordarex.lead.LeadActivity;
import com.dordarex.main.MainActivity;
import com.dordarex.subs.SubsGuideActivity;
import com.dordarex.subs.SubsOldActivity;
import com.dordarex.support.Screens;
import com.dordarex.support.Server;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.billing.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app's start-up requests (settings, IP lookup) go to the stand-in server. */
    @BeforeClass
    public static void server() {
        Server.start();
    }

    @Test
    public void launcherLeadsThroughTheCarouselAndThePaywallHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(LeadActivity.class.getName(), info.activityInfo.name);

        LeadActivity lead = Screens.open(LeadActivity.class, launcher).get();
        assertEquals(5, lead.adapter.getItemCount());
        for (int page = 1; page <= 3; page++) {
            Screens.tap(lead.binding.buttonContinue);
            Screens.idle();
            assertEquals(page, lead.layoutManager.f());
        }
        Screens.tap(lead.binding.buttonContinue);
        Intent paywall = Screens.next(lead);
        assertEquals(SubsGuideActivity.class.getName(), paywall.getComponent().getClassName());
        assertTrue(lead.isFinishing());

        System.out.println("start: " + info.activityInfo.name + " -> " + paywall.getComponent().getClassName());

        SubsGuideActivity guide = Screens.open(SubsGuideActivity.class, paywall).get();
        assertEquals("[onCreate: hidden colour, initView: hidden preference key]", Screens.cuts.toString());
        // close logs an event first, which reads the hidden key too; the close itself follows
        Screens.run("close", () -> Screens.tap(guide.binding.btnClose));
        assertEquals("close: hidden preference key", Screens.cuts.get(2));
        guide.goHomeAndFinish();
        Intent home = Screens.next(guide);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        System.out.println("start: " + paywall.getComponent().getClassName() + " -> " + home.getComponent().getClassName());
    }

    @Test
    public void guidePagesEndOnTheOldPaywall() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        for (int i = 0; i < 4; i++) {
            Screens.tap(guide.binding.buttonContinue);
            Screens.idle();
        }
        Intent next = Screens.next(guide);
        assertNotNull(next);
        assertEquals(SubsOldActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void restoreLeavesAnUnpaidUserUnpaid() {
        SubsGuideActivity guide = Screens.open(SubsGuideActivity.class, new Intent()).get();
        Screens.tap(guide.binding.btnRestore);
        Screens.idle();
        assertFalse(BillingManager.Companion.isPurchased());
        assertTrue(BillingManager.Companion.getInAppItems().isEmpty());
    }
}
