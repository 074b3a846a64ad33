/*
 * Shows the current user's pre-exam practice books in a vertical list and opens a practice screen
 * for a chosen book. setData creates the backing list and requests the books with the stored user
 * id. onSuccess appends the returned beans to that same list, which the adapter built in setView
 * also holds. Tapping an item's button either shows a toast when the book has no total score or
 * starts PracticeDetailActivity for a result; when that result comes back, the list is emptied and
 * fetched again. A failed request puts an error view in the list instead.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.http.ActStartRequestCode;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.TestCenterRvAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExercisesListBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamExerciseListActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.exam_exercise_mRvs)
    RecyclerView mRv;
    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.mStatusView)
    StatusView statusView;

    private int tid;

    /**
     * Backing list for the adapter. onSuccess appends to it and onActivityResult empties it, so
     * after each refetch it holds what the latest request returned.
     */
    private List<ExercisesListBean> list = null;
    private TestCenterRvAdapter adapter = null;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder().lreModule(new LreModule(ExamExerciseListActivity.this)).build().inject(ExamExerciseListActivity.this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_exerciselist;
    }

    @Override
    protected void setData() {
        list = new ArrayList<>();
        //每个人对应的培训校ID
        String tid_id = spUtils.getString("tid_id");
        if (tid_id != null) {
            tid = Integer.parseInt(spUtils.getString("tid_id"));
        }
        getData();
    }

    private void getData(){
        // The request carries only the user id read from stored preferences. The endpoint string
        // doubles as the request code that onSuccess matches on.
        Map<String,Object> map = new HashMap<>();
        map.put("uid",spUtils.getInt("user_id"));
        mPresenter.netWorkData(map,"Trainclass/GetTrainPracticeeBook");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("考前练习");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new TestCenterRvAdapter(R.layout.item_frag_study_list,list);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(ExamExerciseListActivity.this);
    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.view_back_icon:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("Trainclass/GetTrainPracticeeBook")){
            // This cast is unchecked, so for this request code the data must be a List of
            // ExercisesListBean.
            List<ExercisesListBean> exercisesListBeans = (List<ExercisesListBean>) entity.getData();
            // Entries are appended, not replaced, which is why onActivityResult clears the list
            // before refetching; without that, each return from the practice screen would repeat
            // every entry.
            list.addAll(exercisesListBeans);
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message,String requestCode) {
        LogsUtils.e(message);
        // A failure on any request code shows the server message, with its prefix, in the
        // adapter's error view.
        AdapterLoadUtils.showErrorView(this,adapter,"加载失败原因："+message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdapterLoadUtils.removEmptyView(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.item_study_list_btn:
                List<ExercisesListBean> adapterData = adapter.getData();
                // A book whose total score is 0 only gets a toast. Any other score, say 100, opens
                // PracticeDetailActivity with that book's bean under bookDetailsBean and the flag
                // 习题库.
                if(adapterData.get(position).getI_total_score() == 0){
                    ToastUtils.showToast(ExamExerciseListActivity.this,"本书不需要练习");
                }else {
                    ExercisesListBean bean = adapterData.get(position);
                    Intent intent = new Intent(ExamExerciseListActivity.this, PracticeDetailActivity.class);
                    intent.putExtra("flag","习题库");
                    intent.putExtra("bookDetailsBean",bean);
                    // The activity is started for a result with EXERCISES_LIST_CODE so that
                    // onActivityResult can reload the list when the practice screen closes.
                    startActivityForResult(intent,ActStartRequestCode.EXERCISES_LIST_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is emptied first so that the reload in getData replaces the entries instead of
        // adding a second copy of them.
        list.clear();
        switch (requestCode){
            case ActStartRequestCode.EXERCISES_LIST_CODE:
                getData();
                break;
        }
    }
}
