/*
 * Declares onDestroy, the one lifecycle callback every model must implement.
 */
package com.example.ganzhou.gzylxue.mvp.contract;

public interface IModel {

    void onDestroy();
}
