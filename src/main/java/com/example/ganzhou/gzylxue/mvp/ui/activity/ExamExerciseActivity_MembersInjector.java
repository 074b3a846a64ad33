/*
 * Dagger members injector for ExamExerciseActivity. It keeps a provider of LrePresenter and, on
 * each injectMembers call, gets one presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamExerciseActivity_MembersInjector implements MembersInjector<ExamExerciseActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ExamExerciseActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamExerciseActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ExamExerciseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamExerciseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
