/*
 * Drives the Wi-Fi lock-add screen by relaying two bus events to the view and by wrapping a device
 * name in a JSON body to fetch a setup token. Every subscription is registered through mRxManager,
 * and each callback reports to mView.
 */
package com.alneren.ailockphone.ui.lockAddEWifi.presenter;

import com.google.gson.Gson;
import com.alneren.ailockphone.agreement.entity.WifiSetRes;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddEWifi.contract.LockAddEWifiContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockAddEWifiPresenter extends LockAddEWifiContract.Presenter {
    private static final String TAG = LockAddEWifiPresenter.class.getName();

    @Override
    public void onStart() {
        //设置结果
        mRxManager.on("EVENT_WIFI_SET_RESULT", (o) -> {
            // The event payload must be a WifiSetRes, or the cast throws ClassCastException.
            WifiSetRes wifiSetRes = (WifiSetRes) o;
            mView.deviceSetResult(wifiSetRes);
        });

        //是否添加成功
        mRxManager.on("EVENT_WIFI_ADD_LOCK_RESULT", (o) -> {
            // Unboxing cast: the payload must be a Boolean, and a null payload would throw
            // NullPointerException.
            boolean isSuccess = (boolean) o;
            mView.addDeviceSetResultRes(isSuccess);
        });
    }

    @Override
    public void getDeviceSetToken(String deviceName) {
        DeviceTokenPa deviceTokenPa = new DeviceTokenPa();
        // The device name is sent in the token field of the request body.
        deviceTokenPa.token = deviceName;
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;"),
                (new Gson().toJson(deviceTokenPa)));
        mRxManager.add(mModel.getDeviceSetToken(requestBody)
                .subscribe(new RxSubscriber<GetAddDeviceTokenRes>(mContext, false) {
                    @Override
                    protected void onError(final String error) {
                        // A failure becomes a response with code 404 and the error text, so the
                        // view gets errors through the same callback as success.
                        GetAddDeviceTokenRes errorRes = new GetAddDeviceTokenRes();
                        errorRes.setCode(404);
                        errorRes.setMsg(error);
                        mView.getDeviceSetTokenRes(errorRes);
                    }

                    @Override
                    protected void onForbidden(final String msg) {
                        mView.forbidden(msg);
                    }

                    @Override
                    protected void onSuccess(final GetAddDeviceTokenRes data) {
                        mView.getDeviceSetTokenRes(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                }));
    }
}
