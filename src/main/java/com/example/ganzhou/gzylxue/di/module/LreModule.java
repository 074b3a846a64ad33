/*
 * Dagger module for one activity-scoped component: it provides the view handed to its constructor
 * and binds the contract's Model interface to whatever LreModel Dagger injects.
 */
package com.example.ganzhou.gzylxue.di.module;

import com.example.ganzhou.gzylxue.app.ActivityScope;
import com.example.ganzhou.gzylxue.mvp.contract.LreContract;
import com.example.ganzhou.gzylxue.mvp.model.LreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LreModule {

    private LreContract.View view;

    public LreModule(LreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LreContract.View providesView() {
        return view;
    }


    @ActivityScope
    @Provides
    public LreContract.Model providesModel(LreModel model) {
        return model;
    }
}
