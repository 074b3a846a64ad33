/*
 * Lets the user change their province, city and area by walking a chain of popup lists, then saves
 * the choice to the server and to the cached login record. Tapping the address field requests the
 * province list. Each list reply in onSuccess fills mList and opens a PopUtils popup whose click
 * handler stores the picked id and name, and for province and city it requests the next level's
 * list, so the levels arrive in order. The city and area popups lead with an extra row that stops
 * the chain. The chosen ids live in fields shared by the handlers, commit and the save reply, and
 * the field's text goes back to the caller when the screen closes.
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
import com.example.ganzhou.gzylxue.mvp.ui.entity.AreaListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.CityListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ProvinceListBean;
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
 * 修改省市
 */
public class ChangAddressActivity extends BaseActivity<LrePresenter> {

    /**
     * Serves as the tap target that starts the province request and as the running display of the
     * chosen names; its text is also what onBackPressed hands back.
     */
    @BindView(R.id.et_province)
    EditText proviceEt;
    @BindView(R.id.et_province_sure_btn)
    TextView sure_btn;

    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.mStatusView)
    StatusView statusView;
    /**
     * Replaced by a new popup on each list reply; a click handler closes whichever popup mPop
     * holds when it runs.
     */
    private PopUtils mPop;
    /**
     * Labels for the popup now showing, shared across all three levels: each list reply clears and
     * refills it before opening its popup.
     */
    private List<String> mList = null;
    /**
     * Ids stay 0 until picked, and a new pick clears the levels below it, so skipping a level
     * sends 0 for it.
     */
    private int areaId;
    /**
     * Names are kept beside the ids so the save reply can write both into the cached login record.
     */
    private String areaName;
    private int cityId;
    private String cityName;
    private int provinceId;
    private String provinceName;


    @Override
    protected void setupActivityComponent() {
        // Fills mPresenter, which every request below goes through, so this must run before any
        // click handler fires.
        DaggerLreComponent.builder().lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_address;
    }

    @Override
    protected void setData() {
        // The list replies clear and fill this list, so it has to exist before the first reply
        // arrives.
        mList = new ArrayList<>();
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("修改省市区");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    /**
     * The province request needs no parameters, so it passes null instead of a map.
     */
    @OnClick({R.id.et_province, R.id.et_province_sure_btn, R.id.view_back_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_province:
                mPresenter.netWorkData(null, "Province/GetListByWhere");
                break;
            case R.id.view_back_icon:
                onBackPressed();
                break;
            case R.id.et_province_sure_btn:
                commit();
                break;
        }
    }

    /**
     * Sends the current ids once a province has been picked.
     */
    private void commit() {
        // Only the province is required; a province with a skipped city or area is still sent,
        // with 0 for the skipped codes.
        if (provinceId == 0) {
            ToastUtils.showToast(ChangAddressActivity.this, "请选择省市区");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // spUtils is not declared here, so it comes from BaseActivity; the uid is read from it
        // under user_id.
        map.put("uid", spUtils.getInt("user_id"));
        map.put("provinceCode", provinceId);
        map.put("cityCode", cityId);
        map.put("areaCode", areaId);
        // The reply is handled in the UsersInfo/ModificationUser branch of onSuccess, which also
        // updates the cached login record.
        mPresenter.netWorkData(map, "UsersInfo/ModificationUser");
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        // Dispatches on the request path that was passed to netWorkData; each list branch clears
        // mList, fills it, and opens a new popup over it.
        if (requestCode.equals("Province/GetListByWhere")) {  //获取省
            mList.clear();
            // Unchecked cast: the elements must be ProvinceListBean for this path, or the loop
            // below throws ClassCastException.
            final List<ProvinceListBean> provinceListBeans = (List<ProvinceListBean>) entity.getData();
            for (ProvinceListBean bean : provinceListBeans) {
                mList.add(bean.getS_provinceName());
            }
            // The province popup has no leading extra row, so each row position equals its index
            // in provinceListBeans.
            BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    provinceId = provinceListBeans.get(position).getI_provinceCode();
                    provinceName = provinceListBeans.get(position).getS_provinceName();
                    // The city and area of an earlier province no longer apply.
                    cityId = 0;
                    cityName = null;
                    areaId = 0;
                    areaName = null;
                    // Replaces the text rather than appending to it, so picking a new province
                    // starts the displayed address over.
                    proviceEt.setText(provinceName);
                    mPop.closePop();
                    Map<String, Object> map = new HashMap<>();
                    map.put("provinceCode", provinceId);
                    // Chains to the city list for the picked province; its reply lands in the next
                    // branch.
                    mPresenter.netWorkData(map, "City/GetListByWhere");
                }
            };
            mPop = new PopUtils(ChangAddressActivity.this, mList, itemClickListener);
            // No empty check is made, so an empty reply still opens a popup with no rows.
            mPop.showPop();
        } else if (requestCode.equals("City/GetListByWhere")) { //获取市
            mList.clear();
            final List<CityListBean> cityListBeans = (List<CityListBean>) entity.getData();
            // This fixed row 0 pushes every city one row down: row 3 is cityListBeans.get(2).
            mList.add("省属单位点击此项");
            for (CityListBean bean : cityListBeans) {
                mList.add(bean.getS_cityName());
            }
            BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Row 0 closes the chain without picking a city, so cityId and areaId stay 0.
                    if (position == 0) {
                        mPop.closePop();
                    } else {
                        cityId = cityListBeans.get(position - 1).getI_cityCode();
                        cityName = cityListBeans.get(position - 1).getS_cityName();
                        // A new city voids any area picked under the previous city.
                        areaId = 0;
                        areaName = null;
                        // Appends to the text already shown, so province A then city B reads AB,
                        // with no separator.
                        proviceEt.setText(UseUtils.getEtStr(proviceEt) + cityName);
                        mPop.closePop();
                        Map<String, Object> map = new HashMap<>();
                        map.put("cityCode", cityId);
                        // Chains to the area list for the picked city; its reply lands in the next
                        // branch.
                        mPresenter.netWorkData(map, "Area/GetListByWhere");
                    }
                }
            };
            mPop = new PopUtils(ChangAddressActivity.this, mList, itemClickListener);
            // An empty city list still shows the extra row on its own.
            mPop.showPop();
        } else if (requestCode.equals("Area/GetListByWhere")) { //获取县
            mList.clear();
            final List<AreaListBean> areaListBeans = (List<AreaListBean>) entity.getData();
            // Same one-row offset as the city list: row 1 is areaListBeans.get(0).
            mList.add("市直属单位选择此项");
            for (AreaListBean bean : areaListBeans) {
                mList.add(bean.getS_areaName());
            }
            BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) {
                        mPop.closePop();
                    } else {
                        // Area is the last level, so no further request follows.
                        areaId = areaListBeans.get(position - 1).getI_areaCode();
                        areaName = areaListBeans.get(position - 1).getS_areaName();
                        // After a full chain the field holds the province, city and area names
                        // joined with no separator.
                        proviceEt.setText(UseUtils.getEtStr(proviceEt) + areaName);
                        mPop.closePop();
                    }
                }
            };
            mPop = new PopUtils(ChangAddressActivity.this, mList, itemClickListener);
            mPop.showPop();
        } else if (requestCode.equals("UsersInfo/ModificationUser")) {
            ToastUtils.showToast(ChangAddressActivity.this, "修改成功！");
            // Rewrites the cached login JSON with the new codes and names; a skipped level stores
            // 0 and a null name.
            LoginBean loginBean = JsonUtils.jsonToBean(spUtils.getString("LoginBean"), LoginBean.class);
            loginBean.setI_provinceCode(provinceId);
            loginBean.setS_provinceName(provinceName);
            loginBean.setI_cityCode(cityId);
            loginBean.setS_cityName(cityName);
            loginBean.setI_areaCode(areaId);
            loginBean.setS_areaName(areaName);
            spUtils.setString("LoginBean", JsonUtils.beanToJson(loginBean));
            // Closes through the overridden onBackPressed, which returns the field text to the
            // caller.
            onBackPressed();
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        // Shows the presenter's message as a toast whatever the request path.
        ToastUtils.showToast(ChangAddressActivity.this, message);
    }

    @Override
    public void onBackPressed() {
        // Runs for the back icon, the system back key and a successful save alike, and always
        // reports RESULT_OK.
        String etStr = UseUtils.getEtStr(proviceEt);
        // An empty field is reported as 暂无信息 instead of an empty string.
        if (etStr.isEmpty()) {
            etStr = "暂无信息";
        }
        Intent intent = new Intent();
        intent.putExtra("addressStr", etStr);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
