/*
 * Shows the category names of a HomeBean as tabs, with the selected tab drawn in black and the
 * rest in a secondary text color. A tap on another tab moves the selection, redraws the old and
 * new tabs and reports the new index to the GroupSelectListener. Tapping the tab that is already
 * selected does nothing.
 */
package com.dordarex.edit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemTemplateGroupBinding;
import com.dordarex.main.bean.HomeBean;

public class ToolGroupAdapter extends RecyclerView.Adapter<ToolGroupAdapter.GroupHolder> {
    public static class GroupHolder extends RecyclerView.ViewHolder {

        public final ItemTemplateGroupBinding binding;

        public GroupHolder(@NonNull ItemTemplateGroupBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public GroupSelectListener listener;
    /**
     * Index into home.getCategory() of the highlighted tab; the first tab starts selected.
     */
    public int selectedPosition = 0;
    public final HomeBean home;

    public ToolGroupAdapter(HomeBean home, GroupSelectListener listener) {
        this.home = home;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_template_group, parent, false);
        return new GroupHolder(ItemTemplateGroupBinding.bind(itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        holder.binding.groupName.setText(home.getCategory().get(position).getGroupName());
        if (position == selectedPosition) {
            holder.binding.groupName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        } else {
            holder.binding.groupName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.subs_text_color));
        }
        holder.binding.groupName.setOnClickListener(v -> onTabClick(holder, v));
    }

    private void onTabClick(GroupHolder holder, View v) {
        // The bound position is read at tap time rather than captured at bind time, so the index
        // stays correct after items move.
        if (selectedPosition == holder.getBindingAdapterPosition()) return;

        int lastPos = selectedPosition;
        selectedPosition = holder.getBindingAdapterPosition();
        // Both rows are redrawn so that onBindViewHolder recolors them: the old one back to the
        // secondary color, the new one to black.
        notifyItemChanged(lastPos);
        notifyItemChanged(selectedPosition);
        if (listener != null) {
            listener.onGroupSelected(holder.getBindingAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return home.getCategory().size();
    }

    public interface GroupSelectListener {
        void onGroupSelected(int pos);
    }
}
