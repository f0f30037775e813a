/*
 * Declares the three roles of the alert list screen: callbacks the activity implements, a
 * presenter that takes a lock id and page values, and a model that returns the request as an rx
 * Observable. BasePresenter is typed with View and Model so the presenter can reach both.
 */
package com.alneren.ailockphone.ui.lockAlertEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiAlertRes;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 接口契约
 */

public interface LockAlertEWifiContract {

    interface View {

        /* 访问被拒绝时回调 */
        void forbidden(String errorCode);

        /* 显示加载过程 */
        void showLoading(String title);

        /* 显示错误信息 */
        void showErrorTip(String msg);

        /* 隐藏加载过程 */
        void stopLoading();

        /* 告警列表结果 */
        void getAlertListRes(GetLockEWifiAlertRes detailLockLogRes);

    }

    /**
     * pageNo counts from 1, as the activity's refresh uses it.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /* 获取告警列表  lockBodyId 电子锁标识,  pageNo 页号,  pageSize 页大小 */
        public abstract void getAlertList(@NonNull String lockBodyId, @NonNull int pageNo, @NonNull int pageSize);

    }

    interface Model extends BaseModel {

        /* 获取告警列表 */
        Observable<GetLockEWifiAlertRes> getAlertList(RequestBody requestBody);

    }
}
