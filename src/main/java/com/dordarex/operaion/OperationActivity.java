package com.dordarex.operaion;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.databinding.ActivityOperationBinding;
import com.dordarex.operaion.adapter.OperationStateAdapter;
import com.dordarex.operaion.fragment.AvatarStyleFragment;
import com.dordarex.operaion.fragment.AvatarSubsNewFragment;
import com.dordarex.operaion.fragment.GenderFragment;
import com.dordarex.operaion.fragment.SuggestFragment;
import com.dordarex.operaion.fragment.WaitingFragment;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import app.imageutil.BitmapHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;

public final class OperationActivity extends BasicActivity<OperationModel, ActivityOperationBinding> {
    public int mode = 1;

    public String entrance = StringDecoder.decode("");

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public OperationStateAdapter adapter;

    public final ActivityResultLauncher<Intent> pickLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onPictureResult(OperationActivity.this, result));

    public boolean navigationEnabled = true;

    public final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    public static final Object getBinding(OperationActivity operationActivity) {
        return operationActivity.binding;
    }

    public static final void refreshStepUi(OperationActivity operationActivity) {
        operationActivity.updateStepUi();
    }

    public static final void setNavigationEnabled(OperationActivity operationActivity, boolean enabled) {
        operationActivity.navigationEnabled = enabled;
    }

    public static final void invokeObserver(Function1 function, Object object) {
        Intrinsics.checkNotNullParameter(function, StringDecoder.decode(""));
        function.invoke(object);
    }

    public static final void onPreviousClick(OperationActivity operationActivity, View view) {
        Intrinsics.checkNotNullParameter(operationActivity, StringDecoder.decode(""));
        if (!operationActivity.navigationEnabled) {
            return;
        }
        if (((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() == 0 || ((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() == 4) {
            operationActivity.finish();
        } else {
            ((ActivityOperationBinding) operationActivity.binding).pageContainer.setCurrentItem(((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() - 1);
            operationActivity.updateStepUi();
        }
    }

    public static final void onNextClick(OperationActivity operationActivity, View view) {
        Intrinsics.checkNotNullParameter(operationActivity, StringDecoder.decode(""));
        if (!operationActivity.navigationEnabled) {
            return;
        }
        if (((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() == 0) {
            ((ActivityOperationBinding) operationActivity.binding).pageContainer.setCurrentItem(((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() + 1);
        } else if (((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() == 1) {
            ((ActivityOperationBinding) operationActivity.binding).pageContainer.setCurrentItem(((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() + 1);
        } else if (((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() == 2) {
            BitmapHelper.requestImagePermissions(operationActivity, z -> onPermissionResult(operationActivity, z));
        } else if (((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() == 3) {
            Fragment findFragmentByTag = operationActivity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(""));
            Intrinsics.checkNotNull(findFragmentByTag, StringDecoder.decode(""));
            ((AvatarSubsNewFragment) findFragmentByTag).purchaseSelectedPackage();
        } else {
            operationActivity.finish();
        }
    }

    public static final void onPermissionResult(OperationActivity operationActivity, boolean z) {
        Intrinsics.checkNotNullParameter(operationActivity, StringDecoder.decode(""));
        if (z) {
            ReCutEventUtil.showChoosePicture5();
            operationActivity.launchPicker();
        }
    }

    public static final void onFirstHelpClick(OperationActivity operationActivity, View view) {
        Intrinsics.checkNotNullParameter(operationActivity, StringDecoder.decode(""));
        operationActivity.openUrl(StringDecoder.decode(""));
    }

    public static final void onSecondHelpClick(OperationActivity operationActivity, View view) {
        Intrinsics.checkNotNullParameter(operationActivity, StringDecoder.decode(""));
        operationActivity.openUrl(StringDecoder.decode(""));
    }

    public static final void onPictureResult(OperationActivity operationActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(operationActivity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activityResult, StringDecoder.decode(""));
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
            Intent data = activityResult.getData();
            Intrinsics.checkNotNull(data);
            ArrayList<LocalMedia> parcelableArrayListExtra = data.getParcelableArrayListExtra(StringDecoder.decode(""));
            if (parcelableArrayListExtra == null) {
                return;
            }
            if (parcelableArrayListExtra.isEmpty() || parcelableArrayListExtra.size() < 5 || parcelableArrayListExtra.size() > 20) {
                ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
                return;
            }
            ReCutEventUtil.showChoosePictureSuccess6();
            operationActivity.selectedMedia.clear();
            for (LocalMedia localMedia : parcelableArrayListExtra) {
                operationActivity.selectedMedia.add(localMedia);
            }
            String str = "-" + System.currentTimeMillis();
            FileUtils.createOrExistsDir(BasicApplication.rootDir + StringDecoder.decode("") + str);
            if (((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() == 2) {
                ((ActivityOperationBinding) operationActivity.binding).pageContainer.setCurrentItem(((ActivityOperationBinding) operationActivity.binding).pageContainer.getCurrentItem() + 1);
            }
        }
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final void openUrl(String str) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(str));
        startActivity(intent);
    }

    public final void updateStepUi() {
        int currentItem = this.binding.pageContainer.getCurrentItem();
        if (currentItem == 0) {
            this.binding.picProcess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_step_1));
            this.binding.textCreate.setText(StringDecoder.decode(""));
            this.binding.linkPrivacy.setVisibility(View.INVISIBLE);
            this.binding.policy.setVisibility(View.INVISIBLE);
            this.binding.textAnd.setVisibility(View.INVISIBLE);
        } else if (currentItem == 1) {
            this.binding.picProcess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_step_2));
            this.binding.textCreate.setText(StringDecoder.decode(""));
            this.binding.linkPrivacy.setVisibility(View.INVISIBLE);
            this.binding.policy.setVisibility(View.INVISIBLE);
            this.binding.textAnd.setVisibility(View.INVISIBLE);
        } else if (currentItem == 2) {
            this.binding.picProcess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_step_3));
            this.binding.textCreate.setText(StringDecoder.decode(""));
            this.binding.linkPrivacy.setVisibility(View.INVISIBLE);
            this.binding.policy.setVisibility(View.INVISIBLE);
            this.binding.textAnd.setVisibility(View.INVISIBLE);
        } else if (currentItem != 3) {
            this.binding.picProcess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_step_5));
            this.binding.textCreate.setText(StringDecoder.decode(""));
            this.binding.linkPrivacy.setVisibility(View.INVISIBLE);
            this.binding.policy.setVisibility(View.INVISIBLE);
            this.binding.textAnd.setVisibility(View.INVISIBLE);
        } else {
            this.binding.picProcess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.line_step_4));
            this.binding.textCreate.setText(StringDecoder.decode(""));
            this.binding.linkPrivacy.setVisibility(View.VISIBLE);
            this.binding.policy.setVisibility(View.VISIBLE);
            this.binding.textAnd.setVisibility(View.VISIBLE);
        }
    }

    public final void setMode(int n2) {
        this.mode = n2;
    }

    public final void setEntrance(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        this.entrance = str;
    }

    final class CreateStateObserver extends Lambda implements Function1 {
        public final void onCreateStateChanged(Boolean bool) {
            Intrinsics.checkNotNullExpressionValue(bool, StringDecoder.decode(""));
            if (bool.booleanValue()) {
                if (Intrinsics.areEqual(OperationActivity.this.getEntrance(), StringDecoder.decode(""))) {
                    ReCutEventUtil.createStart(StringDecoder.decode(""));
                } else {
                    ReCutEventUtil.createStart(StringDecoder.decode(""));
                }
                ((ActivityOperationBinding) OperationActivity.getBinding(OperationActivity.this)).buttonCreate.setBackground(ContextCompat.getDrawable(OperationActivity.this, R.drawable.bg_avatar_continue_btn));
                navigationEnabled = true;
            }
        }

        @Override
        public Object invoke(Object object) {
            onCreateStateChanged((Boolean) object);
            return Unit.INSTANCE;
        }

        CreateStateObserver() {
            super(1);
        }
    }

    public final void launchPicker() {
        BitmapHelper.openAlbumMultiple(this, pickLauncher);
    }

    @Override
    public void onBackPressed() {
        if (!navigationEnabled) {
            return;
        }
        if (this.binding.pageContainer.getCurrentItem() == 0 || this.binding.pageContainer.getCurrentItem() == 4) {
            finish();
        } else {
            this.binding.pageContainer.setCurrentItem(this.binding.pageContainer.getCurrentItem() - 1);
            updateStepUi();
        }
    }

    @Override
    public void initData() {
        OperationModel operationModel = (OperationModel) this.viewModel;
        if (operationModel != null) {
            LiveData<Boolean> createSuccess = operationModel.getCreateSuccess();
            if (createSuccess != null) {
                CreateStateObserver createStateObserver = new CreateStateObserver();
                createSuccess.observe(this, o -> invokeObserver(createStateObserver, o));
            }
        }
    }

    @Override
    public View getStatusBarView() {
        View view = this.binding.statusBar;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void initListener() {
        this.binding.btnReturn.setOnClickListener(view -> onPreviousClick(OperationActivity.this, view));
        this.binding.buttonCreate.setOnClickListener(view -> onNextClick(OperationActivity.this, view));

        this.binding.pageContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onPageSelected(int n2) {
                ((ActivityOperationBinding) ((OperationActivity) OperationActivity.this).binding).mainLogo.setText(StringDecoder.decode("") + (n2 + 1));
                refreshStepUi(OperationActivity.this);
            }
        });
        TextView textView = this.binding.linkPrivacy;
        if (textView != null) {
            textView.setOnClickListener(view -> onFirstHelpClick(OperationActivity.this, view));
        }
        TextView textView2 = this.binding.policy;
        if (textView2 != null) {
            textView2.setOnClickListener(view -> onSecondHelpClick(OperationActivity.this, view));
        }
    }

    @Override
    public void initView() {
        this.fragments.add(AvatarStyleFragment.factory.create());
        this.fragments.add(GenderFragment.factory.create());
        this.fragments.add(SuggestFragment.factory.create());
        this.fragments.add(AvatarSubsNewFragment.Companion.newInstance());
        this.fragments.add(WaitingFragment.factory.create());
        this.adapter = new OperationStateAdapter(getSupportFragmentManager(), this.getLifecycle(), this.fragments);
        this.binding.pageContainer.setAdapter(this.adapter);
        this.binding.pageContainer.setUserInputEnabled(false);
        updateStepUi();
    }

    public final void validateName(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
    }

    public final void validateLabel(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
    }

    public final void onStepChanged(int n2) {
    }

    public final void submitAvatar(int n2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        this.viewModel.createAvatar(n2, str, str2, this.mode, this.selectedMedia, this);
        this.binding.pageContainer.setCurrentItem(this.binding.pageContainer.getCurrentItem() + 1);
        this.binding.buttonCreate.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_avatar_continue_negative_btn));
        navigationEnabled = false;
    }
}
