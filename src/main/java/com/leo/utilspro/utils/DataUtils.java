/*
 * Keeps a list in step with new data and toggles an empty-state view. The no-pager and combineList
 * methods append to or replace the list's contents, and the overloads that take a View finish by
 * calling isShowEmpty, which shows the view only when the list is null or empty. notifyItemRemoved
 * tells the adapter first and then removes the element.
 */
package com.leo.utilspro.utils;

import android.view.View;

import com.lihang.nbadapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据处理相关工具
 */
public class DataUtils {

    //刷新
    private static final int REFRESH = 0;
    //加载更多
    private static final int LOADING = 1;

    /**私有化，不允许创建*/
    private DataUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 不分页时使用
     */
    @SuppressWarnings("unchecked")
    public static <T> void initDataNoPager(List<?> datas, List<T> newDatas,BaseAdapter adapter) {
        if (newDatas != null && newDatas.size() > 0) {
            ((List<T>) datas).addAll(newDatas);
        }
        // Notifies even when nothing was appended, so the adapter redraws on an empty page too.
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public static <T> void initDataNoPager(List<?> datas, List<T> newDatas, BaseAdapter adapter, View empty) {
        //这里只做加载更多 如有使用   添加
        if (newDatas != null && newDatas.size() > 0) {
            ((List<T>) datas).addAll(newDatas);
        }
        adapter.notifyDataSetChanged();
        if (empty != null ){
            // The raw ArrayList cast throws ClassCastException if datas is any other List type.
            isShowEmpty((ArrayList)datas,empty);
        }
    }


    /**
     * 使用新数据刷新或者加载更多数据
     * @param method：0，使用newDatas刷新 1，使用newDatas作为后续加载
     * @param datas：使用BaseAdapter时为adapter所使用的List<>数据集
     * @param newDatas：新数据带入进来
     * @param <T>：集合参数
     */
    public static <T> void combineList(int method, ArrayList<T> datas, ArrayList<T> newDatas, View empty){
        ArrayList<T> combined = combineList(method,datas,newDatas);
        // Load-more changes datas in place and returns that same list, so only a refresh result
        // differs from it; a null datas skips this copy, and isShowEmpty then shows the empty
        // view.
        if (datas != null && combined != datas) {
            // 刷新时返回的是新列表: 调用方的列表换成刷新后的数据
            datas.clear();
            datas.addAll(combined);
        }
        if (empty != null ){
            isShowEmpty(datas,empty);
        }
    }

    public static <T> ArrayList<T> combineList(int method, ArrayList<T> datas, ArrayList<T> newDatas) {
        switch (method){
            case REFRESH:// 刷新
                // A refresh with null newDatas yields a new empty list rather than null, so the
                // caller's list ends up cleared.
                if (newDatas == null) {
                    datas = new ArrayList<>();
                } else {
                    return newDatas;
                }
                break;
            default:// 加载后续
                // Load-more appends in place: for example, [a,b] plus [c] returns the same list
                // object, now holding [a,b,c].
                if (datas == null) {
                    datas = new ArrayList<>();
                }
                if (newDatas != null) {
                    datas.addAll(newDatas);
                }
                break;
        }
        return datas;
    }

    /**
     * RV移除子项
     * @param position  子项的位置
     * @param adapter   adapter对象
     * @param datas     adapter的数据源
     */
    public static void notifyItemRemoved(int position, BaseAdapter adapter,ArrayList<?> datas, View emptylayout){
        notifyItemRemoved(position,adapter,datas);
        if (emptylayout != null ){
            isShowEmpty(datas,emptylayout);
        }
    }

    public static void notifyItemRemoved(int position, BaseAdapter adapter, ArrayList<?> datas){
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position,adapter.getItemCount());
        datas.remove(position);
    }

    public static void isShowEmpty(ArrayList<?> datas, View emptyView){
        if (datas != null && datas.size() > 0){
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
