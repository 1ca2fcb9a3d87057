/*
 * Binds each chapter row of the course list. getViewHolder inflates item_content through data
 * binding and keeps the binding in a BaseViewHolder. onBindMyViewHolder reads that binding back,
 * fills the title, cover image and duration from the row at the given position, and forwards a tap
 * on the cover image to the stored listener.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseViewHolder;
import com.quadator.jiakanghui.databinding.ItemContentBinding;
import com.quadator.jiakanghui.launchstater.utils.GlideUtil;
import com.lihang.nbadapter.BaseAdapter;

public class ContentAdapter extends BaseAdapter<ContentBean.Data> {
    private OnItemClickListener<ContentBean.Data> onItemClickListener;

    /**
     * Stores the listener that receives taps on a row's cover image.
     */
    public ContentAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ContentAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ItemContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_content, parent, false);
        return new BaseViewHolder(binding);
    }
    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemContentBinding binding = (ItemContentBinding)((BaseViewHolder)holder).binding;
        ContentBean.Data itemBean = dataList.get(position);

        binding.tvTitle.setText(itemBean.getTitle());
        GlideUtil.loadImage(binding.imgbig,itemBean.getCover_image());
        binding.tvLong.setText(itemBean.getVideo_time());
        binding.imgbig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The row and position passed here are the ones captured when this row was last
               // bound.
               onItemClickListener.onItemClick(itemBean,position);
            }
        });

    }


}
