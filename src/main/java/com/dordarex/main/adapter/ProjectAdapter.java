/*
 * Lists saved projects as preview tiles, followed by two blank footers 135dp tall. Each tile loads
 * its preview with Glide and wires two taps. Tapping the preview image calls onEditProject, and
 * tapping the more icon calls onOpenProject. Without a purchase reported by BillingManager, tiles
 * from position 10 on are shown locked, with the more icon hidden and its tap ignored.
 */
package com.dordarex.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemHomeProjectBinding;
import com.dordarex.edit.adapter.LayerListAdapter;
import com.dordarex.edit.util.db.ProjectEntity;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import app.billing.BillingManager;

import com.bumptech.glide.signature.ObjectKey;

public class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as given. Indices 0 to size - 1 match adapter positions directly, since no spacer
     * comes first.
     */
    public final List<ProjectEntity> projects;
    public ProjectActionListener listener;

    public ProjectAdapter(List<ProjectEntity> projects, ProjectActionListener listener) {
        this.projects = projects;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Two footer positions follow the projects, so an empty list still gives two items.
        return projects.size() + 2;
    }

    private void onPreviewClick(ProjectItemHolder holder, View v) {
        // The lock rule is checked again at tap time, using the holder's current adapter position.
        // Positions 10 and up need a purchase.
        if (holder.getBindingAdapterPosition() < 10 || BillingManager.Companion.isPurchased()) {
            if (listener != null) {
                ProjectEntity projectEntity = projects.get(holder.getBindingAdapterPosition());
                listener.onOpenProject(holder.getBindingAdapterPosition(), projectEntity);
            }
        }
    }

    /**
     * This tap is not gated by the lock rule, so locked tiles still reach onEditProject.
     */
    private void onEditClick(ProjectItemHolder holder, View v) {
        if (listener != null) {
            ProjectEntity projectEntity = projects.get(holder.getBindingAdapterPosition());
            listener.onEditProject(holder.getBindingAdapterPosition(), projectEntity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last two positions are footers: with three projects, positions 3 and 4 return 0.
        if (position >= getItemCount() - 2) return 0; else return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View emptyFooterView = new View(parent.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(135));
            emptyFooterView.setLayoutParams(layoutParams);
            return new LayerListAdapter.FooterItemHolder(emptyFooterView);
        }
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_project, parent, false);
        return new ProjectItemHolder(ItemHomeProjectBinding.bind(contentView));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProjectItemHolder) {
            ProjectItemHolder projectItemHolder = (ProjectItemHolder) holder;
            // Past the first ten projects, non-pro users see the item locked
            if (position < 10 || BillingManager.Companion.isPurchased()) {
                // Both branches set all three views, so a recycled holder never keeps the other
                // state.
                ProjectItemHolder.getBinding(projectItemHolder).iconLock.setVisibility(View.GONE);
                ProjectItemHolder.getBinding(projectItemHolder).lockShadow.setVisibility(View.GONE);
                ProjectItemHolder.getBinding(projectItemHolder).iconMore.setVisibility(View.VISIBLE);
            } else {
                ProjectItemHolder.getBinding(projectItemHolder).iconLock.setVisibility(View.VISIBLE);
                ProjectItemHolder.getBinding(projectItemHolder).lockShadow.setVisibility(View.VISIBLE);
                ProjectItemHolder.getBinding(projectItemHolder).iconMore.setVisibility(View.GONE);
            }

            // The ObjectKey built from previewSign becomes part of Glide's cache key. A changed
            // sign makes Glide load the preview again even when the source is the same.
            Glide.with(projectItemHolder.itemView).load(projects.get(position).getProjectPreviewImg())
                    .signature(new ObjectKey(projects.get(position).getPreviewSign())).centerCrop().into(ProjectItemHolder.getBinding(projectItemHolder).projectPreview);
            ProjectItemHolder.getBinding(projectItemHolder).projectPreview.setOnClickListener(view -> onEditClick(projectItemHolder, view));
            ProjectItemHolder.getBinding(projectItemHolder).iconMore.setOnClickListener(view -> onPreviewClick(projectItemHolder, view));
        }
    }

    public static class ProjectItemHolder extends RecyclerView.ViewHolder {
        public ItemHomeProjectBinding binding;
        public ProjectItemHolder(@NonNull ItemHomeProjectBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public static ItemHomeProjectBinding getBinding(ProjectItemHolder holder) {
            return holder.binding;
        }
    }

    public interface ProjectActionListener {
        void onEditProject(int position, ProjectEntity projectEntity);
        void onOpenProject(int position, ProjectEntity projectEntity);
    }
}
