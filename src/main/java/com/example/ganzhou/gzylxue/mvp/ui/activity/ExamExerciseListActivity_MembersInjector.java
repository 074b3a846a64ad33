/*
 * Supplies ExamExerciseListActivity with its LrePresenter: injectMembers takes one presenter from
 * the provider given to the constructor or to create, and hands it to the base activity's
 * injector, which sets the presenter field the activity uses for its network requests.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamExerciseListActivity_MembersInjector implements MembersInjector<ExamExerciseListActivity> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ExamExerciseListActivity_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamExerciseListActivity> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ExamExerciseListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamExerciseListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
