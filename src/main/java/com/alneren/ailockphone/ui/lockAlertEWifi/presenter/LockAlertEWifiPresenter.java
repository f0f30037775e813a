/*
 * Turns a page request into a JSON request body, subscribes to the model's Observable, and routes
 * each outcome to the view. A response goes to getAlertListRes, a failure message goes to
 * getAlertListRes wrapped in a built response, and a forbidden signal goes to forbidden. The
 * subscription is added to mRxManager from the base presenter. The cast to the contract's View and
 * Model types relies on setVM having been called with the activity and its model.
 */
package com.alneren.ailockphone.ui.lockAlertEWifi.presenter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiAlertRes;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiEWifiRecordPa;
import com.alneren.ailockphone.ui.lockAlertEWifi.contract.LockAlertEWifiContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * P 层实现
 */
public class LockAlertEWifiPresenter extends LockAlertEWifiContract.Presenter {

    private static final String TAG = LockAlertEWifiPresenter.class.getName();

    public LockAlertEWifiPresenter() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getAlertList(@NonNull String lockBodyId, @NonNull int pageNo, @NonNull int pageSize) {
        // 拼装参数
        GetLockEWifiEWifiRecordPa pa = new GetLockEWifiEWifiRecordPa();
        pa.lockBodyId = lockBodyId;
        pa.pageNo = pageNo;
        pa.pageSize = pageSize;
        // Gson writes the lockBodyId, pageNo and pageSize fields of pa as the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"),
                new Gson().toJson(pa));

        mRxManager.add(((LockAlertEWifiContract.Model) mModel).getAlertList(body)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onSuccess(Object o) {
                        deliverAlertList((GetLockEWifiAlertRes) o);
                    }

                    @Override
                    protected void onFail(String o) {
                        // A failure is turned into a response with code 404 and the failure text
                        // as its message. This lets the view handle it through the same
                        // getAlertListRes path as a response from the server.
                        GetLockEWifiAlertRes res = new GetLockEWifiAlertRes();
                        res.setCode(404);
                        res.setMsg(o);
                        ((LockAlertEWifiContract.View) mView).getAlertListRes(res);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((LockAlertEWifiContract.View) mView).forbidden(msg);
                    }

                    protected void deliverAlertList(GetLockEWifiAlertRes o) {
                        ((LockAlertEWifiContract.View) mView).getAlertListRes(o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                })
        );
    }

}
