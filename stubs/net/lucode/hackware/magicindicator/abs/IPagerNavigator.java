/*
 * Stand-in for MagicIndicator's IPagerNavigator (not served): what a MagicIndicator forwards the
 * pager's callbacks to.
 */
package net.lucode.hackware.magicindicator.abs;

import android.view.View;

public interface IPagerNavigator {
    View getView();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
