/*
 * Fills the activity's presenter field by asking the stored provider for a LrePresenter on each
 * injectMembers call and passing it to BaseActivity's field injector, so the field is set in the
 * base class rather than here.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamCenterActivity_MembersInjector implements MembersInjector<ExamCenterActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ExamCenterActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamCenterActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ExamCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamCenterActivity instance) {
    // Whether this is a new presenter each time depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
