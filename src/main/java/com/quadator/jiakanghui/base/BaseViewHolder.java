/*
 * Wraps a data-binding object as a RecyclerView holder, with the binding's root view used as the
 * item view.
 */
package com.quadator.jiakanghui.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有列表项 binding 的 ViewHolder, 适配器取出 binding 后强转为具体类型
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
