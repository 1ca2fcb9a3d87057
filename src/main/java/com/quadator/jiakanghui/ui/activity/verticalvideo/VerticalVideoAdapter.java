/*
 * Binds each Vertical.DataBean.TableBean in the inherited dataList to an item_vertical_video row.
 * getViewHolder inflates the data-binding layout and wraps it in a BaseViewHolder.
 * onBindMyViewHolder casts that holder back to reach the binding, so the two methods must agree on
 * the holder and binding types.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseViewHolder;
import com.quadator.jiakanghui.databinding.ItemVerticalVideoBinding;
import com.quadator.jiakanghui.launchstater.utils.GlideUtil;
import com.lihang.nbadapter.BaseAdapter;

/**
 * 视频列表弹窗的每一行：封面和标题。点击行由 BaseAdapter 交给 OnItemClickListener。
 */
public class VerticalVideoAdapter extends BaseAdapter<Vertical.DataBean.TableBean> {
    /**
     * Used only to get the LayoutInflater.
     */
    private final Context context;

    public VerticalVideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        ItemVerticalVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vertical_video, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemVerticalVideoBinding binding = (ItemVerticalVideoBinding) ((BaseViewHolder) holder).binding;
        Vertical.DataBean.TableBean itemBean = dataList.get(position);
        binding.tvTitle.setText(itemBean.getTitle());
        // The cover image is loaded through GlideUtil straight into the row's image view.
        GlideUtil.loadImage(binding.imgCover, itemBean.getCover_image());
    }
}
