package com.dordarex.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.cut.R;
import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivityAlbumBinding;
import com.dordarex.image.adapter.AlbumAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;
import com.luck.picture.lib.loader.IBridgeMediaLoader;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BasicActivity<AlbumModel, ActivityAlbumBinding> {

    public List<LocalMediaFolder> albumFolders = new ArrayList<>();
    public List<LocalMedia> mediaList = new ArrayList<>();
    public AlbumAdapter adapter;
    public int mode = 0;
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public IBridgeMediaLoader mediaLoader = PictureSelector.create(this).dataSource(SelectMimeType.ofImage()).buildMediaLoader();

    @Override
    public void initView() {
        if (getIntent() != null) {
            mode = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        }

        adapter = new AlbumAdapter(mediaList, this);
        adapter.setSelectionMode(mode);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerAlbum.setLayoutManager(layoutManager);
        binding.recyclerAlbum.setAdapter(adapter);

        binding.textSelect.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_album_negative_btn));
        binding.textSelect.setClickable(false);

        if (mode == 2) {
            binding.mainLogo.setText(StringDecoder.decode(""));
            binding.textSelect.setText(StringDecoder.decode(""));
        } else if (mode == 1) {
            binding.mainLogo.setText(StringDecoder.decode(""));
            binding.textSelect.setText(StringDecoder.decode(""));
        } else {
            binding.mainLogo.setText(StringDecoder.decode(""));
            binding.textSelect.setText(StringDecoder.decode(""));
        }

        loadAlbums();
    }

    @Override
    public void initListener() {
        binding.btnReturn.setOnClickListener(v -> finish());

        adapter.setListener(new AlbumAdapter.OnSelectionChangedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelectionChanged(int selectedCount, List<LocalMedia> selectedMedia) {
                if (mode == 2) {
                    if (selectedMedia.size() < 5) {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_negative_btn));
                        binding.textSelect.setClickable(false);
                        binding.textSelect.setText(StringDecoder.decode("") + selectedMedia.size() + StringDecoder.decode(""));
                    } else if (selectedMedia.size() > 20) {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_negative_btn));
                        binding.textSelect.setClickable(false);
                        binding.textSelect.setText(StringDecoder.decode("") + selectedMedia.size() + StringDecoder.decode(""));
                    } else {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_positive_btn));
                        binding.textSelect.setClickable(true);
                        binding.textSelect.setText(selectedMedia.size() + StringDecoder.decode(""));
                    }
                } else if (mode == 0) {
                    binding.mainLogo.setText(StringDecoder.decode(""));
                    if (selectedMedia.size() < 1) {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_negative_btn));
                        binding.textSelect.setClickable(false);
                        binding.textSelect.setText(StringDecoder.decode(""));
                    } else {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_positive_btn));
                        binding.textSelect.setClickable(true);
                        binding.textSelect.setText(StringDecoder.decode(""));
                    }
                } else {
                    if (selectedMedia.size() < 1) {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_negative_btn));
                        binding.textSelect.setClickable(false);
                        binding.textSelect.setText(StringDecoder.decode("") + selectedMedia.size() + StringDecoder.decode(""));
                    } else if (selectedMedia.size() > 20) {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_negative_btn));
                        binding.textSelect.setClickable(false);
                        binding.textSelect.setText(StringDecoder.decode("") + selectedMedia.size() + StringDecoder.decode(""));
                    } else {
                        binding.textSelect.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.bg_album_positive_btn));
                        binding.textSelect.setClickable(true);
                        binding.textSelect.setText(selectedMedia.size() + StringDecoder.decode(""));
                    }
                }
                AlbumActivity.this.selectedMedia.clear();
                AlbumActivity.this.selectedMedia.addAll(selectedMedia);
            }
        });

        binding.textSelect.setOnClickListener(v -> {
            Intent intent = new Intent();
            ArrayList<LocalMedia> pathList = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (FileUtils.isFileExists(selectedMedia.get(i).getPath())) {
                    pathList.add(selectedMedia.get(i));
                } else if (FileUtils.isFileExists(selectedMedia.get(i).getRealPath())) {
                    pathList.add(selectedMedia.get(i));
                }
            }

            intent.putParcelableArrayListExtra(StringDecoder.decode(""), pathList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadAlbums() {
        mediaLoader.loadAllAlbum(new OnQueryAllAlbumListener<LocalMediaFolder>() {
            @Override
            public void onComplete(List<LocalMediaFolder> folders) {
                if (folders != null && folders.size() != 0) {
                    albumFolders.clear();
                    albumFolders.addAll(folders);

                    mediaLoader.loadPageMediaData(folders.get(0).getBucketId(), 1, folders.get(0).getFolderTotalNum(), new OnQueryDataResultListener<LocalMedia>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onComplete(ArrayList<LocalMedia> data, boolean isHasNextPage) {
                            mediaList.clear();
                            mediaList.addAll(data);

                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public View getStatusBarView() {
        return binding.statusBar;
    }
}
