/*
 * Supplies LreContract.Model to Dagger: each get() takes an LreModel from its provider, passes it
 * through LreModule.providesModel and throws NullPointerException if the result is null. The
 * static create and provideInstance methods let a component build the factory, or obtain a model,
 * without holding an instance of it.
 */
package com.example.ganzhou.gzylxue.di.module;

import com.example.ganzhou.gzylxue.mvp.contract.LreContract;
import com.example.ganzhou.gzylxue.mvp.model.LreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LreModule_ProvidesModelFactory implements Factory<LreContract.Model> {
  private final LreModule module;

  private final Provider<LreModel> modelProvider;

  public LreModule_ProvidesModelFactory(LreModule module, Provider<LreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LreContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LreContract.Model provideInstance(LreModule module, Provider<LreModel> modelProvider) {
    // The provider is queried on every call, so whether callers share one LreModel depends on how
    // that provider is scoped.
    return proxyProvidesModel(module, modelProvider.get());
  }

  public static LreModule_ProvidesModelFactory create(LreModule module, Provider<LreModel> modelProvider) {
    return new LreModule_ProvidesModelFactory(module, modelProvider);
  }

  /** Proxies {@link LreModule#providesModel(LreModel)}. */
  public static LreContract.Model proxyProvidesModel(LreModule instance, LreModel model) {
    return Preconditions.checkNotNull(
        instance.providesModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
