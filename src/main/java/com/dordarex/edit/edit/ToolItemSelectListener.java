package com.dordarex.edit.edit;

import com.dordarex.edit.adapter.ToolEditAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import util.StringDecoder;

public final class ToolItemSelectListener implements ToolEditAdapter.ToolSelectListener {
    private final List<String> $defaultValues;
    private final int[] $maxValues;
    private final EditorActivity activity;
    private final int[] values;

    public ToolItemSelectListener(int[] iArr, EditorActivity editorActivity, List<String> list, int[] iArr2) {
        this.values = iArr;
        this.activity = editorActivity;
        this.$defaultValues = list;
        this.$maxValues = iArr2;
    }

    @Override // com.dordarex.edit.adapter.ToolEditAdapter.ToolSelectListener
    public boolean canSelect(int index) {
        if (index < 0 || index >= values.length) {
            return false;
        }
        this.activity.getToolNormalBoxBinding().toolHeader.setToolDescription($defaultValues.get(index));
        this.activity.getEditBinding().editView.setCropMode(index, (float) values[index] / $maxValues[index]);
        return true;
    }

    @Override // com.dordarex.edit.adapter.ToolEditAdapter.ToolSelectListener
    public void onSelected(String description) {
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode("FxkC"));
    }
}
