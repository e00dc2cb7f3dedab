package app.imageutil;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpanHelper {

    public interface SpanSizeProvider {
        int spanSizeFor(GridLayoutManager lm, GridLayoutManager.SpanSizeLookup origin, int position);
    }

    public static void attachSpanLookup(RecyclerView.Adapter adapter, RecyclerView recyclerView, SpanSizeProvider provider) {
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup origin = glm.getSpanSizeLookup();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return provider.spanSizeFor(glm, origin, position);
                }
            });
            glm.setSpanCount(glm.getSpanCount());
        }
    }

    public static void applyFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
