/*
 * Dagger members injector for NotifyActivity: it keeps a provider of LrePresenter and, on each
 * injectMembers call, gets a presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyActivity_MembersInjector implements MembersInjector<NotifyActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public NotifyActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotifyActivity> create(Provider<LrePresenter> mPresenterProvider) {
    return new NotifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotifyActivity instance) {
    // The provider is asked again on each call, so the provider's scope decides whether presenters
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
