package com.dordarex.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordarex.avatar.GalleryActivity;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentAvatarMissionBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.main.adapter.AvatarMissionAdapter;
import com.dordarex.main.vm.AvatarMissionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
        BaseAvatarService.getSharedFetcher().fetchTaskList(list -> {
            // the list may come back after the page has left its screen
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showTasks(list));
            }
        });
    }

    /** Shows the user's avatar tasks as the server lists them. */
    public final void showTasks(List<AvatarItemBean> list) {
        binding.emptyGroup.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // the adapter keeps its last three rows as blank space below the tasks
        List<AvatarItemBean> rows = new ArrayList<>(list);
        rows.addAll(Collections.nCopies(3, null));
        AvatarMissionAdapter adapter = new AvatarMissionAdapter(rows);
        adapter.setItemClickListener((position, item) -> {
            if (item.getStatus() == 2) {
                Intent intent = new Intent(requireContext(), GalleryActivity.class);
                intent.putExtra(StringDecoder.decode(""), item.getId());
                startActivity(intent);
            }
        });
        binding.recyclerMission.setAdapter(adapter);
    }
}
