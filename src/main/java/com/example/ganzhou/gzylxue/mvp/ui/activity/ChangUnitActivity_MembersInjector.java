/*
 * Injects ChangUnitActivity by taking one LrePresenter from the provider and passing it to the
 * BaseActivity injector, which sets mPresenter. create and the constructor only keep the provider
 * for later injectMembers calls.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangUnitActivity_MembersInjector
    implements MembersInjector<ChangUnitActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ChangUnitActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangUnitActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ChangUnitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangUnitActivity instance) {
    // Calls get() again on each injection, so each activity gets whatever instance the provider
    // supplies then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
