/*
 * Drives the home screen. loadData asks the presenter for the user's training classes and the
 * first page of notices in one merged request, and onSuccess, branching on request path, fills the
 * notice lines, score labels and current class id. Taps on the exam and practice entries check the
 * first class's date window, and for the exam its qualification and scores, before opening another
 * screen. A version result may offer an update; confirming binds UpdateApkService, whose progress
 * callbacks drive the same dialog until it finishes or fails. loadData must run first, since it
 * creates the lists and the connection these paths use.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.base.BaseFragment;
import com.example.ganzhou.gzylxue.callback.DownloadListener;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.http.service.UpdateApkService;
import com.example.ganzhou.gzylxue.mvc.ui.activity.NotifyDetailsActivity;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamExerciseListActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.NotifyActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.TrainClassListActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.NotifyListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.VersionCodeBean;
import com.example.ganzhou.gzylxue.utils.DateUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MessageDialog;
import com.example.ganzhou.gzylxue.utils.NetUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the view for LrePresenter, which it receives by injection, and as a
 * DownloadListener. onServiceConnected passes this fragment to the update service, and the start,
 * loading, complete, fail and loadfail methods below are its download callbacks.
 */
public class HomeFragment extends BaseFragment<LrePresenter> implements DownloadListener {

    @BindView(R.id.home_total_score_tv) TextView total_score;               // 总积分
    @BindView(R.id.home_notify_tv1) TextView notify_tv1;                    // 公告通知内容1
    @BindView(R.id.home_notify_tv2) TextView notify_tv2;                    // 公告通知内容2
    @BindView(R.id.home_notify_tv3) TextView notify_tv3;                    // 公告通知内容3
    @BindView(R.id.home_exercises_total_score_tv) TextView exercises_total_score;       // 题库总积分

    private MessageDialog updateDialog;                                     // 弹出选择是否更新窗口

    /**
     * Created in loadData; onSuccess appends to it and the click handlers index it, so both assume
     * loadData has already run.
     */
    private List<TrainClassListBean> trainClassList = null;                 // 培训班列表数据集合
    private List<NotifyListBean> notifyList = null;                         // 公告通知数据集合

    /**
     * Stays 0 until a non-empty training-class result arrives, then holds the first class's id;
     * the exam and practice screens receive it in the tid extra.
     */
    private int tid = 0;                                                    // 培训班ID
    /**
     * A value of -1 here, like a server code of -1, makes onSuccess skip the update comparison.
     */
    private int nowVersionCode = 0;                                         // 当前版本号
    private String downLoadUrl = "";                                        // 下载apk的地址
    private boolean isUpdate = false;                                       // 是否进入更新apk操作

    private Intent serviceIntent = null;
    /**
     * Created once in loadData and used for every bind and unbind, since Android only unbinds the
     * same connection object that was bound.
     */
    private ServiceConnection sc = null;
    /**
     * Holds bindService's result and is cleared on each unbind. loading ignores progress while it
     * is false, and onDestroy checks it so the service is not unbound twice.
     */
    private boolean isBound = false;                                        // 下载服务是否已绑定
    private UpdateApkService updateApkService = null;

    /**
     * Builds the component around this fragment and injects it, which fills mPresenter; loadData
     * calls mPresenter, so injection has to happen first.
     */
    @Override
    protected void setupActivityComponent() {
         DaggerLreComponent.builder().
                 lreModule(new LreModule(HomeFragment.this)).
                 build().
                 inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {

        nowVersionCode = JudgeUtils.getVersionCode(getContext());

        // 服务连接的实现
        sc = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is checked by type before the cast; any other binder is ignored, and
                // the update then never starts.
                if (service instanceof UpdateApkService.MyBinder) {
                    // The service receives this fragment and is told to start its update at once;
                    // the download address was already placed on the bind intent as its url extra.
                    updateApkService = ((UpdateApkService.MyBinder) service).
                            getMyService(HomeFragment.this);
                    updateApkService.updateVersion(getContext());
                }
            }

            /**
             * 当该服务在后台关闭的时候会触发该方法
             * @param name
             */
            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };

        // New lists replace any from an earlier load, and the result branches append to them, so
        // their indices match the notice lines and the first class of the latest results.
        trainClassList = new ArrayList<>();
        notifyList = new ArrayList<>();

        // 获取本地用户ID
        int uid = spUtils.getInt("user_id");

        // The presenter receives one map per request: first the training-class query by uid, then
        // notice paging asking for page 1 of 10 items, of which at most three are shown here.
        List<Map<String, Object>> mapList = new ArrayList<>();

        Map<String, Object> trainClassMap = new HashMap<>();
        // 参数一 Key：泛型String(参数名称)
        // 参数二 Value：泛型Object(参数值)
        trainClassMap.put("uid", uid);

        Map<String, Object> notifyMap = new HashMap<>();
        notifyMap.put("pageIndex", "1");
        notifyMap.put("pageSize", "10");

        mapList.add(trainClassMap);
        mapList.add(notifyMap);

        // 获取后台数据 参数规则为：每个Map集合存一个参数，集合内是参数ketName和参数value
        mPresenter.netWorkMergeData(mapList, "home_code");
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The exam and practice entries both use only the first training class and the same date gate.
     * Today's date, with the time part dropped, is parsed to a number and compared with the
     * class's start and end values; equal values pass, so the first and last days count as inside
     * the window.
     */
    @OnClick({R.id.home_exam_center_lin, R.id.item_home_notify_Lin, R.id.home_notify_tv1, R.id.home_notify_tv2, R.id.home_notify_tv3,
            R.id.home_exercises_lin, R.id.home_train_class_list_lin})
    public void onClick(View view) {
        Intent intent;
        Intent intentNotify;
        NotifyListBean bean;
        TrainClassListBean trainClassListBean;
        long todayTime;             // 当前时间的时间戳
        long sTime;                 // 后台返回的开始时间
        long eTime;                 // 后台返回的结束时间
        switch (view.getId()) {
            // 考试中心
            case R.id.home_exam_center_lin:

                if (trainClassList.size() == 0) {
                    ToastUtils.showToast(getContext(), "暂无考试信息");
                    return;
                }

                trainClassListBean = trainClassList.get(0);

                todayTime = Long.parseLong(DateUtils.stringToTime(DateUtils.getFormatToday("yyyy-MM-dd"), "yyyy-MM-dd"));
                sTime = Long.parseLong(trainClassListBean.getS_stime());
                eTime = Long.parseLong(trainClassListBean.getS_etime());

                if (todayTime < sTime) {
                    ToastUtils.showToast(getContext(), "培训还未开始 !");
                    return;
                }

                // After the end date a dialog replaces the toast; its one button only dismisses
                // it, and no screen opens.
                if (todayTime > eTime) {
                    final MessageDialog dialog = new MessageDialog(getContext());
                    dialog.setTitleTv("温馨提示");
                    dialog.setMsgTv("本次培训已结束，如需补学请联系单位管理员。");
                    dialog.setSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).build().show();
                    return;
                }

                // 判断考试资格
                if (trainClassListBean.getI_isqualified() == 0) {
                    // 过程考评：判断学习进度和练习进度是否都为100%
                    if (trainClassListBean.getI_examSettings() == 1) {
                        // Mode 1 needs both scores to equal the class total exactly. With total
                        // 10, learn 10 and practice 8, the second toast shows and nothing opens;
                        // when both match, control falls through to the exam center.
                        if (trainClassListBean.getI_learn_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(getContext(), "请先阅读完电子书");
                            return;
                        }

                        if (trainClassListBean.getI_practice_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(getContext(), "请先练习完习题");
                            return;
                        }
                    }

                    // 一次性考评：判断考评方式是否等于3，是3就提示线下考试
                    else if (trainClassListBean.getI_examSettings() == 3) {

                        // Mode 3 runs the same two checks but returns even when both pass, after
                        // showing the offline-exam dialog, so an unqualified user in this mode
                        // never reaches the exam center. Any other mode value opens it with no
                        // checks.
                        if (trainClassListBean.getI_learn_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(getContext(), "请先阅读完电子书");
                            return;
                        }

                        if (trainClassListBean.getI_practice_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(getContext(), "请先练习完习题");
                            return;
                        }

                        final MessageDialog dialog = new MessageDialog(getContext());
                        dialog.setTitleTv("温馨提示");
                        dialog.setMsgTv("恭喜你完成本次学习，请联系当地人力资源和社会保障局进行线下考试。");
                        dialog.setSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).build().show();

                        return;
                    }
                }
                // 考试已合格时提示
                else if (trainClassListBean.getI_isqualified() == 1) {
                    // The toast is only a notice: the exam center still opens below, as it also
                    // does, with no message, for an i_isqualified value other than 0 or 1.
                    ToastUtils.showToast(getContext(), "考试已合格！");
                }

                intent = new Intent(getActivity(), ExamCenterActivity.class);
                intent.putExtra("tid", tid);
                activityCollector.startPage(getActivity(), intent, true);
                break;

            // 练习
            case R.id.home_exercises_lin:

                // Practice returns silently on an empty list and has no qualification or score
                // check, only the date gate repeated from the exam entry.
                if (trainClassList.size() == 0) {
                    return;
                }

                todayTime = Long.parseLong(DateUtils.stringToTime(DateUtils.getFormatToday("yyyy-MM-dd"), "yyyy-MM-dd"));
                sTime = Long.parseLong(trainClassList.get(0).getS_stime());
                eTime = Long.parseLong(trainClassList.get(0).getS_etime());

                if (todayTime < sTime) {
                    ToastUtils.showToast(getContext(), "培训还未开始 !");
                    return;
                }

                if (todayTime > eTime) {
                    final MessageDialog dialog = new MessageDialog(getContext());
                    dialog.setTitleTv("温馨提示");
                    dialog.setMsgTv("本次培训已结束，如需补学请联系单位管理员。");
                    dialog.setSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).build().show();
                    return;
                }
                intent = new Intent(getActivity(), ExamExerciseListActivity.class);
                intent.putExtra("tid", tid);
                activityCollector.startPage(getActivity(), intent, true);
                break;

            // 公告列表
            case R.id.item_home_notify_Lin:
                activityCollector.startPage(getActivity(), NotifyActivity.class, true);
                break;

            // 跳转公告通知详情
            case R.id.home_notify_tv1:
                // Each notice line opens the notice at its own index, 0, 1 or 2. Only emptiness is
                // checked, because onSuccess hides the lines that have no notice behind them.
                if (notifyList.size() == 0) {
                    return;
                }
                bean = notifyList.get(0);

                intentNotify = new Intent(getActivity(), NotifyDetailsActivity.class);
                // The bean travels as an Intent extra, so NotifyListBean has to be Serializable or
                // Parcelable for this call to compile.
                intentNotify.putExtra("notifyDetailsBean", bean);
                activityCollector.startPage(getActivity(), intentNotify, true);
                break;
            case R.id.home_notify_tv2:
                if (notifyList.size() == 0) {
                return;
                }
                bean = notifyList.get(1);
                intentNotify = new Intent(getActivity(), NotifyDetailsActivity.class);
                intentNotify.putExtra("notifyDetailsBean", bean);
                activityCollector.startPage(getActivity(), intentNotify, true);
                break;
            case R.id.home_notify_tv3:
                if (notifyList.size() == 0) {
                    return;
                }
                bean = notifyList.get(2);
                intentNotify = new Intent(getActivity(), NotifyDetailsActivity.class);
                intentNotify.putExtra("notifyDetailsBean", bean);
                activityCollector.startPage(getActivity(), intentNotify, true);
                break;

            // 跳转培训班列表
            case R.id.home_train_class_list_lin:
                activityCollector.startPage(getActivity(), TrainClassListActivity.class, true);
                break;
        }
    }

    /**
     * requestCode picks the branch; the three codes differ, so at most one branch runs per call,
     * and any other code does nothing. Each cast of entity.getData() is unchecked and relies on
     * the presenter having parsed the type that matches that path.
     */
    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {

        // 获取服务器公告通知
        if (requestCode.equals("Notice/GetListByPage_dzs")) {

            // Lines hidden by an earlier, shorter result are shown again before the new count
            // decides which to hide.
            setNotifyVisibility();
            // 获取数据
            List<NotifyListBean> beanList = (List<NotifyListBean>) entity.getData();
            notifyList.addAll(beanList);

            LogsUtils.e("通知公告 ：" + beanList.toString());

            if (beanList.size() >= 3) {
                notify_tv1.setText(beanList.get(0).getS_title());
                notify_tv2.setText(beanList.get(1).getS_title());
                notify_tv3.setText(beanList.get(2).getS_title());
            } else if (beanList.size() == 2) {
                notify_tv3.setVisibility(View.GONE);
                notify_tv1.setText(beanList.get(0).getS_title());
                notify_tv2.setText(beanList.get(1).getS_title());
            } else if (beanList.size() == 1) {
                notify_tv2.setVisibility(View.GONE);
                notify_tv3.setVisibility(View.GONE);
                notify_tv1.setText(beanList.get(0).getS_title());
            }
        }

        // 获取服务器 TID ——— 当前处于哪个考试中
        if (requestCode.equals("Trainclass/GetUsersTrainClass_dzs")) {

            LogsUtils.e("培训班数据列表 ====== Data");

            // Only the first class is used here; with a total score of 40, both labels read 总40学分.
            List<TrainClassListBean> trainClassListBeans = (List<TrainClassListBean>) entity.getData();

            trainClassList.addAll(trainClassListBeans);

            // 没有培训班时不设置TID和学分
            if (trainClassListBeans.size() != 0) {
                // The id is also stored as a string under tid_id; an empty result leaves both tid
                // and the stored value as they were.
                tid = trainClassListBeans.get(0).getI_id();

                // 设置TID
                spUtils.setString("tid_id", tid + "");

                total_score.setText("总" + trainClassListBeans.get(0).getI_total_score() + "学分");
                exercises_total_score.setText("总" + trainClassListBeans.get(0).getI_total_score() + "学分");
            }
        }

        // ------------------------------------- 版本更新检测 -------------------------------------//
        if (requestCode.equals("APPVersions/GetLatestVersions")) {

            // 获取数据
            VersionCodeBean bean = (VersionCodeBean) entity.getData();
            // The server's version code is a string, parsed to int below, and Integer.parseInt
            // throws NumberFormatException if it is not numeric. downLoadUrl is saved even when no
            // update is offered.
            LogsUtils.e("版本更新 ： " + bean.toString());

            // 获取最新版本号
            int netVersionCode = Integer.parseInt(bean.getVersionCode());

            // 下载地址
            downLoadUrl = bean.getDownloadUrl();

            // 判断如果版本号不是等于-1 提示
            if (netVersionCode != -1 && nowVersionCode != -1) {
                // Only a strictly lower installed code prompts: installed 5 against server 6 shows
                // the dialog, while 6 against 6 just logs that the app is current.
                if (nowVersionCode < netVersionCode) {
                    LogsUtils.e("需要更新");

                    // 弹出网络提示框
                    if (nowVersionCode != -1) {

                        // 获取网络状态，-1 表示无网络
                        int netWorkState = NetUtils.getNetWorkState(getContext());

                        updateDialog = new MessageDialog(getContext());
                        updateDialog.setTitleTv("发 现 更 新");
                        // Without a network the dialog only explains and offers a dismiss button,
                        // so no download can start from it.
                        if (netWorkState != -1) {
                            updateDialog.setMsgTv("检测到有最新版本！是否更新？");
                            updateDialog.setCancelTv2("暂不更新");
                            updateDialog.setSureTv2("更新");
                            updateDialog.setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            updateDialog.setSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // isUpdate is set before binding, so the first progress
                                    // callback already shows the percentage text; the dialog stays
                                    // open, and downLoadApk switches it to progress mode.
                                    isUpdate = true;
                                    downLoadApk(downLoadUrl);
                                }
                            });
                        } else {
                            updateDialog.setMsgTv("当前为无网络状态，如需更新，请连接网络继续操作。");
                            updateDialog.setSureTv2("好的");
                            updateDialog.setSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    updateDialog.dismiss();
                                }
                            });
                        }
                        updateDialog.build().show();
                    }
                } else {
                    LogsUtils.e("已是最新版本 ： " + nowVersionCode);
                }
            }
        }
    }

    /**
     * 下载 APK
     *
     * @param downloadUrl 更新或下载地址
     */
    public void downLoadApk(String downloadUrl) {
        // updateDialog must already exist, as it does when this runs from the update dialog's
        // confirm button. If sc is still null because loadData has not run, nothing is bound and
        // isBound keeps its old value; a failed bind leaves isBound false, and loading then
        // ignores every progress report.
        LogsUtils.e("下载apk操作 ------ ");

        serviceIntent = new Intent(getContext(), UpdateApkService.class);
        serviceIntent.putExtra("url", downloadUrl);

        if (sc != null) {
            // Context.BIND_AUTO_CREATE :自动创建Service服务
            isBound = getActivity().bindService(serviceIntent, sc, Context.BIND_AUTO_CREATE);

            // 对话框切换为更新进度显示
           updateDialog.setUpdateApk(true);
        }
    }

    /**
     * 显示通知栏
     */
    private void setNotifyVisibility() {
        notify_tv1.setVisibility(View.VISIBLE);
        notify_tv2.setVisibility(View.VISIBLE);
        notify_tv3.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message, String requestCode) {

        // Every message for any request is both logged and toasted; requestCode is not used to
        // tell them apart.
        LogsUtils.e(message);
        ToastUtils.showToast(getContext(), message);
    }

    /**
     * 开始下载
     *
     * @param max 文件大小
     */
    @Override
    public void start(long max) {

    }

    /**
     * 下载中
     *
     * @param progress 进度
     */
    @Override
    public void loading(final int progress) {
        // 下载线程回调；页面已关闭则不再显示
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Progress arrives off the main thread, and view changes must run on it, so the whole
        // update is posted there.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Both the completion and the error path unbind and clear isBound, so later
                // callbacks are dropped instead of touching a dismissed dialog.
                if (updateDialog != null && isBound) {
                    // 404 和 -1 表示下载异常，其余为下载进度
                    if (progress != 404 && progress != -1) {

                        // 设置更新进度
                        updateDialog.setProgressBar(progress);

                        // 如果进入更新Apk操作更新文字
                        if (isUpdate) {
                            updateDialog.setMsgTv2("正在更新 " + progress + " % ......");
                        }

                        // 关闭弹出框
                        if (progress == 100) {
                            // At 100 the dialog closes and the service is unbound; installing the
                            // file is left to complete.
                            ToastUtils.showToast(getContext(), "已完成更新");
                            updateDialog.dismiss();

                            // 解绑服务
                            getActivity().unbindService(sc);
                            isBound = false;
                        }
                    } else {
                        // On 404 or -1 the error text is set, then the dialog is dismissed at once
                        // and the service is unbound, as on success.
                        updateDialog.setMsgTv2("更新异常");

                        ToastUtils.showToast(getContext(), "更新地址有误");
                        updateDialog.dismiss();

                        // 解绑服务
                        getActivity().unbindService(sc);
                        isBound = false;
                    }
                }
            }
        });
    }

    /**
     * 下载完成
     *
     * @param path 返回下载完成的APK路径
     */
    @Override
    public void complete(final String path) {
        // The install uses getContext, so once the fragment is detached the downloaded path is
        // only logged.
        LogsUtils.e("下载完成 ： " + path);

        // 安装apk（页面已关闭则不安装）
        Context context = getContext();
        if (context == null) {
            return;
        }
        UseUtils.apkInstall(context, path);
    }

    /**
     * 页面销毁时解绑下载服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBound) {
            getActivity().unbindService(sc);
            isBound = false;
        }
    }

    /**
     * 下载失败
     *
     * @param code    失败代码
     * @param message 失败描述
     */
    @Override
    public void fail(int code, String message) {

    }

    /**
     * 加载异常
     *
     * @param message 异常描述
     */
    @Override
    public void loadfail(String message) {

    }
}
