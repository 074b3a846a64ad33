/*
 * Plays the lesson videos of one course: setData requests the course by the cid from the Intent,
 * onSuccess fills the title, the lesson count and the shared list and then starts the first
 * lesson, and tapping a row plays that row. setView and initListener rely on setData and setView
 * having run before them, because the adapter wraps the list and the listener needs the adapter.
 * startVideo points the player at list[position] and rebuilds the OrientationUtils that the back
 * handlers and the full-screen button use to switch into or out of landscape.
 * onConfigurationChanged then resizes the player between full height and a third of the screen.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.ClassResouresAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ClassDetailsBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassDetailsBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;
import com.example.ganzhou.gzylxue.widget.MyGsyVideoPlayer;
import com.example.ganzhou.gzylxue.widget.StatusView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassResouresActivity extends BaseActivity<LrePresenter> implements
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.mStatusView)
    StatusView mStatusView;
    @BindView(R.id.myVideo)
    MyGsyVideoPlayer myGsyVideoPlayer;
    @BindView(R.id.class_titleTv)
    TextView titleTv;
    @BindView(R.id.class_classCountTv)
    TextView classCountTv;
    @BindView(R.id.class_mRv)
    RecyclerView mRv;
    private ClassResouresAdapter adapter = null;
    /**
     * Shared by the adapter and startVideo: onSuccess appends to it, and position indexes into it.
     */
    private List<TrainClassDetailsBean.ClassResourceBean> list = null;
    /**
     * Replaced on every startVideo call, and the click handlers read the field when clicked, so
     * they reach the latest instance.
     */
    private OrientationUtils orientationUtils;
    private String mClassName;
    private String urlStr;
    private String periodName;
    private int cid;
    /**
     * Index into list of the lesson being played, reset to 0 when the course data arrives and set
     * by onItemClick.
     */
    private int position = 0;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classresource;
    }

    @Override
    protected void setData() {
        list = new ArrayList<>();
        Intent intent = getIntent();
        // Without a "cid" extra, cid keeps its default of 0 and that value is still sent.
        if (intent.hasExtra("cid")) {
            cid = intent.getIntExtra("cid", 0);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        mPresenter.netWorkData(map, "Course/GetEntityById_GZ");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(mStatusView);
        ViewGroup.LayoutParams layoutParams = myGsyVideoPlayer.getLayoutParams();
        // The player starts at a third of the screen height, so 1920 px gives 640 px, and
        // onConfigurationChanged restores the same size in portrait.
        layoutParams.height = UseUtils.getScreenHeight(this) / 3;
        LogsUtils.e("视频控件高度 ： " + layoutParams.height);
        myGsyVideoPlayer.setLayoutParams(layoutParams);
        /**课时*/
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        // The adapter is built on the list from setData, so setData must run before this.
        adapter = new ClassResouresAdapter(R.layout.item_classresoures, list);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Needs setView to have created the adapter first.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("Course/GetEntityById_GZ")) {
            // The cast assumes the presenter returns a TrainClassDetailsBean for this request
            // code.
            TrainClassDetailsBean bean = (TrainClassDetailsBean) entity;
            ClassDetailsBean classDetailsBean = bean.getData();
            mClassName = classDetailsBean.getS_courseName();
            titleTv.setText(mClassName);
            classCountTv.setText(classDetailsBean.getI_classesNum() + "课时");
            LogsUtils.e("课程详情数据：" + classDetailsBean.toString());
            List<TrainClassDetailsBean.ClassResourceBean> classResourceList = bean.getList();
            // Rows are appended to the existing list instead of replacing it, and setNewData is
            // handed that same list.
            list.addAll(classResourceList);
            adapter.setNewData(list);
            //视频播放
            LogsUtils.e("课时列表数据 ：" + classResourceList.toString());
            position = 0;
            // An empty lesson list plays nothing, which avoids list.get(0) on an empty list.
            if (!list.isEmpty()) {
                startVideo();
            }
        }
    }

    private void startVideo() {
        //视频播放
        urlStr = list.get(position).getS_videoPath();
        periodName = list.get(position).getS_className();
        LogsUtils.e("播放地址 ： " + urlStr);
        // The title joins the course and lesson names with nothing between them, so "Math" and
        // "Lesson 1" give "MathLesson 1".
        myGsyVideoPlayer.setUp(urlStr, true, mClassName + periodName);
        // The previous OrientationUtils releases its listener first, so after a lesson switch only
        // one instance follows the device.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, myGsyVideoPlayer);
        myGsyVideoPlayer.setProgressBarEnabled(true);
        myGsyVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        myGsyVideoPlayer.setIsTouchWiget(false);
        myGsyVideoPlayer.startPlayLogic();
        //设置全屏按键功能
        myGsyVideoPlayer.measure(0, 0);
        // In landscape the player's back button only rotates back, while in portrait it closes the
        // screen with a fade and clears the player callbacks, and any other requested orientation
        // does nothing.
        myGsyVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogsUtils.e("点击返回");
                myGsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    orientationUtils.resolveByClick();
                } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activityCollector.finishActivity(ClassResouresActivity.this);
                    ClassResouresActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    myGsyVideoPlayer.setVideoAllCallBack(null);
                }
            }
        });
        myGsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        myGsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The branch is chosen by the requested orientation, not by newConfig: landscape fills the
        // height and hides the full-screen button, portrait returns to a third of the screen and
        // shows it, and any other value leaves the layout as it is.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            myGsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = myGsyVideoPlayer.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            myGsyVideoPlayer.setLayoutParams(layoutParams);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            myGsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = myGsyVideoPlayer.getLayoutParams();
            layoutParams.height = UseUtils.getScreenHeight(this) / 3;
            myGsyVideoPlayer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // Load failures appear inside the list as an error view carrying the message, not as a
        // toast.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter hides the field, so this.position is needed, and the tapped row index
        // becomes the lesson that startVideo plays.
        this.position = position;
        startVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the orientation listener and every GSY video, so playback stops once the screen
        // is destroyed.
        AdapterLoadUtils.removEmptyView(adapter);
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Follows the same orientation rule as the player's back button: in portrait it closes
        // through activityCollector and still calls super.onBackPressed, and any other orientation
        // goes straight to super.onBackPressed.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            LogsUtils.e("横屏");
            orientationUtils.resolveByClick();
            // Back leaves full screen only; the screen stays open.
            return;
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            LogsUtils.e("竖 ======== 屏");
            activityCollector.finishActivity(ClassResouresActivity.this);
            ClassResouresActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            myGsyVideoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }
}
