package com.dordarex.operaion.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.dordarex.basic.BasicFragment;
import com.dordarex.databinding.FragmentWaitingBinding;
import com.dordarex.operaion.OperationModel;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.StringDecoder;

public final class WaitingFragment
extends BasicFragment<OperationModel, FragmentWaitingBinding> {
    public static final WaitingFactory factory = new WaitingFactory();
    public int maxCount;
    @Override
    public void initView() {

        FragmentWaitingBinding fragmentWaitingBinding = binding;
        ImageView imageView = null;
        if (fragmentWaitingBinding != null) {
            imageView = fragmentWaitingBinding.lottieView;
        }
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void initListener() {
    }

    @Override
    @SuppressLint(value={"ClickableViewAccessibility", "NotifyDataSetChanged"})
    public void initData() {
        OperationModel operationModel = viewModel;
        LiveData liveData = operationModel != null ? operationModel.getTotal() : null;
        if (liveData != null) {
            liveData.observe(this, o -> dispatchProgress(new Function1<Integer, Unit>() {
           
                public final void resetProgress(Integer it) {
                    maxCount = it.intValue();
                    FragmentWaitingBinding fragmentWaitingBinding = binding;
                    ProgressBar progressBar = null;
                    if (fragmentWaitingBinding != null) {
                        progressBar = fragmentWaitingBinding.viewProcess;
                    }
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                    }
                }

                @Override
                public Unit invoke(Integer object) {
                    resetProgress(object);
                    return Unit.INSTANCE;
                }
            }, o));
        }
        operationModel = viewModel;
        if (operationModel != null && (liveData = operationModel.getProgress()) != null) {
            liveData.observe(this, o -> dispatchCount(new Function1<Integer, Unit>() {

                public final void updateProgress(Integer it) {
                    TextView textView;
                    FragmentWaitingBinding fragmentWaitingBinding = binding;
                    ProgressBar progressBar = null;
                    if (fragmentWaitingBinding != null) {
                        textView = fragmentWaitingBinding.textProcess;
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setText(StringDecoder.decode("") + it + "/" + maxCount);
                    }
                    int progressValue = maxCount > 0 ? it.intValue() * 100 / maxCount : 0;
                    FragmentWaitingBinding fragmentWaitingBinding2 = binding;
                    if (fragmentWaitingBinding2 != null) {
                        progressBar =  fragmentWaitingBinding2.viewProcess;
                    }
                    if (progressBar != null) {
                        progressBar.setProgress(progressValue);
                    }
                }

                @Override
                public Unit invoke(Integer object) {
                    updateProgress(object);
                    return Unit.INSTANCE;
                }
            }, o));
        }
        operationModel = viewModel;
        liveData = operationModel != null ? operationModel.getLoading() : null;
        if (liveData != null) {
            liveData.observe(this, o -> dispatchStatus(new Function1<Boolean, Unit>() {

                public final void showStatusText(Boolean bl) {
                    if (bl.booleanValue()) {
                        TextView textView;
                        FragmentWaitingBinding fragmentWaitingBinding = binding;
                        if (fragmentWaitingBinding != null) {
                            textView = fragmentWaitingBinding.textProcess;
                        } else {
                            textView = null;
                        }
                        if (textView != null) {
                            textView.setText(StringDecoder.decode(""));
                        }
                    }
                }

                @Override
                public Unit invoke(Boolean object) {
                    showStatusText(object);
                    return Unit.INSTANCE;
                }
            }, o));
        }
        operationModel = viewModel;
        if (operationModel != null && (liveData = operationModel.getCreateSuccess()) != null) {
            liveData.observe(this, o -> dispatchResult(new Function1<Boolean, Unit>() {

                public final void showResult(Boolean bl) {
                    if (bl.booleanValue()) {
                        TextView textView;
                        FragmentWaitingBinding fragmentWaitingBinding = binding;
                        if (fragmentWaitingBinding != null) {
                            textView = fragmentWaitingBinding.textUploading;
                        } else {
                            textView = null;
                        }
                        if (textView != null) {
                            textView.setText(StringDecoder.decode(""));
                        }
                        FragmentWaitingBinding fragmentWaitingBinding2 =  binding;
                        if (fragmentWaitingBinding2 != null) {
                            LottieAnimationView lottieAnimationView = fragmentWaitingBinding2.lottieView;
                            if (lottieAnimationView != null) {
                                lottieAnimationView.pauseAnimation();
                            }
                        }
                        FragmentWaitingBinding fragmentWaitingBinding3 =  binding;
                        ImageView imageView = null;
                        if (fragmentWaitingBinding3 != null) {
                            imageView = fragmentWaitingBinding3.lottieView;
                        }
                        if (imageView != null) {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                        FragmentWaitingBinding fragmentWaitingBinding4 =  binding;
                        if (fragmentWaitingBinding4 != null) {
                            LottieAnimationView lottieAnimationView = fragmentWaitingBinding4.lottieFinish;
                            if (lottieAnimationView != null) {
                                lottieAnimationView.playAnimation();
                            }
                        }
                        FragmentWaitingBinding fragmentWaitingBinding5 =  binding;
                        if (fragmentWaitingBinding5 != null) {
                            imageView = fragmentWaitingBinding5.lottieFinish;
                        } else {
                            imageView = null;
                        }
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                        FragmentWaitingBinding fragmentWaitingBinding6 =  binding;
                        ProgressBar progressBar = null;
                        if (fragmentWaitingBinding6 != null) {
                            progressBar = fragmentWaitingBinding6.viewProcess;
                        }
                        if (progressBar != null) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                        FragmentWaitingBinding fragmentWaitingBinding7 =  binding;
                        if (fragmentWaitingBinding7 != null) {
                            textView = fragmentWaitingBinding7.textProcess;
                        } else {
                            textView = null;
                        }
                        if (textView != null) {
                            textView.setText(StringDecoder.decode(""));
                        }
                        FragmentWaitingBinding fragmentWaitingBinding8 =  binding;
                        if (fragmentWaitingBinding8 != null) {
                            textView = fragmentWaitingBinding8.textReview;
                        } else {
                            textView = null;
                        }
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public Unit invoke(Boolean object) {
                    showResult(object);
                    return Unit.INSTANCE;
                }
            }, o));
        }
    }
    // Hands an observed LiveData value to its handler function.
    public static final void dispatchProgress(Function1 function1, Object object) {
        function1.invoke(object);
    }


    public static final void dispatchCount(Function1 function1, Object object) {
        function1.invoke(object);
    }


    public static final void dispatchStatus(Function1 function1, Object object) {
        function1.invoke(object);
    }


    public static final void dispatchResult(Function1 function1, Object object) {
        function1.invoke(object);
    }

    public static final class WaitingFactory {
        public WaitingFactory() {
        }


        public final WaitingFragment create() {
            WaitingFragment waitingFragment = new WaitingFragment();
            waitingFragment.setArguments(new Bundle());
            return waitingFragment;
        }

    }

}
