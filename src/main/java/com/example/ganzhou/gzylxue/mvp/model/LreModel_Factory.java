/*
 * Supplies LreModel instances for dependency injection through one shared factory; get,
 * provideInstance and newLreModel each build a new LreModel with its empty constructor.
 */
package com.example.ganzhou.gzylxue.mvp.model;

import dagger.internal.Factory;

public final class LreModel_Factory implements Factory<LreModel> {
  private static final LreModel_Factory INSTANCE = new LreModel_Factory();

  @Override
  public LreModel get() {
    return provideInstance();
  }

  public static LreModel provideInstance() {
    return new LreModel();
  }

  public static LreModel_Factory create() {
    return INSTANCE;
  }

  public static LreModel newLreModel() {
    return new LreModel();
  }
}
