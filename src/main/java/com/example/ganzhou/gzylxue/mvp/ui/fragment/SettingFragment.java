/*
 * Settings screen that shows the cache size, clears the cache, logs the user out, and checks for
 * and downloads an app update. loadData asks the presenter for the latest version, and onSuccess
 * compares it with the installed version code, stores the download URL and chooses which version
 * label to show. Tapping the new-version label opens updateDialog, and confirming binds
 * UpdateApkService through the ServiceConnection built in setData. The service reports back
 * through the DownloadListener methods, which drive the dialog's progress, unbind on completion or
 * failure, and install the finished file. isBound is shared by loading and onDestroy so the
 * service is unbound at most once.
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
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.VersionCodeBean;
import com.example.ganzhou.gzylxue.utils.CleanCacheUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MessageDialog;
import com.example.ganzhou.gzylxue.utils.NetUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;

public class SettingFragment extends BaseFragment<LrePresenter> implements DownloadListener {

    @BindView(R.id.frag_mine_infor_my_cacheTv)
    TextView cacheTv;
    @BindView(R.id.frag_mine_infor_versonCodeTv2)
    TextView newVersionCodeTv;
    @BindView(R.id.frag_mine_infor_versonCodeTv)
    TextView versionCodeTv;

    /**
     * Filled in setView and reused in the clear-cache dialog message.
     */
    private String cacheSize ="";
    /**
     * Replaced on every tap of the new-version label; loading() writes progress into whichever
     * dialog is current.
     */
    private MessageDialog updateDialog;

    /**
     * A value of -1 is treated as unknown: onSuccess then skips the comparison and the click
     * handler opens no update dialog.
     */
    private int nowVersionCode=0;//当前版本号
    /**
     * Empty until the version response arrives; downLoadApk passes whatever value is held at the
     * time of the tap.
     */
    private String downLoadUrl="";
    /**
     * Only when this is true does loading() write the percentage text into the dialog.
     */
    private boolean isUpdate = false;//是否为用户点击更新操作
    private Intent serviceIntent =null;
    /**
     * Built in setData; downLoadApk binds only when it is non-null.
     */
    private ServiceConnection sc =null;
    private boolean isBound = false;//下载服务是否已绑定
    /**
     * Set in onServiceConnected, where getMyService also receives this fragment as its download
     * listener.
     */
    private UpdateApkService updateApkService=null;


    /**
     * mPresenter is only filled once this component injects the fragment, and the LreModule wraps
     * this fragment.
     */
    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent
                .builder().lreModule(new LreModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_setting;
    }

    @Override
    protected void loadData() {
        // The endpoint string doubles as the request code that onSuccess matches against.
        mPresenter.netWorkData(null,"APPVersions/GetLatestVersions");
    }

    @Override
    protected void setData() {
        nowVersionCode=JudgeUtils.getVersionCode(getContext());
         // When the binder is UpdateApkService.MyBinder, it registers this fragment as the
         // listener and starts updateVersion. Any other binder type is ignored, so no download
         // starts.
         sc =new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if(service instanceof UpdateApkService.MyBinder){
                    updateApkService =((UpdateApkService.MyBinder)service).getMyService(SettingFragment.this);
                    updateApkService.updateVersion(getContext());
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
    }

    @Override
    protected void setView() {
        // Measures the activity's cache directory; the text is shown as CleanCacheUtils formats
        // it.
        cacheSize = CleanCacheUtils.getCacheSize(getActivity().getCacheDir());
        LogsUtils.e("缓存文件大小 ： "+cacheSize);
        cacheTv.setText(cacheSize);
    }

    @OnClick({R.id.frag_mine_infor_clearCacheRela, R.id.frag_mine_infor_versonCodeRela, R.id.frag_mine_infor_quitRela, R.id.frag_mine_infor_versonCodeTv2})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.frag_mine_infor_clearCacheRela:
               final MessageDialog dialog=new MessageDialog(getActivity()).setTitleTv("温馨提示")
                       .setMsgTv("缓存大小为"+cacheSize+" ，是否清除?")
                        .setTitleTv("清除缓存");
                dialog.setSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label is then set to a fixed "0 KB" rather than being measured
                        // again.
                        CleanCacheUtils.cleanApplicationData(getActivity());
                        cacheTv.setText("0 KB");
                        dialog.dismiss();
                    }
                });
                dialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.build().show();
                break;
            case R.id.frag_mine_infor_quitRela:
                // Confirming stores "1" under "infrist" and wipes the app data. It then finishes
                // this activity and all others before opening LoginActivity.
                final MessageDialog quitDialog=new MessageDialog(getActivity()).setTitleTv("温馨提示")
                        .setMsgTv("退出会删除本地缓存，是否退出登录？");
                quitDialog.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                quitDialog.setSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(getActivity(),"已退出");
                        spUtils.setString("infrist","1");
                        CleanCacheUtils.cleanApplicationData(getActivity());
                        quitDialog.dismiss();
                        activityCollector.finishActivity(getActivity());
                        activityCollector.finishAllActivity();
                        Intent intent =new Intent(getActivity(), LoginActivity.class);
                        activityCollector.startPage(getActivity(),intent,false);
                    }
                });
                quitDialog.build().show();
                break;
            case R.id.frag_mine_infor_versonCodeTv2:
                // With an unknown installed version code, the tap does nothing.
                if(nowVersionCode!=-1){
                    // A network state of -1 means there is no connection, so the dialog only asks
                    // the user to connect.
                    int netWorkState = NetUtils.getNetWorkState(getContext());
                    updateDialog = new MessageDialog(getContext());
                    updateDialog.setTitleTv("发 现 更 新");
                    if(netWorkState != -1){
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
                                // Set before binding so that the first progress callbacks already
                                // show the percentage text.
                                isUpdate = true;
                                downLoadApk(downLoadUrl);
                            }
                        });
                    }else {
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
                break;
        }
    }


    @Override
    protected void initListener() {

    }

    /**
     * 下载apk操作
     * */
    public void downLoadApk(String downloadUrl) {
        // Binds the service with the download URL in the "url" extra. BIND_AUTO_CREATE creates the
        // service if needed, and its connection callback in setData starts the download.
        LogsUtils.e("下载apk操作 ------ ");
        serviceIntent = new Intent(getContext(), UpdateApkService.class);
        serviceIntent.putExtra("url",downloadUrl);
        if(sc !=null){
            // bindService returns false when binding fails; isBound then stays false and loading()
            // ignores all progress.
            isBound = getActivity().bindService(serviceIntent, sc, Context.BIND_AUTO_CREATE);
            //跟后面的service进行联网,进行下载
            updateDialog.setUpdateApk(true);
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        // Any other request code is ignored.
        if(requestCode.equals("APPVersions/GetLatestVersions")){
            VersionCodeBean bean= (VersionCodeBean) entity.getData();
            // Example: installed 5 and server 6 shows the new-version label; installed 6 and
            // server 6 shows the current label with the version name.
            int netVersionCode =Integer.parseInt(bean.getVersionCode());
            downLoadUrl =bean.getDownloadUrl();
            if(netVersionCode!=-1&&nowVersionCode!=-1){
                if(nowVersionCode < netVersionCode){
                    //需要更新操作
                    versionCodeTv.setVisibility(View.GONE);
                    newVersionCodeTv.setVisibility(View.VISIBLE);
                }else {
                    newVersionCodeTv.setVisibility(View.GONE);
                    versionCodeTv.setVisibility(View.VISIBLE);
                    versionCodeTv.setText("当前版本："+bean.getVersionName());
                }
            }
        }
    }

    @Override
    public void showMessage(String message, String requestCode) {
        // Shows failures and other presenter messages as a toast and also logs them.
        ToastUtils.showToast(getContext(),message);
        LogsUtils.e(message);

    }

    /**下载apk的功能*/
    @Override
    public void start(long max) {

    }

    /**
     * Progress values 404 and -1 mean failure, 100 means done, and anything else is a percentage.
     * Example: 42 sets the bar to 42 and, if isUpdate, shows "正在更新 42 % ......". At 100 it toasts,
     * dismisses the dialog and unbinds.
     */
    @Override
    public void loading(final int progress) {
        // 下载线程回调；页面已关闭则不再显示
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // Drops callbacks once the service is unbound or before any dialog exists.
               if(updateDialog !=null && isBound){
                    if(progress!=404&&progress!=-1){
                        updateDialog.setProgressBar(progress);
                        if(isUpdate){
                            updateDialog.setMsgTv2("正在更新 "+progress+" % ......");
                        }
                        if(progress == 100){
                            ToastUtils.showToast(getContext(),"已完成更新");
                            updateDialog.dismiss();
                            getActivity().unbindService(sc);
                            // Cleared right after unbinding so that onDestroy does not unbind a
                            // second time.
                            isBound=false;
                        }
                    }else {
                        updateDialog.setMsgTv2("更新异常");
                        ToastUtils.showToast(getContext(),"更新地址有误");
                        updateDialog.dismiss();
                       getActivity().unbindService(sc);
                       isBound=false;
                    }
                }
            }
        });
    }

    /**
     * Receives the downloaded file's path from the service and hands it to UseUtils.apkInstall.
     */
    @Override
    public void complete(String path) {
        LogsUtils.e("下载完成 ： "+path);
        Context context = getContext();
        if (context == null) {  // 页面已关闭
            return;
        }
        UseUtils.apkInstall(context,path);
    }

    /**
     * 页面销毁时解绑下载服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips unbinding when loading() has already unbound the service after
        // completion or failure.
        if (isBound) {
            getActivity().unbindService(sc);
            isBound = false;
        }
    }

    @Override
    public void fail(int code, String message) {
    }

    @Override
    public void loadfail(String message) {
    }
}
