package com.dordarex.controlai;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dordarex.basic.BasicFragment;
import com.dordarex.controlai.adapter.ControlAIListAdapter;
import com.dordarex.databinding.FragmentGenerateImageBinding;
import com.dordarex.main.MainActivity;
import com.dordarex.main.vm.MissionModel;
import com.dordarex.util.strategy.ReCutEventUtil;

import app.util2.PrefsHelper;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class LocationImageListFragment extends BasicFragment<MissionModel, FragmentGenerateImageBinding> {

    public final ControlAIListAdapter adapter = new ControlAIListAdapter();

    @Override
    public void initView() {
        adapter.setOnItemClickListener(position -> {
            ReCutEventUtil.controlEvent(StringDecoder.decode(""), "", "");
            if (getActivity() != null && getActivity() != null && getActivity() instanceof MainActivity) {
                List<String> list = adapter.getData();
                ((MainActivity) getActivity()).showGallery(list, position);
            }
        });
        binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerList.setAdapter(adapter);
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getImagePathLiveData().observe(this, selectImagePath -> {
                if (TextUtils.isEmpty(selectImagePath)) {
                    return;
                }
                String imageList = PrefsHelper.getString(StringDecoder.decode(""), "");
                String data = imageList.replace(selectImagePath, "");
                PrefsHelper.putString(StringDecoder.decode(""), data);
                loadImageList();
                Toast.makeText(getActivity(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.createWorkButton.setOnClickListener(view -> {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).selectPage(0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadImageList();
    }

    public final void loadImageList() {
        String list = PrefsHelper.getString(StringDecoder.decode(""), "");
        if (!TextUtils.isEmpty(list) && list.contains(StringDecoder.decode(""))) {
            // The separator is matched literally, not as a regular expression
            String[] tempStr = list.split(Pattern.quote(StringDecoder.decode("")));
            if (tempStr == null || tempStr.length <= 0) {
                adapter.clear();
                binding.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
            List<String> paths = new ArrayList<>();
            for (String it : tempStr) {
                if (!TextUtils.isEmpty(it)) {
                    paths.add(it);
                }
            }
            if (paths.isEmpty()) {
                adapter.clear();
                binding.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
            binding.emptyLayout.setVisibility(View.GONE);
            adapter.setImages(paths);
        } else {
            adapter.clear();
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
