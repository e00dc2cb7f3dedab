package app.overlay;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import util.StringDecoder;

public final class WindowManagerGlobalAccessor {
    public final static String LEGACY_WINDOW_MANAGER_CLASS = StringDecoder.decode("");
    public final static String WINDOW_MANAGER_CLASS = StringDecoder.decode("");
    public final static String VIEWS_FIELD_NAME = StringDecoder.decode("");
    public final static String PARAMS_FIELD_NAME = StringDecoder.decode("");
    public final static String LEGACY_INSTANCE_METHOD = StringDecoder.decode("");
    public final static String INSTANCE_METHOD = StringDecoder.decode("");
    public final static String LOG_TAG;

    public boolean initialized;
    public Object globalInstance;
    public Field viewsField;
    public Field paramsField;

    static {
        LOG_TAG = WindowManagerGlobalAccessor.class.getSimpleName();
    }

    public final void loadReflection() {
        String windowManagerClassName;
        String instanceMethodName;
        Method instanceMethod;
        int sdkInt = Build.VERSION.SDK_INT;
        this.initialized = true;
        // API 16 and below use another class and another static getter
        if (sdkInt > 16) {
            windowManagerClassName = WINDOW_MANAGER_CLASS;
        } else {
            windowManagerClassName = LEGACY_WINDOW_MANAGER_CLASS;
        }

        if (sdkInt > 16) {
            instanceMethodName = INSTANCE_METHOD;
        } else {
            instanceMethodName = LEGACY_INSTANCE_METHOD;
        }

        try {
            Class windowManagerClass = Class.forName(windowManagerClassName);
            instanceMethod = windowManagerClass.getMethod(instanceMethodName);
            this.globalInstance = instanceMethod.invoke((Object) null);
            Field views = windowManagerClass.getDeclaredField(VIEWS_FIELD_NAME);
            this.viewsField = views;
            if (views != null) {
                views.setAccessible(true);
            }

            Field params = windowManagerClass.getDeclaredField(PARAMS_FIELD_NAME);
            this.paramsField = params;
            if (params != null) {
                params.setAccessible(true);
            }
        } catch (InvocationTargetException exception) {
            String message = String.format(StringDecoder.decode(""),
                    Arrays.copyOf(new Object[]{instanceMethodName, windowManagerClassName}, 2));
            Log.d(LOG_TAG, message, exception.getCause());
        } catch (ClassNotFoundException exception) {
            String message = String.format(StringDecoder.decode(""),
                    Arrays.copyOf(new Object[]{windowManagerClassName}, 1));
            Log.d(LOG_TAG, message, exception);
        } catch (NoSuchFieldException exception) {
            String message = String.format(StringDecoder.decode(""),
                    Arrays.copyOf(new Object[]{PARAMS_FIELD_NAME, VIEWS_FIELD_NAME, windowManagerClassName}, 3));
            Log.d(LOG_TAG, message, exception);
        } catch (NoSuchMethodException exception) {
            String message = String.format(StringDecoder.decode(""),
                    Arrays.copyOf(new Object[]{instanceMethodName, windowManagerClassName}, 2));
            Log.d(LOG_TAG, message, exception);
        } catch (RuntimeException throwable) {
            String message = String.format(StringDecoder.decode(""),
                    Arrays.copyOf(new Object[]{windowManagerClassName, instanceMethodName, VIEWS_FIELD_NAME}, 3));
            Log.d(LOG_TAG, message, throwable);
        } catch (IllegalAccessException exception) {
            String message = String.format(StringDecoder.decode(""),
                    Arrays.copyOf(new Object[]{windowManagerClassName, instanceMethodName, VIEWS_FIELD_NAME}, 3));
            Log.d(LOG_TAG, message, exception);
        }

    }

    public final List<ViewEntry> getViewEntries() {
        if (!this.initialized) {
            this.loadReflection();
        }

        if (globalInstance == null) {
            Log.d(LOG_TAG, StringDecoder.decode(""));
            return null;
        } else {
            Field views = this.viewsField;
            if (views == null) {
                Log.d(LOG_TAG, StringDecoder.decode(""));
                return null;
            } else if (paramsField == null) {
                Log.d(LOG_TAG, StringDecoder.decode(""));
                return null;
            } else {
                List<View> viewList;
                List<WindowManager.LayoutParams> paramsList = null;
                try {
                    // Before API 19 both fields hold arrays, later they hold lists
                    if (Build.VERSION.SDK_INT < 19) {
                        View[] viewArray = null;
                        if (views != null) {
                            viewArray = (View[]) views.get(this.globalInstance);
                        }

                        if (viewArray != null) {
                            viewList = ArraysKt.toList(viewArray);
                        } else {
                            viewList = null;
                        }

                        Field params = this.paramsField;
                        WindowManager.LayoutParams[] paramsArray = null;
                        if (params != null) {
                            paramsArray = (WindowManager.LayoutParams[]) params.get(this.globalInstance);
                        }

                        if (paramsArray != null) {
                            paramsList = ArraysKt.toList(paramsArray);
                        }

                    } else {
                        viewList = null;
                        if (views != null) {
                            viewList = (List) views.get(this.globalInstance);
                        }

                        Field params = this.paramsField;
                        if (params != null) {
                            paramsList = (List) params.get(this.globalInstance);
                        }
                    }
                } catch (RuntimeException exception) {
                    String message = String.format(StringDecoder.decode(""),
                            Arrays.copyOf(new Object[]{this.viewsField, this.paramsField, globalInstance}, 3));
                    Log.d(LOG_TAG, message, exception);
                    return null;
                } catch (IllegalAccessException exception) {
                    String message = String.format(StringDecoder.decode(""),
                            Arrays.copyOf(new Object[]{this.viewsField, this.paramsField, globalInstance}, 3));
                    Log.d(LOG_TAG, message, exception);
                    return null;
                }

                List<ViewEntry> result = new ArrayList<>();

                // Pairs each view with the layout params at the same position
                Iterator iterator = CollectionsKt.zip(
                        viewList == null ? CollectionsKt.<View>emptyList() : viewList,
                        paramsList == null ? CollectionsKt.<WindowManager.LayoutParams>emptyList() : paramsList).iterator();

                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    View view = (View) pair.component1();
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) pair.component2();
                    result.add(new ViewEntry(view, params));
                }

                return result;
            }
        }
    }

    public static final class Companion {
    }

    public static final class ViewEntry {
        public final View view;
        public final WindowManager.LayoutParams params;

        public final View getView() {
            return view;
        }

        public final WindowManager.LayoutParams getParams() {
            return params;
        }

        public ViewEntry(View view, WindowManager.LayoutParams params) {
            this.view = view;
            this.params = params;
        }
    }
}
