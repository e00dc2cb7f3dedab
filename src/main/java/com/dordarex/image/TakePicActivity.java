package com.dordarex.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.databinding.ActivityTakePicBinding;
import com.dordarex.edit.seg.SegmentActivity;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import util.StringDecoder;

import app.imageutil.BitmapHelper;

public final class TakePicActivity extends BasicActivity<BasicViewModel, ActivityTakePicBinding> {

    public String savedPath;

    public Bitmap bitmap;

    public int mode;

    public int state;

    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result ->
    {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent intent = result.getData();
            String path = intent.getStringExtra(StringDecoder.decode(""));
            Intent data = new Intent();
            data.putExtra(StringDecoder.decode(""), path);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    });

    @Override
    public void initView() {
        mode = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        if (mode != 0) {
            savedPath = getIntent().getStringExtra(StringDecoder.decode(""));
            if (savedPath == null || TextUtils.isEmpty(savedPath)) {
                finish();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.takePicture.setOnClickListener(view -> {
            if (state == 2) {
                //save going on
                return;
            }
            if (state == 1) {
                if (bitmap != null) {
                    scheduleSave();
                } else {
                    setState(0);
                }
            } else {
                binding.cameraView.captureImage((cameraView, bytes) -> {
                    if (binding.cameraView.getFacing() == 1) {
                        //镜像翻转
                        bitmap = BitmapHelper.mirrorBitmap(false, ImageUtils.getBitmap(bytes, 0,
                                1920, 1920));
                    } else {
                        bitmap = ImageUtils.getBitmap(bytes, 0, 1920,
                                1920);
                    }
                    setState(1);
                });
            }
        });
        binding.btnClose.setOnClickListener(view -> onBackPressed());
        binding.btnSwitch.setOnClickListener(view -> binding.cameraView.toggleFacing());
    }

    public final void setState(int state) {
        switch (state) {
            case 0:
                binding.previewImage.setImageBitmap(null);
                binding.previewImage.setVisibility(View.GONE);
                bitmap = null;
                binding.takePicture.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_take_picture));
                binding.btnSwitch.setVisibility(View.VISIBLE);
                binding.takeProgress.setVisibility(View.GONE);
                break;
            case 1:
                binding.previewImage.setImageBitmap(bitmap);
                binding.previewImage.setVisibility(View.VISIBLE);
                binding.takePicture.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_take_picture_done));
                binding.btnSwitch.setVisibility(View.GONE);
                binding.takeProgress.setVisibility(View.GONE);
                break;
            default:
                //saving
                binding.takePicture.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_take_picture));
                binding.takeProgress.setVisibility(View.VISIBLE);
                break;
        }
        this.state = state;
    }

    public final void scheduleSave() {
        //先显示动画再保存
        setState(2);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            //save
            if (mode == 0) {
                String digit = "-" + System.currentTimeMillis();
                savedPath = BasicApplication.templateDir + StringDecoder.decode("") + digit;
                FileUtils.createOrExistsDir(savedPath);
                savedPath = savedPath + StringDecoder.decode("");
                FileUtils.createOrExistsDir(savedPath);
                String originPicPath = savedPath + StringDecoder.decode("");
                FileUtils.createOrExistsDir(originPicPath);
                originPicPath += StringDecoder.decode("")
                    + System.currentTimeMillis() + StringDecoder.decode("");
                ImageUtils.save(bitmap, originPicPath, Bitmap.CompressFormat.PNG, true);
                Intent intent = new Intent(this, SegmentActivity.class);
                intent.putExtra(StringDecoder.decode(""), 0);
                intent.putExtra(StringDecoder.decode(""), originPicPath);
                intent.putExtra(StringDecoder.decode(""), savedPath);
                startActivity(intent);
                finish();
            } else if (mode == 1) {
                String daPath = savedPath + StringDecoder.decode("");
                FileUtils.createOrExistsDir(daPath);
                daPath += StringDecoder.decode("") + System.currentTimeMillis()
                    + StringDecoder.decode("");
                ImageUtils.save(bitmap, daPath, Bitmap.CompressFormat.PNG, true);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), daPath);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                String daPath = savedPath + StringDecoder.decode("");
                FileUtils.createOrExistsDir(daPath);
                daPath += StringDecoder.decode("") + System.currentTimeMillis()
                    + StringDecoder.decode("");
                ImageUtils.save(bitmap, daPath, Bitmap.CompressFormat.PNG, true);
                Intent intent = new Intent(this, SegmentActivity.class);
                intent.putExtra(StringDecoder.decode(""), 2);
                intent.putExtra(StringDecoder.decode(""), daPath);
                intent.putExtra(StringDecoder.decode(""), savedPath);
                launcher.launch(intent);
            }
        }, 200);
    }

    @Override
    public void onBackPressed() {
        if (state == 2) {
            //saving by save, not to click
            return;
        }
        if (state == 1) {
            setState(0);
            return;
        }
        if (mode == 0) {
            if (savedPath != null && !TextUtils.isEmpty(savedPath)) {
                FileUtils.delete(savedPath);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.cameraView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.cameraView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.cameraView.onStop();
    }
}
