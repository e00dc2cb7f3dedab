package com.dordarex.main.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentAvatarBinding;
import com.dordarex.main.adapter.GenderAdapter;
import com.dordarex.main.bean.AvatarHomeBean;
import com.dordarex.main.vm.MainViewModel;
import com.dordarex.operaion.OperationActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SubsDialog;

/**
 * The avatars tab: sample avatars of the male (category 1) and female (category 2) styles from the
 * server; see-all shows every sample, create starts the avatar wizard after its guide.
 */
public final class AvatarFragment extends BasicFragment<MainViewModel, FragmentAvatarBinding> {

    public final ArrayList<String> maleImages = new ArrayList<>();
    public final ArrayList<String> femaleImages = new ArrayList<>();

    public static AvatarFragment newInstance() {
        return new AvatarFragment();
    }

    @Override
    public void initView() {
        binding.groupMale.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.groupFemale.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void initListener() {
        binding.buttonCreate.setOnClickListener(v -> SubsDialog.instance.showGuideDialog(requireActivity(), new SubsDialog.SubsDialogListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(requireContext(), OperationActivity.class));
            }

            @Override
            public void cancel() {
            }
        }));
        binding.seeAllOne.setOnClickListener(v -> SubsDialog.instance.showTemplateSheet(requireActivity(), maleImages));
        binding.seeAllTwo.setOnClickListener(v -> SubsDialog.instance.showTemplateSheet(requireActivity(), femaleImages));
    }

    @Override
    public void initData() {
        viewModel.getAvatarLiveData().observe(this, this::showSamples);
    }

    public final void showSamples(AvatarHomeBean home) {
        if (home == null || home.getCategory() == null) {
            return;
        }
        for (AvatarHomeBean.CategoryDTO category : home.getCategory()) {
            List<String> images = category.getImageList() == null ? new ArrayList<>() : category.getImageList();
            ArrayList<String> target = category.getCategoryId() != null && category.getCategoryId() == 2 ? femaleImages : maleImages;
            target.clear();
            target.addAll(images);
        }
        binding.groupMale.setAdapter(new GenderAdapter(maleImages));
        binding.groupFemale.setAdapter(new GenderAdapter(femaleImages));
    }
}
