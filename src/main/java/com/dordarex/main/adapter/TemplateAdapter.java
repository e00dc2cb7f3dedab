/*
 * Shows template previews in a RecyclerView, with a fixed-width spacer row before and after them,
 * so adapter position p holds template p-1. Each template row is sized to the given width and
 * height, shows a pro badge, and loads its preview image from the server with Glide. Whenever a
 * load fails, the same request is posted again on the main thread. When a mode other than -1 is
 * given, a click moves `selectedPosition` and rebinds the old and new rows. Binding then shows a
 * download icon, a progress bar, or neither, depending on a saved per-template flag and the
 * selection. Touching any row clears the global `NoScrollPager.swipeEnabled` flag.
 */
package com.dordarex.main.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import com.ai.cut.R;
import com.dordarex.databinding.ItemHomeTemplateBinding;
import com.dordarex.edit.adapter.LayerListAdapter;
import com.dordarex.main.bean.TemplateHomeBean;
import com.dordarex.widget.NoScrollPager;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;

import com.dordarex.basic.ServerConfig;
import util.StringDecoder;

import java.util.List;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.util2.PrefsHelper;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bound to the main looper so that retries started from Glide's failure callback touch the
     * ImageView on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<TemplateHomeBean> templates;
    private ItemActionListener listener;
    /**
     * Applied to every template row's layout params on each bind; in selection mode the height is
     * already reduced by 4dp.
     */
    private int itemWidth, itemHeight;
    /**
     * Holds an adapter position, so it counts the leading spacer; -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    // -1 turns off selection and download state display
    private final int mode;
    /**
     * 1 picks placeholder2, 2 picks placeholder3, and any other value falls back to placeholder1.
     */
    private final int placeholderType;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value and does not call notify, so the caller must refresh the affected
     * rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Passes mode -1, which turns off the selection and download display.
     */
    public TemplateAdapter(int placeholderType, int itemWidth, int itemHeight, List<TemplateHomeBean> templates, ItemActionListener listener) {
        this(-1, placeholderType, itemWidth, itemHeight, templates, listener);
    }

    public TemplateAdapter(int mode, int placeholderType, int itemWidth, int itemHeight, List<TemplateHomeBean> templates, ItemActionListener listener) {
        this.mode = mode;
        this.placeholderType = placeholderType;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.templates = templates;
        this.listener = listener;
        if (mode != -1) {
            // For example, with itemHeight 200px on a density-2 screen, dp2px(4) is 8, so rows are
            // 192px high and no longer square when width was 200.
            this.itemHeight = itemHeight - ConvertUtils.dp2px(4);
        }
    }

    @Override
    public int getItemCount() {
        // The two extra positions are the spacers: 3 templates give positions 0 to 4, and an empty
        // list still gives 2 spacer rows.
        return templates.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the spacer at either end; type 1 is a template row.
        if (position == 0 || (position == getItemCount() - 1)) {
            return 0;
        }
        return 1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Spacer holders have nothing to bind.
        if (!(holder instanceof HomeTemplateHolder)) {
            return;
        }
        HomeTemplateHolder homeTemplateHolder = (HomeTemplateHolder) holder;
        // Reset to GONE before the pro check because recycled holders may still show the badge
        // from an earlier bean.
        homeTemplateHolder.binding.iconPro.setVisibility(View.GONE);
        // Shift by one to skip the leading spacer, so adapter position 1 maps to list index 0.
        TemplateHomeBean bean = templates.get(position - 1);
        if (bean.isPro()) {
            homeTemplateHolder.binding.iconPro.setVisibility(View.VISIBLE);
        }
        // The cast holds because onCreateViewHolder inflates against the RecyclerView parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) homeTemplateHolder.binding.getRoot().getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams.height = this.itemHeight;
        homeTemplateHolder.binding.getRoot().setLayoutParams(layoutParams);

        if (mode != -1) {
            // The key is the template name, a decoded separator and the version; a stored 1 hides
            // both indicators, and a missing key reads as -1.
            int success = PrefsHelper.getInt(bean.getTemplateName() + StringDecoder.decode("SQ==") + bean.getVersion(), -1);
            if (success == 1) {
                homeTemplateHolder.binding.downloadIcon.setVisibility(View.GONE);
                homeTemplateHolder.binding.downloadProgress.setVisibility(View.GONE);
            } else {
                // An undownloaded row that is selected shows progress in place of the download
                // icon.
                if (selectedPosition == position) {
                    homeTemplateHolder.binding.downloadIcon.setVisibility(View.GONE);
                    homeTemplateHolder.binding.downloadProgress.setVisibility(View.VISIBLE);
                } else {
                    homeTemplateHolder.binding.downloadIcon.setVisibility(View.VISIBLE);
                    homeTemplateHolder.binding.downloadProgress.setVisibility(View.GONE);
                }
            }
        }
        checkLoadPreview(holder, bean, placeholderType, homeTemplateHolder);
        homeTemplateHolder.binding.getRoot().setOnClickListener(view -> {
            // The square flag is true only when the final width equals the final height, so the
            // 4dp reduction in selection mode affects it.
            if (listener != null && listener.canSelectTemplate(bean, this.itemHeight == this.itemWidth)) {
                onItemClicked(bean, holder, view);
            }
        });
        // Returns false, so the touch is not consumed and the click listener still fires.
        homeTemplateHolder.binding.getRoot().setOnTouchListener((View view, MotionEvent event) -> resetScrollPager(view, event));

    }


    /**
     * Within this adapter only canSelectTemplate is called; it gates clicks. The other callbacks
     * are for the host.
     */
    public interface ItemActionListener {
        void onPageSelected(int currentItem);

        void onPreviousPage();

        void onNextPage();

        void onPageScrolled(int currentItem);

        boolean canSelectTemplate(TemplateHomeBean bean, boolean square);

        void onEditStart();

        void onEditEnd();
    }

    /**
     * Maps placeholderType to a drawable and starts the Glide request whose listener re-posts the
     * same load after each failure.
     */
    private void checkLoadPreview(RecyclerView.ViewHolder holder, TemplateHomeBean bean, int placeholderType, HomeTemplateHolder homeTemplateHolder) {
        int resId = R.drawable.placeholder1;
        if (placeholderType == 1) {
            resId = R.drawable.placeholder2;
        } else if (placeholderType == 2) {
            resId = R.drawable.placeholder3;
        }
        final int placeholder = resId;
        // The URL is a decoded path prefix joined with the bean's preview value, then passed
        // through ServerConfig.url.
        Glide.with(holder.itemView)
                .load(ServerConfig.url(StringDecoder.decode("DBkEARtdRkABCxgQAl0SHRNHAAIQWhEeXQYNFB1CQE0WCAQJBAYEGkESDBo=") + bean.getPreview()))
                .centerCrop()
                .placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide finish its own failure handling on the target
                    // before the retry is posted.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirst) {
                        // retry the load on the main thread
                        mainHandler.post(() -> loadPreview(holder, bean, placeholder, homeTemplateHolder));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirst) {
                        // Returning false lets Glide set the drawable on the view itself.
                        return false;
                    }

                    // Its placeholderType parameter receives the resolved drawable id, not the 0–2
                    // type. It reuses this listener, so a failed retry posts another one.
                    private void loadPreview(RecyclerView.ViewHolder holder, TemplateHomeBean bean, int placeholderType, HomeTemplateHolder homeTemplateHolder) {
                        Glide.with(holder.itemView)
                                .load(ServerConfig.url(StringDecoder.decode("DBkEARtdRkABCxgQAl0SHRNHAAIQWhEeXQYNFB1CQE0WCAQJBAYEGkESDBo=") + bean.getPreview()))
                                .centerCrop()
                                .placeholder(placeholderType)
                                .listener(this)
                                .into(homeTemplateHolder.binding.templatePreview);
                    }

                })
                .into(homeTemplateHolder.binding.templatePreview);
    }

    /**
     * Does nothing when mode is -1 or the clicked row is already selected. Otherwise, for example
     * with selection at 2 and a click on 4, selection becomes 4 and rows 2 and 4 rebind.
     */
    private void onItemClicked(TemplateHomeBean bean, RecyclerView.ViewHolder holder, View view) {
        if (mode != -1) {
            if (selectedPosition != holder.getBindingAdapterPosition()) {
                if (selectedPosition != -1) {
                    // The old position is kept before overwriting so that the previously selected
                    // row can be rebound to drop its progress state.
                    int finalSelectedPosition = selectedPosition;
                    selectedPosition = holder.getBindingAdapterPosition();
                    notifyItemChanged(finalSelectedPosition);
                } else {
                    selectedPosition = holder.getBindingAdapterPosition();
                }
                notifyItemChanged(holder.getBindingAdapterPosition());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View spacerView = new View(parent.getContext());
            // The spacer is 10dp along the list and matches the parent in the other direction.
            RecyclerView.LayoutParams spacerParams = new RecyclerView.LayoutParams(ConvertUtils.dp2px(10), RecyclerView.LayoutParams.MATCH_PARENT);
            spacerView.setLayoutParams(spacerParams);
            // Reuses LayerListAdapter's footer holder type, which onBindViewHolder skips because
            // it is not a HomeTemplateHolder.
            return new LayerListAdapter.FooterItemHolder(spacerView);
        }
        // Inflated with the parent but not attached, so the root gets RecyclerView.LayoutParams
        // that onBindViewHolder can resize.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_template, parent, false);
        ItemHomeTemplateBinding itemHomeTemplateBinding = ItemHomeTemplateBinding.bind(itemView);
        return new HomeTemplateHolder(itemHomeTemplateBinding);
    }

    /**
     * Static and shared by all rows: any touch disables pager swiping globally, and returning
     * false leaves the event unconsumed.
     */
    public static boolean resetScrollPager(View view, MotionEvent motionEvent) {
        NoScrollPager.swipeEnabled = false;
        return false;
    }

    public static class HomeTemplateHolder extends RecyclerView.ViewHolder {

        private final ItemHomeTemplateBinding binding;

        public HomeTemplateHolder(@NonNull ItemHomeTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
