/*
 * Sets the presenter on ReferencesFragment. injectMembers takes one LrePresenter from the provider
 * given at construction or through create, and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. The fragment's views and lists are built by its
 * own lifecycle methods.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import com.example.ganzhou.gzylxue.base.BaseFragment_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferencesFragment_MembersInjector implements MembersInjector<ReferencesFragment> {
  private final Provider<LrePresenter> mPresenterProvider;

  public ReferencesFragment_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReferencesFragment> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new ReferencesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReferencesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
