package com.dordarex.avatar;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.avatar.AvatarFetcher;
import app.avatar.BaseAvatarService;
import app.bitmaps.BaseLayer;

import com.ai.cut.R;
import com.dordarex.avatar.adapter.DetailAdapter;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivityDetailBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.Objects;

public final class DetailActivity extends BasicActivity<DetailModel, ActivityDetailBinding> {

    public String itemId;
    public Integer position;
    public boolean editMode = false;

    public AvatarItemBean avatarBean;
    public DetailAdapter adapter;
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();

    @Override
    public View getStatusBarView() {
        return binding.statusBar;
    }

    @Override
    public void initData() {
        viewModel.getSaveState().observe(this, success -> {
            if (success) {
                ToastUtils.showShort(StringDecoder.decode(""));
            }
            toggleEditMode();
            dismissLoading();
        });
        viewModel.getSavedUris().observe(this, uris -> {
            BaseLayer.addToGallery(this, uris);
            toggleEditMode();
            dismissLoading();
        });
    }

    @Override
    public void initListener() {
        binding.btnReturn.setOnClickListener(v -> finish());

        binding.textStatus.setOnClickListener(v -> {
            toggleEditMode();
        });

        binding.iconChoose.setOnClickListener(v -> {
            // 选择当前图片
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position);
                binding.iconChoose.setImageResource(R.drawable.icon_un_choose);
            } else {
                selectedPositions.add(Objects.requireNonNull(position));
                binding.iconChoose.setImageResource(R.drawable.icon_choose);
            }
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        });
        binding.buttonShare.setOnClickListener(v -> {
            // 保存到相册
            viewModel.saveSelectedAvatars(selectedPositions, Objects.requireNonNull(avatarBean), true);
            showLoading();
        });
        binding.buttonDownload.setOnClickListener(v -> {
            if (selectedPositions.isEmpty()) {
                ToastUtils.showShort(StringDecoder.decode(""));
                return;
            }
            showLoading();
            viewModel.saveSelectedAvatars(selectedPositions, Objects.requireNonNull(avatarBean), false);
        });
    }

    public final void toggleEditMode() {
        editMode = !editMode;
        // 更新 Adapter 显示/隐藏选择框
        if (adapter != null) {
            adapter.setSelectMode(editMode);
        }
        if (editMode) {
            binding.textStatus.setText(StringDecoder.decode(""));
            binding.iconChoose.setVisibility(View.VISIBLE);
        } else {
            selectedPositions.clear();
            binding.textStatus.setText(StringDecoder.decode(""));
            binding.iconChoose.setVisibility(View.INVISIBLE);
        }
        if (!selectedPositions.contains(position)) {
            binding.iconChoose.setImageResource(R.drawable.icon_un_choose);
        } else {
            binding.iconChoose.setImageResource(R.drawable.icon_choose);
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerDetail.setLayoutManager(linearLayoutManager);
        if (getIntent().getStringExtra(StringDecoder.decode("")) != null) {
            itemId = getIntent().getStringExtra(StringDecoder.decode(""));
            position = getIntent().getIntExtra(StringDecoder.decode(""), 0);
            BaseAvatarService.getSharedFetcher().fetchDetail(itemId, new AvatarFetcher.DetailCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDetail(AvatarItemBean bean) {
                    runOnUiThread(() -> {
                        avatarBean = bean;
                        adapter = new DetailAdapter(avatarBean, selectedPositions);
                        binding.recyclerDetail.setAdapter(adapter);
                        binding.mainLogo.setText(position + 1 + "/" + avatarBean.getAvatarCount());
                        Glide.with(DetailActivity.this).load(avatarBean.getAvatars().get(position)).into(binding.image);

                        binding.recyclerDetail.scrollToPosition(position);
                        if (adapter != null) adapter.setSelectedPosition(position);
                        if (adapter != null) {
                            adapter.setItemClickListener((pos, item) -> {
                                if (adapter != null) adapter.setSelectedPosition(pos);
                                position = pos;
                                binding.mainLogo.setText(position + 1 + "/" + avatarBean.getAvatarCount());
                                Glide.with(DetailActivity.this).load(avatarBean.getAvatars().get(position)).into(binding.image);
                                if (selectedPositions.contains(position)) {
                                    binding.iconChoose.setImageResource(R.drawable.icon_choose);
                                } else {
                                    binding.iconChoose.setImageResource(R.drawable.icon_un_choose);
                                }
                            });
                        }
                        if (adapter != null) {
                            adapter.setSelectListener(pos -> {
                                if (selectedPositions.contains(pos)) {
                                    selectedPositions.remove(Integer.valueOf(pos));
                                    binding.iconChoose.setImageResource(R.drawable.icon_un_choose);
                                } else {
                                    selectedPositions.add(pos);
                                    binding.iconChoose.setImageResource(R.drawable.icon_choose);
                                }
                                if (adapter != null) {
                                    adapter.notifyItemChanged(pos);
                                }
                            });
                        }
                    });
                }
            });
        }

    }
}
