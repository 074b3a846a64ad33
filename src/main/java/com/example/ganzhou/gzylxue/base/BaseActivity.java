/*
 * Sets up each screen in a fixed order: layout and view bindings, helpers, the component that
 * injects mPresenter, the presenter's dialog, then setData, setView and initListener. onDestroy
 * removes the screen from its collector, destroys the presenter and releases the bindings.
 * Subclasses supply the layout, the injection and the three steps, and get request results through
 * the LreContract.View methods.
 */
package com.example.ganzhou.gzylxue.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ganzhou.gzylxue.mvp.contract.LreContract;
import com.example.ganzhou.gzylxue.mvp.presenter.IPresenter;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.utils.SpUtils;
import com.example.ganzhou.gzylxue.widget.ActivityCollector;

import javax.inject.Inject;

/**
 * Base of every screen: the layout and its bindings, the injected presenter, then setData,
 * setView and initListener in that order, because setData fills what setView shows.
 */
public abstract class BaseActivity<P extends IPresenter> extends FragmentActivity implements LreContract.View {

    @Inject
    protected P mPresenter;
    protected SpUtils spUtils;
    protected ActivityCollector activityCollector;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the bound views are looked up in the content
        // that was just set.
        unbinder = ButterKnife.bind(this);
        spUtils = new SpUtils(this);
        activityCollector = new ActivityCollector();
        activityCollector.addActivity(this);
        // Runs before setData so that setData can already send requests through mPresenter, as
        // HomeActivity does.
        setupActivityComponent();
        // Screens without requests inject nothing and have no presenter.
        if (mPresenter instanceof LrePresenter) {
            ((LrePresenter) mPresenter).setDialog(this, activityCollector);
        }
        setData();
        setView();
        initListener();
    }

    protected abstract void setupActivityComponent();

    protected abstract int getLayoutId();

    protected abstract void setData();

    protected abstract void setView();

    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityCollector.removeActivity(this);
        // The presenter goes first, so its requests are disposed while the bound views still
        // exist; unbind then clears them.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
    }
}
