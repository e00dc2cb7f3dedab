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
 * typed SharedPreferences read of the one hidden key, which holds a String; a Room database of a
 * hidden name) is recorded in cuts and
 * the next step runs; any other failure fails the test.
 */
public final class Screens {

    /** The steps that stopped at a hidden-strings cut, with the cut, of the last screen opened. */
    public static final List<String> cuts = new ArrayList<>();

    private Screens() {
    }

    /** What failed on the app's other threads, which the crash reporter would end the process for. */
    public static final List<Throwable> uncaught = new ArrayList<>();

    public static <T extends BasicActivity<?, ?>> ActivityController<T> open(Class<T> type, Intent intent) {
        return open(type, intent, activity -> { });
    }

    /** Opens the screen; beforeShow runs once it is set up, before it is shown and first laid out. */
    public static <T extends BasicActivity<?, ?>> ActivityController<T> open(Class<T> type, Intent intent, java.util.function.Consumer<T> beforeShow) {
        cuts.clear();
        uncaught.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        run("onCreate", controller::create);
        T activity = controller.get();
        run("initView", activity::initView);
        run("initListener", activity::initListener);
        run("initData", activity::initData);
        beforeShow.accept(activity);
        controller.start().postCreate(null);
        run("onResume", controller::resume);
        run("show", () -> {
            controller.visible();
            idle();
        });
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
        if (e instanceof IllegalArgumentException && String.valueOf(e.getMessage()).startsWith("Cannot build a database with null or empty name")) {
            return "hidden database name";
        }
        if (e instanceof IllegalArgumentException && String.valueOf(e.getMessage()).equals("method.isEmpty() == true")) {
            return "hidden HTTP method";
        }
        if (e instanceof IllegalArgumentException && String.valueOf(e.getMessage()).equals("name is empty")) {
            return "hidden header name";
        }
        if (e instanceof IllegalArgumentException && String.valueOf(e.getMessage()).equals("bound must be positive")
                && stackHas(e, "com.dordarex.operaion.adapter.RandomStyleAdapter", "pickRandomIndexes")) {
            return "hidden style asset names";
        }
        if (String.valueOf(e.getMessage()).equals("Font asset not found ")) {
            return "hidden font asset";
        }
        if (e instanceof IllegalArgumentException && String.valueOf(e.getMessage()).equals("Bad mode: ")) {
            return "hidden file mode";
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

    /**
     * Puts a String back under the one hidden preference key. BasicApplication keeps the user's id
     * (a String) there; a screen that puts an int or a boolean there breaks every String read of it
     * that follows (the purchase check among them). A String that is no date leaves the user unpaid.
     */
    public static void restoreHiddenKey() {
        app.util2.PrefsHelper.putString(util.StringDecoder.decode(""), java.util.UUID.randomUUID().toString());
    }

    /** Creates okdownload's provider of the manifest, which Robolectric does not create itself. */
    public static void installDownloadProvider() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.ai.cut.com.liulishuo.okdownload");
    }

    /** Idles the main looper until the condition holds (work on other threads comes back there). */
    public static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The screen the activity started last, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
