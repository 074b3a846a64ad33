/*
 * Supplies LreContract.View to Dagger by returning the view its LreModule was built with; get,
 * provideInstance and proxyProvidesView form one chain that ends in a null check.
 */
package com.example.ganzhou.gzylxue.di.module;

import com.example.ganzhou.gzylxue.mvp.contract.LreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LreModule_ProvidesViewFactory implements Factory<LreContract.View> {
  private final LreModule module;

  public LreModule_ProvidesViewFactory(LreModule module) {
    this.module = module;
  }

  @Override
  public LreContract.View get() {
    return provideInstance(module);
  }

  public static LreContract.View provideInstance(LreModule module) {
    return proxyProvidesView(module);
  }

  public static LreModule_ProvidesViewFactory create(LreModule module) {
    return new LreModule_ProvidesViewFactory(module);
  }

  /** Proxies {@link LreModule#providesView()}. */
  public static LreContract.View proxyProvidesView(LreModule instance) {
    // A module built with a null view makes this throw NullPointerException when the view is first
    // requested.
    return Preconditions.checkNotNull(
        instance.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
