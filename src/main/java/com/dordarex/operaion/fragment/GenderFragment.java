package com.dordarex.operaion.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ai.cut.R;
import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentGenderBinding;
import com.dordarex.operaion.OperationActivity;
import com.dordarex.operaion.vm.AvatarStyleModel;
import com.dordarex.util.strategy.ReCutEventUtil;

import util.StringDecoder;

public final class GenderFragment
extends BasicFragment<AvatarStyleModel, FragmentGenderBinding> {

    public static final GenderFactory factory = new GenderFactory();
    @Override
    public void onResume() {
        super.onResume();
        ReCutEventUtil.showChooseGender3();
    }
    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        View maleButton;
        View femaleButton;
        FragmentGenderBinding genderBinding = binding;
        if (genderBinding != null && (femaleButton = genderBinding.viewFemale) != null) {
            femaleButton.setOnClickListener(view1 -> {
                FragmentGenderBinding fragmentGenderBinding = binding;
                View view;
                View viewFemale = null;
                if (fragmentGenderBinding != null) {
                    view = fragmentGenderBinding.viewFemale;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_select_btn));
                }
                FragmentGenderBinding fragmentGenderBinding2 = binding;
                TextView textView = null;
                if (fragmentGenderBinding2 != null) {
                    textView = fragmentGenderBinding2.textFemale;
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
                FragmentGenderBinding fragmentGenderBinding3 = binding;
                if (fragmentGenderBinding3 != null) {
                    viewFemale = fragmentGenderBinding3.viewMale;
                }
                if (viewFemale != null) {
                    viewFemale.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_un_select_btn));
                }
                FragmentGenderBinding fragmentGenderBinding4 = binding;
                if (fragmentGenderBinding4 != null) {
                    textView = fragmentGenderBinding4.textMale;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                }
                FragmentGenderBinding fragmentGenderBinding5 = binding;
                ImageView imageView;
                if (fragmentGenderBinding5 != null) {
                    imageView = fragmentGenderBinding5.iconGenderFe;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.icon_gender_selected);
                }
                FragmentGenderBinding fragmentGenderBinding6 = binding;
                ImageView imageView2;
                if (fragmentGenderBinding6 != null) {
                    imageView2 = fragmentGenderBinding6.iconGenderMa;
                } else {
                    imageView2 = null;
                }
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.icon_gender_un_selected);
                }
                OperationActivity operationActivity =(OperationActivity)this.requireActivity();
                operationActivity.setEntrance(StringDecoder.decode(""));
                operationActivity.setMode(2);
            });
        }
        FragmentGenderBinding genderBinding2 = binding;
        if (genderBinding2 != null && (maleButton = genderBinding2.viewMale) != null) {
            maleButton.setOnClickListener(view2 -> {
                FragmentGenderBinding fragmentGenderBinding = binding;
                View view;
                View femaleView = null;
                if (fragmentGenderBinding != null) {
                    view = fragmentGenderBinding.viewFemale;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_un_select_btn));
                }
                FragmentGenderBinding fragmentGenderBinding2 = binding;
                TextView textView = null;
                if (fragmentGenderBinding2 != null) {
                    textView = fragmentGenderBinding2.textFemale;
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                }
                FragmentGenderBinding fragmentGenderBinding3 = binding;
                if (fragmentGenderBinding3 != null) {
                    femaleView = fragmentGenderBinding3.viewMale;
                }
                if (femaleView != null) {
                    femaleView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_gender_select_btn));
                }
                FragmentGenderBinding fragmentGenderBinding4 = binding;
                if (fragmentGenderBinding4 != null) {
                    textView = fragmentGenderBinding4.textMale;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                }
                FragmentGenderBinding fragmentGenderBinding5 = binding;
                ImageView imageView;
                if (fragmentGenderBinding5 != null) {
                    imageView = fragmentGenderBinding5.iconGenderFe;
                } else {
                    imageView = null;
                }
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.icon_gender_un_selected);
                }
                FragmentGenderBinding fragmentGenderBinding6 = binding;
                ImageView imageView2;
                if (fragmentGenderBinding6 != null) {
                    imageView2 = fragmentGenderBinding6.iconGenderMa;
                } else {
                    imageView2 = null;
                }
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.icon_gender_selected);
                }

                OperationActivity operationActivity =(OperationActivity)this.requireActivity();
                operationActivity.setEntrance(StringDecoder.decode(""));
                operationActivity.setMode(1);
            });
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }
    public static final class GenderFactory {
        public GenderFactory() {
        }


        public final GenderFragment create() {
            GenderFragment genderFragment = new GenderFragment();
            genderFragment.setArguments(new Bundle());
            return genderFragment;
        }

    }
}
