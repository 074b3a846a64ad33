/*
 * Implements Dagger's MembersInjector for TrainClassListActivity. It holds a provider of
 * LrePresenter, and on each injectMembers call it takes one presenter from that provider and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainClassListActivity_MembersInjector
    implements MembersInjector<TrainClassListActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public TrainClassListActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainClassListActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new TrainClassListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainClassListActivity instance) {
    // get() runs once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
