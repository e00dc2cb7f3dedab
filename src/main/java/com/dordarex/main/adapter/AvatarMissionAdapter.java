package com.dordarex.main.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.cut.R;
import com.dordarex.avatar.bean.AvatarItemBean;
import com.dordarex.databinding.ItemAvatarMissionBinding;
import com.dordarex.util.strategy.ReCutEventUtil;

import app.util2.PrefsHelper;

import datetime.DateFormatter;

import util.StringDecoder;

import java.util.List;

public class AvatarMissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<AvatarItemBean> items;

    public AvatarMissionAdapter(List<AvatarItemBean> items) {
        this.items = items;
    }

    public ItemSelectListener itemSelectListener;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener{
        void onItemClick(int position,AvatarItemBean itemBean);
    }

    public interface ItemSelectListener{
        void onItemSelected(int position,AvatarItemBean itemBean);
    }

    public void setItemClickListener(ItemClickListener clickListener){
        this.itemClickListener = clickListener;
    }

    public void setItemSelectListener(ItemSelectListener selectListener){
        this.itemSelectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof GenderHolder) {
            final GenderHolder genderHolder = (GenderHolder) holder;

            if (position >= (items.size() - 3)) {
                GenderHolder.getBinding(genderHolder).rootAlias.setVisibility(View.INVISIBLE);
                return;
            } else {
                GenderHolder.getBinding(genderHolder).rootAlias.setVisibility(View.VISIBLE);
            }
            if (null == items.get(position) || null == items.get(position).getSize()) return;
            String avatarCount = items.get(position).getSize().equals(StringDecoder.decode("")) ? StringDecoder.decode("") : "";
            avatarCount = items.get(position).getSize().equals(StringDecoder.decode("")) ? StringDecoder.decode("") : avatarCount;
            GenderHolder.getBinding(genderHolder).textDate.setText(DateFormatter.format(items.get(position).getCreatedAt()) + avatarCount);
            if (items.get(position).getStatus() == 2) {
                GenderHolder.getBinding(genderHolder).buttonStatus.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).viewButtonBg.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).blurAnimate.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textImgNum.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).textImgNum.setText(String.valueOf(items.get(position).getAvatarCount()) + StringDecoder.decode(""));
                GenderHolder.getBinding(genderHolder).buttonStatus.setText(StringDecoder.decode(""));
                GenderHolder.getBinding(genderHolder).textStatus.setText(StringDecoder.decode(""));
                GenderHolder.getBinding(genderHolder).textStatus.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).picView.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).textComplete.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).process.setVisibility(View.INVISIBLE);
                if (items.get(position).getCategoryId() == 2) {
                    GenderHolder.getBinding(genderHolder).projectPreview.setImageResource(R.drawable.pic_female_comp);
                } else {
                    GenderHolder.getBinding(genderHolder).projectPreview.setImageResource(R.drawable.pic_male_comp);
                }
                GenderHolder.getBinding(genderHolder).preWhite.setVisibility(View.INVISIBLE);
                if(PrefsHelper.getInt(items.get(position).getId() + StringDecoder.decode(""),0)==0){
                    if (items.get(position).getCategoryId()==1){
                        ReCutEventUtil.createSuccess(StringDecoder.decode(""));
                    }else {
                        ReCutEventUtil.createSuccess(StringDecoder.decode(""));
                    }
                    PrefsHelper.putInt(items.get(position).getId() + StringDecoder.decode(""),2);
                }
            } else if (items.get(position).getStatus() == 0) {
                GenderHolder.getBinding(genderHolder).buttonStatus.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).viewButtonBg.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).blurAnimate.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textImgNum.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).projectPreview.setImageResource(R.drawable.pic_not_start);
                GenderHolder.getBinding(genderHolder).preWhite.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).process.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).picView.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textComplete.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textStatus.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).buttonStatus.setText(StringDecoder.decode(""));
                GenderHolder.getBinding(genderHolder).textStatus.setText(StringDecoder.decode(""));
            } else if (items.get(position).getStatus() == 3) {
                GenderHolder.getBinding(genderHolder).buttonStatus.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).viewButtonBg.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).blurAnimate.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textImgNum.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).projectPreview.setImageResource(R.drawable.pic_failed);
                GenderHolder.getBinding(genderHolder).preWhite.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).process.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).picView.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textComplete.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textStatus.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).textStatus.setText(StringDecoder.decode(""));
                GenderHolder.getBinding(genderHolder).buttonStatus.setText(StringDecoder.decode(""));
                if(PrefsHelper.getInt(items.get(position).getId() + StringDecoder.decode(""),0)==0){
                    if (items.get(position).getCategoryId()==1){
                        ReCutEventUtil.createFailed(StringDecoder.decode(""),"");
                    }else {
                        ReCutEventUtil.createFailed(StringDecoder.decode(""),"");
                    }
                    PrefsHelper.putInt(items.get(position).getId() + StringDecoder.decode(""),3);
                }
            }else {
                long startTime = PrefsHelper.getLongOrDefault(items.get(position).getId(),0);
                long currentTime = System.currentTimeMillis();
                // 总时间为20分钟
                double totalCount = (2l*60l*1000l)*10l;
                double progress = (currentTime-startTime)*100/totalCount;
                GenderHolder.getBinding(genderHolder).picView.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textComplete.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).buttonStatus.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).viewButtonBg.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).textImgNum.setVisibility(View.INVISIBLE);
                GenderHolder.getBinding(genderHolder).blurAnimate.setVisibility(View.VISIBLE);
                if (items.get(position).getCategoryId() == 2) {
                    GenderHolder.getBinding(genderHolder).projectPreview.setImageResource(R.drawable.pic_female_comp);
                } else {
                    GenderHolder.getBinding(genderHolder).projectPreview.setImageResource(R.drawable.pic_male_comp);
                }
                GenderHolder.getBinding(genderHolder).preWhite.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).process.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).process.setProgress((int) progress);
                GenderHolder.getBinding(genderHolder).textStatus.setVisibility(View.VISIBLE);
                GenderHolder.getBinding(genderHolder).textStatus.setText(StringDecoder.decode(""));
            }

            GenderHolder.getBinding(genderHolder).buttonStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemSelectListener!=null){
                        itemSelectListener.onItemSelected(position,items.get(position));
                    }
                }
            });

            GenderHolder.getBinding(genderHolder).picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(position,items.get(position));
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_avatar_mission,parent,false);
        return new GenderHolder(ItemAvatarMissionBinding.bind(view));
    }

    public static class GenderHolder extends RecyclerView.ViewHolder{

        public ItemAvatarMissionBinding binding;

        public GenderHolder(@NonNull ItemAvatarMissionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemAvatarMissionBinding getBinding(GenderHolder holder) {
            return holder.binding;
        }
    }
}
