/*
 * Shows the evaluation category list and opens a screen for the tapped category. processLogic
 * wires the adapter to mCurrentList and attaches a presenter. Each onResume asks the presenter for
 * the list, and the result comes back through success, which replaces the list contents. A tap
 * opens BmiActivity or WebNoTitleActivity depending on cid. The presenter is detached in
 * onDestroy.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation;

import android.os.Bundle;
import android.view.View;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.databinding.FragmentHalthevaluationBinding;
import com.quadator.jiakanghui.ui.activity.bmi.BmiActivity;
import com.quadator.jiakanghui.ui.activity.web.WebNoTitleActivity;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class HealthEvaluationFragment extends BaseFragment<HealthEvaluationViewModel, FragmentHalthevaluationBinding> implements HealthEvaluationView, BaseAdapter.OnItemClickListener<HealthEvaluationBean.Table> {
    private HealthEvaluationPresent present;
    /**
     * Handed to the adapter in processLogic; success refills this same object in place rather than
     * replacing it.
     */
    private ArrayList<HealthEvaluationBean.Table> mCurrentList = new ArrayList<>();
    private HealthEvaluationAdapter adapter;
    /**
     * Read once when the fragment is created; every non-BMI category gets this same address, and
     * only the cid extra tells them apart.
     */
    private String url = SystemConst.getHealthProblemFragment();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_halthevaluation;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        adapter = new HealthEvaluationAdapter(this);//设置adapter
        adapter.setDataList(mCurrentList);
        binding.rv.setAdapter(adapter);
        //设置Presenter
        present = new HealthEvaluationPresent();
        // From here on, success and failed are called on this fragment until detachView.
        present.attachView(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {
        ToastUtils.showToast("position");
    }

    @Override
    public boolean visibleLoading() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (present != null) {
            present.detachView();
        }
    }

    @Override
    public void success(HealthEvaluationBean healthEvaluationBean) {
        // A null response, payload or category list keeps the list as it was.
        if (healthEvaluationBean == null || healthEvaluationBean.getData() == null
                || healthEvaluationBean.getData().getTable() == null)
            return;
        List<HealthEvaluationBean.Table> table = healthEvaluationBean.getData().getTable();

        // Clearing before addAll replaces every row instead of appending to the old ones.
        mCurrentList.clear();
        //设置需要秀的数据
        mCurrentList.addAll(table);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failed(Exception e) {

    }

    @Override
    public void onItemClick(HealthEvaluationBean.Table table, int position) {
        String cid = table.getCid();
        // cid "0" goes to the native BMI screen; any other cid opens the web screen with the
        // category name as its title.
        if (table.getCid().equals("0")) { //BMI
            ActivitysBuilder.build(getActivity(), BmiActivity.class).startActivity();
        } else {
            ActivitysBuilder
                    .build(getActivity(), WebNoTitleActivity.class)
                    .putExtra("title", table.getCname())
                    .putExtra("url", url)
                    .putExtra("cid", cid)
                    .startActivity();// 跳转到webview界面
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from a category screen reloads the list.
        present.HealthEvaluation();//获取测评列表
    }
}
