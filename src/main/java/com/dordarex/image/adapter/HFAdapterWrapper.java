package com.dordarex.image.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageutil.GridSpanHelper;

public class HFAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class EmptyFooter extends RecyclerView.ViewHolder {

        public EmptyFooter(@NonNull View itemView) {
            super(itemView);
        }
    }

    public RecyclerView.Adapter innerAdapter;

    public SparseArrayCompat<View> headerViews;
    public SparseArrayCompat<View> footerViews;

    public int getFooterCount(){
        return footerViews.size();
    }

    public int getHeaderCount(){
        return headerViews.size();
    }

    public final int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    public final boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getInnerItemCount();
    }

    public final boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) return headerViews.keyAt(position);
        if (isFooterPosition(position)) {
            int index = position - getHeaderCount() - getInnerItemCount();
            return footerViews.keyAt(index);
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        GridSpanHelper.attachSpanLookup(innerAdapter, recyclerView, new GridSpanHelper.SpanSizeProvider() {
            @Override
            public int spanSizeFor(GridLayoutManager gridLayoutManager,
                                   GridLayoutManager.SpanSizeLookup originalLookup,
                                   int position) {
                int viewType = getItemViewType(position);
                if (headerViews.get(viewType) != null) {
                    return gridLayoutManager.getSpanCount();
                } else if (footerViews.get(viewType) != null) {
                    return gridLayoutManager.getSpanCount();
                }
                if (originalLookup != null) return originalLookup.getSpanSize(position);
                return 1;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) return;
        if (isFooterPosition(position)) return;
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (headerViews.get(viewType) != null) {
            return new EmptyFooter(headerViews.get(viewType));
        } else if(footerViews.get(viewType) != null){
            return new EmptyFooter(footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            GridSpanHelper.applyFullSpan(holder);
        }
    }
}
