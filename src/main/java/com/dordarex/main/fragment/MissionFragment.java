package com.dordarex.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dordarex.basic.BasicFragment;
import com.dordarex.controlai.LocationImageListFragment;
import com.dordarex.databinding.FragmentMissionBinding;
import com.dordarex.databinding.TabMissionTypeBinding;
import com.dordarex.databinding.TabUnMissionTypeBinding;
import com.dordarex.main.adapter.FragAdapter;
import com.dordarex.main.vm.MissionModel;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import java.util.ArrayList;
import java.util.List;

import app.indicator.PageIndicatorNavigator;
import app.indicator.ViewPagerIndicatorBinder;

/**
 * The missions tab: the avatar tasks, the saved AI pictures and the saved projects, one page each,
 * with a tab strip that marks the page shown.
 */
public final class MissionFragment extends BasicFragment<MissionModel, FragmentMissionBinding> {

    public static MissionFragment newInstance() {
        return new MissionFragment();
    }

    @Override
    public void initView() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(new AvatarMissionFragment());
        pages.add(new LocationImageListFragment());
        pages.add(new ProjectFragment());
        binding.viewPager.setAdapter(new FragAdapter(getChildFragmentManager(), pages));
        binding.tabLayout.setNavigator(new TabNavigator(pages.size()));
        ViewPagerIndicatorBinder.bind(binding.tabLayout, binding.viewPager);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    /** One tab per page: the selected tab shows the selected look, the others the plain one. */
    final class TabNavigator implements IPagerNavigator, PageIndicatorNavigator.NavigatorCallback {
        private final LinearLayout strip;
        private final PageIndicatorNavigator helper = new PageIndicatorNavigator();

        TabNavigator(int count) {
            strip = new LinearLayout(requireContext());
            helper.setCallback(this);
            helper.setItemCount(count);
            for (int i = 0; i < count; i++) {
                int page = i;
                View tab = tabView(i == 0);
                tab.setOnClickListener(v -> binding.viewPager.setCurrentItem(page));
                strip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            }
        }

        private View tabView(boolean selected) {
            LayoutInflater inflater = getLayoutInflater();
            return selected ? TabMissionTypeBinding.inflate(inflater).getRoot() : TabUnMissionTypeBinding.inflate(inflater).getRoot();
        }

        private void replaceTab(int index, boolean selected) {
            View old = strip.getChildAt(index);
            View tab = tabView(selected);
            tab.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
            strip.removeViewAt(index);
            strip.addView(tab, index, old.getLayoutParams());
        }

        @Override
        public View getView() {
            return strip;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            helper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            helper.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            helper.setScrollState(state);
        }

        @Override
        public void onItemSelected(int index, int itemCount) {
            replaceTab(index, true);
        }

        @Override
        public void onItemDeselected(int index, int itemCount) {
            replaceTab(index, false);
        }

        @Override
        public void onSelectProgress(int index, int itemCount, float positionOffset, boolean reverse) {
        }

        @Override
        public void onDeselectProgress(int index, int itemCount, float positionOffset, boolean reverse) {
        }
    }
}
