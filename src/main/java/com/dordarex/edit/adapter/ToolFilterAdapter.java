/*
 * Lists the filters from FilterItemBean.createFilterList, each with a preview drawable and a name
 * whose background marks the one selected filter. Tapping a new filter selects it, rebinds the
 * previous one, and passes the filter's own index and texture bitmap to FilterSelectListener.
 * Tapping the selected filter again clears the selection and reports -1 with a null bitmap.
 * setSelectedPosition changes the highlight without calling the listener.
 */
package com.dordarex.edit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemFilterItemBinding;
import com.dordarex.edit.bean.FilterItemBean;
import com.blankj.utilcode.util.ImageUtils;

import java.util.List;

public class ToolFilterAdapter extends RecyclerView.Adapter<ToolFilterAdapter.FilterHolder> {

    public final Context context;
    public final FilterSelectListener listener;
    /**
     * Adapter position of the highlighted filter; -1 means none.
     */
    public int selectedPosition = -1;
    /**
     * Built once per adapter; adapter positions index this list.
     */
    public final List<FilterItemBean> filters = FilterItemBean.createFilterList();


    public ToolFilterAdapter(Context context, FilterSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setSelectedPosition(int pos) {
        int oldPosition = selectedPosition;
        selectedPosition = pos;
        // A negative position means nothing to rebind, so setSelectedPosition(-1) just clears the
        // highlight.
        if (oldPosition >= 0) {
            notifyItemRangeChanged(oldPosition, 1);
        }
        if (selectedPosition >= 0) {
            notifyItemRangeChanged(selectedPosition, 1);
        }
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_item, parent, false);
        return new FilterHolder(ItemFilterItemBinding.bind(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, final int position) {
        FilterHolder.getBinding(holder).preview.setImageDrawable(ContextCompat.getDrawable(context, filters.get(position).getPreviewDrawable()));
        FilterHolder.getBinding(holder).text.setText(filters.get(position).getFilterName());

        // Both branches set a background, so a recycled holder never keeps another row's
        // highlight.
        if (selectedPosition == position) {
            FilterHolder.getBinding(holder).text.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_main_gradient));
        } else {
            FilterHolder.getBinding(holder).text.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
        }

        FilterHolder.getBinding(holder).getRoot().setOnClickListener(view -> onItemClicked(holder, view));
    }

    private void onItemClicked(FilterHolder holder, View view) {
        int index = holder.getBindingAdapterPosition();
        if (listener != null) {
            int oldPosition = selectedPosition;
            // A second tap on the selected filter turns it off; this holder is restyled directly
            // rather than rebound.
            if (oldPosition == index) {
                FilterHolder.getBinding(holder).text.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                selectedPosition = -1;
                listener.onFilterSelected(-1, null);
            } else {
                selectedPosition = index;
                // Rebinding the old row turns its gradient back to gray; the new row is styled
                // directly below.
                if (oldPosition != -1) {
                    notifyItemRangeChanged(oldPosition, 1);
                }
                FilterHolder.getBinding(holder).text.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_main_gradient));
                // Reports the bean's own index value rather than the adapter position, together
                // with a bitmap decoded from its texture resource.
                listener.onFilterSelected(filters.get(holder.getBindingAdapterPosition()).getIndex(), ImageUtils.getBitmap(filters.get(holder.getBindingAdapterPosition()).getTextureDrawable()));
            }
        }
    }

    public interface FilterSelectListener {
        /**
         * The index is -1 and textureBitmap is null when the selection is cleared.
         */
        void onFilterSelected(int index, Bitmap textureBitmap);
    }

    public static class FilterHolder extends RecyclerView.ViewHolder {
        public final ItemFilterItemBinding binding;

        public FilterHolder(@NonNull ItemFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemFilterItemBinding getBinding(FilterHolder item) {
            return item.binding;
        }
    }
}
