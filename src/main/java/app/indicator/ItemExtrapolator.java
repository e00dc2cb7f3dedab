package app.indicator;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

import model.ItemBounds;

/**
 * 由于实现纯滚动的指示器一般是需求是指示器滚动到第一项(或最后一项)但是ViewPager没有滚动到第一项(或最后一项)
 * 此时我们需要实现推测出第一项（或最后一项）之前的项（或之后的项）的位置。
 * 实现方法很简单利用左边第n项的信息我们能够推测出第一项的信息，
 * 利用右边的第n项的信息我们能够推测出最后一项的信息。
 * 从第n项向左边行进 n * width 得到第一项,由于削尖或圆角的原因top、bottom可能计算有误，这里复用第n项的数据
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ItemExtrapolator {

    public static ItemBounds extrapolate(List<ItemBounds> list, int index) {
        ItemBounds bounds;
        if (index >= 0 && index <= list.size() - 1) {
            bounds = list.get(index);
        } else {
            bounds = new ItemBounds();
            int i;
            ItemBounds sampleBounds;
            if (index < 0) {
                i = index;
                sampleBounds = list.get(0);
            } else {
                i = index - list.size() + 1;
                sampleBounds = list.get(list.size() - 1);
            }
            bounds.left = sampleBounds.left + i * sampleBounds.width();
            bounds.top = sampleBounds.top;
            bounds.right = sampleBounds.right + i * sampleBounds.width();
            bounds.bottom = sampleBounds.bottom;
            bounds.contentLeft = sampleBounds.contentLeft + i * sampleBounds.width();
            bounds.contentTop = sampleBounds.contentTop;
            bounds.contentRight = sampleBounds.contentRight + i * sampleBounds.width();
            bounds.contentBottom = sampleBounds.contentBottom;
        }
        return bounds;
    }
}
