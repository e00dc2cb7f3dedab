package com.dordarex.operaion.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentAvatarStyleBinding;
import com.dordarex.operaion.adapter.RandomStyleAdapter;
import com.dordarex.operaion.vm.AvatarStyleModel;
import com.dordarex.util.strategy.ReCutEventUtil;

import util.StringDecoder;

import java.util.ArrayList;

public final class AvatarStyleFragment extends BasicFragment<AvatarStyleModel, FragmentAvatarStyleBinding> {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean flipped;
    public final ArrayList<String> styleNames = new ArrayList<>();
    public RandomStyleAdapter firstAdapter;
    public RandomStyleAdapter secondAdapter;
    public static final Factory factory = new Factory();

    public static final void enableButton(AvatarStyleFragment fragment) {
        FragmentAvatarStyleBinding fragmentAvatarStyleBinding = fragment.binding;
        fragmentAvatarStyleBinding.buttonRefresh.setClickable(true);
    }

    public static final void swapAnimations(AvatarStyleFragment fragment, AlphaAnimation fadeIn, AlphaAnimation fadeOut) {
        // Alternates which grid gets new images and fades in over the other one.
        fragment.flipped = !fragment.flipped;
        if (fragment.flipped) {
            RandomStyleAdapter secondaryAdapter = fragment.secondAdapter;
            if (secondaryAdapter != null) {
                secondaryAdapter.refresh();
            }

            FragmentAvatarStyleBinding fragmentAvatarStyleBinding = fragment.binding;
            if (fragmentAvatarStyleBinding != null) {
                ViewGroup viewGroup = fragmentAvatarStyleBinding.recyclerGuideBehind;
                if (viewGroup != null) {
                    viewGroup.startAnimation(fadeIn);
                }
            }

            FragmentAvatarStyleBinding fragmentAvatarStyleBinding2 = fragment.binding;
            if (fragmentAvatarStyleBinding2 != null) {
                ViewGroup viewGroup2 = fragmentAvatarStyleBinding2.recyclerGuide;
                if (viewGroup2 != null) {
                    viewGroup2.startAnimation(fadeOut);
                }
            }
        } else {
            RandomStyleAdapter primaryAdapter = fragment.firstAdapter;
            if (primaryAdapter != null) {
                primaryAdapter.refresh();
            }
            FragmentAvatarStyleBinding fragmentAvatarStyleBinding3 = fragment.binding;
            if (fragmentAvatarStyleBinding3 != null) {
                ViewGroup viewGroup3 = fragmentAvatarStyleBinding3.recyclerGuideBehind;
                if (viewGroup3 != null) {
                    viewGroup3.startAnimation(fadeOut);
                }
            }

            FragmentAvatarStyleBinding fragmentAvatarStyleBinding4 = fragment.binding;
            if (fragmentAvatarStyleBinding4 != null) {
                ViewGroup viewGroup4 = fragmentAvatarStyleBinding4.recyclerGuide;
                if (viewGroup4 != null) {
                    viewGroup4.startAnimation(fadeIn);
                }
            }
        }
    }

    public static final void onButtonClick(AvatarStyleFragment fragment, View view) {
        if (fragment.firstAdapter != null && fragment.secondAdapter != null) {
            fragment.startTransition();
        }
    }

    @Override
    public void initListener() {
        FragmentAvatarStyleBinding fragmentAvatarStyleBinding = this.binding;
        AvatarStyleFragment fragment = this;
        fragmentAvatarStyleBinding.buttonRefresh.setOnClickListener((v) -> {
            AvatarStyleFragment.onButtonClick(fragment, v);
        });
    }


    @Override
    public void initView() {
        this.styleNames.add(StringDecoder.decode(""));
        this.styleNames.add(StringDecoder.decode(""));
        this.styleNames.add(StringDecoder.decode(""));
        this.styleNames.add(StringDecoder.decode(""));
        this.styleNames.add(StringDecoder.decode(""));
        this.styleNames.add(StringDecoder.decode(""));
        this.styleNames.add(StringDecoder.decode(""));
        this.styleNames.add(StringDecoder.decode(""));
        FragmentAvatarStyleBinding fragmentAvatarStyleBinding = this.binding;
        if (fragmentAvatarStyleBinding != null) {
            RecyclerView recyclerView = fragmentAvatarStyleBinding.recyclerGuide;
            if (recyclerView != null)
                recyclerView.setNestedScrollingEnabled(false);
        }
        this.firstAdapter = new RandomStyleAdapter(this.styleNames, this.getContext());
        this.secondAdapter = new RandomStyleAdapter(this.styleNames, this.getContext());
        LinearLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManagerBehind = new GridLayoutManager(this.getActivity(), 2);
        layoutManagerBehind.setOrientation(LinearLayoutManager.VERTICAL);
        FragmentAvatarStyleBinding fragmentAvatarStyleBinding2 = this.binding;
        RecyclerView guideView;
        if (fragmentAvatarStyleBinding2 != null) {
            guideView = fragmentAvatarStyleBinding2.recyclerGuide;
        } else {
            guideView = null;
        }

        if (guideView != null) {
            guideView.setLayoutManager(layoutManager);
        }

        FragmentAvatarStyleBinding fragmentAvatarStyleBinding3 = this.binding;

        RecyclerView guideAdapterView;
        if (fragmentAvatarStyleBinding3 != null) {
            guideAdapterView = fragmentAvatarStyleBinding3.recyclerGuide;
        } else {
            guideAdapterView = null;
        }

        if (guideAdapterView != null) {
            guideAdapterView.setAdapter(this.firstAdapter);
        }

        FragmentAvatarStyleBinding fragmentAvatarStyleBinding4 = this.binding;

        RecyclerView behindView;
        if (fragmentAvatarStyleBinding4 != null) {
            behindView = fragmentAvatarStyleBinding4.recyclerGuideBehind;
        } else {
            behindView = null;
        }

        if (behindView != null) {
            behindView.setLayoutManager(layoutManagerBehind);
        }

        FragmentAvatarStyleBinding fragmentAvatarStyleBinding5 = this.binding;

        RecyclerView behindAdapterView;
        if (fragmentAvatarStyleBinding5 != null) {
            behindAdapterView = fragmentAvatarStyleBinding5.recyclerGuideBehind;

        } else {
            behindAdapterView = null;
        }

        if (behindAdapterView != null) {
            behindAdapterView.setAdapter(this.secondAdapter);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ReCutEventUtil.showAvatarPage2();
    }

    public final void startTransition() {
        FragmentAvatarStyleBinding fragmentAvatarStyleBinding = this.binding;
        fragmentAvatarStyleBinding.buttonRefresh.setClickable(false);
        AvatarStyleFragment fragment = this;
        this.handler.postDelayed(() -> {
            AvatarStyleFragment.enableButton(fragment);
        }, (long) 850);
        if (!this.requireActivity().isDestroyed() && !this.requireActivity().isFinishing() && this.isAdded()) {
            Animation rotationAnimation = AnimationUtils.loadAnimation(this.requireActivity(), R.anim.rotate);
            FragmentAvatarStyleBinding fragmentAvatarStyleBinding2 = this.binding;
            if (fragmentAvatarStyleBinding2 != null) {
                ImageView iconRefresh = fragmentAvatarStyleBinding2.iconRefresh;
                if (iconRefresh != null) {
                    iconRefresh.startAnimation(rotationAnimation);
                }
            }


            final AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(600L);
            fadeOut.setFillAfter(true);

            final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(600L);
            fadeIn.setFillAfter(true);

            this.handler.postDelayed(() -> {
                AvatarStyleFragment.swapAnimations(fragment, fadeIn, fadeOut);
            }, 250L);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    public void initData() {
    }

    public static final class Factory {
        public final AvatarStyleFragment create() {
            AvatarStyleFragment fragment = new AvatarStyleFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
