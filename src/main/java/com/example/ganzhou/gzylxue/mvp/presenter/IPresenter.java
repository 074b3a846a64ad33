/*
 * Lifecycle contract for presenters: onStart and onDestroy are the two callbacks each presenter
 * implements.
 */
package com.example.ganzhou.gzylxue.mvp.presenter;

public interface IPresenter {

    void onStart();

    void onDestroy();
}
