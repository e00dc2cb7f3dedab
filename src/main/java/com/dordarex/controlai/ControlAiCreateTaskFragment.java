package com.dordarex.controlai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicFragment;
import com.dordarex.controlai.adapter.HomeModelAdapter;
import com.dordarex.controlai.bean.ControlSelectImage;
import com.dordarex.controlai.bean.ModelsItemBean;
import com.dordarex.controlai.vm.ControlAiCreateTaskViewModel;
import com.dordarex.databinding.ActivityControlAiCreateTaskBinding;
import com.dordarex.main.MainActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.imageutil.BitmapHelper;
import util.StringDecoder;

/**
 * The AI image tab: a picture (picked, then cropped to 704 x 400, 400 x 704 or 512 x 512), a
 * prompt and a negative prompt with their counters, a weight and a model make a task on the AI
 * server; the waiting screen then follows it.
 */
public final class ControlAiCreateTaskFragment extends BasicFragment<ControlAiCreateTaskViewModel, ActivityControlAiCreateTaskBinding> {

    public ControlSelectImage selectedImage;
    public String uploadedPath;
    public ModelsItemBean selectedModel;
    public final HomeModelAdapter modelAdapter = new HomeModelAdapter();

    public final ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                ArrayList<LocalMedia> picked = result.getData().getParcelableArrayListExtra(StringDecoder.decode(""));
                if (picked != null && !picked.isEmpty()) {
                    crop(picked.get(0).getPath());
                }
            });

    public static ControlAiCreateTaskFragment newInstance() {
        return new ControlAiCreateTaskFragment();
    }

    /** Crops the album's picture (a content Uri from Android 10 on, else a file path) to the task size that fits its shape. */
    public final void crop(String path) {
        Uri source = BasicApplication.isAndroid10OrLater() ? Uri.parse(path) : Uri.fromFile(new File(path));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = requireContext().getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(input, null, bounds);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        int width = 512;
        int height = 512;
        if (bounds.outHeight > bounds.outWidth) {
            width = 400;
            height = 704;
        } else if (bounds.outHeight < bounds.outWidth) {
            width = 704;
            height = 400;
        }
        File target = new File(BasicApplication.downloadDir, System.currentTimeMillis() + StringDecoder.decode(""));
        UCrop.of(source, Uri.fromFile(target)).withMaxResultSize(width, height).start(requireActivity());
    }

    @Override
    public void initView() {
        binding.modelRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext(), androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        binding.modelRecycler.setAdapter(modelAdapter);
        binding.seekBar.setMax(100);
    }

    @Override
    public void initListener() {
        binding.uploadImage.setOnClickListener(v -> BitmapHelper.openAlbumSingle(requireActivity(), albumLauncher));
        binding.closeImage.setOnClickListener(v -> {
            selectedImage = null;
            uploadedPath = null;
            binding.selectImageLayout.setVisibility(View.GONE);
        });
        countLetters(binding.promptEdit, binding.promptNum);
        countLetters(binding.negativeEdit, binding.negativeNumber);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.weightEdit.setText(String.valueOf(progress / 100f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        modelAdapter.setOnModelSelectedListener((item, position) -> selectedModel = item);
        binding.createTask.setOnClickListener(v -> createTask());
    }

    private void countLetters(EditText edit, TextView counter) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(String.valueOf(s.length()));
            }
        });
    }

    public final void createTask() {
        if (selectedImage == null || TextUtils.isEmpty(uploadedPath) || selectedModel == null) {
            ToastUtils.showShort(StringDecoder.decode(""));
            return;
        }
        try {
            viewModel.createTask(uploadedPath, binding.promptEdit.getText().toString(), binding.negativeEdit.getText().toString(),
                    selectedModel.id, binding.seekBar.getProgress() / 100f, selectedImage.getWidth(), selectedImage.getHeight());
        } catch (IOException e) {
            ToastUtils.showShort(StringDecoder.decode(""));
        }
    }

    @Override
    public void initData() {
        viewModel.getModelsLiveData().observe(this, models -> {
            modelAdapter.setModels(models);
            selectedModel = models.isEmpty() ? null : models.get(0);
        });
        viewModel.getUploadedPathLiveData().observe(this, path -> uploadedPath = path);
        viewModel.getTaskResultLiveData().observe(this, taskId -> {
            if (TextUtils.isEmpty(taskId)) {
                ToastUtils.showShort(StringDecoder.decode(""));
                return;
            }
            Intent intent = new Intent(requireContext(), CreatingWaitActivity.class);
            intent.putExtra(StringDecoder.decode(""), taskId);
            intent.putExtra(StringDecoder.decode(""), uploadedPath);
            startActivity(intent);
        });
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getSelectImageLiveData().observe(this, image -> {
                if (image == null) {
                    return;
                }
                selectedImage = image;
                binding.selectImageLayout.setVisibility(View.VISIBLE);
                Glide.with(this).load(image.getImageUri()).into(binding.selectImage);
                viewModel.uploadImage(new File(Uri.parse(image.getImageUri()).getPath()));
            });
        }
        viewModel.loadModels();
    }
}
