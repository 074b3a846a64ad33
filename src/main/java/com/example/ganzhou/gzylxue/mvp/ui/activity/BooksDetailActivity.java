/*
 * Shows an e-book's chapter catalogue. It reads a tid and a serialized BookListBean from the
 * launching Intent, asks LrePresenter for the user's chapter list, and renders the reply in a
 * RecyclerView backed by the single list field. The presenter answers through onSuccess or
 * showMessage, keyed by the request path string, so the path literal in getData must match the one
 * tested in onSuccess. Tapping a chapter opens ReadBookActivity for a result, and returning with
 * READ_BOOK_CODE sends the same request again.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.example.ganzhou.gzylxue.mvp.ui.adapter.BookCataLogAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookListBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子书目录：章节列表，点击章节进入阅读
 */
public class BooksDetailActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.books_catalogue_nameTv)
    TextView nameTv;
    @BindView(R.id.books_catalogue_mRvs)
    RecyclerView mRv;

    /**
     * Book passed in under the "bookBean" extra. Its id is sent as eid both to the server and to
     * the reader, and its name fills nameTv.
     */
    private BookListBean bookBean = null;
    /**
     * One list instance is shared with the adapter for the activity's whole life. onSuccess
     * refills it in place rather than assigning a new list.
     */
    private List<BookChapterListBean> list = null;
    private BookCataLogAdapter adapter = null;
    /**
     * Training-class id from the "tid" extra. It is 0 when the extra is absent, which is the
     * default passed to getIntExtra.
     */
    private int tid;

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component with a module bound to this activity, then injects this
        // activity's dependencies.
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_catalogue;
    }

    @Override
    protected void setData() {
        // The list must exist before the adapter is built on it and before onSuccess fills it, so
        // it is created here rather than lazily.
        list = new ArrayList<>();
        tid = getIntent().getIntExtra("tid", 0);
        bookBean = (BookListBean) getIntent().getSerializableExtra("bookBean");
        getData();
    }

    /**
     * Sends user id from preferences, tid and the book id. The reply comes back in onSuccess or
     * showMessage, tagged with the path string given here as the request code.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", tid);
        map.put("eid", bookBean.getI_id());
        mPresenter.netWorkData(map, "eBookChapter/GetUserChapterList");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("目录");
        nameTv.setText(bookBean.getS_eBookName());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        // The adapter wraps the same list object, so later clear/addAll calls change what it
        // holds.
        adapter = new BookCataLogAdapter(R.layout.item_book_catalogue, list);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        // Only the chapter-list reply is handled here. Any other request code is ignored.
        if (requestCode.equals("eBookChapter/GetUserChapterList")) {
            List<BookChapterListBean> chapterListBeans = (List<BookChapterListBean>) entity.getData();
            LogsUtils.e("章节目录 返回数据： " + chapterListBeans.toString());
            // Clears before adding, so each refetch after reading replaces the rows. With 5
            // chapters fetched twice, the list holds 5 rows, not 10.
            list.clear();
            list.addAll(chapterListBeans);
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // On failure the adapter's empty area shows the server message after a load-failure label,
        // in place of the chapter rows.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdapterLoadUtils.removEmptyView(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is the one the listener was registered on in initListener. The
        // clicked row's bean travels to the reader as a Serializable-style extra alongside the
        // book id.
        List<BookChapterListBean> adapterData = adapter.getData();
        Intent intent = new Intent(this, ReadBookActivity.class);
        intent.putExtra("eid", bookBean.getI_id());
        intent.putExtra("BookChapterBean", adapterData.get(position));
        // Started for a result so onActivityResult can reload the catalogue when the reader
        // closes.
        startActivityForResult(intent, ActStartRequestCode.READ_BOOK_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 阅读回来后刷新章节的学习状态
        if (requestCode == ActStartRequestCode.READ_BOOK_CODE) {
            // Refetches whatever the resultCode is, so backing out of the reader without a result
            // still reloads the list.
            getData();
        }
    }
}
