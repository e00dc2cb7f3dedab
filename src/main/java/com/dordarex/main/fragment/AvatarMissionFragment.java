package com.dordarex.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordarex.avatar.GalleryActivity;
import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentAvatarMissionBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.main.adapter.AvatarMissionAdapter;
import com.dordarex.main.vm.AvatarMissionModel;

import app.avatar.BaseAvatarService;
import util.StringDecoder;

/** The avatar tasks on the missions tab; a finished task opens its gallery. */
public final class AvatarMissionFragment extends BasicFragment<AvatarMissionModel, FragmentAvatarMissionBinding> {

    @Override
    public void initView() {
        binding.recyclerMission.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public void initListener() {
        binding.btnContinue.setOnClickListener(v -> {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).selectPage(2);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAvatarService.getSharedFetcher().fetchTaskList(list -> requireActivity().runOnUiThread(() -> {
            binding.emptyGroup.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            AvatarMissionAdapter adapter = new AvatarMissionAdapter(list);
            adapter.setItemClickListener((position, item) -> {
                if (item.getStatus() == 2) {
                    Intent intent = new Intent(requireContext(), GalleryActivity.class);
                    intent.putExtra(StringDecoder.decode(""), item.getId());
                    startActivity(intent);
                }
            });
            binding.recyclerMission.setAdapter(adapter);
        }));
    }
}
