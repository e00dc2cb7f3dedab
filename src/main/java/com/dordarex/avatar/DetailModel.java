package com.dordarex.avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.basic.BasicApplication;
import com.dordarex.basic.BasicViewModel;

import media.HttpResponse;

import util.StringDecoder;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class DetailModel extends BasicViewModel {

    public MutableLiveData<Boolean> saveState = new MutableLiveData<>();
    public MutableLiveData<List<Uri>> savedUris = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getSaveState() {
        return saveState;
    }

    public final MutableLiveData<List<Uri>> getSavedUris() {
        return savedUris;
    }

    public final void saveSelectedAvatars(ArrayList<Integer> selectedIndices, AvatarItemBean bean, boolean isAddToGallery) {
        ArrayList<Uri> uris = new ArrayList<>();
        AvatarItemBean finalBean = bean;
        getHandler().post(() -> {
            boolean failed = false;
            for (Integer pos : selectedIndices) {
                try {
                    Bitmap bitmap = null;
                    if (!TextUtils.isEmpty(finalBean.getAvatars().get(pos))) {
                        // 使用 URL 加载远程图片
                        URL url = new URL(finalBean.getAvatars().get(pos));
                        InputStream inputStream = url.openStream();
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close(); // 关闭 InputStream
                    }
                    if (bitmap == null) {
                        failed = true;
                        continue;
                    }
                    Objects.requireNonNull(BasicApplication.getAppContext().getExternalFilesDir(StringDecoder.decode("") + finalBean.getId())).getAbsolutePath();
                    String fileFormat = UUID.randomUUID().toString();
                    uris.add(HttpResponse.saveBitmap(bitmap, fileFormat, BasicApplication.getAppContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
            }
            if (failed) {
                saveState.postValue(false);
                return;
            }
            if (!isAddToGallery) {
                saveState.postValue(true);
            } else {
                savedUris.postValue(uris);
            }
        });
    }
}
