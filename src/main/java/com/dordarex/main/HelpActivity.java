package com.dordarex.main;

import android.view.View;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivityHelpBinding;
import com.dordarex.main.vm.HelpViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import util.StringDecoder;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

// 新手引导vc
public final class HelpActivity extends BasicActivity<HelpViewModel, ActivityHelpBinding> {

    public final ArrayList<Integer> pictures = new ArrayList<>();

    public BannerImageAdapter<Integer> bannerAdapter;

    @Override
    public View getStatusBarView() {
        View statusBar = binding.statusBar;
        return statusBar;
    }

    @Override
    public void initListener() {
        binding.bannerHelp.addOnPageChangeListener(new OnPageChangeListener() {

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int i) {
                binding.mainLogo.setText(StringDecoder.decode("") + (i + 1) + "/" + pictures.size() + ")");
            }

            @Override public void onPageScrollStateChanged(int state) { }
        });
        binding.btnReturn.setOnClickListener(v -> {
            HelpActivity.this.finish();
        });
    }

    @Override
    public void initView() {
        pictures.add(R.drawable.pic_help_one);
        pictures.add(R.drawable.pic_help_two);
        pictures.add(R.drawable.pic_help_three);
        pictures.add(R.drawable.pic_help_four);
        pictures.add(R.drawable.pic_help_five);
        pictures.add(R.drawable.pic_help_six);
        pictures.add(R.drawable.pic_help_seven);
        pictures.add(R.drawable.pic_help_eight);
        pictures.add(R.drawable.pic_help_nine);
        bannerAdapter = new BannerImageAdapter<Integer>(pictures) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
            }
        };
        binding.bannerHelp.setAdapter(bannerAdapter);
    }

    @Override
    public void initData() {

    }
}
