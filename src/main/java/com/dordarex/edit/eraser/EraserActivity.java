package com.dordarex.edit.eraser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivityEraserBinding;
import com.dordarex.edit.eraser.vm.EraserViewModel;
import com.dordarex.widget.BrushSliderView;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

import util.StringDecoder;

import kotlin.Unit;

public final class EraserActivity extends BasicActivity<EraserViewModel, ActivityEraserBinding> {
    public int mode;
    public String imagePath;
    public String maskPath;
    public String originalPath;
    public int selectIndex;

    @Override
    public void initData() {
        final LiveData processing = this.viewModel.getProcessing();
        final EraserActivity activity = this;
        final Function1 function = new Function1() {

            public final void onVisibilityChanged(Boolean isShow) {
                if (isShow) {
                    activity.binding.lottieView.setVisibility(View.VISIBLE);
                    activity.binding.lottieView.playAnimation();
                    return;
                }
                activity.binding.lottieView.setVisibility(View.GONE);
                activity.binding.lottieView.cancelAnimation();
            }

            @Override
            public Object invoke(Object o) {
                onVisibilityChanged((Boolean) o);
                return Unit.INSTANCE;
            }
        };
        processing.observe(this, o -> function.invoke(o));
        final LiveData resultRect = this.viewModel.getResultRect();
        final Function1 function2 = new Function1() {

            public final void onResult(RectF rectF) {

                if (activity.mode == 0) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(""), rectF.left);
                    intent.putExtra(StringDecoder.decode(""), rectF.right);
                    intent.putExtra(StringDecoder.decode(""), rectF.top);
                    intent.putExtra(StringDecoder.decode(""), rectF.bottom);
                    intent.putExtra(StringDecoder.decode(""), activity.selectIndex);
                    activity.setResult(Activity.RESULT_OK, intent);
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra(StringDecoder.decode(""), activity.originalPath);
                    intent2.putExtra(StringDecoder.decode(""), activity.imagePath);
                    intent2.putExtra(StringDecoder.decode(""), activity.maskPath);
                    intent2.putExtra(StringDecoder.decode(""), true);
                    intent2.putExtra(StringDecoder.decode(""), rectF.left);
                    intent2.putExtra(StringDecoder.decode(""), rectF.right);
                    intent2.putExtra(StringDecoder.decode(""), rectF.top);
                    intent2.putExtra(StringDecoder.decode(""), rectF.bottom);
                    activity.setResult(Activity.RESULT_OK, intent2);
                }
                activity.finish();
            }

            @Override
            public Object invoke(Object o) {
                onResult((RectF) o);
                return Unit.INSTANCE;
            }
        };
        resultRect.observe(this, o -> function2.invoke(o));
    }

    @Override
    public View getStatusBarView() {
        return this.binding.statusView;
    }

    @Override
    public void initListener() {
        this.binding.iconSave.setOnClickListener(v -> this.submitResult());
        this.binding.toolRightBtn.setOnClickListener(v -> this.submitResult());
        this.binding.iconRedo.setOnClickListener(v -> this.binding.eraseView.redo());
        this.binding.iconUndo.setOnClickListener(v -> this.binding.eraseView.undo());
        this.binding.iconEraseMode.setOnClickListener(v -> {
            if (this.binding.eraseView.toggleBrushMode() == 0) {
                this.binding.iconEraseMode.setImageDrawable(ContextCompat.getDrawable(this, com.ai.cut.R.drawable.icon_erase_mode));
            } else {
                this.binding.iconEraseMode.setImageDrawable(ContextCompat.getDrawable(this, com.ai.cut.R.drawable.icon_renew_mode));
            }
        });
        this.binding.iconBack.setOnClickListener(v -> this.onBackPressed());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(StringDecoder.decode(""))
                .navigationBarColor(StringDecoder.decode(""))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarView(this.getStatusBarView())
                .init();
    }

    @Override
    public void initView() {
        Intent intent = this.getIntent();
        this.mode = intent.getIntExtra(StringDecoder.decode(""), 0);
        this.imagePath = intent.getStringExtra(StringDecoder.decode(""));
        this.maskPath = intent.getStringExtra(StringDecoder.decode(""));
        this.originalPath = intent.getStringExtra(StringDecoder.decode(""));
        this.selectIndex = intent.getIntExtra(StringDecoder.decode(""), 0);
        if (TextUtils.isEmpty(this.imagePath) || TextUtils.isEmpty(this.maskPath) || TextUtils.isEmpty(this.originalPath)) {
            this.finish();
            return;
        }
        this.binding.eraseView.setEraseStateListener(() -> updateUndoRedoState(this));
        this.binding.iconRedo.setEnabled(false);
        this.binding.iconUndo.setEnabled(false);
        this.binding.eraseView.post(() -> this.initEraser(this));
        this.binding.eraseSizeSlider.setBrushChangeListener(new BrushSliderView.BrushChangeListener() {
            @Override
            public void onBrushWidthChanged(float f) {
                EraserActivity.this.binding.eraseView.setBrushSize(f);
            }

            @Override
            public void onBrushChangeFinished() {
                EraserActivity.this.binding.eraseView.hideBrushCursor();
            }
        });
    }

    private void updateUndoRedoState(EraserActivity activity) {
        activity.binding.iconRedo.setEnabled(activity.binding.eraseView.canRedo());
        activity.binding.iconUndo.setEnabled(activity.binding.eraseView.canUndo());
    }

    private void initEraser(EraserActivity activity) {
        activity.binding.eraseView.setImagePaths(activity.imagePath, activity.maskPath);
    }

    public final void submitResult() {
        this.viewModel.save(this.binding.eraseView.getResultBitmaps(), this.originalPath, this.maskPath);
    }


    @Override
    public void onBackPressed() {
        // Back is ignored while the processing animation is visible.
        if (this.binding.lottieView.getVisibility() == 0) {
            return;
        }
        this.setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
}
