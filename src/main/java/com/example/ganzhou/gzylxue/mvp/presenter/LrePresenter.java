/*
 * Runs network requests for a screen and hands the results to its view. It takes an Observable
 * from its own LreModel, subscribes on the io scheduler and delivers on the Android main thread.
 * Each response goes to onSuccess or showMessage according to its status code. setDialog must run
 * first, because it creates the loading dialog and supplies the context, activity, SpUtils and
 * ActivityCollector that the guid check uses. Each subscription is handed to the base presenter on
 * subscribe and removed on completion, and all requests in flight share the one loading dialog.
 */
package com.example.ganzhou.gzylxue.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.ganzhou.gzylxue.app.ActivityScope;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.mvp.contract.LreContract;
import com.example.ganzhou.gzylxue.mvp.model.LreModel;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.NotifyListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.VersionCodeBean;
import com.example.ganzhou.gzylxue.utils.CleanCacheUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.SpUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.widget.ActivityCollector;
import com.example.ganzhou.gzylxue.widget.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LrePresenter extends BasePresenter<LreContract.Model, LreContract.View> {

    /**
     * These fields stay null until setDialog runs; the constructor sets none of them.
     */
    private ActivityCollector activityCollector;
    private SpUtils spUtils;

    private Context context;
    private Activity activity;

    private LoadingDialog dialog;
    /**
     * Every request goes through this instance, created together with the presenter.
     */
    private LreModel model = new LreModel();

    @Inject
    public LrePresenter(LreContract.View rootView) {
        super(rootView);
    }

    /**
     * context is cast to Activity, so a non-Activity context throws ClassCastException. Each call
     * replaces the dialog with a new one, but spUtils is created only on the first call.
     */
    public void setDialog(Context context, ActivityCollector activityCollector) {
        this.activityCollector = activityCollector;
        this.context = context;
        activity = (Activity) context;
        dialog = new LoadingDialog(context);
        if (spUtils == null) {
            spUtils = new SpUtils(context);
        }

    }
    /**
     * 单独访问数据调用方法
     * @param params
     * @param requestCode
     * @param <T>
     */
    public <T> void netWorkData(Map<String, Object> params, String requestCode) {
        // The request runs on the io scheduler and every callback below runs on the main thread,
        // so the view can be updated directly.
        model.postAllData(params,requestCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntitys<T>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        addDispose(d);
                        // The guid check runs in the background without showing the loading
                        // dialog.
                        if (!requestCode.equals("UsersInfo/GetdlGuidById")) {
                            show();
                        }
                    }

                    @Override
                    public void onNext(BaseEntitys<T> entity) {
                        isNull(entity);
                        if (requestCode.equals("UsersInfo/GetdlGuidById") && entity.getStatusCode() == 0) {
                            // Only a guid that the server did return is compared; a failed request
                            // goes on to showMessage like any other.
                            getGuid(requestCode, entity);
                        }
                        // Status code 0 means success. Any other code shows the server's info text
                        // and closes the dialog.
                        if (entity.getStatusCode() == 0) {
                            LogsUtils.e("getData : " + entity.getData());
                            // An empty list prints as "[]", so an empty result is shown as "暂无信息"
                            // instead of going to onSuccess. Null data still goes to onSuccess.
                            if (entity.getData() != null && "[]".equals(entity.getData().toString())) {
                                mRootView.showMessage("暂无信息", requestCode);
                                dismiss();
                            } else {
                                // The dialog stays open here; onComplete closes it once the
                                // response stream ends.
                                mRootView.onSuccess(entity, requestCode);
                            }
                        } else {
                            mRootView.showMessage(entity.getInfo(), requestCode);
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view only while it is still attached, and only then is
                        // the dialog closed.
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage(), requestCode);
                            LogsUtils.e(e.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Drops only this request's subscription; other requests keep running.
                        removeDispose(disposable);
                        dismiss();
                    }
                });
    }

    /**
     * Compares the guid from the server with the one stored under "user_guid". On a mismatch it
     * shows a toast, sets "infrist" to "1", clears the application data, finishes this and all
     * other activities, and opens LoginActivity. The data is cast to String, so any other type
     * throws ClassCastException.
     */
    private void getGuid(String requestCode, BaseEntitys entity) {
        if (requestCode.equals("UsersInfo/GetdlGuidById")) {
            String netGuid = (String) entity.getData();
            String localGuid = spUtils.getString("user_guid");
            LogsUtils.e("本地保存 guid ： " + localGuid + " , 服务器获取到的 guid ： " + netGuid);
            // equals is called on localGuid, so SpUtils must return a non-null value; a null
            // netGuid counts as a mismatch.
            if (!localGuid.equals(netGuid)) {
                ToastUtils.showToast(context, "您已登录，不可重复登录！");
                spUtils.setString("infrist", "1");
                CleanCacheUtils.cleanApplicationData(activity);
                activityCollector.finishActivity(activity);
                activityCollector.finishAllActivity();
                Intent intent = new Intent(activity, LoginActivity.class);
                activityCollector.startPage(activity, intent, false);
            }
        }
    }

    /**
     * 合并访问数据调用方法
     *
     * @param params
     * @param requestCode
     * @param <T>
     */
    public <T> void netWorkMergeData(List<Map<String, Object>> params, String requestCode) {
        // Same pipeline as netWorkData, for the merged home request: the dialog is shown once on
        // subscribe and closed in onComplete after every merged call finishes, or in onError on
        // the first failure.
        model.postAllMergeData(params, requestCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntitys<T>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        addDispose(d);
                        show();
                    }

                    @Override
                    public void onNext(BaseEntitys<T> entity) {
                        isNull(entity);
                        // Merged items carry no request code, so one is recovered from the data
                        // type. It stays empty in the no-data and failure branches, and also when
                        // the data matches none of the types below.
                        String requestCodes = "";
                        if (entity.getStatusCode() == 0) {
                            // Unlike netWorkData, null data is also reported here as "暂无信息".
                            if (entity.getData() == null || "[]".equals(entity.getData().toString())) {
                                mRootView.showMessage("暂无信息", requestCodes);
                                dismiss();
                            } else {
                                // Only the first element is inspected. For example, a list whose
                                // first item is a NotifyListBean maps to
                                // "Notice/GetListByPage_dzs". The list is non-empty here because
                                // "[]" was excluded above.
                                if (entity.getData() instanceof List) {
                                    if (((List) entity.getData()).get(0) instanceof NotifyListBean) {
                                        //通知公告接口
                                        requestCodes = "Notice/GetListByPage_dzs";
                                        LogsUtils.e("通知公告");
                                    } else if (((List) entity.getData()).get(0) instanceof TrainClassListBean) {
                                        //培训班接口
                                        requestCodes = "Trainclass/GetUsersTrainClass_dzs";
                                        LogsUtils.e("培训班");
                                    }
                                } else if (entity.getData() instanceof VersionCodeBean) {
                                    //版本更新接口
                                    requestCodes = "APPVersions/GetLatestVersions";
                                    LogsUtils.e("版本更新");
                                }
                                mRootView.onSuccess(entity, requestCodes);
                            }
                        } else {
                            mRootView.showMessage(entity.getInfo(), requestCodes);
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            // Errors report the code the caller passed, such as "home_code", not a
                            // per-endpoint code.
                            mRootView.showMessage(e.getMessage(), requestCode);
                            LogsUtils.e(e.getMessage());
                            dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        removeDispose(disposable);
                        dismiss();
                    }
                });
    }

    /**
     * A request disposed with its screen never completes, so its dialog is closed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();
    }

    /**
     * Closes the loading dialog when a response is null.
     */
    private void isNull(BaseEntitys entity) {
        if (entity == null) {
            dialog.dismiss();
        }
    }

    /**
     * All requests share one dialog, so the first request to finish closes it even while others
     * are still running.
     */
    private void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The isShowing check means the repeated calls from onNext, onError, onComplete and onDestroy
     * dismiss only a visible dialog.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
