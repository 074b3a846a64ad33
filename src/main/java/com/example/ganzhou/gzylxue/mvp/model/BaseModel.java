package com.example.ganzhou.gzylxue.mvp.model;

import com.example.ganzhou.gzylxue.mvp.contract.IModel;

/**
 * Base of the models; holds nothing, so there is nothing to release.
 */
public class BaseModel implements IModel {

    /**
     * Left empty; a model that holds resources overrides this.
     */
    @Override
    public void onDestroy() {

    }
}
