package com.dordarex.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dordarex.basic.BasicActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a BasicActivity screen as the app does, past the steps that the hidden strings cut. Every
 * screen's initImmersionBar asks for the status bar colour of a hidden (empty) colour string and
 * Color.parseColor("") throws; the screen is then set up by the steps BasicActivity.onCreate runs
 * after it (initView, initListener, initData). A step that stops at another hidden-strings cut (a
 * typed SharedPreferences read of the one hidden key, which holds a String) is recorded in cuts and
 * the next step runs; any other failure fails the test.
 */
public final class Screens {

    /** The steps that stopped at a hidden-strings cut, with the cut, of the last screen opened. */
    public static final List<String> cuts = new ArrayList<>();

    private Screens() {
    }

    public static <T extends BasicActivity<?, ?>> ActivityController<T> open(Class<T> type, Intent intent) {
        cuts.clear();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        run("onCreate", controller::create);
        T activity = controller.get();
        run("initView", activity::initView);
        run("initListener", activity::initListener);
        run("initData", activity::initData);
        controller.start().postCreate(null).resume().visible();
        idle();
        return controller;
    }

    /** Runs a step; a hidden-strings cut is recorded, anything else is thrown. */
    public static void run(String step, Runnable action) {
        try {
            action.run();
        } catch (RuntimeException e) {
            String cut = hiddenStringsCut(e);
            if (cut == null) {
                throw e;
            }
            cuts.add(step + ": " + cut);
        }
    }

    private static String hiddenStringsCut(RuntimeException e) {
        StackTraceElement top = e.getStackTrace().length > 0 ? e.getStackTrace()[0] : null;
        if (e instanceof StringIndexOutOfBoundsException && stackHas(e, "android.graphics.Color", "parseColor")) {
            return "hidden colour";
        }
        if (e instanceof ClassCastException && top != null && top.getClassName().equals("android.app.SharedPreferencesImpl")) {
            return "hidden preference key";
        }
        return null;
    }

    private static boolean stackHas(Throwable e, String className, String method) {
        for (StackTraceElement element : e.getStackTrace()) {
            if (element.getClassName().equals(className) && element.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
