/*
 * Pairs the model and view contracts: the model returns Observables for single or merged requests
 * chosen by a request code, and the view receives results tagged with that code.
 */
package com.example.ganzhou.gzylxue.mvp.contract;

import com.example.ganzhou.gzylxue.base.BaseEntitys;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LreContract {

    interface Model extends IModel {

        Observable postAllData(Map<String,Object> map,String requestCode);//单独访问数据

        Observable postAllMergeData(List<Map<String,Object>> map,String requestCode);//合并访问数据

    }

    interface View extends IView {

        void onSuccess(BaseEntitys entity, String requestCode);//请求数据成功

    }
}
