/*
 * Hosts four pages switched by a bottom bar, starting on the first. setData builds the page list
 * in the same order as the tab views and sends one request for the stored user id; setView then
 * shows page 0. Back exits the app only when UseUtils.isDoubleCick returns true; otherwise it
 * shows a toast.
 */
package com.example.ganzhou.gzylxue.mvc.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.HomeFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.MineFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.ReferencesFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.TestCenterFragment;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：首页、课程推荐、题库、我的 四个页面，由底部栏切换
 */
public class HomeActivity extends BaseActivity<LrePresenter> {

    @BindViews({R.id.home_tab_home, R.id.home_tab_references, R.id.home_tab_test_center, R.id.home_tab_mine})
    List<TextView> tabList;

    /**
     * Index i here matches tab i in tabList, and switchTab relies on that.
     */
    private List<Fragment> fragmentList = null;
    /**
     * Stays -1 until the first switch, so nothing is hidden then.
     */
    private int currentTab = -1;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setData() {
        // Must be filled before setView, because switchTab reads it.
        fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new ReferencesFragment());
        fragmentList.add(new TestCenterFragment());
        fragmentList.add(new MineFragment());

        // 单点登录：服务器上的登录 guid 与本地不同则退出
        Map<String, Object> map = new HashMap<>();
        // The id is read from SpUtils under "user_id"; mPresenter is already injected because
        // BaseActivity runs setupActivityComponent before setData.
        map.put("uid", spUtils.getInt("user_id"));
        mPresenter.netWorkData(map, "UsersInfo/GetdlGuidById");
    }

    @Override
    protected void setView() {
        switchTab(0);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.home_tab_home, R.id.home_tab_references, R.id.home_tab_test_center, R.id.home_tab_mine})
    public void onClick(View view) {
        // The clicked view's position in tabList is the page index.
        switchTab(tabList.indexOf(view));
    }

    /**
     * A page is added the first time its tab is chosen and only hidden when another is.
     */
    private void switchTab(int position) {
        // Choosing the tab that is already shown does nothing.
        if (position == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab != -1) {
            transaction.hide(fragmentList.get(currentTab));
        }
        Fragment fragment = fragmentList.get(position);
        // Example: going from tab 0 to tab 3 for the first time hides page 0 and adds page 3 into
        // home_content; going back to 0 later shows that page again instead of adding it a second
        // time.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.home_content, fragment);
        }
        transaction.commit();
        // The chosen tab turns mine_blue and the other three turn black.
        for (int i = 0; i < tabList.size(); i++) {
            tabList.get(i).setTextColor(getResources().getColor(i == position ? R.color.mine_blue : R.color.black));
        }
        currentTab = position;
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {

    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        // Messages are only logged here, never shown.
        LogsUtils.e(message);
    }

    @Override
    public void onBackPressed() {
        if (UseUtils.isDoubleCick()) {
            activityCollector.AppExit(this);
        } else {
            ToastUtils.showToast(this, "再次点击退出应用");
        }
    }
}
