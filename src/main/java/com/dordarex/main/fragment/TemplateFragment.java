package com.dordarex.main.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.ai.cut.R;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicFragment;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.databinding.FragmentTemplateBinding;
import com.dordarex.edit.edit.EditorActivity;
import com.dordarex.main.adapter.HomeGroupAdapter;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.main.bean.TemplateHomeBean;
import com.dordarex.main.vm.MainViewModel;
import com.dordarex.subs.SubsActivity;
import com.dordarex.widget.NoScrollPager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.util.List;
import java.util.Objects;

import util.StringDecoder;

import app.util2.PrefsHelper;

import toolpanel.ToolAdapters;

import app.billing.BillingManager;

import download.font.DownloadHelper;

public final class TemplateFragment extends BasicFragment<MainViewModel, FragmentTemplateBinding> {

    public static final Companion Companion = new Companion();
    public HomeGroupAdapter adapter;
    public AlertDialog loadingDialog2;

    // Gives the item listener access to the view model
    public static final BasicViewModel viewModelOf(TemplateFragment fragment) {
        return fragment.viewModel;
    }

    public final void showLoadingDialog() {
        if (this.loadingDialog2 == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setView(getLayoutInflater().inflate(R.layout.dialog_downloading, (ViewGroup) null));
            this.loadingDialog2 = builder.create();
            Objects.requireNonNull(this.loadingDialog2.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            this.loadingDialog2.setCanceledOnTouchOutside(false);
            this.loadingDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    DownloadHelper.cancelDownload();
                }
            });
        }
        this.loadingDialog2.show();
        this.loadingDialog2.getWindow().setLayout(ConvertUtils.dp2px(100.0f), ConvertUtils.dp2px(120.0f));
    }

    public final void dismissLoadingDialog() {
        AlertDialog alertDialog = this.loadingDialog2;
        if (alertDialog != null) {
            try {
                alertDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void downloadTemplate(TemplateHomeBean homeEntity, boolean showRatio) {
        DownloadHelper.downloadTemplate(homeEntity, new DownloadHelper.DownloadCallback() {
            @Override
            public void onStart() {
                TemplateFragment.this.showLoadingDialog();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure() {
                TemplateFragment.this.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String path) {
                String unzipPath = TemplateFragment.this.viewModel.unzipTemplate(homeEntity, path);
                TemplateFragment.this.dismissLoadingDialog();
                if (unzipPath != null && !TextUtils.isEmpty(unzipPath)) {
                    PrefsHelper.putInt(homeEntity.getTemplateName() + StringDecoder.decode("SQ==") + homeEntity.getVersion(), 1);
                    Intent intent = new Intent(TemplateFragment.this.getContext(), EditorActivity.class);
                    intent.putExtra(StringDecoder.decode(""), 1);
                    int canvasRatio = -1;
                    if (showRatio) {
                        canvasRatio = 3;
                    }
                    intent.putExtra(StringDecoder.decode(""), canvasRatio);
                    intent.putExtra(StringDecoder.decode(""), unzipPath);
                    intent.putExtra(StringDecoder.decode(""), homeEntity.getTemplateName());
                    TemplateFragment.this.startActivity(intent);
                }
            }
        });
    }

    public final boolean handleTemplateClick(TemplateHomeBean homeEntity, boolean showRatio) {
        if (homeEntity.isPro() && !BillingManager.Companion.isPurchased()) {
            Intent intent = new Intent(getContext(), SubsActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            startActivity(intent);
            return false;
        }
        String key = homeEntity.getTemplateName() + StringDecoder.decode("SQ==") + homeEntity.getVersion();
        String localPath = BasicApplication.materialDir + StringDecoder.decode("") + key + StringDecoder.decode("");
        boolean exists = PrefsHelper.getInt(key, -1) == 1;
        if (!exists) {
            downloadTemplate(homeEntity, showRatio);
        } else if (FileUtils.isFileExists(localPath)) {
            String unzipPath = this.viewModel.unzipTemplate(homeEntity, localPath);
            if (!TextUtils.isEmpty(unzipPath)) {
                Intent intent2 = new Intent(getContext(), EditorActivity.class);
                intent2.putExtra(StringDecoder.decode(""), 1);
                int canvasRatio = -1;
                if (showRatio) {
                    canvasRatio = 3;
                }
                intent2.putExtra(StringDecoder.decode(""), canvasRatio);
                intent2.putExtra(StringDecoder.decode(""), unzipPath);
                intent2.putExtra(StringDecoder.decode(""), homeEntity.getTemplateName());
                startActivity(intent2);
            } else {
                downloadTemplate(homeEntity, showRatio);
            }
        } else {
            PrefsHelper.putInt(key, -1);
            downloadTemplate(homeEntity, showRatio);
        }
        return true;
    }

    public final void openEditor(int mode) {
        String projectDir = this.viewModel.createPresetDir();
        String filePath = projectDir + StringDecoder.decode("");
        Intent intent = new Intent(getContext(), EditorActivity.class);
        intent.putExtra(StringDecoder.decode(""), mode);
        intent.putExtra(StringDecoder.decode(""), projectDir);
        intent.putExtra(StringDecoder.decode(""), filePath);
        startActivity(intent);
    }

    @Override
    public void initView() {
        this.binding.groupRecycler.setLayoutManager(ToolAdapters.INSTANCE.createVerticalLayoutManager(getContext()));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        this.viewModel.getCategoryLiveData().observe(this, new Observer<List<HomeBean.HomeCategoryBean>>() {
            @Override
            public void onChanged(List<HomeBean.HomeCategoryBean> categories) {
                TemplateFragment.this.adapter = new HomeGroupAdapter(TemplateFragment.this.getContext(), categories, new TemplateItemListener(TemplateFragment.this));
                TemplateFragment.this.binding.groupRecycler.setAdapter(TemplateFragment.this.adapter);
                TemplateFragment.this.binding.groupRecycler.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int i = event.getAction() & 255;
                        if (i == 1 || i == 3) {
                            NoScrollPager.swipeEnabled = true;
                            return false;
                        }
                        return false;
                    }
                });
                TemplateFragment.this.binding.groupRecycler.setNestedScrollingEnabled(false);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    public static final TemplateFragment newInstance() {
        return Companion.create();
    }

    public static final class Companion {
        public Companion() {
        }

        public final TemplateFragment create() {
            TemplateFragment fragment = new TemplateFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
