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
        shown = controller.get();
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

    /** The screen opened last. */
    private static Activity shown;

    /**
     * A cut thrown inside a layout pass leaves the window's root marked as laying out, so that it
     * takes no layout request again (on a device the app would end there). Once a test has put back
     * what the cut broke, the mark is cleared and a layout asked for, so that the next steps run on
     * a window that lays out.
     */
    public static void relayout() {
        if (shown == null || shown.getWindow() == null) {
            return;
        }
        android.view.View decor = shown.getWindow().peekDecorView();
        Object root = decor == null ? null : decor.getViewRootImpl();
        if (root == null) {
            return;
        }
        try {
            java.lang.reflect.Field inLayout = root.getClass().getDeclaredField("mInLayout");
            inLayout.setAccessible(true);
            if (inLayout.getBoolean(root)) {
                inLayout.setBoolean(root, false);
                decor.requestLayout();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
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

    /**
     * Taps a view as its user would: it fails unless the view is shown, lies inside its window and
     * is at least 48 dp each way, then clicks it.
     */
    public static void tap(android.view.View view) {
        idle();
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        float least = 48 * view.getResources().getDisplayMetrics().density;
        if (view.getWidth() < least - 0.5f || view.getHeight() < least - 0.5f) {
            throw new AssertionError(name + " is " + view.getWidth() + " x " + view.getHeight() + " px, under 48 dp each way");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.view.View window = view.getRootView();
        if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight()) {
            throw new AssertionError(name + " at " + at[0] + ", " + at[1] + " lies outside its window of " + window.getWidth() + " x " + window.getHeight());
        }
        view.performClick();
    }

    /**
     * Lets a second pass, drawing the screen at every frame as a display would, so that what moves
     * as it is drawn (a pager's scroll) comes to rest.
     */
    public static void settle() {
        android.view.View screen = shown == null || shown.getWindow() == null ? null : shown.getWindow().peekDecorView();
        android.graphics.Bitmap frame = screen == null ? null : android.graphics.Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            if (frame != null) {
                screen.draw(new android.graphics.Canvas(frame));
            }
        }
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
        relayout();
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
