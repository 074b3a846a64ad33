/*
 * Shows one e-book chapter as a PDF, restores the reader's page and records reading progress both
 * locally and on the server. setData reads the book id and chapter bean from the intent, asks the
 * presenter for the chapter list and picks a start page from local records. setView builds
 * MyPDFViewUtils from that bean and page, so it needs setData to have run, and initListener needs
 * the helper setView creates. MyPDFViewUtils reports back through onPageCount, onPageChange and
 * onBottomLinListener, which update page, pageCounts and isRead. Reaching the last page or pausing
 * sends progress through submitData, pausing also saves it through setDbData, and onSuccess fills
 * the chapter drawer from the presenter's replies.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.BookDetailsRvAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ReadRecordUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MyHandler;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.widget.MyPDFViewUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;
import com.github.barteksc.pdfviewer.PDFView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图书阅读页
 */
public class ReadBookActivity extends BaseActivity<LrePresenter> implements MyPDFViewUtils.PageChangeListener, MyPDFViewUtils.BottomLinListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.mStatusView2)
    StatusView statusView2;

    @BindView(R.id.readbook_timeTv)
    TextView timeTv;

    @BindView(R.id.readbook_mPdfView)
    PDFView mPdfView;
    private MyPDFViewUtils myPDFViewUtils;


    /**
     * book目录
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.left_slid)
    LinearLayout mSlidLayout;


    @BindView(R.id.readbook_lide_rv)
    RecyclerView cataLogRv;

    @BindView(R.id.readbook_current_pageTv)
    TextView current_pageTv;// 当前页

    @BindView(R.id.readbook_total_pageTv)
    TextView total_pageTv;// 总页数


    @BindView(R.id.readbook_bottom_LIn)
    RelativeLayout bottom_LIn;//底部阅读进度 线性布局

    /**
     * Flipped on every tap on the PDF view and decides whether that tap hides or shows the bottom
     * progress bar.
     */
    private boolean isClickPdfView = false;// pdfview 是否点击

    private int eid;//书id
    private int cid;//章节id
    private String savaPath = "";
    /**
     * Set from the local record in getDbPage, then replaced by pageIndex + 1 on every page change;
     * a float so getReadProgress divides without integer truncation.
     */
    private float page = 0;//本地 保存记录的 已阅读页

    /**
     * Snapshot of page once getDbPage has run; onPause skips the upload while page still equals
     * it, and onPageCount jumps only to a server page beyond it.
     */
    private int startPage = 0;

    /**
     * Stays 0 until the first onPageChange call fills it in.
     */
    private float pageCounts = 0;// 阅读PDF 的 页数

    private String path = "";

    private float progress = 0;//阅读进度

    /**
     * 0 shows the timer text and 1 hides it; taken from the bean's learned flag and forced to 1
     * when the chapter's score is 0.
     */
    private int states = 0;//阅读状态

    private boolean isRead = false;// 是否阅读

    private BookChapterListBean bookChapterListBean = null;//集合内的bean 传递过来

    private List<BookChapterListBean> list = null;
    private BookDetailsRvAdapter cataLogAdapter = null;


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
        return R.layout.activity_readbook;
    }

    @Override
    protected void setData() {
        // Created before setView hands it to the adapter, so onSuccess can append chapters to the
        // same list the adapter shows.
        list = new ArrayList<>();
        Intent intent = getIntent();
        if (intent.hasExtra("eid")) {
            eid = intent.getIntExtra("eid", 0);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", spUtils.getString("tid_id"));
        map.put("eid", eid);
        // The reply arrives in onSuccess under this same request code.
        mPresenter.netWorkData(map, "eBookChapter/GetUserChapterList");

        if (intent.hasExtra("BookChapterBean")) {
            bookChapterListBean = (BookChapterListBean) intent.getSerializableExtra("BookChapterBean");
            cid = bookChapterListBean.getI_id();
        }
        states = bookChapterListBean.getI_isLearn();
        if (bookChapterListBean.getI_score() == 0) {
            states = 1;
        }

        getDbPage();// 本地获取 阅读页
    }

    private void getDbPage() {
        LogsUtils.e("书 id ：" + eid);

        // Records are scanned from the end so the most recently added record for this chapter
        // wins; with records for chapter 5 at pages 3 and then 7, page becomes 7.
        ArrayList<ReadRecordUtils> list = ReadRecordUtils.getReadRecordLists(this, eid);

        // When records exist but none match cid, page keeps its current value.
        if (list != null && list.size() > 0) {
            for (int i = (list.size() - 1); i >= 0; i--) {
                ReadRecordUtils info = list.get(i);
                if (info.sectionId == cid) {
                    page = info.page;
                    break;
                }
            }
        } else {
            LogsUtils.e("本地暂无阅读记录");
            int netPage = (int) ((bookChapterListBean.getD_learnProgress() * pageCounts / 100));
            // A computed page of 0 stays 0 rather than becoming -1.
            if (netPage != 0) {
                page = netPage - 1;
            } else {
                page = 0;
            }
        }
        startPage = (int) page;
        LogsUtils.e("获取本地保存阅读记录 ：章节id ： " + cid + " , page : " + page + " , 是否阅读 ： " + isRead);
        LogsUtils.e("开始阅读 页数 ：" + page + " , 总页数 ：" + pageCounts);
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        JudgeUtils.statusBarView(statusView2);

        path = "http://pdf-host.example/" + bookChapterListBean.getS_filePath();
        LogsUtils.e("获取到的PDF下载地址 ： " + path);

        if (states == 0) {
            timeTv.setVisibility(View.VISIBLE);
        } else if (states == 1) {
            timeTv.setVisibility(View.GONE);
        }
        // The start page goes in truncated to an int; the timer view, state and both ids go along
        // as well.
        myPDFViewUtils = new MyPDFViewUtils(this, mPdfView, path, (int) page, timeTv, states, eid, cid, this);


        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        cataLogRv.setLayoutManager(manager);
        // The adapter wraps this.list, the same list onSuccess appends to.
        cataLogAdapter = new BookDetailsRvAdapter(R.layout.item_books_details, this.list);

        cataLogRv.setAdapter(cataLogAdapter);
    }

    @Override
    protected void initListener() {
        myPDFViewUtils.setBottomLinListener(this);
        cataLogAdapter.setOnItemChildClickListener(this);
    }


    @OnClick({R.id.readbook_back_lin, R.id.readbook_ml_lin, R.id.readbook_mPdfView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.readbook_ml_lin:
                if (mDrawerLayout.isDrawerOpen(mSlidLayout)) {
                    mDrawerLayout.closeDrawer(mSlidLayout);
                } else {
                    mDrawerLayout.openDrawer(mSlidLayout);
                }
                break;
            case R.id.readbook_back_lin:
                onBackPressed();
                break;
            case R.id.readbook_mPdfView:

                if (isClickPdfView) {
                    bottom_LIn.setVisibility(View.GONE);
                } else {
                    bottom_LIn.setVisibility(View.VISIBLE);
                }
                isClickPdfView = !isClickPdfView;
                break;
        }
    }


    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("ChapterLearningRecord/SaveLearningRecord"))// 阅读进度提交
        {
            LogsUtils.e("更新阅读记录成功 ： " + entity.getInfo());
        } else if (requestCode.equals("eBookChapter/GetUserChapterList") || requestCode.equals("eBookChapter/GetUserPracticeChapter"))// 章节目录
        {
            // Both chapter-list request codes are handled alike; the data is cast without a check.
            List<BookChapterListBean> chapterListBeans = (List<BookChapterListBean>) entity.getData();
            LogsUtils.e("章节目录 返回数据： " + chapterListBeans.toString());

            // Appends to the list already held by the adapter, then setNewData redraws with it.
            list.addAll(chapterListBeans);
            cataLogAdapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
    }

    @Override
    public void onPageChange(int pageIndex, int pageCount, boolean isRead) {
        // pageIndex counts from 0, so page counts from 1; with pageIndex 9 of 10 pages, page is
        // 10, equals pageCount, and submitData runs.
        page = pageIndex + 1;
        pageCounts = pageCount;

        this.isRead = isRead;
        current_pageTv.setText((int) page + "");
        total_pageTv.setText(pageCount + "");
        LogsUtils.e("当前页：" + page + " , 是否阅读 ： " + isRead);

        getReadProgress();// 获取 阅读进度

        if (page == pageCount) {
            LogsUtils.e("当前章节 最后一页 ：阅读记录提交到服务器");
            submitData();
        }
    }

    @Override
    public void onPageCount(int pageCount) {
        int netProgress = (int) bookChapterListBean.getD_learnProgress();//服务器返回的 进度
        LogsUtils.e("服务器进度：" + netProgress);
        // Integer maths truncates: 40% of 25 pages gives 10 and a jump to index 9, while 33% of 10
        // pages gives 3.
        int netPage = (netProgress * pageCount) / 100;// 服务器记录的已阅读 页码

        int jumpPage = 0;//没数据 默认值
        // Only a server page beyond the local start page moves the reader; it never moves them
        // back.
        if (netPage > startPage)// 服务器比当前页数大 则跳转到服务器阅读页
        {
            if (netPage != 0) {
                jumpPage = netPage - 1;
            } else if (netPage == 0) {
                jumpPage = 0;
            }
            LogsUtils.e("服务器比当前页数大 ------ ");
            myPDFViewUtils.jumpToPage(jumpPage);
        }

        LogsUtils.e("-------- 当前页 : " + startPage);
        LogsUtils.e("-------- 服务器页数 ： " + netPage);
        LogsUtils.e("-------- 总页数 ： " + pageCount);
        LogsUtils.e("-------- 指定服务器页数 ： " + jumpPage);
    }

    private void getReadProgress() {
        // Math.round returns an int that is stored back as a float; page 3 of 8 gives 37.5,
        // rounded to 38.
        progress = Math.round((page / pageCounts) * 100);

        // The formatted text is only logged; progress itself is what submitData sends.
        DecimalFormat decimalFormat = new DecimalFormat();
        String progressText = decimalFormat.format(progress);

        LogsUtils.e("进度 ： " + progressText);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Removes the helper's timer runnable and drops its handler so the timer stops while the
        // page is not showing.
        if (myPDFViewUtils.getMyHandler() != null) {
            MyHandler.removeRunable(myPDFViewUtils.runable);
            myPDFViewUtils.setMyHandler(null);

            LogsUtils.e("关闭计时器");
        }


        LogsUtils.e("onPause 学习记录保存到本地");
        // Saves locally on every pause, while the server upload depends on the page having moved
        // from startPage.
        setDbData();// 保存 阅读记录到 本地数据库
        if (startPage == page)// 初次页数 == 当前页数 不上传
        {
            LogsUtils.e("和初次阅读页数一样，不上传服务器记录");
        } else {
            submitData();
        }
    }


    /**
     * Writes the current chapter and page to the local store with state 1 when the chapter was
     * already learned or the last page is showing. A record matching both chapter and page is
     * updated; any other page is added as a new record, so moving from page 3 to 4 adds a row that
     * getDbPage's backward scan then finds first.
     */
    private void setDbData() {
        int state = 0;
        if (bookChapterListBean.getI_isLearn() == 1) {
            state = 1;
        } else {
            // Before the PDF has reported its pages both are 0, which is no last page.
            if (pageCounts > 0 && (int) page == (int) pageCounts) {
                state = 1;
            }
            //    学习进度（1完成 0未完成）默认0
        }

        ReadRecordUtils readRecordUtils = new ReadRecordUtils();
        readRecordUtils.bookId = eid;
        readRecordUtils.sectionId = cid;
        readRecordUtils.page = (int) page;
        readRecordUtils.state = state;
        if (isRead) {//是否阅读（0没有 1 阅读）
            readRecordUtils.isRead = 1;
        } else {
            readRecordUtils.isRead = 0;
        }

        LogsUtils.e("保存到本地的数据 ：" + readRecordUtils.toString());


        ArrayList<ReadRecordUtils> localList = ReadRecordUtils.getReadRecordLists(this, eid);

        if (localList != null && localList.size() > 0) {// 本地集合有数据
            boolean isExist = false;// 是否有当前页数据

            // The loop stops at the first record with the same chapter and page; same-chapter
            // records on other pages keep the search going.
            for (ReadRecordUtils info : localList) {
                if (info.sectionId == cid) {
                    if (info.page == (int) page) {
                        isExist = true;
                        break;
                    } else {
                        isExist = false;
                    }
                } else {
                    continue;
                }
            }

            if (isExist) {
                LogsUtils.e("本地已有  当前页 数据 ----- 更新 ----- ");
                // 更新数据
                ReadRecordUtils.UpdateReadRecord(this, readRecordUtils);
            } else {
                LogsUtils.e("本地没有当前页数据 -----添加----");
                // 添加到本地
                ReadRecordUtils.addReadRecord(this, readRecordUtils);
            }

        } else {// 本地集合无数据
            ReadRecordUtils.addReadRecord(this, readRecordUtils);
        }
    }


    /**
     * Works out the same completion state as setDbData, refreshes progress from the current page
     * and posts both with the user, book, chapter and record ids; the reply is only logged in
     * onSuccess.
     */
    private void submitData() {
        int state = 0;
        if (bookChapterListBean.getI_isLearn() == 1) {
            state = 1;
        } else {
            if ((int) page == (int) pageCounts) {
                state = 1;
            }
        }


        getReadProgress();// 获取 阅读进度

        Map<String, Object> map = new HashMap<>();
        map.put("operateDevice", "android");
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", spUtils.getString("tid_id"));

        map.put("eid", eid);
        map.put("cid", cid);
        map.put("clrId", bookChapterListBean.getI_clrId());
        //    学习进度（1完成 0未完成）默认0
        map.put("state", state);
        map.put("learnProgress", progress);// 阅读进度（0-100）默认0
        mPresenter.netWorkData(map, "ChapterLearningRecord/SaveLearningRecord");
    }


    @Override
    public void onBackPressed() {

        // Stops the timer the same way onPause does, then reports RESULT_OK to the caller before
        // closing.
        if (myPDFViewUtils.getMyHandler() != null) {
            MyHandler.removeRunable(myPDFViewUtils.runable);
            myPDFViewUtils.setMyHandler(null);
            LogsUtils.e("关闭计时器");
        }
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onBottomLinListener(boolean isShow) {
        // Lets MyPDFViewUtils show or hide the bottom bar directly, apart from the tap toggle in
        // onClick.
        if (isShow) {
            bottom_LIn.setVisibility(View.VISIBLE);
        } else {
            bottom_LIn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<BookChapterListBean> data = adapter.getData();
        BookChapterListBean bean = data.get(position);
        Intent intent = null;
        switch (view.getId()) {
            case R.id.item_books_details_btn:
                // Opens the chosen chapter in a new reader screen for the same book id.
                intent = new Intent(this, ReadBookActivity.class);
                intent.putExtra("eid", eid);
                intent.putExtra("BookChapterBean", bean);
                activityCollector.startPage(this, intent, false);
                break;
            case R.id.item_books_details_btn2:
                // Exercises open only for a chapter whose learned flag is set; otherwise a toast
                // asks the user to finish it first.
                if (bean.getI_isLearn() == 0)// 未读完本章
                {
                    ToastUtils.showToast(this, "请先阅读完本章");
                } else {
                    intent = new Intent(this, ExamExerciseActivity.class);
                    intent.putExtra("flag", "2");
                    intent.putExtra("cid", bean.getI_id());
                    intent.putExtra("state", bean.getI_isPractice());
                    activityCollector.startPage(this, intent, false);
                }
                break;
        }
    }
}
