package app.indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorNavigator {
    public int scrollState;
    public int itemCount;
    public int currentIndex;
    public int lastIndex;

    public float lastPosition;
    public SparseBooleanArray selectedStates = new SparseBooleanArray();
    public SparseArray<Float> positionOffsets = new SparseArray<>();

    public boolean followTouch;

    public NavigatorCallback callback;

    /**
     * The item leaves the selection (the selected states here hold the items not selected).
     */
    public final void dispatchSelected(int index) {
        if (callback != null) {
            callback.onItemDeselected(index, itemCount);
        }

        selectedStates.put(index, true);
    }

    /**
     * @param index      index
     *                   berverse 是否是反向滚动
     * @param force      强制滚动，无论是否设置`followTouch`
     */
    public final void dispatchLeaving(int index, float positonOffset, boolean berverse, boolean force) {
        if (!followTouch && index != currentIndex && scrollState != ViewPager.SCROLL_STATE_DRAGGING && !force) {
            return;
        }
        if (callback != null) {
            callback.onDeselectProgress(index, itemCount, positonOffset, berverse);
        }

        positionOffsets.put(index, 1 - positonOffset);
    }

    /**
     * 进入
     */
    public final void dispatchEntering(int index, float positonOffset, boolean berverse, boolean force) {
        if (!followTouch && index != lastIndex && scrollState != ViewPager.SCROLL_STATE_DRAGGING
                && ((index != currentIndex - 1 && index != currentIndex + 1) || positionOffsets.get(index, 0f) == 1.0f)
                && !force) {
            return;
        }
        if (callback != null) {
            callback.onSelectProgress(index, itemCount, positonOffset, berverse);
        }
        positionOffsets.put(index, positonOffset);
    }

    /**
     * The item becomes the selected one.
     */
    public final void dispatchDeselected(int index) {
        if (callback != null) {
            callback.onItemSelected(index, itemCount);
        }
        selectedStates.put(index, false);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollState() {
        return scrollState;
    }

    public int getItemCount() {
        return itemCount;
    }


    public void setScrollState(int scrollState) {
        this.scrollState = scrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float currOffset = position + positionOffset;
        boolean berverse = lastPosition <= currOffset ? true : false;
        int newSelectedPosition = -1;
        int newDeSelectedPosition = -1;
        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
            // 同一偏移量的重复回调直接忽略
            if (currOffset == lastPosition) {
                return;
            }

            newSelectedPosition = position + 1;
            if (positionOffset == 0 && berverse) {
                newSelectedPosition = position - 1;
                newDeSelectedPosition = position;
            } else {
                newDeSelectedPosition = position + 1;
            }

            for (int i = 0; i < itemCount; i++) {
                if (i != position && i != newSelectedPosition && positionOffsets.get(i, 0f) != 1.0f) {
                    dispatchEntering(i, 1f, berverse, true);
                }
            }

            if (newDeSelectedPosition == newSelectedPosition) {
                if (berverse) {
                    dispatchEntering(position, positionOffset, true, false);
                    dispatchLeaving(newSelectedPosition, positionOffset, true, false);
                } else {
                    dispatchEntering(newSelectedPosition, 1 - positionOffset, false, false);
                    dispatchLeaving(position, 1 - positionOffset, false, false);
                }
            } else {
                dispatchEntering(newSelectedPosition, 1 - positionOffset, true, false);
                dispatchLeaving(position, 1 - positionOffset, true, false);
            }
        } else {
            for (int i = 0; i < itemCount; i++) {
                if (i != currentIndex) {
                    if (!selectedStates.get(i)) {
                        dispatchSelected(i);
                    }
                    if (positionOffsets.get(i, 0f) != 1.0f) {
                        dispatchEntering(i, 1f, false, true);
                    }
                }
            }
            dispatchLeaving(currentIndex, 1f, false, true);
            dispatchDeselected(currentIndex);
        }


        lastPosition = currOffset;
    }

    public void onPageSelected(int position) {
        lastIndex = currentIndex;
        currentIndex = position;

        dispatchDeselected(currentIndex);

        for (int i = 0; i < itemCount; i++) {
            if (i != currentIndex && !selectedStates.get(i)) {
                dispatchSelected(i);
            }
        }
    }

    public void setCallback(NavigatorCallback callback) {
        this.callback = callback;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        this.selectedStates.clear();
        this.positionOffsets.clear();
    }

    public interface NavigatorCallback {
        void onItemSelected(int index, int itemCount);

        void onDeselectProgress(int index, int itemCount, float positionOffset, boolean berverse);

        void onSelectProgress(int index, int itemCount, float positionOffset, boolean berverse);

        void onItemDeselected(int index, int itemCount);
    }
}
