// Stand-in for nbadapter's BaseAdapter (not served here): a RecyclerView adapter over the list the caller hands in,
// with a tap on a row reported to the item-click listener.
package com.lihang.nbadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A row tap looks up the holder's position at the moment of the tap, not the position it was bound
 * at, so it stays right after rows move. A tap on a holder that has no position yet is ignored.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    /** 数据源；setDataList 传入的列表本身，调用方改动它后再 notify */
    protected ArrayList<T> dataList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public void setDataList(ArrayList<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    /** 整行点击交给监听；子类在 onBindMyViewHolder 里给行根视图另设的点击会覆盖它 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(dataList.get(pos), pos);
                }
            });
        }
        onBindMyViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
