/*
 * Shows the signed-in user's profile on the information page. setData parses the login record
 * stored as JSON under "LoginBean", and setView fills the ID, work place, mobile and unit labels
 * from it, putting the placeholder "暂无信息" in place of a null or empty value. Row clicks open the
 * address and unit screens for a result, or the password screen directly. onActivityResult writes
 * the text sent back into the work place or unit label, and falls back to the values setView kept
 * in gzdStr and unitStr. setData must run before setView, which reads loginBean without a null
 * check.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.base.BaseFragment;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.http.ActStartRequestCode;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangAddressActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangUnitActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangeLoginPwdActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.utils.JsonUtils;

/**
 * 我的界面 个人资料 碎片
 */

public class InformationFragment extends BaseFragment<LrePresenter> {

    @BindView(R.id.frag_mine_infor_idNumberTv)
    TextView idNumberTv;
    @BindView(R.id.frag_mine_infor_gzdTv)
    TextView gzdTv;
    @BindView(R.id.frag_mine_infor_mobileTv)
    TextView mobileTv;
    @BindView(R.id.frag_mine_infor_unitTv)
    TextView unitTv;

    /**
     * Parsed login record, which stays null until setData runs.
     */
    private LoginBean loginBean = null;
    //默认的工作地点 和 单位
    private String gzdStr;
    private String unitStr;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder().lreModule(new LreModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_information;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {
        // The record is parsed again on each setData call, so the page shows what is stored under
        // "LoginBean" at that time.
        loginBean = JsonUtils.jsonToBean(spUtils.getString("LoginBean"), LoginBean.class);
    }

    @Override
    protected void setView() {
        String idNumberStr;
        // Masks the ID number as the first two characters, twelve asterisks, then the last four, for
        // 18-digit and older 15-digit numbers alike.
        if (!textOrPlaceholder(loginBean.getS_idnumber()).equals("暂无信息")) {
            idNumberStr = loginBean.getS_idnumber().substring(0, 2) + "************" + loginBean.getS_idnumber().substring(loginBean.getS_idnumber().length() - 4);
        } else {
            // Here the ID is null or empty, so this yields the placeholder.
            idNumberStr = textOrPlaceholder(loginBean.getS_idnumber());
        }
        idNumberTv.setText(idNumberStr);

        gzdStr = "";
        String s_provinceName = textOrPlaceholder(loginBean.getS_provinceName());
        String s_cityName = textOrPlaceholder(loginBean.getS_cityName());
        String s_areaName = textOrPlaceholder(loginBean.getS_areaName());
        // City and area are blanked when missing, but the province is not. Province "A" with a
        // null city and an empty area gives "A". With all three missing, the label shows the
        // placeholder once.
        if (s_cityName.equals("暂无信息")) {
            s_cityName = "";
        }
        if (s_areaName.equals("暂无信息")) {
            s_areaName = "";
        }
        gzdStr = s_provinceName + s_cityName + s_areaName;
        gzdTv.setText(gzdStr);
        mobileTv.setText(textOrPlaceholder(loginBean.getS_mobile()));
        // Kept in a field so onActivityResult can restore it when the unit screen sends back the
        // placeholder.
        unitStr = textOrPlaceholder(loginBean.getS_unitsName());
        unitTv.setText(unitStr);
    }

    /**
     * Null and the empty string count as missing, and any other value is shown through toString. A
     * non-String object never equals "", so for such values only null counts as missing.
     */
    private String textOrPlaceholder(Object str) {
        return (str == null || str.equals("")) ? "暂无信息" : str.toString();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The click set also holds the mobile row, which has no case in the switch below, so a click on
     * it does nothing.
     */
    @OnClick({R.id.frag_mine_infor_gzdRela, R.id.frag_mine_infor_mobileRela, R.id.frag_mine_infor_unitRela, R.id.frag_mine_infor_changPwdRela})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_mine_infor_gzdRela:
                //更换工作地点
                startActivityForResult(new Intent(getActivity(), ChangAddressActivity.class), ActStartRequestCode.RESULT_ADDRESS_CODE);
                break;
            case R.id.frag_mine_infor_unitRela:
                //更换单位
                startActivityForResult(new Intent(getActivity(), ChangUnitActivity.class), ActStartRequestCode.RESULT_UNIT_CODE);
                break;
            case R.id.frag_mine_infor_changPwdRela:
                //更换密码
                activityCollector.startPage(getActivity(), ChangeLoginPwdActivity.class, true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address and unit screens always return their text with the result, back press
        // included.
        if (requestCode == ActStartRequestCode.RESULT_ADDRESS_CODE) {
            // A result without the extra leaves the label as it was. Results with any other
            // request code are ignored.
            if (data.hasExtra("addressStr")) {
                String str = data.getStringExtra("addressStr");
                // If the returned text is the placeholder, the work place built in setView is shown
                // again.
                if (str.equals("暂无信息")) {
                    gzdTv.setText(gzdStr);
                } else {
                    gzdTv.setText(str);
                }
            }
        } else if (requestCode == ActStartRequestCode.RESULT_UNIT_CODE) {
            // Same rule as the address branch: the placeholder restores the unit set in setView,
            // and any other text replaces it.
            if (data.hasExtra("unitStr")) {
                String str = data.getStringExtra("unitStr");
                if (str.equals("暂无信息")) {
                    unitTv.setText(unitStr);
                } else {
                    unitTv.setText(str);
                }
            }
        }
    }


    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {

    }

    @Override
    public void showMessage(String message, String requestCode) {

    }
}
