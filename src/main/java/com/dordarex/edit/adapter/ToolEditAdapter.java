/*
 * Shows a row of tool cells, each a quarter of the screen wide, with an icon, a title, and a pro
 * badge on listed positions while BillingManager reports no purchase. The selected cell shows its
 * alternate drawable only when a list of selected drawables of the same length was supplied. A
 * click first asks ToolSelectListener.canSelect, then moves mSelected, rebinds the old and new
 * cells, and passes the new title to onSelected. loadCategory swaps the whole item set for one
 * read from resource arrays chosen by the category string.
 */
package com.dordarex.edit.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemToolItemBinding;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.billing.BillingManager;
import util.StringDecoder;

public class ToolEditAdapter extends RecyclerView.Adapter<ToolEditAdapter.ToolItemHolder> {
    public final List<Drawable> mDrawables = new ArrayList<>();
    /**
     * Empty when the first constructor is used, in which case icons never change with selection.
     */
    public final List<Drawable> mDrawableSelected = new ArrayList<>();
    public final List<String> mTitles = new ArrayList<>();
    /**
     * Adapter position of the selected cell; -1 means none.
     */
    public int mSelected = -1;
    public ToolSelectListener listener;
    /**
     * Positions that get the pro badge while unpurchased.
     */
    public int[] mSubscribeIndexes;

    public ToolEditAdapter(List<Drawable> drawables, List<String> titles, int... subscribeIndexes) {
        this.mDrawables.addAll(drawables);
        this.mTitles.addAll(titles);
        mSubscribeIndexes = subscribeIndexes;
    }

    public ToolEditAdapter(int selected, List<Drawable> drawables, List<Drawable> selected_drawables, List<String> titles, int... subscribeIndexes) {
        this.mDrawables.addAll(drawables);
        this.mDrawableSelected.addAll(selected_drawables);
        this.mTitles.addAll(titles);
        mSelected = selected;
        mSubscribeIndexes = subscribeIndexes;
    }

    public void loadCategory(Context context, String category) {
        // One exact category string picks the image set; any other value loads the color set.
        if (category.equals(StringDecoder.decode("DQARFg0="))) {
            loadItems(context, R.array.tool_bg_edit_img, R.array.tool_bg_edit_title);
        } else {
            loadItems(context, R.array.tool_bg_edit_color, R.array.tool_bg_edit_color_title);
        }
    }

    public final void loadItems(Context context, int arrayId, int titleId) {

        List<String> titles = Arrays.asList(context.getResources().getStringArray(titleId));

        // An equal title count is taken as already loaded, so a set with the same number of titles
        // as the current one is not read in.
        if (mTitles.size() == titles.size()) {
            return;
        }

        // Each typed-array entry is a drawable resource id, resolved through ContextCompat.
        TypedArray typedArray = context.getResources().obtainTypedArray(arrayId);
        List<Drawable> list = new ArrayList<>();
        for (int i = 0; i < typedArray.length(); i++) {
            list.add(ContextCompat.getDrawable(context, typedArray.getResourceId(i, -1)));
        }
        // The TypedArray has to be recycled after use; the resolved drawables are already in the
        // list by this point.
        typedArray.recycle();

        // mDrawableSelected is not touched here; if its size no longer matches mDrawables, bind
        // shows only plain icons.
        mTitles.clear();
        mTitles.addAll(titles);

        mDrawables.clear();
        mDrawables.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    @NonNull
    @Override
    public ToolItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tool_item, parent, false);
        ViewGroup.LayoutParams layoutParams = layoutItem.getLayoutParams();
        // Fixed at a quarter of the screen width, for example 270px on a 1080px screen, so four
        // cells fill one screen width.
        layoutParams.width = (int) (ScreenUtils.getAppScreenWidth() / 4f);
        layoutItem.setLayoutParams(layoutParams);
        return new ToolItemHolder(ItemToolItemBinding.bind(layoutItem));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolItemHolder holder, int position) {
        holder.binding.itemText.setText(mTitles.get(position));
        // Reset first because holders are reused; otherwise a recycled cell could keep an earlier
        // badge.
        holder.binding.iconPro.setVisibility(View.GONE);
        if (!BillingManager.Companion.isPurchased()) {
            for (int sub : mSubscribeIndexes) {
                if (sub == position) {
                    holder.binding.iconPro.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // Selected icons are used only when both lists have one entry per item.
        if (mDrawableSelected.size() == mDrawables.size()) {
            if (mSelected == position) {
                holder.binding.itemIcon.setImageDrawable(mDrawableSelected.get(position));
            } else {
                holder.binding.itemIcon.setImageDrawable(mDrawables.get(position));
            }
        } else {
            holder.binding.itemIcon.setImageDrawable(mDrawables.get(position));
        }
        holder.binding.getRoot().setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onItemClicked(ToolItemHolder holder, View view) {
        int newPosition = holder.getBindingAdapterPosition();
        // Without a listener, clicks do nothing; canSelect can veto before any state changes.
        if (listener != null && listener.canSelect(newPosition)) {
            int oldPosition = mSelected;
            mSelected = newPosition;
            if (oldPosition != -1) {
                // Rebinds the previous cell so it drops its selected icon.
                notifyItemRangeChanged(oldPosition, 1);
            }
            notifyItemRangeChanged(mSelected, 1);
            // Passes the title as the category, not the position.
            listener.onSelected(mTitles.get(newPosition));
        }
    }

    public void setSelectedPosition(int pos) {
        // With no selected drawables there is nothing to redraw, so only the position is stored.
        if (mDrawableSelected.size() > 0) {
            if (mSelected == pos) {
                return;
            }
            int oldPosition = mSelected;
            mSelected = pos;
            if (oldPosition != -1) {
                notifyItemRangeChanged(oldPosition, 1);
            }
            if (mSelected != -1) {
                notifyItemRangeChanged(mSelected, 1);
            }
        } else {
            mSelected = pos;
        }
    }

    public void setOnItemSelectedListener(ToolSelectListener listener) {
        this.listener = listener;
    }

    public interface ToolSelectListener {
        void onSelected(String category);

        /**
         * Checked before the selection changes; false leaves both the selection and the views
         * untouched.
         */
        boolean canSelect(int position);
    }

    public static class ToolItemHolder extends RecyclerView.ViewHolder {
        public ItemToolItemBinding binding;

        public ToolItemHolder(@NonNull ItemToolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
