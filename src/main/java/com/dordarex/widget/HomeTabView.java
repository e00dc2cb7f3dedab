/*
 * Builds a bottom tab item whose look moves from unselected to selected as setXPercentage receives
 * values from 0 to 1. The constructor reads the icon, selected icon and title from XML attributes,
 * and onFinishInflate binds them to the inflated views. Both icons must be set in XML. The tint
 * and text color blend between two colors, and the two icons cross-fade in the upper half of the
 * range.
 */
package com.dordarex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ai.cut.R;

public class HomeTabView extends FrameLayout {
    public final int blackColor, blackShadowColor;
    public ImageView imageView, selectedImageView;
    public TextView titleView;
    public Drawable icon, selectedIcon;
    public String title;

    public HomeTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_layout, this);
        blackColor = getResources().getColor(R.color.black);
        blackShadowColor = getResources().getColor(R.color.black_shadow);
        // Indices 0, 1 and 2 select the icon, the selected icon and the title; other indices are
        // ignored.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dordarex.R.styleable.HomeTabView);
        for (int i = 0; i < typedArray.getIndexCount(); ++i) {
            int index = typedArray.getIndex(i);
            if (index == 0) icon = typedArray.getDrawable(index);
            else if (index == 1)
                selectedIcon = typedArray.getDrawable(index);
            else if (index == 2)
                title = typedArray.getString(index);
        }
        typedArray.recycle();
    }

    // Interpolates the colors in linear space (gamma 2.2)
    public final int blendColors(float ratio, int color1, int color2) {
        float a1 = (float) (color1 >> 24 & 255) / 255.0F;
        float r1 = (float) Math.pow((float) (color1 >> 16 & 255) / 255.0F, 2.2D);
        float g1 = (float) Math.pow((float) (color1 >> 8 & 255) / 255.0F, 2.2D);
        float b1 = (float) Math.pow((float) (color1 & 255) / 255.0F, 2.2D);
        float r2 = (float) Math.pow((float) (color2 >> 16 & 255) / 255.0F, 2.2D);
        float g2 = (float) Math.pow((float) (color2 >> 8 & 255) / 255.0F, 2.2D);
        float b2 = (float) Math.pow((float) (color2 & 255) / 255.0F, 2.2D);
        float a = (a1 + ratio * ((float) (color2 >> 24 & 255) / 255.0F - a1)) * 255.0F;
        float r = (float) Math.pow(r1 + ratio * (r2 - r1), 0.45454545454545453D) * 255.0F;
        float g = (float) Math.pow(g1 + ratio * (g2 - g1), 0.45454545454545453D) * 255.0F;
        float b = (float) Math.pow(b1 + ratio * (b2 - b1), 0.45454545454545453D) * 255.0F;
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    public final void refresh() {
        // invalidate must run on the main thread, so other threads post the request instead.
        if (Looper.myLooper() == Looper.getMainLooper()) invalidate();
        else postInvalidate();
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tab_title);
        titleView.setTextColor(blackShadowColor);
        imageView = findViewById(R.id.tab_image);
        icon.setTint(blackShadowColor);
        icon.setAlpha(255);
        imageView.setImageDrawable(icon);
        selectedImageView = findViewById(R.id.tab_selected_image);
        selectedIcon.setAlpha(0);
        selectedImageView.setImageDrawable(selectedIcon);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setXPercentage(float percentage) {
        // Values outside 0..1 are ignored and change nothing.
        if (percentage < 0.0F || percentage > 1.0F) return;

        int blendedColor = blendColors(percentage, blackShadowColor, blackColor);
        titleView.setTextColor(blendedColor);
        icon.setTint(blendedColor);

        if (percentage >= 0.5D && percentage <= 0.99D) {
            // This is 255*(2p-1), rising from 0 at p=0.5; p=0.75 gives ceil(127.5)=128, so the
            // icons get 127 and 128. p=0.99 still takes this branch and gives 250.
            int alpha = (int) Math.ceil((float) 255.0F * (2.0F * (percentage - 1.0F) + 1.0F));
            icon.setAlpha(255 - alpha);
            selectedIcon.setAlpha(alpha);
        } else if (percentage >= 0.99D) {
            icon.setAlpha(0);
            selectedIcon.setAlpha(255);
        } else {
            icon.setAlpha(255);
            selectedIcon.setAlpha(0);
        }

        refresh();
    }
}
