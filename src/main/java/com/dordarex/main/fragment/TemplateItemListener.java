package com.dordarex.main.fragment;

import android.content.Intent;

import com.dordarex.edit.edit.EditorActivity;
import com.dordarex.main.MainActivity;
import com.dordarex.main.adapter.TemplateAdapter;
import com.dordarex.main.bean.TemplateHomeBean;
import com.dordarex.main.vm.MainViewModel;
import com.dordarex.subs.SubsActivity;

import java.util.Objects;

import util.StringDecoder;

import app.billing.BillingManager;

public final class TemplateItemListener implements TemplateAdapter.ItemActionListener {
    public final TemplateFragment fragment;

    public TemplateItemListener(TemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0 && !BillingManager.Companion.isPurchased()) {
            Intent intent = new Intent(this.fragment.getActivity(), SubsActivity.class);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            this.fragment.startActivity(intent);
            return;
        }
        String projectDir = ((MainViewModel) TemplateFragment.viewModelOf(this.fragment)).createEmptyProjectDir();
        Intent intent2 = new Intent(this.fragment.getContext(), EditorActivity.class);
        intent2.putExtra(StringDecoder.decode(""), 7);
        intent2.putExtra(StringDecoder.decode(""), position);
        intent2.putExtra(StringDecoder.decode(""), projectDir);
        this.fragment.startActivity(intent2);
    }

    @Override
    public void onPreviousPage() {
        if (this.fragment.getActivity() == null || !(this.fragment.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) Objects.requireNonNull(this.fragment.getActivity())).requestSinglePickPermission();
    }

    @Override
    public void onNextPage() {
        if (this.fragment.getActivity() == null || !(this.fragment.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) Objects.requireNonNull(this.fragment.getActivity())).requestMultiPickPermission();
    }

    @Override
    public void onPageScrolled(int position) {
        this.fragment.openEditor(position);
    }

    @Override
    public boolean canSelectTemplate(TemplateHomeBean homeEntity, boolean canSelect) {
        return this.fragment.handleTemplateClick(homeEntity, canSelect);
    }

    @Override
    public void onEditStart() {
        if (this.fragment.getActivity() == null || !(this.fragment.getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) Objects.requireNonNull(this.fragment.getActivity())).requestCameraPermission();
    }

    @Override
    public void onEditEnd() {
        String projectDir = ((MainViewModel) TemplateFragment.viewModelOf(this.fragment)).createEmptyProjectDir();
        Intent intent = new Intent(this.fragment.getContext(), EditorActivity.class);
        intent.putExtra(StringDecoder.decode(""), 6);
        intent.putExtra(StringDecoder.decode(""), projectDir);
        this.fragment.startActivity(intent);
    }
}
