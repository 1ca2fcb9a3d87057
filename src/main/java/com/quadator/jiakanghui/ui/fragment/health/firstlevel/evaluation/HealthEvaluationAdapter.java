/*
 * Binds evaluation category rows into list items, showing each row's name, image and description,
 * and passes a tapped row's bean and position to the listener given at construction.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseViewHolder;
import com.quadator.jiakanghui.databinding.ItemHealthevaluationBinding;
import com.quadator.jiakanghui.launchstater.utils.GlideUtil;
import com.lihang.nbadapter.BaseAdapter;

public class HealthEvaluationAdapter extends BaseAdapter<HealthEvaluationBean.Table> {

    /**
     * Called with the tapped row's bean and its position, so it must be non-null before any row is
     * tapped.
     */
    private BaseAdapter.OnItemClickListener<HealthEvaluationBean.Table> onItemClickListener;

    public HealthEvaluationAdapter(BaseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself; the
        // binding stays in BaseViewHolder for onBindMyViewHolder.
        ItemHealthevaluationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_healthevaluation, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder helper = (BaseViewHolder) holder;
        final ItemHealthevaluationBinding binding = (ItemHealthevaluationBinding) helper.binding;
        // The bean comes from the adapter's dataList at this position.
        final HealthEvaluationBean.Table itemBean = dataList.get(position);
        binding.tvTop.setText(itemBean.getCname());
        GlideUtil.loadImage(binding.img, itemBean.getImgsrc());
        binding.tvBottom.setText(itemBean.getDesc());
        // The listener covers the whole row container and captures this bind's bean and position;
        // binding the row again replaces it.
        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(itemBean, position);
            }
        });

    }
}
