package com.dordarex.edit.seg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.billing.BillingManager;
import app.imageutil.BitmapHelper;
import app.util2.PrefsHelper;

import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivitySegmentBinding;
import com.dordarex.edit.edit.EditorActivity;
import com.dordarex.edit.eraser.EraserActivity;
import com.dordarex.edit.seg.vm.SegmentViewModel;
import com.dordarex.subs.SubsActivity;
import com.dordarex.widget.SliderLoadView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import rating.RateDialogManager;

import util.StringDecoder;

public final class SegmentActivity extends BasicActivity<SegmentViewModel, ActivitySegmentBinding> {

    /**
     * 原图
     */
    public Bitmap sourceBitmap;

    /**
     * 处理后的图
     */
    public Bitmap resultBitmap;

    /**
     * 处理模式
     */
    public int mode;

    /**
     * 图片路径
     */
    public String filePath;

    /**
     * 临时文件路径
     */
    public String tempPath;

    /**
     * 预览区实际显示尺寸
     */
    public int imageWidth;
    public int imageHeight;

    public boolean hasEdits;

    /**
     * 处理结果编辑
     */
    public final ActivityResultLauncher<Intent> eraserLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onEraserResult(SegmentActivity.this, result)
    );

    /**
     * 供回调类访问界面绑定
     */
    public static final ActivitySegmentBinding bindingOf(SegmentActivity activity) {
        return activity.binding;
    }

    @Override
    public void onBackPressed() {
        // 处理中时不响应
        if (binding.sliderLoader.getState() == 1) return;
        if (binding.lottieView.getVisibility() == View.VISIBLE) return;

        if (mode == 0 || mode == 1) {
            if (tempPath != null && !TextUtils.isEmpty(tempPath)) {
                File delFile = new File(tempPath);
                File delDir = delFile.getParentFile();
                FileUtils.delete(delFile);
                if (FileUtils.isDir(delDir) && FileUtils.listFilesInDir(delDir).size() <= 1) {
                    FileUtils.delete(delDir);
                }
            }
        } else if (mode == 5) {
            FileUtils.delete(filePath);
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sourceBitmap != null) {
            sourceBitmap = null;
        }
        if (resultBitmap != null) {
            resultBitmap = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (BillingManager.Companion.isPurchased()) {
            binding.segmentTimesContainer.setVisibility(View.GONE);
            binding.segmentTimes.setText(StringDecoder.decode(""));
        } else {
            binding.segmentTimesContainer.setVisibility(View.VISIBLE);

            int remainTimes = PrefsHelper.getInt(StringDecoder.decode(""), 5);
            if (remainTimes < 0) remainTimes = 0;

            binding.segmentTimes.setText(StringDecoder.decode("") + remainTimes);
        }

        SegmentActivity activity = SegmentActivity.this;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            RateDialogManager.getInstance().showRewardRate(activity, new SegmentRewardCallback(activity));
        }, 700);
    }

    @Override
    public void initData() {
        viewModel.getBitmapLiveData().observe(this, bitmap -> {
            if (bitmap != null) {
                resultBitmap = bitmap;

                binding.sliderLoader.showDoneState();
                binding.resImg.setImageBitmap(resultBitmap);
                binding.startErase.setVisibility(View.VISIBLE);
            } else {
                binding.sliderLoader.setIdleState();
            }
        });
        viewModel.getPathLiveData().observe(this, s -> {
            binding.lottieView.cancelAnimation();
            binding.lottieView.setVisibility(View.GONE);
            binding.sliderLoader.setTouchAble(true);
        });
    }

    @Override
    public View getStatusBarView() {
        return binding.statusView;
    }

    @Override
    public void initListener() {
        binding.btnContinue.setOnClickListener(v -> onConfirmClick(SegmentActivity.this, v));

        binding.iconBack.setOnClickListener(v -> onBackClick(SegmentActivity.this, v));

        binding.startErase.setOnClickListener(v -> onEraserClick(SegmentActivity.this, v));
    }

    @Override
    public void initView() {
        if (getIntent() == null) {
            return;
        }

        mode = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        filePath = getIntent().getStringExtra(StringDecoder.decode(""));
        tempPath = getIntent().getStringExtra(StringDecoder.decode(""));
        if (filePath == null || TextUtils.isEmpty(filePath)
                || tempPath == null || TextUtils.isEmpty(tempPath)) {
            finish();
            return;
        }

        binding.lottieView.setVisibility(View.VISIBLE);
        binding.lottieView.playAnimation();
        binding.sliderLoader.setTouchAble(false);

        String outputDirPath = tempPath + StringDecoder.decode("");
        viewModel.setOutputDir(outputDirPath);
        if (mode == 1 || mode == 3) {
            sourceBitmap = BitmapHelper.loadScaledBitmap(this, filePath);
        } else {
            // 其他模式
            viewModel.setResultPath(filePath);
            viewModel.setMaskPath(filePath);
            sourceBitmap = ImageUtils.getBitmap(filePath, 1920, 1920); // 原图

            if (mode == 4) {
                String resultPath = getIntent().getStringExtra(StringDecoder.decode(""));
                String maskPath = getIntent().getStringExtra(StringDecoder.decode(""));
                hasEdits = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
                viewModel.setTop(getIntent().getFloatExtra(StringDecoder.decode(""), 0.0F));
                viewModel.setLeft(getIntent().getFloatExtra(StringDecoder.decode(""), 0.0F));
                viewModel.setRight(getIntent().getFloatExtra(StringDecoder.decode(""), 1.0F));
                viewModel.setBottom(getIntent().getFloatExtra(StringDecoder.decode(""), 1.0F));

                if (resultPath != null
                        && !TextUtils.isEmpty(resultPath)
                        && maskPath != null
                        && !TextUtils.isEmpty(maskPath)) {
                    resultBitmap = ImageUtils.getBitmap(maskPath); // 获取处理后的 maskBitmap
                    if (resultBitmap != null) {
                        viewModel.setMaskPath(maskPath);
                        viewModel.setCutPath(resultPath);
                    }
                }
            }
        }

        if (sourceBitmap == null) {
            finish();
        } else {
            if (mode == 1 || mode == 3) {
                viewModel.saveResultAsync(sourceBitmap);
            } else {
                binding.lottieView.cancelAnimation();
                binding.lottieView.setVisibility(View.GONE);
                binding.sliderLoader.setTouchAble(true);
            }

            SegmentActivity activity = SegmentActivity.this;
            binding.cardArea.post(() -> {
                float areaAspect = (float) binding.cardArea.getWidth() / binding.cardArea.getHeight();
                float imageAspect = (float) sourceBitmap.getWidth() / sourceBitmap.getHeight();

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cardContainer.getLayoutParams();

                if (imageAspect > areaAspect) {
                    imageWidth = binding.cardArea.getWidth();
                    params.height = imageHeight = (int) (binding.cardArea.getWidth() / imageAspect);
                } else {
                    imageHeight = binding.cardArea.getHeight();
                    params.width = imageWidth = (int) (binding.cardArea.getHeight() * imageAspect);
                }

                params.gravity = Gravity.CENTER;
                binding.cardContainer.setLayoutParams(params);

                binding.resImg.setImageBitmap(sourceBitmap);
                if (resultBitmap != null && hasEdits) {
                    binding.sliderLoader.showDoneState();
                    binding.startErase.setVisibility(View.VISIBLE);
                    binding.resImg.setImageBitmap(resultBitmap);
                }
            });

            binding.sliderLoader.setSliderLoadingListener(new SliderLoadView.SliderLoadingListener() {
                @Override
                public void onConfirm() {
                    int remainTimes = PrefsHelper.getInt(StringDecoder.decode(""), 5);
                    if (!BillingManager.Companion.isPurchased() && remainTimes <= 0) {
                        binding.sliderLoader.setLoadingState();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            binding.sliderLoader.setIdleState();

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (!isFinishing() && !isDestroyed()) {
                                    Intent intent = new Intent(activity, SubsActivity.class);
                                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                    activity.startActivity(intent);
                                }
                            }, 300);
                        }, 300);
                    } else {
                        if (resultBitmap == null) {
                            viewModel.segmentImage(sourceBitmap);
                            if (!BillingManager.Companion.isPurchased()) {
                                remainTimes--;
                                if (remainTimes < 0) remainTimes = 0;
                                PrefsHelper.putInt(StringDecoder.decode(""), remainTimes);
                                binding.segmentTimes.setText(StringDecoder.decode("") + remainTimes);
                            }
                            binding.sliderLoader.setLoadingState();
                        } else {
                            binding.sliderLoader.showDoneState();
                        }
                    }
                }

                @Override
                public void onProgressHigh() {
                    if (resultBitmap != null) {
                        binding.resImg.setImageBitmap(resultBitmap);
                        binding.startErase.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onProgressLow() {
                    binding.resImg.setImageBitmap(sourceBitmap);
                    binding.startErase.setVisibility(View.GONE);
                }
            });
        }
    }

    public static final void onConfirmClick(SegmentActivity activity, View v) {
        // 处理中时不响应
        if (activity.binding.sliderLoader.getState() == 1) return;
        if (activity.binding.lottieView.getVisibility() == View.VISIBLE) return;

        boolean hasEdits = activity.binding.sliderLoader.getState() != 0;
        if (hasEdits && TextUtils.isEmpty(activity.viewModel.getCutPath())) {
            activity.setResult(RESULT_CANCELED);
        } else {
            if (activity.mode == 0 || activity.mode == 1) {
                Intent intent = new Intent(activity, EditorActivity.class);
                intent.putExtra(StringDecoder.decode(""), 0);
                intent.putExtra(StringDecoder.decode(""), activity.tempPath);
                intent.putExtra(StringDecoder.decode(""), activity.viewModel.getMaskPath());
                intent.putExtra(StringDecoder.decode(""), activity.viewModel.getResultPath());
                intent.putExtra(StringDecoder.decode(""), activity.viewModel.getCutPath());
                intent.putExtra(StringDecoder.decode(""), hasEdits);
                if (hasEdits) {
                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getTop());
                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getLeft());
                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getRight());
                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getBottom());
                }
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), activity.viewModel.getMaskPath()); // 获取处理后的 maskBitmap
                intent.putExtra(StringDecoder.decode(""), activity.viewModel.getResultPath()); // 原图
                intent.putExtra(StringDecoder.decode(""), activity.viewModel.getCutPath()); // 去背结果图
                intent.putExtra(StringDecoder.decode(""), hasEdits);

                if (hasEdits) {
                    if (activity.mode == 4 && activity.viewModel.isDefaultBounds() && activity.resultBitmap != null) {
                        activity.viewModel.updateBounds(activity.resultBitmap);
                    }

                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getTop());
                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getLeft());
                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getRight());
                    intent.putExtra(StringDecoder.decode(""), activity.viewModel.getBottom());
                }
                activity.setResult(RESULT_OK, intent);
            }
        }

        activity.finish();
    }

    public static final void onBackClick(SegmentActivity activity, View v) {
        activity.onBackPressed();
    }

    public static final void onEraserClick(SegmentActivity activity, View v) {
        if (!TextUtils.isEmpty(activity.viewModel.getCutPath())
                && !TextUtils.isEmpty(activity.viewModel.getResultPath())) {
            Intent intent = new Intent(activity, EraserActivity.class);
            intent.putExtra(StringDecoder.decode(""), activity.viewModel.getResultPath());
            intent.putExtra(StringDecoder.decode(""), activity.viewModel.getCutPath());
            intent.putExtra(StringDecoder.decode(""), activity.viewModel.getMaskPath());
            intent.putExtra(StringDecoder.decode(""), 0);
            activity.eraserLauncher.launch(intent);
        }
    }

    public static final void onEraserResult(SegmentActivity activity, ActivityResult result) {
        if (result == null || result.getResultCode() != RESULT_OK || result.getData() == null) return;

        if (activity.binding != null) {
            if (activity.binding.resImg != null) {
                activity.binding.resImg.setImageBitmap(null);
            }
        }

        if (activity.resultBitmap != null) {
            activity.resultBitmap.recycle();
        }

        String maskPath = "";
        if (activity.viewModel != null) {
            maskPath = activity.viewModel.getMaskPath();
        }
        if (maskPath == null) {
            maskPath = "";
        }
        activity.resultBitmap = ImageUtils.getBitmap(maskPath);

        if (activity.resultBitmap != null) {
            if (activity.binding != null) {
                if (activity.binding.resImg != null) {
                    activity.binding.resImg.setImageBitmap(activity.resultBitmap);
                }
            }

            if (activity.viewModel != null) {
                activity.viewModel.setTop(result.getData().getFloatExtra(StringDecoder.decode(""), activity.viewModel.getTop()));
                activity.viewModel.setLeft(result.getData().getFloatExtra(StringDecoder.decode(""), activity.viewModel.getLeft()));
                activity.viewModel.setRight(result.getData().getFloatExtra(StringDecoder.decode(""), activity.viewModel.getRight()));
                activity.viewModel.setBottom(result.getData().getFloatExtra(StringDecoder.decode(""), activity.viewModel.getBottom()));
            }
        }
    }
}
