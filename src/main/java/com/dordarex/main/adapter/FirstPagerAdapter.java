package com.dordarex.main.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dordarex.controlai.ControlAiCreateTaskFragment;
import com.dordarex.main.fragment.AvatarFragment;
import com.dordarex.main.fragment.MissionFragment;
import com.dordarex.main.fragment.TemplateFragment;

public class FirstPagerAdapter extends FragmentStatePagerAdapter {

    public SparseArray<Fragment> fragments = new SparseArray<>();

    public FirstPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position , @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        if (0 == i) {
            return ControlAiCreateTaskFragment.newInstance();
        } else if (1 == i) {
            return TemplateFragment.newInstance();
        } else if (2 == i) {
            return AvatarFragment.newInstance();
        } else if (3 == i) {
            return MissionFragment.newInstance();
        }
        return new Fragment();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }

}
