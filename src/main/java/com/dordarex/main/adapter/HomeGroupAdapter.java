/*
 * Builds a vertical list with one row per category bean and one trailing blank footer 140dp tall.
 * Each bean's group type picks the row. Type 0 is a banner of four tappable images and type 2 is a
 * row of three. Types 1 and 3 to 5 are a titled horizontal strip, and any other type becomes a
 * 10dp blank gap. Types 3, 4 and 5 fill the strip with a PresetAdapter built from paired drawable
 * and ratio lists, turning taps into page indices. Other strip rows get a TemplateAdapter cached
 * per group id. Touches on a strip's title or list set the static NoScrollPager.swipeEnabled flag,
 * which every row shares.
 */
package com.dordarex.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.databinding.ItemBasicTemplateBinding;
import com.dordarex.databinding.ItemHomeBannerBinding;
import com.dordarex.databinding.ItemHomeGroupBinding;
import com.dordarex.edit.adapter.LayerListAdapter;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.widget.NoScrollPager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toolpanel.ToolAdapters;
import util.StringDecoder;

public class HomeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Template adapters keyed by group id. An entry is created on the first bind of a template row
     * and reused afterwards, so it keeps the mode, sizes, template list and listener it was first
     * built with.
     */
    public HashMap<Integer, TemplateAdapter> templateAdapters = new HashMap<>();
    /**
     * Stored as given, not copied. Position i, except the last, shows groups.get(i), so the footer
     * sits at index groups.size().
     */
    public final List<HomeBean.HomeCategoryBean> groups;
    /**
     * Receives the banner, basic and preset taps, and is also handed to each new TemplateAdapter.
     */
    public final TemplateAdapter.ItemActionListener listener;
    public final Context context;

    /**
     * Banner and basic handlers call the listener with no null check, so these rows need a
     * non-null listener. The preset handlers below do check for null.
     */
    private void onBannerItemClick(View v) {
        listener.onPreviousPage();
    }

    private void onBannerThirdClick(View v) {
        listener.onNextPage();
    }

    private void onBannerSecondClick(View v) {
        listener.onEditEnd();
    }

    /**
     * Basic row images pass fixed page numbers to onPageScrolled: the first image 3, the second 4
     * and the third 5.
     */
    private void onBasicSecondClick(View v) {
        listener.onPageScrolled(4);
    }

    // Touching the group title lets the pager swipe again
    public static boolean onNestedTouchDown(View v, MotionEvent ev) {
        // Masking with ACTION_MASK removes the pointer-index bits. A later finger's
        // ACTION_POINTER_DOWN then stays distinct from ACTION_DOWN, so only the first finger down
        // re-enables swiping.
        if ((ev.getAction()&MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            NoScrollPager.swipeEnabled = true;
        }
        // Returning false leaves the event unconsumed, so the title still gets its normal touch
        // handling.
        return false;
    }

    /**
     * Social preset indices are offset by 4 before reaching onPageSelected. Index 0 becomes
     * page 4.
     */
    private void onSocialPresetClick(int index) {
        // With seven social presets, indices 0 to 6 land on pages 4 to 10.
        if (listener != null) {
            listener.onPageSelected(index + 4);
        }
    }

    /**
     * Home layout indices are passed through as they are, so its four presets use pages 0 to 3,
     * below the social and marketplace ranges.
     */
    private void onHomeLayoutPresetClick(int index) {
        if (listener != null) {
            listener.onPageSelected(index);
        }
    }

    // Touching the horizontal list stops the pager from swiping
    public static boolean onNestedTouchUp(View v, MotionEvent ev) {
        // This runs for every touch action on the strip, not only down. Any touch there keeps the
        // pager locked until the title is touched again.
        NoScrollPager.swipeEnabled = false;
        return false;
    }

    private void onBannerFourthClick(View v) {
        listener.onEditStart();
    }

    private void onBasicThirdClick(View v) {
        listener.onPageScrolled(5);
    }

    private void onBasicFirstClick(View v) {
        listener.onPageScrolled(3);
    }

    /**
     * Marketplace preset indices are offset by 11. Index 0 becomes page 11.
     */
    private void onMarketplacePresetClick(int index) {
        // The seven marketplace presets map to pages 11 to 17, right after the social range.
        if (listener != null) {
            listener.onPageSelected(index + 11);
        }
    }

    public HomeGroupAdapter(Context context, List<HomeBean.HomeCategoryBean> groups, TemplateAdapter.ItemActionListener listener) {
        this.groups = groups;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra position holds the trailing footer, so an empty groups list still yields one
        // item.
        return 1 + groups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position reports -1, the footer type. Every other position reports its bean's
        // group type, which onCreateViewHolder turns into a holder.
        if (position == getItemCount() - 1) return -1;
        return groups.get(position).getGroupType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View emptyFooterView = new View(parent.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(140));
            emptyFooterView.setLayoutParams(layoutParams);
            return new LayerListAdapter.FooterItemHolder(emptyFooterView);
        }
        // Only reached if a bean reports group type -2, since getItemViewType never makes -2
        // itself.
        if (viewType == -2) {
            View emptyFooterView = new View(parent.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(10));
            emptyFooterView.setLayoutParams(layoutParams);
            return new LayerListAdapter.FooterItemHolder(emptyFooterView);
        }
        if (viewType == 0) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
            return new BannerItemHolder(ItemHomeBannerBinding.bind(contentView));
        }
        if (viewType == 1) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_group, parent, false);
            return new HomeGroupHolder(ItemHomeGroupBinding.bind(contentView));
        }
        if (viewType == 2) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basic_template, parent, false);
            return new BasicItemHolder(ItemBasicTemplateBinding.bind(contentView));
        }
        // Preset rows share the template row layout, and onBindViewHolder tells them apart by
        // group type.
        if (viewType == 3 || viewType == 4 || viewType == 5) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_group, parent, false);
            return new HomeGroupHolder(ItemHomeGroupBinding.bind(contentView));
        }
        // Any other type gets the same 10dp blank view, so an unknown group type shows as a gap
        // instead of failing.
        View emptyFooterView = new View(parent.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(10));
        emptyFooterView.setLayoutParams(layoutParams);
        return new LayerListAdapter.FooterItemHolder(emptyFooterView);
    }

    /**
     * Builds a new list on each call. Its order must match getSocialPresetRatios, because
     * PresetAdapter reads both lists with the same index.
     */
    public final List<Drawable> getSocialPresetDrawables() {
        List<Drawable> drawables = new ArrayList<>();
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_ins_story));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_ins_post));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_ytb_cover));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_ytb_channel));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_fb_cover));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_fb_post));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_whats));
        return drawables;
    }

    /**
     * Width-to-height ratios, one per social drawable in the same order. PresetAdapter draws
     * values above 1 wider than tall and values below 1 taller than wide.
     */
    public final List<Float> getSocialPresetRatios() {
        List<Float> ratios = new ArrayList<>();
        ratios.add(0.5888889F);
        ratios.add(1.0F);
        ratios.add(1.7307693F);
        ratios.add(1.7307693F);
        ratios.add(2.6470587F);
        ratios.add(1.9148936F);
        ratios.add(1.0F);
        return ratios;
    }

    public final List<Float> getMarketplaceRatios() {
        List<Float> ratios = new ArrayList<>();
        ratios.add(1f);
        ratios.add(1f);
        // The float cast makes this float division, about 1.111. Plain int division of 10 by 9
        // would give 1.
        ratios.add(10/(float)9);
        ratios.add(0.8f);
        ratios.add(1f);
        ratios.add(1f);
        ratios.add(1f);
        return ratios;
    }

    /**
     * Four ratios, paired by index with the four drawables from getHomeLayoutDrawables.
     */
    public final List<Float> getHomeLayoutRatios() {
        List<Float> ratios = new ArrayList<>();
        ratios.add(0.75308645F);
        ratios.add(1.3278688F);
        ratios.add(0.75308645F);
        ratios.add(1.0F);
        return ratios;
    }

    /**
     * Seven drawables, paired by index with the seven values from getMarketplaceRatios.
     */
    public final List<Drawable> getMarketplaceDrawables() {
        List<Drawable> drawables = new ArrayList<>();
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_ebay));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_amazon));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_shopify1));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_shopify2));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_shopify3));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_depop));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_etsy));
        return drawables;
    }

    public final List<Drawable> getHomeLayoutDrawables() {
        List<Drawable> drawables = new ArrayList<>();
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_home_custom));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_home_landscape));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_home_portrait));
        drawables.add(ContextCompat.getDrawable(context, R.drawable.preset_home_square));
        return drawables;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeGroupHolder) {
            HomeGroupHolder groupHolder = (HomeGroupHolder) holder;
            // Only group rows produce a HomeGroupHolder, never the footer, so position is a valid
            // index into groups.
            HomeBean.HomeCategoryBean group = groups.get(position);
            // Turning nested scrolling off keeps the inner horizontal list out of nested scrolling
            // with the outer list.
            HomeGroupHolder.getBinding(groupHolder).templateRecycler.setNestedScrollingEnabled(false);
            HomeGroupHolder.getBinding(groupHolder).templateRecycler.setOnTouchListener(HomeGroupAdapter::onNestedTouchUp);

            HomeGroupHolder.getBinding(groupHolder).groupName.setOnTouchListener(HomeGroupAdapter::onNestedTouchDown);
            // Preview size is 26% of the app screen width. On a 1080px-wide screen that is
            // (int)280.8 = 280px.
            int previewSize = (int) (ScreenUtils.getAppScreenWidth() * 0.26F);
            // The cast requires the strip's parent in item_home_group to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) HomeGroupHolder.getBinding(groupHolder).templateRecycler.getLayoutParams();
            if (group.getGroupType() == 3) {
                // 2 * previewSize / 2 equals previewSize. With a 280px preview, the strip is
                // dp2px(20) + 280 tall and each preset item gets dp2px(12) + 280, leaving 8dp of
                // room.
                int imageHeight = 2 * previewSize / 2;
                layoutParams.height = ConvertUtils.dp2px(20) + imageHeight;
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutParams(layoutParams);
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(context));
                PresetAdapter adapter = new PresetAdapter(getSocialPresetDrawables(), getSocialPresetRatios(), ConvertUtils.dp2px(12)+imageHeight, this::onSocialPresetClick);
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setAdapter(adapter);
                // The row title comes from StringDecoder here, not from the bean.
                HomeGroupHolder.getBinding(groupHolder).groupName.setText(StringDecoder.decode("NwITGAkLSR8dAgMCAgIc"));
            } else if (group.getGroupType() == 4) {
                int imageHeight = 2 * previewSize / 2;
                layoutParams.height = ConvertUtils.dp2px(20) + imageHeight;
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutParams(layoutParams);
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(context));
                PresetAdapter adapter = new PresetAdapter(getMarketplaceDrawables(), getMarketplaceRatios(), ConvertUtils.dp2px(12)+imageHeight, this::onMarketplacePresetClick);
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setAdapter(adapter);
                HomeGroupHolder.getBinding(groupHolder).groupName.setText(StringDecoder.decode("KQwCGg0TSR8dAgMCAgIc"));
            } else if (group.getGroupType() == 5) {
                int imageHeight = 2 * previewSize / 2;
                layoutParams.height = ConvertUtils.dp2px(20) + imageHeight;
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutParams(layoutParams);
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(context));
                // The trailing 0 gives the first home layout preset the pro badge while
                // BillingManager reports no purchase.
                PresetAdapter adapter = new PresetAdapter(getHomeLayoutDrawables(), getHomeLayoutRatios(), ConvertUtils.dp2px(12)+imageHeight, this::onHomeLayoutPresetClick, 0);
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setAdapter(adapter);
                HomeGroupHolder.getBinding(groupHolder).groupName.setText(StringDecoder.decode("JgEREgNHKg4fFRYX"));
            } else {
                // Strip height is previewSize scaled by the canvas height-to-width ratio, plus
                // dp2px(8).
                int templateHeight = (int)(previewSize * (group.getCanvasHeight() / group.getCanvasWidth()));
                layoutParams.height = ConvertUtils.dp2px(8) + templateHeight;
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutParams(layoutParams);
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setLayoutManager(ToolAdapters.createHorizontalLayoutManager(context));
                // Mode follows canvas height: 1440 gives 1, 1620 gives 2 and anything else 0. It
                // is only used when a new TemplateAdapter is built.
                int mode = 0;
                if (group.getCanvasHeight() == (int)1440) mode = 1;
                if (group.getCanvasHeight() == 1620) mode = 2;
                TemplateAdapter adapter;
                // A cached adapter is set on the new view as it is, so its templates and sizes are
                // the ones from its first bind.
                if (templateAdapters.get(group.getGroupId()) != null) {
                    adapter = templateAdapters.get(group.getGroupId());
                } else {
                    adapter = new TemplateAdapter(mode, previewSize, templateHeight, group.getTemplates(), listener);
                    templateAdapters.put(group.getGroupId(), adapter);
                }
                HomeGroupHolder.getBinding(groupHolder).templateRecycler.setAdapter(adapter);
                HomeGroupHolder.getBinding(groupHolder).groupName.setText(group.getGroupName());
            }
        } else if (holder instanceof BannerItemHolder) {
            BannerItemHolder bannerHolder = (BannerItemHolder) holder;
            // Banner images call the listener out of their visual order: image 1 calls
            // onEditStart, 2 onPreviousPage, 3 onEditEnd and 4 onNextPage.
            bannerHolder.binding.banner1Img.setOnClickListener(this::onBannerFourthClick);
            bannerHolder.binding.banner2Img.setOnClickListener(this::onBannerItemClick);
            bannerHolder.binding.banner3Img.setOnClickListener(this::onBannerSecondClick);
            bannerHolder.binding.banner4Img.setOnClickListener(this::onBannerThirdClick);
        } else if (holder instanceof BasicItemHolder) {
            BasicItemHolder basicHolder = (BasicItemHolder) holder;
            basicHolder.binding.banner1Img.setOnClickListener(this::onBasicFirstClick);
            basicHolder.binding.banner2Img.setOnClickListener(this::onBasicSecondClick);
            basicHolder.binding.banner3Img.setOnClickListener(this::onBasicThirdClick);
        }
    }

    /**
     * Holder for type 0 rows, keeping the binding that onBindViewHolder uses to attach the four
     * click handlers.
     */
    public static class BannerItemHolder extends RecyclerView.ViewHolder {
        public ItemHomeBannerBinding binding;
        public BannerItemHolder(@NonNull ItemHomeBannerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Holder for type 2 rows, keeping the binding for the three basic images.
     */
    public static class BasicItemHolder extends RecyclerView.ViewHolder {
        public ItemBasicTemplateBinding binding;
        public BasicItemHolder(@NonNull ItemBasicTemplateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class HomeGroupHolder extends RecyclerView.ViewHolder {
        public final ItemHomeGroupBinding binding;
        public HomeGroupHolder(@NonNull ItemHomeGroupBinding itemView) {
            super(itemView.getRoot());
            // RecyclerView will not reuse this holder for another position. Each strip row keeps
            // the inner adapter and touch listeners it was bound with, and a new holder is made
            // when one is needed.
            setIsRecyclable(false);
            binding = itemView;
        }

        public static ItemHomeGroupBinding getBinding(HomeGroupHolder holder) {
            return holder.binding;
        }
    }
}
