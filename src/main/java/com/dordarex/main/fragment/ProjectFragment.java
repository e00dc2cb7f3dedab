package com.dordarex.main.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.DialogUnlockProjectBinding;
import com.dordarex.databinding.FragmentProjectBinding;
import com.dordarex.edit.edit.EditorActivity;
import com.dordarex.edit.util.db.ProjectDatabase;
import com.dordarex.edit.util.db.ProjectEntity;
import com.dordarex.main.MainActivity;
import com.dordarex.main.adapter.ProjectAdapter;
import com.dordarex.main.vm.MainViewModel;
import com.dordarex.subs.SubsActivity;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.StringDecoder;

import app.billing.BillingManager;

public final class ProjectFragment extends BasicFragment<MainViewModel, FragmentProjectBinding> {

    static {
        new Companion();
    }

    public ProjectAdapter adapter;
    public int selectedPosition = -1;
    public final List<ProjectEntity> projects = new ArrayList<>();

    // 注册一个 ActivityResultLauncher，用于启动编辑器并处理结果。
    // The ActivityResultLauncherであり、エディターを起動して結果を処理するために使用されます。
    // This is the ActivityResultLauncher is used to launch the editor and process the result.
    public final ActivityResultLauncher<Intent> editorLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK && ProjectFragment.this.selectedPosition != -1) {
                                ProjectFragment.this.adapter.notifyItemRangeChanged(ProjectFragment.this.selectedPosition, 1);
                            }
                        }
                    });

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        this.binding.projectRecycler.setLayoutManager(gridLayoutManager);
        this.adapter = new ProjectAdapter(this.projects, new ProjectAdapter.ProjectActionListener() {
            @Override
            public void onOpenProject(int position, ProjectEntity entity) {
                if (ProjectFragment.this.getActivity() == null || !(ProjectFragment.this.getActivity() instanceof MainActivity)) {
                    return;
                }

                // Project's pop window menu
                // プロジェクトのポップアップメニュー
                // プロジェクトのポップアップメニュー
                ((MainActivity) Objects.requireNonNull(ProjectFragment.this.getActivity()))
                        .showProjectPopup(entity, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ProjectFragment.this.launchEditor(position, entity);
                    }
                });
            }

            @Override
            public void onEditProject(int position, ProjectEntity entity) {

                // if the item position is 10 or more, and is not vip, then show unlock dialog
                // 項目の位置が 10 以上で、VIP でない場合、ロック解除ダイアログを表示する
                // 如果项目位置大于等于10，并且不是VIP，则显示解锁对话框
                if (position < 10 || BillingManager.Companion.isPurchased()) {

                    ProjectFragment.this.launchEditor(position, entity);
                } else {

                    ProjectFragment.this.showUnlockDialog();
                }
            }
        });
        this.binding.projectRecycler.setAdapter(this.adapter);
    }

    public final void launchEditor(int position, ProjectEntity entity) {
        Intent intent = new Intent(getContext(), EditorActivity.class);

        intent.putExtra(StringDecoder.decode(""), 2);

        int canvasRatio = -1;
        if (entity.getCanvasHeight() == entity.getCanvasWidth()) {
            canvasRatio = 3;
        }
        intent.putExtra(StringDecoder.decode(""), canvasRatio);

        intent.putExtra(StringDecoder.decode(""), entity.getProjectId());

        selectedPosition = position;
        editorLauncher.launch(intent);
    }

    @Override
    public void initListener() {
        this.binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ProjectFragment.this.getActivity() == null || !(ProjectFragment.this.getActivity() instanceof MainActivity)) {
                    return;
                }
                ((MainActivity) Objects.requireNonNull(ProjectFragment.this.getActivity())).selectPage(0);
            }
        });
    }

    @Override
    public void initData() {
        LiveData<List<ProjectEntity>> projectLiveData = ProjectDatabase.getProjectDao().getAllProjects();
        projectLiveData.observe(this, new Observer<List<ProjectEntity>>() {
            @Override
            public void onChanged(List<ProjectEntity> projectEntities) {
                ProjectFragment.this.projects.clear();
                ProjectFragment.this.projects.addAll(projectEntities);
                if (ProjectFragment.this.projects.size() == 0) {
                    ProjectFragment.this.binding.emptyGroup.setVisibility(View.VISIBLE);
                    ProjectFragment.this.binding.projectRecycler.setVisibility(View.GONE);
                } else {
                    ProjectFragment.this.binding.emptyGroup.setVisibility(View.GONE);
                    ProjectFragment.this.binding.projectRecycler.setVisibility(View.VISIBLE);
                }
                ProjectFragment.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void showUnlockDialog() {
        DialogUnlockProjectBinding dialogBinding = DialogUnlockProjectBinding.inflate(getLayoutInflater());

        AlertDialog unlockDialog = new AlertDialog.Builder(getContext())
                .setView(dialogBinding.getRoot())
                .setCancelable(true)
                .create();

        dialogBinding.btnUnlock.setOnClickListener(v -> {
            unlockDialog.dismiss();
            Intent intent = new Intent(getContext(), SubsActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            startActivity(intent);
        });

        unlockDialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(unlockDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        unlockDialog.show();
        // 设置对话框的宽度，减少宽度
        Window window = unlockDialog.getWindow();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        Objects.requireNonNull(window).setLayout((int) (screenWidth * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
