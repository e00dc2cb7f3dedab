package com.dordarex.edit.seg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dordarex.basic.BasicActivity;
import com.dordarex.databinding.ActivityBatchSegmentBinding;
import com.dordarex.edit.batch.BatchActivity;
import com.dordarex.edit.eraser.EraserActivity;
import com.dordarex.edit.seg.adapter.SegmentImgAdapter;
import com.dordarex.edit.seg.vm.BatchSegmentViewModel;
import com.dordarex.subs.SubsActivity;
import com.dordarex.widget.SliderLoadView;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.imageutil.BitmapHelper;

import app.util2.PrefsHelper;

import rating.RateDialogManager;

import model.SegmentItem;

import toolpanel.ToolAdapters;

import app.billing.BillingManager;

import util.StringDecoder;

public final class BatchSegmentActivity extends BasicActivity<BatchSegmentViewModel, ActivityBatchSegmentBinding> {

    public SegmentImgAdapter adapter;
    public final List<String> paths = new ArrayList<>();
    public final List<SegmentItem> items = new ArrayList<>();
    public boolean busy = false;
    public int state = 0; // 0=初始, 1=进行中, 2=已完成

    public final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        int position = result.getData().getIntExtra(StringDecoder.decode(""), 0);
                        SegmentItem item = items.get(position);

                        // 重新读取修改后的图片
                        Bitmap newBitmap = ImageUtils.getBitmap(item.getResultPath());
                        if (newBitmap != null) {
                            item.setResultBitmap(newBitmap);
                            // 更新矩形信息
                            item.setBottom(result.getData().getFloatExtra(StringDecoder.decode(""), item.getBottom()));
                            item.setTop(result.getData().getFloatExtra(StringDecoder.decode(""), item.getTop()));
                            item.setRight(result.getData().getFloatExtra(StringDecoder.decode(""), item.getRight()));
                            item.setLeft(result.getData().getFloatExtra(StringDecoder.decode(""), item.getLeft()));

                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            });

    @Override
    public View getStatusBarView() {
        return this.binding.statusView;
    }

    @Override
    public void initData() {
        this.viewModel.getResultLiveData().observe(this, this::onItemChanged);
        this.viewModel.getFinishedLiveData().observe(this, b -> {
            if (state == 2) {
                return;
            }
            state = 2;
            dismissLoading();
            if (b) {
                Intent intent = new Intent(BatchSegmentActivity.this, BatchActivity.class);
                ArrayList<SegmentItem> passList = new ArrayList<>(items);
                intent.putParcelableArrayListExtra(StringDecoder.decode(""), passList);
                startActivity(intent);
            }
            finish();
        });
    }

    private void onItemChanged(SegmentItem item) {
        if (item.getResultBitmap() != null) {
            item.setState(2);
        }
        int position = item.getIndex();
        adapter.notifyItemChanged(position);
        if (position == items.size() - 1) {
            // AI抠图已完成
            busy = false;
            binding.sliderLoader.setTouchAble(true);
            binding.sliderLoader.setDoneState();
        } else {
            // 还有下一个,处理下一个
            boolean isAllCompleted = processFromIndex(position);
            if (isAllCompleted) {
                busy = false;
                binding.sliderLoader.setTouchAble(true);
                binding.sliderLoader.setDoneState();
            }
        }
    }

    public final boolean isAllLoaded() {
        for (SegmentItem item : items) {
            if (item.getResultBitmap() == null) {
                return false;
            }
        }
        return true;
    }

    public final boolean processFromIndex(int index) {
        int count = items.size();
        for (int i = index + 1; i < count; i++) {
            SegmentItem item = items.get(i);
            if (item != null) {
                if (item.getResultBitmap() != null) {
                    // 已经处理过了，依然标记为 2 (COMPLETED) 并跳过
                    item.setState(2);
                    adapter.notifyItemChanged(i);
                } else if (item.getState() == -1) {
                    adapter.notifyItemChanged(i);
                } else {
                    item.setState(1);
                    adapter.notifyItemChanged(i);
                    if (!BillingManager.Companion.isPurchased()) {
                        int times = PrefsHelper.getInt(StringDecoder.decode(""), 5);
                        times -= 1;
                        if (times < 0) times = 0;
                        PrefsHelper.putInt(StringDecoder.decode(""), times);
                        binding.segmentTimes.setText(StringDecoder.decode("") + times);
                    }

                    viewModel.segmentOne(item);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!busy && state == 0) {
            super.onBackPressed();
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
            int times = PrefsHelper.getInt(StringDecoder.decode(""), 5);
            if (times < 0) times = 0;
            binding.segmentTimes.setText(StringDecoder.decode("") + times);
        }
    }

    @Override
    public void initListener() {
        binding.iconBack.setOnClickListener(v -> onBackPressed());
        binding.btnContinue.setOnClickListener(v -> {
            if (!busy && state == 0) {
                state = 1;
                showLoading();
                viewModel.runBatch(items);
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            paths.addAll(intent.getStringArrayListExtra(StringDecoder.decode("")));
        }

        for (String path : paths) {
            Bitmap bitmap = BitmapHelper.loadScaledBitmap(this, path);
            if (bitmap != null) {
                items.add(new SegmentItem(bitmap, items.size(), path));
            }
        }

        if (items.size() == 0) {
            finish();
            return;
        }

        adapter = new SegmentImgAdapter(items, this::onItemClicked);
        binding.batchImageRecycler.setLayoutManager(ToolAdapters.createGridLayoutManager(this, 2));
        binding.batchImageRecycler.setAdapter(adapter);

        binding.sliderLoader.setSliderLoadingListener(new SliderLoadView.SliderLoadingListener() {
            @Override
            public void onProgressLow() {
                if (!busy && state == 0) {
                    for (SegmentItem item : items) {
                        item.setState(0);
                    }
                    adapter.notifyItemRangeChanged(0, items.size());
                }
            }

            @Override
            public void onProgressHigh() {
                if (!busy && state == 0) {
                    if (isAllLoaded()) {
                        for (SegmentItem item : items) {
                            item.setState(2);
                        }
                        adapter.notifyItemRangeChanged(0, items.size());
                    }
                }
            }

            @Override
            public void onConfirm() {
                if (busy || state != 0) return;

                binding.sliderLoader.setTouchAble(false);
                binding.sliderLoader.setLoadingState();

                final int times = PrefsHelper.getInt(StringDecoder.decode(""), 5);
                if (!BillingManager.Companion.isPurchased() && times < items.size()) {
                    // 次数不足：回到初始状态后弹出奖励或订阅页
                    handler.postDelayed(() -> {
                        binding.sliderLoader.setIdleState();
                        handler.postDelayed(() -> {
                            if (!RateDialogManager.getInstance().showRewardRateDialog(BatchSegmentActivity.this, new SubsCallback(BatchSegmentActivity.this), true)) {
                                if (!isFinishing() && !isDestroyed()) {
                                    Intent subs = new Intent(BatchSegmentActivity.this, SubsActivity.class);
                                    subs.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                    startActivity(subs);
                                }
                            }
                            binding.sliderLoader.setTouchAble(true);
                        }, 300);
                    }, 300);
                    return;
                }

                if (isAllLoaded()) {
                    for (SegmentItem item : items) {
                        item.setState(2);
                    }
                    adapter.notifyItemRangeChanged(0, items.size());

                    binding.sliderLoader.setTouchAble(true);
                    binding.sliderLoader.setDoneState();
                } else {
                    busy = true;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        boolean isAllCompleted = processFromIndex(-1);
                        if (isAllCompleted) {
                            busy = false;
                            binding.sliderLoader.setTouchAble(true);
                            binding.sliderLoader.setDoneState();
                        }
                    }, 300);
                }
            }
        });
    }

    private void onItemClicked(SegmentItem item) {
        if (busy || state != 0) {
            return;
        }
        if (item != null && item.getResultBitmap() != null && item.getState() == 2) {
            Intent intent = new Intent(BatchSegmentActivity.this, EraserActivity.class);
            intent.putExtra(StringDecoder.decode(""), item.getSourcePath());
            intent.putExtra(StringDecoder.decode(""), item.getMaskPath());
            intent.putExtra(StringDecoder.decode(""), item.getResultPath());
            intent.putExtra(StringDecoder.decode(""), item.getIndex());
            editLauncher.launch(intent);
        }
    }

    public final ActivityBatchSegmentBinding getSegmentBinding() {
        return binding;
    }
}
