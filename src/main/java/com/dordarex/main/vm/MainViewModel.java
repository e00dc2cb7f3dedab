package com.dordarex.main.vm;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.MutableLiveData;

import com.ai.cut.R;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;
import com.dordarex.basic.ResourceRepository;
import com.dordarex.edit.util.db.ProjectDatabase;
import com.dordarex.edit.util.db.ProjectEntity;
import com.dordarex.main.bean.AvatarHomeBean;
import com.dordarex.main.bean.HomeBean;
import com.dordarex.main.bean.TemplateHomeBean;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ZipUtils;

import bitmaps.ValueWrapper;
import app.util2.Logger;

import util.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainViewModel extends BasicViewModel {

    public final MutableLiveData<List<HomeBean.HomeCategoryBean>> categoryLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<HomeBean.HomeCategoryBean>> getCategoryLiveData() {
        return categoryLiveData;
    }

    public final MutableLiveData<AvatarHomeBean> avatarLiveData = new MutableLiveData<>();
    public final MutableLiveData<AvatarHomeBean> getAvatarLiveData() {
        return avatarLiveData;
    }

    public int homeRetryCount;
    public int avatarRetryCount;
    public boolean isAnimating;

    public final List<HomeBean.HomeCategoryBean> addFixedCategories(final List<? extends HomeBean.HomeCategoryBean> originBeans) {
        final List<HomeBean.HomeCategoryBean> arr = new ArrayList<>(originBeans);
        // insert the fixed local categories
        arr.add(0, new HomeBean.HomeCategoryBean(0));
        arr.add(1, new HomeBean.HomeCategoryBean(2));
        arr.add(Math.min(3, arr.size()), new HomeBean.HomeCategoryBean(3));
        arr.add(Math.min(4, arr.size()), new HomeBean.HomeCategoryBean(4));
        arr.add(Math.min(5, arr.size()), new HomeBean.HomeCategoryBean(5));
        arr.add(Math.min(6, arr.size()), new HomeBean.HomeCategoryBean(-2));
        return arr;
    }

    public final void deleteProject(final ProjectEntity deletedProjectPa) {
        String fileName;
        if (deletedProjectPa == null) return;
        fileName = deletedProjectPa.getProjectPath();
        FileUtils.delete(fileName);
        ProjectDatabase.getProjectDao().delete(deletedProjectPa);
    }

    public final String createEmptyProjectDir() {
        final String setTypeCipher = "BgERHwM=";
        final String fileName = StringDecoder.decode(setTypeCipher);
        final String fileDir = BasicApplication.templateDir + "/" + fileName + "-" + System.currentTimeMillis();

        FileUtils.createOrExistsDir(fileDir);
        FileUtils.createOrExistsDir(fileDir + "/" + fileName);

        return fileDir + "/" + fileName;
    }

    public final String createPresetDir() {
        final String setTypeCipher = "BgwDGAs=";
        final String fileName = StringDecoder.decode(setTypeCipher);
        final String fileDir = BasicApplication.templateDir + "/" + fileName + "-" + System.currentTimeMillis();
        FileUtils.createOrExistsDir(fileDir);
        FileUtils.createOrExistsDir(fileDir + "/" + fileName);

        final Bitmap drawBit = ImageUtils.getBitmap(R.drawable.product_preset);
        ImageUtils.save(drawBit, fileDir + "/" + fileName
                + StringDecoder.decode(""), Bitmap.CompressFormat.PNG);
        return fileDir + "/" + fileName;
    }

    public final String unzipTemplate(final TemplateHomeBean templateBean, final String zipFile) {
        if (FileUtils.isFileExists(zipFile)) {
            final String setType = "CQIUFAQ=";
            final String templateName = StringDecoder.decode(setType) + templateBean.getTemplateName();
            final String unzipFile = BasicApplication.templateDir + "/" + templateName + "-" + System.currentTimeMillis();
            try {
                final File unzipDir = new File(unzipFile);
                if (!isInsideDir(new File(BasicApplication.templateDir + "/"), unzipDir)) {
                    return "";
                }
                final List<String> entries = ZipUtils.getFilesPath(zipFile);
                if (entries != null) {
                    for (final String entry : entries) {
                        if (!isInsideDir(unzipDir, new File(unzipDir, entry))) {
                            return "";
                        }
                    }
                }
                ZipUtils.unzipFile(zipFile, unzipFile);
                return unzipFile + "/" + templateName;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private static boolean isInsideDir(final File baseDir, final File file) throws IOException {
        final String base = baseDir.getCanonicalPath();
        final String target = file.getCanonicalPath();
        final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    public final void loadAvatarHome() {
        ResourceRepository.getInstance().fetchAvatarHome()
                .enqueue(new Callback<AvatarHomeBean>() {
                    @Override
                    public void onResponse(final Call<AvatarHomeBean> homeBeanCall, final Response<AvatarHomeBean> response) {
                        avatarLiveData.postValue(ValueWrapper.wrap(response.body()));
                    }

                    @Override
                    public void onFailure(final Call<AvatarHomeBean> avatarHomeBeanCall, final Throwable e) {
                        Logger.logInfo(StringDecoder.decode("") + e.getLocalizedMessage());
                        avatarRetryCount++;
                        if(avatarRetryCount < 5) {
                            loadAvatarHome();
                        }
                    }

                });
    }

    public final void loadHomeCategories() {
        Logger.logInfo(StringDecoder.decode(""));
        ResourceRepository.getInstance().fetchHome()
                .enqueue(new Callback<HomeBean>() {
                    @Override
                    public void onResponse(final Call<HomeBean> homeBeanCall, final Response<HomeBean> response) {
                        Logger.logInfo(StringDecoder.decode(""));
                        final HomeBean homeBean = response.body();
                        if(homeBean == null) return;

                        final HomeBean newHeads = new HomeBean();
                        final List<HomeBean.HomeCategoryBean> tCategoryList = new ArrayList<>();
                        newHeads.setVersion(homeBean.getVersion());
                        if(homeBean.getCategory() == null) return;
                        if(homeBean.getGroupOrder() != null) {
                            // take categories in the server's group order
                            for(final int gOrder : homeBean.getGroupOrder()) {
                                for(final HomeBean.HomeCategoryBean categoryBean : homeBean.getCategory()) {
                                    if(categoryBean.getGroupId() != gOrder) continue;
                                    categoryBean.setGroupType(1);
                                    tCategoryList.add(categoryBean);
                                    homeBean.getCategory().remove(categoryBean);
                                    break;
                                }
                            }
                        } else {
                            tCategoryList.addAll(homeBean.getCategory());
                            for(final HomeBean.HomeCategoryBean categoryBeant : tCategoryList) {
                                categoryBeant.setGroupType(1);
                            }
                        }

                        newHeads.setCategory(tCategoryList);
                        // update home categories
                        ResourceRepository.getInstance().setHomeBean(newHeads);
                        categoryLiveData.setValue(addFixedCategories(tCategoryList));
                    }

                    @Override
                    public void onFailure(final Call<HomeBean> homeBeanCall, final Throwable e) {
                        Logger.logInfo(StringDecoder.decode("")
                                + e.getLocalizedMessage());
                        homeRetryCount++;
                        if(homeRetryCount < 5) {
                            loadHomeCategories();
                        }
                    }
                });
    }

    public final void syncLocalData() {
        ResourceRepository.getInstance().fetchFonts();
    }

    public final void slidePanel(final View animView, final boolean slideUp, final View assetsV) {
        if(isAnimating) return;

        int totalDistance = (int) (ScreenUtils.getAppScreenWidth() * 375f / 375f);

        final Animation slideAnim = new TranslateAnimation(0, 0, 0,
                slideUp ? -totalDistance : totalDistance);
        slideAnim.setDuration(250);
        slideAnim.setFillAfter(true);
        slideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
                isAnimating = true;
                if(slideUp) {
                    assetsV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                isAnimating = false;
                if(!slideUp) {
                    assetsV.setVisibility(View.GONE);
                }
                final int left = animView.getLeft();
                final int top = animView.getTop();
                final int right = left + animView.getWidth();
                final int bottom = top + animView.getHeight();
                animView.clearAnimation();
                if(slideUp) {
                    animView.layout(left, top - totalDistance, right,
                            bottom - totalDistance);
                } else {
                    animView.layout(left, top + totalDistance, right,
                            bottom + totalDistance);
                }
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });
        animView.startAnimation(slideAnim);
    }

}
