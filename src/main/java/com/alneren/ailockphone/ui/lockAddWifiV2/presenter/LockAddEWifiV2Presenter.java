/*
 * Drives the E-WiFi add-lock flow. Each request method serializes a parameter object to JSON with
 * Gson, calls the model and subscribes through mRxManager. Results are turned into view callbacks.
 * onStart registers a listener for network-setup results posted on the "EVENT_WIFI_SET_RESULT"
 * event. mView, mModel, mContext and mRxManager must already be set by the base presenter before
 * any of these run.
 */
package com.alneren.ailockphone.ui.lockAddWifiV2.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.agreement.entity.WifiSetV2Res;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV2.contract.LockAddEWifiV2Contract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockAddEWifiV2Presenter extends LockAddEWifiV2Contract.Presenter {

    @Override
    public void addLock(@NonNull AddEWifiLockPa addLockPa) {
        // 配网成功添加到服务器
        Gson gson = new Gson();
        String json = gson.toJson(addLockPa);
        // The media type string carries a trailing semicolon and no charset parameter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.add(mModel.addLock(body)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    protected void onFailure(String errMsg) {
                        // A failure is turned into a response with code 404 and the error text.
                        // The view can then handle success and failure through the single
                        // addLockRes callback by checking the code.
                        BaseEntity.BaseResBean res = new BaseEntity.BaseResBean();
                        res.setCode(404);
                        res.setMsg(errMsg);
                        mView.addLockRes(res);
                    }

                    @Override
                    protected void onForbidden(String errMsg) {
                        // Forbidden responses skip addLockRes entirely, so the view must handle
                        // them separately.
                        mView.forbidden(errMsg);
                    }

                    @Override
                    protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                        mView.addLockRes(baseResBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    @Override
    public void onStart() {
        // Anything posted under this event name is cast to WifiSetV2Res. A payload of any other
        // type would throw ClassCastException inside the listener.
        mRxManager.on("EVENT_WIFI_SET_RESULT", o -> {
            WifiSetV2Res res = (WifiSetV2Res) o;
            mView.deviceSetResult(res);
        });
    }

    /**
     * E-WiFi渠道，设置令牌请求,获取配网对象
     */
    @Override
    public void getDeviceSetToken(String macMd5) {
        DeviceTokenPa pa = new DeviceTokenPa();
        // The caller's MAC MD5 string is sent as the request's token field.
        pa.token = macMd5;
        Gson gson = new Gson();
        String json = gson.toJson(pa);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.add(mModel.getDeviceSetToken(body)
                .subscribe(new RxSubscriber<GetAddDeviceTokenRes>(mContext, false) {
                    @Override
                    protected void onFailure(String errMsg) {
                        // Mirrors addLock: a failure yields a 404 result, so getDeviceSetTokenRes
                        // sees failures and replies in the same way.
                        GetAddDeviceTokenRes res = new GetAddDeviceTokenRes();
                        res.setCode(404);
                        res.setMsg(errMsg);
                        mView.getDeviceSetTokenRes(res);
                    }

                    @Override
                    protected void onForbidden(String errMsg) {
                        mView.forbidden(errMsg);
                    }

                    @Override
                    protected void onSuccess(GetAddDeviceTokenRes res) {
                        mView.getDeviceSetTokenRes(res);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }
}
