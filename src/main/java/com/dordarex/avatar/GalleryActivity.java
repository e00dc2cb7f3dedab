package com.dordarex.avatar;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.avatar.AvatarFetcher;
import app.avatar.BaseAvatarService;

import com.dordarex.avatar.adapter.GeneratedAdapter;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivityGalleryBinding;

import datetime.DateFormatter;

import util.StringDecoder;

public final class GalleryActivity extends BasicActivity<GalleryModel, ActivityGalleryBinding> {

    public String itemId;
    public AvatarItemBean avatarBean;
    public GeneratedAdapter adapter;

    @Override
    public View getStatusBarView() {
        return binding.statusBar;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.btnReturn.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerGenerated.setLayoutManager(gridLayoutManager);

        if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            itemId = getIntent().getStringExtra(StringDecoder.decode(""));
            BaseAvatarService.getSharedFetcher().fetchDetail(itemId, new AvatarFetcher.DetailCallback() {
                @Override
                public void onDetail(AvatarItemBean bean) {
                    runOnUiThread(() -> {
                        avatarBean = bean;
                        adapter = new GeneratedAdapter(avatarBean);
                        binding.recyclerGenerated.setAdapter(adapter);
                        binding.mainLogo.setText(DateFormatter.format(avatarBean.getCreatedAt()));
                        if (adapter != null) {
                            adapter.setItemClickListener((pos, item) -> {
                                // 点击后进入 DetailActivity 并传入点击索引
                                Intent intent = new Intent(GalleryActivity.this, DetailActivity.class);
                                intent.putExtra(StringDecoder.decode(""), itemId);
                                intent.putExtra(StringDecoder.decode(""), pos);
                                startActivity(intent);
                            });
                        }
                    });
                }
            });
        }
    }
}
