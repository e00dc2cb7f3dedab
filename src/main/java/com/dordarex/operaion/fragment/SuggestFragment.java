package com.dordarex.operaion.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentSuggestionBinding;
import com.dordarex.main.adapter.AvatarExampleAdapter;
import com.dordarex.operaion.vm.AvatarStyleModel;
import com.dordarex.util.strategy.ReCutEventUtil;

import util.StringDecoder;

import java.util.ArrayList;

import app.bitmaps.BitmapLoader;

public final class SuggestFragment
extends BasicFragment<AvatarStyleModel, FragmentSuggestionBinding> {
    public static final SuggestFactory factory = new SuggestFactory();
    public ArrayList<Bitmap> topExamples = new ArrayList();
    public ArrayList<Bitmap> bottomExamples = new ArrayList();

    @Override
    public void initView() {
        this.topExamples.clear();
        Bitmap[] bitmapArray = BitmapLoader.loadBitmapSetB(StringDecoder.decode(""), this.requireContext());
        for (Bitmap bitmap : bitmapArray) {
            this.topExamples.add(bitmap);
        }
        this.bottomExamples.clear();
        bitmapArray = BitmapLoader.loadBitmapSetB(StringDecoder.decode(""), this.requireContext());
        for (Bitmap bitmap : bitmapArray) {
            this.bottomExamples.add(bitmap);
        }
        LinearLayoutManager topLayoutManager = new LinearLayoutManager(this.getContext());
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(this.getContext());
        bottomLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        AvatarExampleAdapter suggestAdapter1 = new AvatarExampleAdapter(this.topExamples);
        AvatarExampleAdapter suggestAdapter2 = new AvatarExampleAdapter(this.bottomExamples);
        FragmentSuggestionBinding fragmentSuggestionBinding = binding;
        RecyclerView recyclerView = null;
        if (fragmentSuggestionBinding != null) {
            recyclerView = fragmentSuggestionBinding.recyclerGood;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(topLayoutManager);
        }
        FragmentSuggestionBinding fragmentSuggestionBinding2 = binding;

        if (fragmentSuggestionBinding2 != null) {
            recyclerView = fragmentSuggestionBinding2.recyclerGood;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(suggestAdapter1);
        }
        FragmentSuggestionBinding fragmentSuggestionBinding3 = binding;
        if (fragmentSuggestionBinding3 != null) {
            recyclerView = fragmentSuggestionBinding3.recyclerBad;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(bottomLayoutManager);
        }
        FragmentSuggestionBinding fragmentSuggestionBinding4 = binding;

        if (fragmentSuggestionBinding4 != null) {
            recyclerView = fragmentSuggestionBinding4.recyclerBad;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(suggestAdapter2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ReCutEventUtil.showPictureExample4();
    }

    @Override
    public void initListener() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    public void initData() {
    }
    public static final class SuggestFactory {
        public SuggestFactory() {
        }
        public final SuggestFragment create() {
            SuggestFragment suggestFragment = new SuggestFragment();
            suggestFragment.setArguments(new Bundle());
            return suggestFragment;
        }


    }

}
