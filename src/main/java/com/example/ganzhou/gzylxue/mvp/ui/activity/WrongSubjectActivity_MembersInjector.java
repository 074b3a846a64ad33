/*
 * Implements Dagger's MembersInjector for WrongSubjectActivity. It keeps a provider of
 * LrePresenter, and each injectMembers call takes one presenter from it and passes it with the
 * activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrongSubjectActivity_MembersInjector implements MembersInjector<WrongSubjectActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public WrongSubjectActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WrongSubjectActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new WrongSubjectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WrongSubjectActivity instance) {
    // A fresh get() per injection; sharing of presenters depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
