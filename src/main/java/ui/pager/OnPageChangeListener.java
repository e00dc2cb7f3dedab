package ui.pager;

public interface OnPageChangeListener {
    /**
     * 页面滚动事件回调
     */
    void onPageScrolled(int position,float offset,int left);

    void onPageSelected(int pos);


    /**
     *
     * 监听滚动状态
     */
    void onPageScrollStateChanged(int state);

    void onPageStart();

    void onPageEnd();
}
