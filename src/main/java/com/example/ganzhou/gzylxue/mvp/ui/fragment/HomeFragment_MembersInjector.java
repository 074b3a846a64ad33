/*
 * Sets the presenter on a HomeFragment. The Provider passed to create or to the constructor is
 * kept, and each injectMembers call takes a presenter from it and hands it to the base-class
 * injector, which assigns mPresenter.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import com.example.ganzhou.gzylxue.base.BaseFragment_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

    // mPresenterProvider为HomeFragment对象的LrePresenter的包装成Provider对象,
    // 用于在injectMembers中LrePresenter对象的注入
    private final Provider<LrePresenter> mPresenterProvider;

    // 构造函数,返回需要注入到HomeFragment中的mPresenterProvider
    public HomeFragment_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    // 创建MembersInjector<HomeFragment>对象,供外部使用
    public static MembersInjector<HomeFragment> create(Provider<LrePresenter> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    // 通过BaseFragment_MembersInjector注入父类中的mPresenter
    @Override
    public void injectMembers(HomeFragment instance) {
        // get() runs on every call, so whether repeated injections share one presenter depends on
        // how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
