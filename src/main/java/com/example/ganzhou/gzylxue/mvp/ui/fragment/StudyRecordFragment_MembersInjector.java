/*
 * Fills a StudyRecordFragment's presenter through BaseFragment_MembersInjector, taking one
 * LrePresenter from the provider on each injectMembers call.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import com.example.ganzhou.gzylxue.base.BaseFragment_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyRecordFragment_MembersInjector implements MembersInjector<StudyRecordFragment> {
  private final Provider<LrePresenter> mPresenterProvider;

  public StudyRecordFragment_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyRecordFragment> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new StudyRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyRecordFragment instance) {
    // The provider is asked once per injected fragment; whether instances are shared depends on
    // its binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
