package com.dordarex.operaion.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentAvatarStyleOldBinding;
import com.dordarex.operaion.adapter.AvatarStyleAdapter;
import com.dordarex.operaion.vm.AvatarStyleModel;
import com.dordarex.util.strategy.ReCutEventUtil;

import util.StringDecoder;

import java.util.ArrayList;

public final class AvatarStyleFragmentOld extends BasicFragment<AvatarStyleModel, FragmentAvatarStyleOldBinding> {
    public final ArrayList<String> styleNames = new ArrayList<>();
    public AvatarStyleAdapter adapter;

    static {
        new Companion();
    }

    public AvatarStyleFragmentOld() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void initListener() {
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
        FragmentAvatarStyleOldBinding fragmentAvatarStyleBinding = this.binding;
        if (fragmentAvatarStyleBinding != null) {
            RecyclerView recyclerView = fragmentAvatarStyleBinding.recyclerGuide;
            if (recyclerView != null)
                recyclerView.setNestedScrollingEnabled(false);
        }
        this.adapter = new AvatarStyleAdapter(this.styleNames, this.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        FragmentAvatarStyleOldBinding fragmentAvatarStyleBinding2 = this.binding;
        RecyclerView guideView;
        if (fragmentAvatarStyleBinding2 != null) {
            guideView = fragmentAvatarStyleBinding2.recyclerGuide;
        } else {
            guideView = null;
        }

        if (guideView != null) {
            guideView.setLayoutManager(layoutManager);
        }

        FragmentAvatarStyleOldBinding fragmentAvatarStyleBinding3 = this.binding;

        RecyclerView guideAdapterView;
        if (fragmentAvatarStyleBinding3 != null) {
            guideAdapterView = fragmentAvatarStyleBinding3.recyclerGuide;
        } else {
            guideAdapterView = null;
        }

        if (guideAdapterView != null) {
            guideAdapterView.setAdapter(this.adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ReCutEventUtil.showAvatarPage2();
    }


    @Override
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    public void initData() {
    }


    public static final class Companion {
        public Companion() {
        }
    }
}
