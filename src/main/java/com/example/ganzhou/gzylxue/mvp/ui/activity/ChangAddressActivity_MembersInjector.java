/*
 * Injects ChangAddressActivity by taking one LrePresenter from the provider and passing it to the
 * BaseActivity injector, which sets mPresenter. create and the constructor only keep the provider
 * for later injectMembers calls.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangAddressActivity_MembersInjector
    implements MembersInjector<ChangAddressActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ChangAddressActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangAddressActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ChangAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangAddressActivity instance) {
    // Calls get() again on each injection, so each activity gets whatever instance the provider
    // supplies at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
