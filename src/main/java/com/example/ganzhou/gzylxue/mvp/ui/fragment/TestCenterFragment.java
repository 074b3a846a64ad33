/*
 * Shows the practice books for the user id saved in spUtils in a vertical list and opens the
 * practice page for one of them. loadData asks the injected presenter for the book list. The reply
 * arrives in onSuccess, which appends the books to the list that backs the adapter. Tapping an
 * item's button reads that item's bean back out of the adapter by position and starts
 * PracticeDetailActivity with it.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.base.BaseFragment;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.activity.PracticeDetailActivity;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.TestCenterRvAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExercisesListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the practice books for the current user and opens the book's practice page when an
 * item's button is tapped.
 */
public class TestCenterFragment extends BaseFragment<LrePresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.frag_test_center_mRvs)
    RecyclerView mRv;
    /**
     * Backing list for the adapter. onSuccess appends to it rather than replacing it, so a second
     * successful reply adds its books after the first ones.
     */
    private List<ExercisesListBean> list=null;
    private TestCenterRvAdapter adapter=null;
    /**
     * Holds the saved tid_id value as a number, parsed only when that key is present.
     */
    private int tid;

    /**
     * Builds the Dagger graph with this fragment as the LreModule argument and injects it. This is
     * what fills the mPresenter that loadData calls.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent
                .builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_center;
    }

    @Override
    protected void loadData() {
       // The stored value is read as a string and parsed, so a value that is not a plain integer
       // makes parseInt throw NumberFormatException.
       if (spUtils.getString("tid_id")!=null){
           tid = Integer.parseInt(spUtils.getString("tid_id"));
       }
        // The request carries only the user id. The endpoint string passed here is the same one
        // onSuccess matches to recognise the reply.
        Map<String, Object> map = new HashMap<>();
        map.put("uid",spUtils.getInt("user_id"));
        mPresenter.netWorkData(map, "Trainclass/GetTrainPracticeeBook");

    }

    @Override
    protected void setData() {
        // The list must exist before setView builds the adapter on it, so setData has to run first.
        list=new ArrayList<>();
    }

    @Override
    protected void setView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new TestCenterRvAdapter(R.layout.item_frag_study_list, list);
        mRv.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        // The adapter is created in setView, so this must run after it or it throws
        // NullPointerException.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        // Replies for any other endpoint fall through and are ignored.
        if (requestCode.equals("Trainclass/GetTrainPracticeeBook")){
            List<ExercisesListBean> exercisesListBeans= (List<ExercisesListBean>) entity.getData();
            list.addAll(exercisesListBeans);
            // setNewData is handed the very list the adapter was built on, so the adapter keeps
            // that same list and redraws all rows.
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(String message, String requestCode) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the item's button reacts. Other child views that raise clicks do nothing here.
        if (view.getId() == R.id.item_study_list_btn) {
            // The parameter named adapter hides the field of the same name. Here it is the adapter
            // that raised the click, and its data is the list filled in onSuccess.
            List<ExercisesListBean> adapterData = adapter.getData();
            ExercisesListBean bean = adapterData.get(position);
            Intent intent = new Intent(getContext(), PracticeDetailActivity.class);
            intent.putExtra("flag", "习题库");
            // The whole bean goes into the Intent, so ExercisesListBean has to be Serializable or
            // Parcelable for this call to compile. The flag is passed alongside as a fixed string.
            intent.putExtra("bookDetailsBean", bean);
            activityCollector.startPage(getActivity(), intent, true);
        }

    }
}
