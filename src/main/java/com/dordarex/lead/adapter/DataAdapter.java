package com.dordarex.lead.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ImageHolder> {

    public int[] imageResIds = {
            R.mipmap.start_control1,
            R.mipmap.start_control2,
            R.drawable.start_one,
            R.drawable.start_three,
            R.drawable.start_four,
    };


    public int[] imageResIdsAlt = {
            R.mipmap.start_control1_before,
            R.mipmap.start_control2_before,
            R.drawable.start_one_m,
            R.drawable.start_three_m,
            R.drawable.start_four,
    };


    public DataAdapter() {
    }


    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.image.setImageResource(imageResIds[position]);
        holder.imageAlt.setImageResource(imageResIdsAlt[position]);
        holder.image.setTag(position);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public int getItemCount() {
        return imageResIds.length;
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView imageAlt;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            imageAlt = (ImageView) itemView.findViewById(R.id.image_m);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener listener;
}
