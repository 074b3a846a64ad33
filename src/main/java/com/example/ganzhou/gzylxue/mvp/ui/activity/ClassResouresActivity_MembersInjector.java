/*
 * Supplies ClassResouresActivity with its presenter: create wraps a Provider of LrePresenter, and
 * each injectMembers call takes one instance from that Provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassResouresActivity_MembersInjector implements
    MembersInjector<ClassResouresActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ClassResouresActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassResouresActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ClassResouresActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassResouresActivity instance) {
    // get() is called once for each injection, so every injected activity receives what the
    // Provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
