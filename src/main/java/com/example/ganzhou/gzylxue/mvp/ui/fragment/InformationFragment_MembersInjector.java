/*
 * Supplies InformationFragment with its presenter. The provider passed to the constructor or to
 * create is kept. Each injectMembers call takes one LrePresenter from it and hands it, with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import com.example.ganzhou.gzylxue.base.BaseFragment_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  private final Provider<LrePresenter> mPresenterProvider;

  public InformationFragment_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationFragment> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new InformationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
