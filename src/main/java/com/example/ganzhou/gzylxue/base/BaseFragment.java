/*
 * Gives each page the same setup as a screen, but tied to the page's view rather than to the page
 * itself: bindings are made in onCreateView, and helpers, injection and the presenter's dialog in
 * onViewCreated; both are undone in onDestroyView. Because a page's view can be made again after
 * it was dropped, all of this can run several times for one page object.
 */
package com.example.ganzhou.gzylxue.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ganzhou.gzylxue.mvp.contract.LreContract;
import com.example.ganzhou.gzylxue.mvp.presenter.IPresenter;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.utils.SpUtils;
import com.example.ganzhou.gzylxue.widget.ActivityCollector;

import javax.inject.Inject;

/**
 * Base of every page: like BaseActivity, with setData, setView and initListener run each time the
 * page's view is made, and then loadData, which sends the page's request.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements LreContract.View {

    @Inject
    protected P mPresenter;
    protected SpUtils spUtils;
    protected ActivityCollector activityCollector;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here (false); the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spUtils = new SpUtils(getActivity());
        // Unlike in BaseActivity, the new collector is not given the page, and the dialog is given
        // the hosting activity.
        activityCollector = new ActivityCollector();
        setupActivityComponent();
        if (mPresenter instanceof LrePresenter) {
            ((LrePresenter) mPresenter).setDialog(getActivity(), activityCollector);
        }
        setData();
        setView();
        initListener();
        // Comes last, so the request is sent only after the listeners are in place.
        loadData();
    }

    protected abstract void setupActivityComponent();

    protected abstract int getLayoutId();

    protected abstract void setData();

    protected abstract void setView();

    protected abstract void initListener();

    protected abstract void loadData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The page's requests end with its views, which the bindings are about to clear.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
    }
}
