package com.dordarex.basic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.util2.Logger;

import com.ai.cut.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;

import util.StringDecoder;

/**
 * 基础Activity
 */
public abstract class BasicActivity<VM extends BasicViewModel, VB> extends AppCompatActivity {
    //ViewModel
    public VM viewModel;
    //Binding
    public VB binding;
    //Handler
    public Handler handler;
    //加载框
    public AlertDialog loadingDialog;

    @SuppressWarnings("unchecked")
    public final void initViewModel() {
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        if (parameterizedType == null) {
            throw new ClassCastException("");
        }
        viewModel = createViewModel((Class<VM>) parameterizedType.getActualTypeArguments()[0]);
    }

    /**
     * 显示加载
     */
    public void showLoading() {
        if (loadingDialog == null) {
            createLoadingDialog();
        }
        loadingDialog.show();
        loadingDialog.getWindow().setLayout(ConvertUtils.dp2px(100), ConvertUtils.dp2px(200));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logError(StringDecoder.decode(""));
        setContentView(createContentView());
        handler = new Handler(Looper.getMainLooper());
        //实例化VM
        initViewModel();
        initImmersionBar();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.logError(StringDecoder.decode(""));
        dismissLoading();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logError(StringDecoder.decode(""));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.logError(StringDecoder.decode(""));
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.logError(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logError(StringDecoder.decode(""));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.logError(StringDecoder.decode(""));
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.logError(StringDecoder.decode(""));
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.logError(StringDecoder.decode(""));
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * 创建ViewModel
     */
    public final VM createViewModel(Class<VM> clazz) {
        return new ViewModelProvider(this, createViewModelFactory()).get(clazz);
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
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(getLayoutInflater().inflate(R.layout.dialog_loading, null));
        loadingDialog = builder.create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.setOnDismissListener(BasicActivity::onLoadingDismiss);
    }

    public static void onLoadingDismiss(final DialogInterface dialog) {

    }

    //实例化视图
    public abstract void initView();

    //初始化监听器
    public abstract void initListener();

    //初始化数据
    public abstract void initData();

    //初始化沉浸式状态栏
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(StringDecoder.decode(""))
                .navigationBarColor(StringDecoder.decode(""))
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarView(getStatusBarView())
                .init();
    }

    public View getStatusBarView() {
        return null;
    }

    /**
     * Finds a binding's member by its types (the names are hidden): inflate(LayoutInflater, ...)
     * returns the binding, getRoot() a View. Null when there is none.
     */
    public static Method findBindingMethod(Class<?> cls, Class<?> returnType, Class<?>... parameterTypes) {
        for (Method method : cls.getMethods()) {
            if (Arrays.equals(method.getParameterTypes(), parameterTypes) && returnType.isAssignableFrom(method.getReturnType())) {
                return method;
            }
        }
        return null;
    }

    public View createContentView() {
        try {
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            if (parameterizedType == null) {
                throw new ClassCastException("");
            }
            Class<VB> cls = (Class<VB>) parameterizedType.getActualTypeArguments()[1];
            Method inflate = findBindingMethod(cls, cls, LayoutInflater.class);
            binding = (VB) inflate.invoke(binding, getLayoutInflater());
            Method getRoot = findBindingMethod(cls, View.class);
            return (View) getRoot.invoke(binding);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
