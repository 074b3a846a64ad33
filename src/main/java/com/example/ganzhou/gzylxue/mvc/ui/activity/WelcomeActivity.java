/*
 * Shows a start screen that first makes sure storage and camera permissions are granted, then
 * counts down from 4 and opens LoginActivity. On Android 6.0 and later, setView goes through
 * initPermission, which requests only the missing permissions. onRequestPermissionsResult then
 * asks again, opens a dialog leading to the system app settings, or starts the countdown. The
 * countdown posts runable on the shared MyHandler, and each onTick re-posts it a second later, so
 * myHandler from setData must already be set when countDownTime runs. onDestroy removes the
 * pending runable.
 */
package com.example.ganzhou.gzylxue.mvc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.callback.CountDownRunable;
import com.example.ganzhou.gzylxue.callback.CountDownTimerCallBack;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MessageDialog;
import com.example.ganzhou.gzylxue.utils.MyHandler;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity<LrePresenter> {

    @BindView(R.id.wel_msgTv)
    TextView msgTv;

    // 申请多个权限
    private int mRequestCode = 100;
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA//相机权限
    };
    /**
     * Rebuilt on every initPermission call so that it holds only the permissions not yet granted.
     */
    private List<String> mPermissionList = new ArrayList<>();

    private MyHandler myHandler;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weicome;
    }

    @Override
    protected void setView() {
        //6.0 以后动态监测app权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initPermission();
        } else {

            countDownTime();
        }

    }

    /**
     * 动态权限集合
     */
    private void initPermission() {
        // Cleared first because initPermission can run again from onRequestPermissionsResult;
        // otherwise entries would pile up as duplicates.
        mPermissionList.clear();
        //逐个判断你需要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]); //添加还未授予的权限到mPermissionList中
            }
        }
        LogsUtils.e("mPermissionList :" + mPermissionList.size());
        //申请权限
        if (!mPermissionList.isEmpty()) {//有权限没有通过，需要申请
            LogsUtils.e("申请权限");
            // The answer arrives in onRequestPermissionsResult, tagged with mRequestCode.
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), mRequestCode);
        } else {
            //说明权限都已经通过，可以做你想做的事情去
            LogsUtils.e("已经通过权限");
            countDownTime();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setData() {
        myHandler = MyHandler.getInstance();

    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {

    }

    @Override
    public void showMessage(String message, String requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean hasPermissionDismiss = false;

        if (requestCode == mRequestCode) {
            // grantResults and permissions run in parallel, so index i names the same permission
            // in both. A denial that can still show a rationale, meaning the user did not choose
            // never ask again, triggers a fresh request and stops here; otherwise the denial is
            // only recorded.
            for (int i = 0; i < grantResults.length; i++) {
                //如果有权限没有被允许，且还可以再次申请，则重新申请
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    boolean showRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (showRequestPermission) {
                        initPermission();
                        return;
                    }
                }
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//有权限没有通过
                    hasPermissionDismiss = true;
                }

            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                LogsUtils.e("权限没有被允许 跳转到系统设置权限页面 ");
                //跳转到系统设置权限页面，或者直接关闭页面，不让他继续访问
                showPermissionDialog();
            } else {//全部权限通过，可以进行下一步操作。。。
                LogsUtils.e("全部权限通过 ");
                countDownTime();
            }
        }

    }

    /**
     * Used once a permission is refused for good: the button closes the app's activities through
     * activityCollector, then opens this package's details page in the system settings.
     */
    private void showPermissionDialog() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.setMsgTv("已禁用权限，请手动授予");
        dialog.setSureTv2("设置");
        dialog.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activityCollector.AppExit(WelcomeActivity.this);
                Intent intent = new Intent();
                // A new task is needed because the app's activities were just finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        dialog.build().show();
        dialog.isCancelable(false);
    }


    /**
     * Built with a count of 4; countDownTime resets it to 4 before every start, so a restart
     * begins from the full count.
     */
    CountDownRunable runable = new CountDownRunable(4, new CountDownTimerCallBack() {
        @Override
        public void onFinish() {

            activityCollector.startPage(WelcomeActivity.this, LoginActivity.class, false);
        }

        @Override
        public void onTick(long l) {
            // Re-posting here schedules the next tick one second later; without it the countdown
            // would stop after the first tick.
            myHandler.postDelayed(runable, 1000);
            LogsUtils.e("监听 时间 ：" + l);
            msgTv.setText(l + "");
        }
    });

    private void countDownTime() {
        runable.setTime(4);
        myHandler.post(runable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Drops any pending tick, so that a posted runable cannot update msgTv or open
            // LoginActivity after this screen is gone.
            MyHandler.removeRunable(runable);
            myHandler = null;
        }
    }
}
