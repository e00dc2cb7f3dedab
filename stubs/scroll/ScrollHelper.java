/*
 * Stand-in for leochuan's ScrollHelper (package-private upstream, not served): scrolls a list
 * smoothly to a page through its layout manager.
 */
package scroll;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollHelper {

    private ScrollHelper() {
    }

    public static void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, int position) {
        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
    }
}
