/*
 * Builds LrePresenter for dependency injection. The factory holds a Provider for the view and asks
 * it for a view on each get, so every call returns a new presenter bound to whatever view the
 * provider supplies.
 */
package com.example.ganzhou.gzylxue.mvp.presenter;

import com.example.ganzhou.gzylxue.mvp.contract.LreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LrePresenter_Factory implements Factory<LrePresenter> {
  private final Provider<LreContract.View> rootViewProvider;

  public LrePresenter_Factory(Provider<LreContract.View> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LrePresenter get() {
    return provideInstance(rootViewProvider);
  }

  public static LrePresenter provideInstance(Provider<LreContract.View> rootViewProvider) {
    return new LrePresenter(rootViewProvider.get());
  }

  public static LrePresenter_Factory create(Provider<LreContract.View> rootViewProvider) {
    return new LrePresenter_Factory(rootViewProvider);
  }

  /**
   * Builds a presenter from a view directly, without going through a Provider.
   */
  public static LrePresenter newLrePresenter(LreContract.View rootView) {
    return new LrePresenter(rootView);
  }
}
