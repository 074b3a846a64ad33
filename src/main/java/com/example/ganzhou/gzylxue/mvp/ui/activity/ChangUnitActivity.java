/*
 * Lets the user pick a new work unit from a server list filtered by the province, city and area
 * held in the cached login record, then saves it to the server and to that record. setData reads
 * the three codes once, and tapping the unit field sends them as the list request. The list reply
 * in onSuccess opens a PopUtils popup, and a click there stores the unit id and name. The confirm
 * button sends those two values, and the save reply writes them into the cached record before
 * closing, which hands the field text back to the caller.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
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
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.UnitListBean;
import com.example.ganzhou.gzylxue.utils.JsonUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.PopUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改单位
 */

public class ChangUnitActivity extends BaseActivity<LrePresenter> {

    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.et_unit)
    EditText unitEt;
    @BindView(R.id.et_unit_sure_btn)
    TextView sure_btn;
    @BindView(R.id.mStatusView)
    StatusView statusView;

    /**
     * Read once in setData from the cached login record and sent with every unit list request.
     */
    private int mAreaId, mCityId, mProviceId;
    /**
     * Popup labels, cleared and rebuilt on every list reply.
     */
    public ArrayList<String> mList;
    private PopUtils mPop;
    /**
     * Stays null and mUnitId stays 0 until a unit is picked; commit waits for a pick.
     */
    private String mUnitName, mUnitStr;
    private int mUnitId;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder().lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_unit;
    }

    @Override
    protected void setData() {
        mList = new ArrayList<>();
        // The codes are those last written to the cached record, for example by the address
        // screen's save reply.
        LoginBean loginBean = JsonUtils.jsonToBean(spUtils.getString("LoginBean"), LoginBean.class);
        mProviceId = loginBean.getI_provinceCode();
        mCityId = loginBean.getI_cityCode();
        mAreaId = loginBean.getI_areaCode();
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("修改单位");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.view_back_icon, R.id.et_unit, R.id.et_unit_sure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_unit:
                // Non-positive city or area codes are sent as 0, so a cached -1 goes out as 0; the
                // province code is sent as read.
                if (mCityId <= 0) {
                    mCityId = 0;
                }
                if (mAreaId <= 0) {
                    mAreaId = 0;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("provinceCode", mProviceId);
                map.put("cityCode", mCityId);
                map.put("areaCode", mAreaId);
                // The reply is handled in the Department/GetListByWhere_dzs branch of onSuccess.
                mPresenter.netWorkData(map, "Department/GetListByWhere_dzs");
                break;
            case R.id.view_back_icon:
                onBackPressed();
                break;
            case R.id.et_unit_sure_btn:
                commit();
                break;
        }
    }

    private void commit() {
        // Refuses the save until a unit has been picked from the popup.
        if (mUnitId == 0) {
            ToastUtils.showToast(ChangUnitActivity.this, "请选择单位");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The uid comes from preferences under user_id; the unit id and name are the ones last
        // picked in the popup.
        map.put("uid", spUtils.getInt("user_id"));
        map.put("unitsid", mUnitId);
        map.put("unitname", mUnitName);
        mPresenter.netWorkData(map, "UsersInfo/ModificationUser");
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("Department/GetListByWhere_dzs")) {  //获取所属单位列表
            mList.clear();
            final List<UnitListBean> unitListBeans = (List<UnitListBean>) entity.getData();
            // units shown in the pop, kept in step with mList
            final List<UnitListBean> shownBeans = new ArrayList<>();
            // Entries with a null name are left out of both lists, so a row can differ from its
            // raw index: with names X, null, Y, row 1 is Y at raw index 2.
            for (int i = 0; i < unitListBeans.size(); i++) {
                if (unitListBeans.get(i).getS_departmentName() != null) {
                    mList.add(unitListBeans.get(i).getS_departmentName());
                    shownBeans.add(unitListBeans.get(i));
                }
            }
            BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Indexes shownBeans, not unitListBeans, so the id matches the label that was
                    // tapped.
                    mUnitId = shownBeans.get(position).getI_id();
                    mUnitName = shownBeans.get(position).getS_departmentName();
                    // Replaces the field text, which onBackPressed later returns as unitStr.
                    unitEt.setText(mUnitName);
                    mPop.closePop();
                }
            };
            mPop = new PopUtils(ChangUnitActivity.this, mList, itemClickListener);
            mPop.showPop();
        } else if (requestCode.equals("UsersInfo/ModificationUser")) {
            ToastUtils.showToast(ChangUnitActivity.this, "修改成功！");
            // Only the unit fields of the cached login record change; its address codes are left
            // as they were.
            LoginBean loginBean = JsonUtils.jsonToBean(spUtils.getString("LoginBean"), LoginBean.class);
            loginBean.setI_unitsid(mUnitId);
            loginBean.setS_unitsName(mUnitName);
            spUtils.setString("LoginBean", JsonUtils.beanToJson(loginBean));
            // Closes through the overridden onBackPressed, which returns the field text to the
            // caller.
            onBackPressed();
        }


    }

    @Override
    public void onBackPressed() {
        // Runs for the back icon, the system back key and a successful save alike, and always
        // reports RESULT_OK.
        String etStr = UseUtils.getEtStr(unitEt);
        // An empty field is reported as 暂无信息 instead of an empty string.
        if (etStr.isEmpty()) {
            etStr = "暂无信息";
        }
        Intent intent = new Intent();
        intent.putExtra("unitStr", etStr);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        // Toasts any presenter message regardless of requestCode.
        ToastUtils.showToast(ChangUnitActivity.this, message);
    }
}
