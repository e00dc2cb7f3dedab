package timeline;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import rating.RateDialogManager;

/**
 * The editors' tool panels at the bottom of the screen: a root panel (the tool list) and one tool
 * panel shown in its place. Closing a tool panel keeps its edit, going back undoes it; the
 * listener records or reverts the edit of the tool in panelType. The save panel (tool 3) marks
 * the work as exporting while it is shown.
 */
public class TimelineController {

    public interface TimelineListener {
        /** A tool panel closes: true keeps its edit, false undoes it. */
        void setToolOpera(boolean isOpera, int toolsId);

        /** The kind of panel a tool opens. */
        int getToolPanelType(int toolsId);

        /** The export panel opens or closes. */
        void setExporting(boolean isExporting);
    }

    /** The tool whose panel saves and exports the work. */
    public static final int SAVE_PANEL = 3;

    /** The tool whose panel is shown; callers set it before showPanel. */
    public int panelType;
    public boolean isAnimating;

    private final RelativeLayout container;
    private TimelineListener listener;
    private final int flags;
    private View rootPanel;
    private View panel;
    private int panelTool;

    public TimelineController(RelativeLayout container, TimelineListener listener, int flags) {
        this.container = container;
        this.listener = listener;
        this.flags = flags;
    }

    public void showRootPanel(ViewBinding binding, int kind, boolean animate) {
        View view = binding.getRoot();
        if (rootPanel != view) {
            if (rootPanel != null) {
                container.removeView(rootPanel);
            }
            rootPanel = view;
            addAtBottom(view);
        }
        rootPanel.setVisibility(panel == null ? View.VISIBLE : View.GONE);
    }

    public void showPanel(ViewBinding binding, int kind, boolean animate) {
        View view = binding.getRoot();
        if (panel != null && panel != view) {
            container.removeView(panel);
        }
        panel = view;
        panelTool = panelType;
        if (view.getParent() == null) {
            addAtBottom(view);
        }
        view.setVisibility(View.VISIBLE);
        if (rootPanel != null) {
            rootPanel.setVisibility(View.GONE);
        }
        if (panelType == SAVE_PANEL) {
            listener.setExporting(true);
        }
    }

    /** Closes the tool panel, keeping its edit. */
    public void closePanel() {
        if (panel == null) {
            return;
        }
        listener.setToolOpera(true, panelType);
        hidePanel();
    }

    public void backToRootPanel() {
        closePanel();
    }

    /** Back: 2 while animating, 1 when a tool panel was closed undoing its edit, 0 at the root. */
    public int handleBack(boolean force) {
        if (isAnimating && !force) {
            return 2;
        }
        if (panel == null) {
            return 0;
        }
        listener.setToolOpera(false, panelType);
        hidePanel();
        return 1;
    }

    /** After a save the export is over and the user may be asked to rate the app. */
    public void onSaveFinished(Activity activity) {
        listener.setExporting(false);
        RateDialogManager.getInstance().showRateDialogIfNeeded(activity);
    }

    /** Closes the tool panel without touching its edit (an undo or redo replaced it). */
    public void clearEditor() {
        hidePanel();
    }

    /** The height of the panel shown, measured at the container's width when not yet laid out. */
    public int getPanelHeight() {
        View shown = panel != null ? panel : rootPanel;
        if (shown == null) {
            return 0;
        }
        if (shown.getHeight() > 0) {
            return shown.getHeight();
        }
        int width = container.getWidth() > 0 ? container.getWidth() : container.getResources().getDisplayMetrics().widthPixels;
        shown.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return shown.getMeasuredHeight();
    }

    public void release() {
        container.removeAllViews();
        rootPanel = null;
        panel = null;
    }

    private void hidePanel() {
        if (panel == null) {
            return;
        }
        container.removeView(panel);
        panel = null;
        if (panelTool == SAVE_PANEL) {
            listener.setExporting(false);
        }
        if (rootPanel != null) {
            rootPanel.setVisibility(View.VISIBLE);
        }
    }

    private void addAtBottom(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(view, params);
    }
}
