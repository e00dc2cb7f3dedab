package com.dordarex.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ai.cut.R;
import com.dordarex.databinding.ActivityGuideBinding;
import com.dordarex.guide.transformer.NGGuidePageTransformer;
import com.dordarex.main.MainActivity;
import com.dordarex.subs.SubsOldActivity;
import com.dordarex.util.strategy.ReCutEventUtil;
import com.dordarex.util.strategy.ReCutUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import util.StringDecoder;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity {
    public boolean vip = false;
    public boolean dragging;
    public ActivityGuideBinding binding;
    public boolean lastPage = false;
    public ArrayList<ImageView> dotViews;

    public final void resetDots() {
        binding.dotOne.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
        binding.dotTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
        binding.dotThree.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
        binding.dotFour.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_un_select));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        setupPager();
    }

    private void setVip(Boolean vip) {
        this.vip = vip;
    }

    public final void setupPager() {
        dotViews = new ArrayList<>();
        for (int i = 0; i < 4; ++i) {
            ImageView dotView = new ImageView(this);
            dotViews.add(dotView);
        }

        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter();
        ReCutUtils.getAuditorDetect().observe(this, this::setVip);
        binding.viewPager.setAdapter(guidePagerAdapter);
        binding.viewPager.addOnPageChangeListener(new GuidePageChangeListener());
        resetDots();
        binding.dotOne.setBackground(ContextCompat.getDrawable(this, R.drawable.dot_select));
    }

    public final void setupViews() {
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ReCutEventUtil.showGuidePage(StringDecoder.decode(""));
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        binding.viewPager.setPageTransformer(true, new NGGuidePageTransformer());
        binding.textSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReCutEventUtil.skipGuidePage();
                if (vip) {
                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(GuideActivity.this, SubsOldActivity.class);
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    startActivity(intent);
                    finish();
                }
            }
        });
        binding.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastPage) {
                    Intent intent = new Intent(GuideActivity.this, SubsOldActivity.class);
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    startActivity(intent);
                    finish();
                } else {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                }
            }
        });
    }

    public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 3) {
                ReCutEventUtil.showGuidePage(StringDecoder.decode(""));
                binding.textTitle.setText(StringDecoder.decode(""));
                binding.textContent.setText(StringDecoder.decode(""));
                resetDots();
                binding.dotFour.setBackground(ContextCompat.getDrawable(GuideActivity.this, R.drawable.dot_select));
            } else if (position == 1) {
                ReCutEventUtil.showGuidePage(StringDecoder.decode(""));
                binding.textTitle.setText(StringDecoder.decode(""));
                binding.textContent.setText(StringDecoder.decode(""));
                resetDots();
                binding.dotTwo.setBackground(ContextCompat.getDrawable(GuideActivity.this, R.drawable.dot_select));
            } else if (position == 2) {
                ReCutEventUtil.showGuidePage(StringDecoder.decode(""));
                binding.textTitle.setText(StringDecoder.decode(""));
                binding.textContent.setText(StringDecoder.decode(""));
                resetDots();
                binding.dotThree.setBackground(ContextCompat.getDrawable(GuideActivity.this, R.drawable.dot_select));
            } else {
                binding.textTitle.setText(StringDecoder.decode(""));
                binding.textContent.setText(StringDecoder.decode(""));
                resetDots();
                binding.dotOne.setBackground(ContextCompat.getDrawable(GuideActivity.this, R.drawable.dot_select));
            }

            if (position == dotViews.size() -1) {
                lastPage = position == dotViews.size() -1;
            }
        }
    }

    public class GuidePagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return dotViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = dotViews.get(position);
            container.addView(imageView);
            container.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = container.getWidth();
                    params.height = container.getHeight();
                    imageView.setLayoutParams(params);

                    if (position == 0) {
                        imageView.setImageResource(R.drawable.pic_guide_bg);
                    } else if (position == 1) {
                        imageView.setImageResource(R.drawable.pic_guide_bg_two);
                    } else if (position == 2) {
                        imageView.setImageResource(R.drawable.pic_guide_bg_three);
                    } else {
                        imageView.setImageResource(R.drawable.pic_guide_bg_four);
                    }
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }
}
