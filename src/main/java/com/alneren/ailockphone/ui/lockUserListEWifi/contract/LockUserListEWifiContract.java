/*
 * Defines the three roles of the e-WiFi lock user list screen. The Model turns a prepared request
 * body into an observable of the list response. The Presenter takes a lock id, a registration type
 * and paging values and drives that Model. The View receives the loading, error, forbidden and
 * result callbacks.
 */
package com.alneren.ailockphone.ui.lockUserListEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiUserListRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockUserListEWifiContract {


    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String show);
        void getUserListResult(GetLockEWifiUserListRes res);
    }


    interface Model extends BaseModel {
        Observable<GetLockEWifiUserListRes> getUserList(RequestBody getUserListRequestBody);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserList(@NonNull Long lockId, IotLockKey.LockUserRegtype regtype, int pageNo, int pageSize);
    }

}
