/*
 * Injects a TestCenterFragment by taking one LrePresenter from the stored provider and handing it
 * to BaseFragment_MembersInjector, which sets the fragment's presenter field. The provider is
 * asked again on every injectMembers call, so whether each injection gets a new presenter depends
 * on that provider.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import com.example.ganzhou.gzylxue.base.BaseFragment_MembersInjector;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestCenterFragment_MembersInjector implements MembersInjector<TestCenterFragment> {
  private final Provider<LrePresenter> mPresenterProvider;

  public TestCenterFragment_MembersInjector(Provider<LrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestCenterFragment> create(
      Provider<LrePresenter> mPresenterProvider) {
    return new TestCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
