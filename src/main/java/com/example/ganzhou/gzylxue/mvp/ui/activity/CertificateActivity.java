/*
 * Asks the server to create the current user's certificate for the training class stored in
 * preferences. It then shows the image URL that comes back through Glide, and the reply's info
 * text in msgTv. The request goes out in setData, and LrePresenter answers through onSuccess or
 * showMessage with the path string as the request code. On failure only the message text changes
 * and the image stays empty.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.utils.GlideUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的证书：服务器为当前培训班生成的证书图片
 */
public class CertificateActivity extends BaseActivity<LrePresenter> {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.certificate_img)
    ImageView certificateImg;
    @BindView(R.id.certificate_msgTv)
    TextView msgTv;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void setData() {
        // Both ids come from preferences, so this screen needs no Intent extras. uid is read as an
        // int and tid_id as a string.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", spUtils.getString("tid_id"));
        mPresenter.netWorkData(map, "Trainclass/CreateUserCert");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("我的证书");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        // Only the certificate reply is acted on. Other request codes fall through untouched.
        if (requestCode.equals("Trainclass/CreateUserCert")) {
            // The payload is the certificate image address. It is logged, then loaded into
            // certificateImg after the info text is placed in msgTv.
            String certUrl = (String) entity.getData();
            LogsUtils.e("证书地址 ：" + certUrl);
            msgTv.setText(entity.getInfo());
            GlideUtils.create().init(this, certUrl, certificateImg);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // Errors go to msgTv rather than a toast, so the screen stays open with the reason in
        // view.
        msgTv.setText(message);
    }
}
