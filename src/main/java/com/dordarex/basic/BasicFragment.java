package com.dordarex.basic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util2.Logger;

import com.ai.cut.R;
import com.blankj.utilcode.util.ConvertUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import util.StringDecoder;

/**
 * 基础Fragment
 */
public abstract class BasicFragment<VM extends BasicViewModel, VB> extends Fragment {
    //ViewModel
    public VM viewModel;
    //Binding
    public VB binding;
    //LoadingDialog
    public AlertDialog loadingDialog;

    public ViewModelProvider.Factory createViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * 创建ViewModel
     */
    public final VM createViewModel(Class<VM> clazz) {
        return new ViewModelProvider(requireActivity(), createViewModelFactory()).get(clazz);
    }

    /**
     * 关闭加载
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建加载框
     */
    public final void createLoadingDialog() {
        if (requireActivity().isFinishing() || requireActivity().isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_loading, null));
        loadingDialog = builder.create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.setOnDismissListener(BasicFragment::onLoadingDismiss);
    }

    public static void onLoadingDismiss(final DialogInterface dialog) {

    }

    //实例化视图
    public abstract void initView();

    //初始化监听器
    public abstract void initListener();

    //初始化数据
    public abstract void initData();

    public View createView(LayoutInflater inflater, ViewGroup container) {
        try {
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            if (parameterizedType == null) {
                throw new ClassCastException("");
            }
            Class<VB> cls = (Class<VB>) parameterizedType.getActualTypeArguments()[1];
            Method inflate = BasicActivity.findBindingMethod(cls, cls, LayoutInflater.class, ViewGroup.class,
                    boolean.class);
            binding = (VB) inflate.invoke(binding, inflater, container, false);
            Method getRoot = BasicActivity.findBindingMethod(cls, View.class);
            return (View) getRoot.invoke(binding);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 实例化ViewModel
     */
    @SuppressWarnings("unchecked")
    public final void initViewModel() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        if (parameterizedType == null) {
            throw new ClassCastException("");
        }
        viewModel = createViewModel((Class<VM>) parameterizedType.getActualTypeArguments()[0]);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logDebug(StringDecoder.decode(""));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.logDebug(StringDecoder.decode(""));
        return createView(inflater, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logDebug(StringDecoder.decode(""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.logDebug(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logDebug(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logDebug(StringDecoder.decode(""));
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.logDebug(StringDecoder.decode(""));
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.logDebug(StringDecoder.decode(""));
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        if (loadingDialog == null) {
            createLoadingDialog();
        }
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.show();
        loadingDialog.getWindow().setLayout(ConvertUtils.dp2px(100), ConvertUtils.dp2px(200));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logDebug(StringDecoder.decode(""));
        initViewModel();
        initView();
        initListener();
        initData();
    }
}
