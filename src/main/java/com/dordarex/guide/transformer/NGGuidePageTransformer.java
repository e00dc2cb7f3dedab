package com.dordarex.guide.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NGGuidePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)

            view.setAlpha(0f);

        } else if (position <= 1) { // [-1,1]

            if (position < 0) { // [-1,0)
                view.setTranslationX(-pageWidth * position);
            } else { // [0,1]
                view.setTranslationX(pageWidth);
                view.setTranslationX(-pageWidth * position);
            }

            // 透明度变化
            view.setAlpha(Math.max(0f, 1 - Math.abs(position)));

        } else {
            view.setAlpha(0f);
        }
    }
}
