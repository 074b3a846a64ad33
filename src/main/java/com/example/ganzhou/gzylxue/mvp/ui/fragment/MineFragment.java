/*
 * Runs the "mine" page: a header with the user's head image, real name and masked ID number, above
 * a three-page pager holding the information, study record and settings pages. setData reads the
 * stored login record and builds the page list. setView loads the head image on a worker thread
 * and fills the header and the pager. initListener ties swipes to the tab indicators. Tapping the
 * head image starts photo selection; the picked bitmap comes back through PictureSelectUtils, is
 * shown and uploaded through the presenter, and onSuccess saves the returned picture path into the
 * stored login record.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.base.BaseFragment;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.MyViewPagerAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.utils.ImageUtils;
import com.example.ganzhou.gzylxue.utils.JsonUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.PictureSelectUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的 碎片
 */
public class MineFragment extends BaseFragment<LrePresenter> implements ViewPager.OnPageChangeListener, PictureSelectUtils.PictureSelectedCallback {
    @BindView(R.id.frag_mine_headImg)
    ImageView headImg;
    @BindView(R.id.frag_mine_nameTv)
    TextView nameTv;
    @BindView(R.id.frag_mine_idNumberTv)
    TextView idNumberTv;
    @BindView(R.id.frag_mine_mVp)
    ViewPager mViewPager;

    /**
     * Indicator views in tab order. Index i must match pager page i, because setTabState uses the
     * page position as the list index.
     */
    @BindViews({R.id.frag_mine_tab1_view, R.id.frag_mine_tab2_view, R.id.frag_mine_tab3_view})
    List<View> tabList;


    private LoginBean loginBean = null;
    private MyViewPagerAdapter myViewPagerAdapter = null;
    private List<Fragment> fragmentList = null;
    /**
     * Last picked head image, written by onPictureSelectedCallback and read by message 1 of
     * mHandler.
     */
    private Bitmap bitmap = null;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder().lreModule(new LreModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_miner;
    }

    @Override
    protected void loadData() {
        LogsUtils.e("loadData ");
    }

    @Override
    protected void setData() {
        // The login bean is read from the stored JSON; setView uses it without a null check, so the
        // stored entry must exist.
        loginBean = JsonUtils.jsonToBean(spUtils.getString("LoginBean"), LoginBean.class);
        fragmentList = new ArrayList<>();
        // This order fixes the pages as 0 information, 1 study record and 2 settings, matching the
        // three tab indicators and the three tab click cases.
        fragmentList.add(new InformationFragment());
        fragmentList.add(new StudyRecordFragment());
        fragmentList.add(new SettingFragment());
        LogsUtils.e("fragment list ：" + fragmentList.size());
    }

    @Override
    protected void setView() {
        setTabState(0);
        // The URL is the fixed host followed by the stored s_headpic path. After an upload
        // succeeds, onSuccess stores the new path, so later loads fetch that picture.
        final String path = "http://api.example/" + loginBean.getS_headpic();
        LogsUtils.e("获取本地头像 ： " + path);
        // The head image is loaded off the main thread; the result goes to the handler in message
        // 0, which touches the views, and leaves the picked bitmap alone.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.obtainMessage(0, ImageUtils.getNetBitmap(path)).sendToTarget();
            }
        }).start();
        // Only a picked image sets bitmap, so it is usually still null at this point.
        LogsUtils.e("bitmap 是否为null : " + (bitmap == null));
        nameTv.setText(loginBean.getS_realname());
        // Same masking as on the information page, for 18-digit and older 15-digit IDs; a null ID
        // throws.
        String idNumberStr = loginBean.getS_idnumber().substring(0, 2) + "************" + loginBean.getS_idnumber().substring(loginBean.getS_idnumber().length() - 4);
        idNumberTv.setText(idNumberStr);
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(myViewPagerAdapter);
    }

    /**
     * Hides all three indicators, then shows the one at position; for example, position 1 leaves
     * only tab2_view visible. A position outside 0 to 2 throws from the list lookup after all
     * three are already hidden.
     */
    private void setTabState(int position) {
        for (View view : tabList) {
            view.setVisibility(View.GONE);
        }
        tabList.get(position).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        // Swipes reach onPageSelected, which moves the indicator. Tab taps set both the indicator
        // and the page themselves.
        mViewPager.addOnPageChangeListener(this);
    }

    @OnClick({R.id.frag_mine_headImg, R.id.frag_mine_tab1, R.id.frag_mine_tab2, R.id.frag_mine_tab3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_mine_headImg:
                // The chosen picture does not come back from this call; it arrives later through
                // onActivityResult and PictureSelectUtils.
                UseUtils.selectPhoto(headImg, getActivity(), this, MineFragment.this, null);
                break;
            case R.id.frag_mine_tab1:
                setTabState(0);
                // setCurrentItem also triggers onPageSelected when the page changes, which sets
                // the same indicator a second time.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.frag_mine_tab2:
                setTabState(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.frag_mine_tab3:
                setTabState(2);
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded. PictureSelectUtils decides what to act on and reports
        // back through the callback methods of this fragment.
        PictureSelectUtils.getInstance().onActivityResultCb(getActivity(), MineFragment.this, requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        // Only the head picture upload is handled. Its data is taken as the new picture path,
        // written into loginBean and saved back as JSON under "LoginBean", so later reads of that
        // entry see it.
        if (requestCode.equals("UsersInfo/UploadHeadPic")) {
            String headImgPath = (String) entity.getData();
            loginBean.setS_headpic(headImgPath);
            spUtils.setString("LoginBean", JsonUtils.beanToJson(loginBean));
            LogsUtils.e("头像 修改成功 ： " + headImgPath);
            ToastUtils.showToast(getContext(), "头像修改成功");
            // The dialog is dismissed only while it is still showing.
            if (UseUtils.getSelectPhotoDialog().isShowing()) {
                UseUtils.getSelectPhotoDialog().dismiss();
            }
        }
    }

    @Override
    public void showMessage(String message, String requestCode) {

    }

    /**
     * 头像 选择回调
     */
    @Override
    public void onPictureSelectedCallback(Bitmap bm) {
        // Message 1 shows the picked image and uploads it.
        bitmap = bm;
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onPictureSelectedFileCallback(File file) {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * messages run there. Only what values 0 and 1 are handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The network image, or the default icon when loading gave null, is cropped to a
                // circle and scaled to 80 by 80 before it is displayed.
                case 0:
                    Bitmap loaded = (Bitmap) msg.obj;
                    LogsUtils.e("bitmap ?= null" + (loaded == null));
                    if (loaded == null) {
                        loaded = BitmapFactory.decodeResource(getResources(), R.mipmap.head_img_icon);
                    }
                    Bitmap loadedCircle = ImageUtils.getCircleBitmap(loaded);
                    headImg.setImageBitmap(ImageUtils.imageZoom(loadedCircle, 80, 80));
                    break;

                case 1:
                    //头像 选择回调
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.head_img_icon);
                    }
                    // The bytes come from the full picked bitmap, not from the circle that is
                    // displayed, so the upload carries the uncropped image.
                    byte[] images = ImageUtils.bitmap2Byte(bitmap);
                    Bitmap pickedCircle = ImageUtils.getCircleBitmap(bitmap);
                    headImg.setImageBitmap(ImageUtils.imageZoom(pickedCircle, 80, 80));
                    String base64 = Base64.encodeToString(images, Base64.DEFAULT).replace(" ", "");
                    Map<String, Object> map = new HashMap<>();
                    // uid is the stored user_id. The reply comes to onSuccess under the same
                    // request name, "UsersInfo/UploadHeadPic".
                    map.put("uid", spUtils.getInt("user_id"));
                    map.put("facestream", base64);
                    mPresenter.netWorkData(map, "UsersInfo/UploadHeadPic");
                    break;
            }
        }
    };
}
