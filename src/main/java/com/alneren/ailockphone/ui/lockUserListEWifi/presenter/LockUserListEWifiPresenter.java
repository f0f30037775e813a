/*
 * Builds the paged user-list request for one lock, serializes it with Gson into a JSON
 * RequestBody, subscribes to the Model's call and routes the outcome back to the View. Success and
 * error both end in getUserListResult through deliverResult, while a forbidden response goes to
 * forbidden instead. The subscription is registered with mRxManager.
 */
package com.alneren.ailockphone.ui.lockUserListEWifi.presenter;

import androidx.annotation.NonNull;

import com.velralio.iot.common.protocol.IotLockKey;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiEWifiUserListPa;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiUserListRes;
import com.alneren.ailockphone.ui.lockUserListEWifi.contract.LockUserListEWifiContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockUserListEWifiPresenter extends LockUserListEWifiContract.Presenter {


    @Override
    public void onStart() {

    }

    @Override
    public void getUserList(@NonNull Long lockId, @NonNull IotLockKey.LockUserRegtype regtype, int pageNo, int pageSize) {
        GetLockEWifiEWifiUserListPa pa = new GetLockEWifiEWifiUserListPa();
        pa.lockId = lockId;
        // The registration type goes out as its numeric value, under the field named unlockType.
        pa.unlockType = regtype.getNumber();
        pa.pageNo = pageNo;
        pa.pageSize = pageSize;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        mRxManager.add(((LockUserListEWifiContract.Model) mModel).getUserList(requestBody).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void onError(String ex) {
                // 请求失败时以 404 结果回传给界面
                GetLockEWifiUserListRes res = new GetLockEWifiUserListRes();
                res.setCode(404);
                res.setMsg(ex);

                deliverResult(res);
            }

            @Override
            protected void onForbidden(String s) {
                ((LockUserListEWifiContract.View) mView).forbidden(s);
            }

            @Override
            protected void onSuccess(Object t) {
                deliverResult((GetLockEWifiUserListRes) t);
            }

            // Both success and error pass through here, so the View must check the result code to
            // tell a real list from a failed request.
            protected void deliverResult(GetLockEWifiUserListRes res) {
                ((LockUserListEWifiContract.View) mView).getUserListResult(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

}
