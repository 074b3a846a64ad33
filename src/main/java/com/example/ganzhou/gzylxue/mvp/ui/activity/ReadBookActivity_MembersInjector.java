/*
 * Puts an LrePresenter from the held provider into ReadBookActivity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadBookActivity_MembersInjector implements MembersInjector<ReadBookActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ReadBookActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadBookActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ReadBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadBookActivity instance) {
    // The provider is asked again on each injection, so whether instances are shared depends on
    // how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
