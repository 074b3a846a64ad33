/*
 * Subclasses talk to the view through mRootView and register each subscription with addDispose;
 * the shared CompositeDisposable is created on the first add.
 */
package com.example.ganzhou.gzylxue.mvp.presenter;

import com.example.ganzhou.gzylxue.mvp.contract.IModel;
import com.example.ganzhou.gzylxue.mvp.contract.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the view and the running requests; onDestroy disposes the requests and drops the view.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected V mRootView;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        // Called from the constructor, so an override runs before the subclass's own fields are
        // initialised.
        onStart();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        unDispose();
        // Afterwards mRootView is null, so late callbacks must not assume there is a view.
        mRootView = null;
    }

    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Drops one finished request, leaving the others running.
     */
    protected void removeDispose(Disposable disposable) {
        if (mCompositeDisposable != null) {
            // delete removes the request without disposing it, unlike clear.
            mCompositeDisposable.delete(disposable);
        }
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes every request but keeps the container usable, so addDispose still
            // works after onDestroy.
            mCompositeDisposable.clear();
        }
    }
}
