/*
 * Carries the two add-lock requests from the view to the model and routes their outcomes back.
 * Each call serializes its parameter object with Gson into a JSON RequestBody, subscribes to the
 * model's Observable through an RxSubscriber, and registers that subscription with mRxManager.
 * Success passes the typed reply on, and a forbidden reply goes to View.forbidden. A failure is
 * wrapped in a built reply with code 404, so failures reach the view through the same result
 * method as successes. onStart also relays objects posted under EVENT_WIFI_SET_RESULT to
 * View.deviceSetResult.
 */
package com.alneren.ailockphone.ui.lockAddWifiV2.presenter;

import androidx.annotation.NonNull;

import baserx.RxSubscriber;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.agreement.entity.WifiSetV2Res;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV2.contract.LockAddElContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加电子锁 presenter
 */
public class LockAddElPresenter extends LockAddElContract.Presenter {

    /**
     * The payload is cast to WifiSetV2Res, so any other object type posted under this event name
     * throws a ClassCastException here.
     */
    @Override
    public void onStart() {
        // Event 设备设置结果
        mRxManager.on("EVENT_WIFI_SET_RESULT", o -> {
            ((LockAddElContract.View) mView).deviceSetResult((WifiSetV2Res) o);
        });
    }

    @Override
    public void addLock(@NonNull AddEWifiLockPa addLockPa) {
        // Gson leaves out null fields by default, so unset fields of addLockPa are missing from
        // the JSON rather than sent as null.
        RequestBody pa = RequestBody.create(
                MediaType.parse("application/json;"),
                new Gson().toJson(addLockPa));
        // The subscription goes into mRxManager, the same manager that holds the event listener
        // registered in onStart.
        mRxManager.add(((LockAddElContract.Model) mModel).addLock(pa).subscribe(new RxSubscriber(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSucceed(Object o) {
                // The cast matches the Observable type the model declares for addLock.
                BaseEntity.BaseResBean res = (BaseEntity.BaseResBean) o;
                deliverAddLockResult(res);
            }

            @Override
            protected void onForbidden(String res) {
                ((LockAddElContract.View) mView).forbidden(res);
            }


            /** 添加锁结果处理 */
            protected void deliverAddLockResult(BaseEntity.BaseResBean res) {
                ((LockAddElContract.View) mView).addLockRes(res);
            }

            @Override
            protected void onFailed(String res) {
                // Example: a failure with message m reaches the view as a BaseResBean with code
                // 404 and msg m, through addLockRes just like a server reply.
                BaseEntity.BaseResBean res2 = new BaseEntity.BaseResBean();
                res2.setCode(404);
                res2.setMsg(res);
                ((LockAddElContract.View) mView).addLockRes(res2);
            }
        }));
        return;
    }

    @Override
    public void getDeviceSetToken(String authToken) {
        // Only the token field is set, and the body is the Gson JSON of this object.
        DeviceTokenPa deviceTokenPa = new DeviceTokenPa();
                deviceTokenPa.token = authToken;
        RequestBody pa = RequestBody.create(
                MediaType.parse("application/json;"),
                new Gson().toJson(deviceTokenPa));
        mRxManager.add(((LockAddElContract.Model) mModel).getDeviceSetToken(pa).subscribe(new RxSubscriber(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSucceed(Object o) {
                // The cast matches the Observable type the model declares for getDeviceSetToken.
                GetAddDeviceTokenRes res = (GetAddDeviceTokenRes) o;
                deliverDeviceSetTokenResult(res);
            }

            @Override
            protected void onForbidden(String res) {
                ((LockAddElContract.View) mView).forbidden(res);
            }

            /** 处理 获取Token接口结果 */
            protected void deliverDeviceSetTokenResult(GetAddDeviceTokenRes res) {
                ((LockAddElContract.View) mView).getDeviceSetTokenRes(res);
            }

            @Override
            protected void onFailed(String res) {
                // A failure with message m becomes a GetAddDeviceTokenRes with code 404 and msg m,
                // delivered through getDeviceSetTokenRes like a real reply.
                GetAddDeviceTokenRes res2 = new GetAddDeviceTokenRes();
                res2.setCode(404);
                res2.setMsg(res);
                ((LockAddElContract.View) mView).getDeviceSetTokenRes(res2);
            }
        }));
        return;
    }
}
