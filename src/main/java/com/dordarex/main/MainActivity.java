package com.dordarex.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.avatar.BaseAvatarService;
import dao.ProjectDao;
import app.imageutil.BitmapHelper;
import app.util2.PrefsHelper;

import com.ai.cut.R;
import com.dordarex.avatar.bean.AvatarBean;
import com.dordarex.basic.BasicActivity;
import com.dordarex.basic.BasicApplication;
import com.dordarex.controlai.adapter.GalleryCardAdapter;
import com.dordarex.controlai.bean.ControlSelectImage;
import com.dordarex.databinding.ActivityMainBinding;
import com.dordarex.databinding.DialogProjectPopBinding;
import com.dordarex.edit.edit.EditorActivity;
import com.dordarex.edit.seg.BatchSegmentActivity;
import com.dordarex.edit.seg.SegmentActivity;
import com.dordarex.edit.util.db.ProjectDatabase;
import com.dordarex.edit.util.db.ProjectEntity;
import com.dordarex.image.TakePicActivity;
import com.dordarex.main.adapter.FirstPagerAdapter;
import com.dordarex.main.vm.MainViewModel;
import com.dordarex.subs.AvatarSubsActivity;
import com.dordarex.subs.SettingActivity;
import com.dordarex.subs.SubsActivity;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.dordarex.widget.HomeTabView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

public final class MainActivity extends BasicActivity<MainViewModel, ActivityMainBinding> {
    public int currentTab;
    public FirstPagerAdapter pagerAdapter;
    public LinearLayoutManager layoutManager;

    public boolean is第一次 = true;
    public long lastClickTime;
    public PopupWindow popupWindow;
    public ProjectEntity selectedProject;
    private View.OnClickListener popupEditListener;
    public final GalleryCardAdapter galleryAdapter = new GalleryCardAdapter(StringDecoder.decode(""));

    public final MutableLiveData<ControlSelectImage> selectImageLiveData = new MutableLiveData<>();
    public final Handler handler3 = new Handler(Looper.getMainLooper());

    public final List<HomeTabView> tabViews = new ArrayList<>();

    public final ActivityResultLauncher<Intent> avatarLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    int pickType = 1;
                    String resultRole = "";
                    String resultImagePath = "";

                    if (result.getData() != null && result.getData().getStringExtra(StringDecoder.decode("")) != null) {
                        if (result.getData() != null && result.getData().getStringExtra(StringDecoder.decode("")) != null) {
                            pickType = result.getData() != null ? result.getData().getIntExtra(StringDecoder.decode(""),
                                    1) : 1;
                            resultRole = String.valueOf(result.getData() != null ? result.getData().getStringExtra(StringDecoder.decode("")) : null);
                            resultImagePath = result.getData() != null ? result.getData().getStringExtra(StringDecoder.decode("")) : null;
                        }
                    }
                    String typeName = pickType != 0 ? (pickType != 1 ? StringDecoder.decode("") : StringDecoder.decode("")) : StringDecoder.decode("");
                    BaseAvatarService.getSharedSubmitter().submitAvatar(new AvatarBean(1, typeName, resultRole, resultImagePath), new AvatarRequestCallback(this));
                }
            });

    public final ActivityResultLauncher<Intent> singlePickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data;
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent intentData = result.getData();
                    ArrayList<LocalMedia> medias = intentData.getParcelableArrayListExtra(
                            StringDecoder.decode(""));
                    if (medias == null || medias.isEmpty())
                        return;
                    String inputPath = medias.get(0).getPath();
                    String timestamp = "-" + System.currentTimeMillis();
                    String outputDir = BasicApplication.templateDir +
                            StringDecoder.decode("") + timestamp;
                    FileUtils.createOrExistsDir(outputDir);
                    outputDir += StringDecoder.decode("");
                    FileUtils.createOrExistsDir(outputDir);

                    data = new Intent(MainActivity.this, SegmentActivity.class);
                    data.putExtra(StringDecoder.decode(""), 1);
                    data.putExtra(StringDecoder.decode(""), inputPath);
                    data.putExtra(StringDecoder.decode(""), outputDir);
                    startActivity(data);
                }
            });

    public final ActivityResultLauncher<Intent> multiPickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data;
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent intentData = result.getData();
                    ArrayList<LocalMedia> medias = intentData.getParcelableArrayListExtra(
                            StringDecoder.decode(""));
                    if (medias == null || medias.isEmpty())
                        return;
                    if (medias.size() == 1) {
                        String inputPath = medias.get(0).getPath();
                        String timestamp = "-" + System.currentTimeMillis();
                        String outputDir = BasicApplication.templateDir +
                                StringDecoder.decode("") + timestamp;
                        FileUtils.createOrExistsDir(outputDir);
                        outputDir += StringDecoder.decode("");
                        FileUtils.createOrExistsDir(outputDir);

                        data = new Intent(MainActivity.this, SegmentActivity.class);
                        data.putExtra(StringDecoder.decode(""), 1);
                        data.putExtra(StringDecoder.decode(""), inputPath);
                        data.putExtra(StringDecoder.decode(""), outputDir);
                        startActivity(data);
                    } else {
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < medias.size(); i++) {
                            paths.add(medias.get(i).getPath());
                        }
                        data = new Intent(MainActivity.this, BatchSegmentActivity.class);
                        data.putStringArrayListExtra(StringDecoder.decode(""), paths);
                        startActivity(data);
                    }
                }
            });

    public static final Handler getHandler(MainActivity activity) {
        return activity.handler3;
    }

    public static final Object getViewBinding(MainActivity activity) {
        return activity.binding;
    }

    public final void initProjectPopup(View.OnClickListener listener) {
        popupEditListener = listener;
        DialogProjectPopBinding binding = DialogProjectPopBinding.inflate(getLayoutInflater());
        popupWindow = new PopupWindow(binding.getRoot(), -1, -2, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            selectedProject = null;
            MainActivity.this.binding.editPopShadow.setVisibility(View.GONE);
            ImmersionBar.with(MainActivity.this)
                    .statusBarColor(R.color.white)
                    .init();
        });

        binding.editDelete.setOnClickListener(v -> {
            viewModel.deleteProject(selectedProject);
            popupWindow.dismiss();
        });
        binding.editCopy.setOnClickListener(v -> {
            if (selectedProject == null) return;
            ProjectDao dao = ProjectDatabase.getProjectDao();
            ProjectEntity copy = dao.getProjectById(selectedProject.getProjectId());
            copy.setProjectId(0L);
            ProjectDatabase.getProjectDao().insert(copy);
            popupWindow.dismiss();
        });
        binding.editEdit.setOnClickListener(v -> onPopupItemClick(popupEditListener, v));
        binding.btnCancel.setOnClickListener(v -> onPopupCancelClick(v));
    }

    private void onPopupItemClick(View.OnClickListener listener, View it) {
        listener.onClick(it);
        popupWindow.dismiss();
    }

    private void onPopupCancelClick(View it) {
        popupWindow.dismiss();
    }

    public final void updateTabOffset(int position, float offset) {
        tabViews.get(position).setXPercentage(1f - offset);

        if (offset > 0f) {
            tabViews.get(position + 1).setXPercentage(offset);
        }
    }

    public final void selectPage(int position) {
        binding.mainViewpager.setCurrentItem(position, true);
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.bigLayout != null && binding.bigLayout.getVisibility() == View.VISIBLE) {
            binding.bigLayout.setVisibility(View.GONE);
            return;
        }

        // A second back press within two seconds sends the app to the home screen
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 2000) {
            ToastUtils.showShort(StringDecoder.decode(""), new Object[0]);
            lastClickTime = now;
        } else {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringDecoder.decode(""));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (is第一次) {
            is第一次 = false;
        }
        if (BasicApplication.isPolicyAccepted) {
            binding.mainViewpager.setCurrentItem(2, true);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(StringDecoder.decode(""))
                .navigationBarColor(StringDecoder.decode(""))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarView( binding.statusBar)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        pagerAdapter = new FirstPagerAdapter(getSupportFragmentManager());
        binding.btnSubs.setVisibility(View.VISIBLE);
        PrefsHelper.putInt(StringDecoder.decode(""), 1);

        // tabViews module indicators from left to right
        tabViews.add( binding.tabControlAi);
        tabViews.add( binding.tabTemplate);
        tabViews.add( binding.tabAvatar);
        tabViews.add( binding.tabProject);

        // Configure ViewPager
         binding.mainViewpager.setOffscreenPageLimit(4);
         binding.mainViewpager.setAdapter(pagerAdapter);
         binding.mainViewpager.setNestedScrollingEnabled(false);

        // Add page change listener to sync tabs and header with viewpager
         binding.mainViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                updateTabOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    ReCutEventUtil.controlEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    );
                     binding.btnSubs.setVisibility(View.VISIBLE);
                     binding.btnDiscord.setVisibility(View.VISIBLE);
                     binding.mainLogo.setImageDrawable(
                            ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_control_ai)
                    );
                }
                if (position == 1) {
                     binding.btnSubs.setVisibility(View.VISIBLE);
                     binding.btnDiscord.setVisibility(View.VISIBLE);
                     binding.mainLogo.setImageDrawable(
                            ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_home_title)
                    );
                }

                if (position == 2) {
                     binding.btnSubs.setVisibility(View.INVISIBLE);
                     binding.btnDiscord.setVisibility(View.INVISIBLE);
                     binding.mainLogo.setImageDrawable(
                            ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_avatar_title)
                    );
                }

                if (position == 3) {
                    ReCutEventUtil.controlEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    );
                     binding.btnSubs.setVisibility(View.VISIBLE);
                     binding.btnDiscord.setVisibility(View.VISIBLE);
                     binding.mainLogo.setImageDrawable(
                            ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_home_project)
                    );
                }
            }
        });

        ( binding.tabControlAi ).setOnClickListener(v -> {
            ReCutEventUtil.controlEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            );
            currentTab = 0;
             binding.mainViewpager.setCurrentItem(0, true);
        });

        ( binding.tabTemplate ).setOnClickListener(v -> {
            currentTab = 1;
             binding.mainViewpager.setCurrentItem(1,true);
        });

        ( binding.tabAvatar ).setOnClickListener(v -> {
            currentTab = 2;
             binding.mainViewpager.setCurrentItem(2,true);
        });

        ( binding.tabProject ).setOnClickListener(v -> {
            ReCutEventUtil.controlEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            );
            currentTab = 3;
             binding.mainViewpager.setCurrentItem(3,true);

        });

        (binding.btnHelp).setOnClickListener(v -> {
            HelpActivity helpActivity = new HelpActivity();
            startActivity(new Intent(this, HelpActivity.class));
        });

        ReCutUtils.checkNewVersionUpdatePCut(this);

         viewModel.loadHomeCategories();
         viewModel.loadAvatarHome();

         viewModel.syncLocalData();

        this.layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        if ( binding != null) {
            ( binding.gallery).setLayoutManager(layoutManager);
        }
        if ( binding != null) {
            ( binding.gallery).setAdapter(galleryAdapter);
        }

        if ( binding != null) {
            ( binding.bigLayout).setOnClickListener(v -> {
                if ( binding != null) {
                    ( binding.bigLayout).setVisibility(View.GONE);
                }
            });
        }

        if ( binding != null) {
            ( binding.closeBigImage).setOnClickListener(v -> {
                if ( binding != null) {
                    ( binding.bigLayout).setVisibility(View.GONE);
                }
            });
        }

        galleryAdapter.setActionListener(new GalleryCardAdapter.OnCardActionListener() {
            @Override
            public void onSelected(String uri) {
                ReCutEventUtil.controlEvent(
                    StringDecoder.decode(""),
                    "",
                    ""
                );

                Glide.with(MainActivity.this).asBitmap().load(uri).into(new SaveImageTarget(MainActivity.this));
            }


            @Override
            public void onRemove(String uri) {
                ReCutEventUtil.controlEvent(
                    StringDecoder.decode(""),
                    "",
                    ""
                );

                if ( binding != null) {
                    ( binding.bigLayout).setVisibility(View.GONE);
                }
                getImagePathLiveData().postValue(uri);
            }
        });
    }

    @Override
    public void initListener() {
        ( binding.toolShader).setOnClickListener(v -> {
            viewModel.slidePanel( binding.toolBox, false, ( binding.toolShader));
        });

        ( binding.closeTool).setOnClickListener(v -> {
            viewModel.slidePanel( binding.toolBox, false, ( binding.toolShader));
        });

        ( binding.toolBox).setOnClickListener(v -> {

        });

        ( binding.banner1Img ).setOnClickListener( v -> {
            viewModel.slidePanel( binding.toolBox, false, ( binding.toolShader));
            requestCameraPermission();

        });

        ( binding.banner2Img ).setOnClickListener( v -> {
            viewModel.slidePanel( binding.toolBox, false, ( binding.toolShader));
            requestSinglePickPermission();
        });

        ( binding.banner3Img ).setOnClickListener( v -> {
            viewModel.slidePanel( binding.toolBox, false, ( binding.toolShader));
            String projectPath = ( viewModel).createEmptyProjectDir();
            Intent intent = new Intent(this, EditorActivity.class);
            intent.putExtra(StringDecoder.decode(""), 6);
            intent.putExtra(StringDecoder.decode(""), projectPath);
            startActivity(intent);
        });

        ( binding.banner4Img ).setOnClickListener( v -> {
            viewModel.slidePanel( binding.toolBox, false, ( binding.toolShader));
            requestMultiPickPermission();
        });


        ( binding.btnMenu ).setOnClickListener( v -> {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
            this.overridePendingTransition(R.anim.slider_from_left, R.anim.exist_anim);
        });

        ( binding.popShadow ).setOnClickListener( v -> {

        });

        ( binding.btnSubs ).setOnClickListener( v -> {
            Intent intent = new Intent(MainActivity.this, SubsActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            startActivity(intent);
        });

        ( binding.btnDiscord ).setOnClickListener( v -> {
            try {
                Intent intent= new Intent();
                intent.setAction(StringDecoder.decode(""));
                Uri content_url = Uri.parse(StringDecoder.decode(""));
                intent.setData(content_url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ( binding.btnShop ).setOnClickListener( v -> {
            Intent intent = new Intent(MainActivity.this, AvatarSubsActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            avatarLauncher.launch(intent);
        });

        ( binding.bottomBg ).setOnClickListener( v -> {

        });
    }

    public final void showGallery(List<String> uris, int selectedIndex) {
        if ( binding != null) {
            ( binding.bigLayout).setVisibility(View.VISIBLE);
        }
        galleryAdapter.setImages(uris);
        if (layoutManager != null) {
            layoutManager.scrollToPosition(selectedIndex);
        }
    }

    public final void showProjectPopup(ProjectEntity item, View.OnClickListener editCallback) {
        selectedProject = item;
        if (popupWindow == null) {
            initProjectPopup(editCallback);
        }
        popupEditListener = editCallback;
        popupWindow.showAtLocation( binding.getRoot(), Gravity.BOTTOM, 0, 0);

         binding.editPopShadow.setVisibility(View.VISIBLE);
        ImmersionBar.with(this)
                .statusBarColor(StringDecoder.decode(""))
                .init();
    }

    public final void requestSinglePickPermission() {
        BitmapHelper.requestImagePermissions(this, granted -> {
            if (granted)
                BitmapHelper.openAlbumAll(this, singlePickLauncher);
        });
    }

    public final void requestMultiPickPermission() {
        BitmapHelper.requestImagePermissions(this, granted -> {
            if (granted)
                BitmapHelper.openAlbumSingle(this, multiPickLauncher);
        });
    }

    public final void requestCameraPermission() {
        BitmapHelper.requestMediaPermissions(this, granted -> {
            if (granted) {
                Intent intent = new Intent(MainActivity.this, TakePicActivity.class);
                intent.putExtra(StringDecoder.decode(""), 0);
                startActivity(intent);
            }
        });
    }

    public final MutableLiveData<ControlSelectImage> getSelectImageLiveData() {
        return selectImageLiveData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 69) {
            return;
        }

        if (requestCode == 69 && data != null) {
            Uri resultUri = UCrop.getOutput(data);
            int origHeight = UCrop.getOutputImageHeight(data);
            int origWidth = UCrop.getOutputImageWidth(data);
            ControlSelectImage selectImage = new ControlSelectImage();
            selectImage.setImageUri(String.valueOf(resultUri));
            if (origHeight > origWidth) {
                selectImage.setHeight(704);
                selectImage.setWidth(400);
            } else if (origHeight < origWidth) {
                selectImage.setHeight(400);
                selectImage.setWidth(704);
            } else {
                selectImage.setHeight(512);
                selectImage.setWidth(512);
            }
            selectImageLiveData.postValue(selectImage);
        } else {
            selectImageLiveData.postValue(null);
        }
    }

    public final MutableLiveData<String> getImagePathLiveData() {
        return imagePathLiveData;
    }

    public final MutableLiveData<String> imagePathLiveData = new MutableLiveData<>();

}
