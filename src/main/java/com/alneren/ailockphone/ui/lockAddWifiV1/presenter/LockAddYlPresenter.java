/*
 * Turns a token string into a JSON request, asks the model for a device-set token and passes the
 * outcome to the view. A success hands on the cast response, a failure becomes a response with
 * code 404 and the error text, and a forbidden result goes to forbidden. onStart also listens for
 * two named events and routes their payloads to deviceSetResult and addDeviceSetResultRes.
 */
package com.alneren.ailockphone.ui.lockAddWifiV1.presenter;

import com.google.gson.Gson;
import com.alneren.ailockphone.agreement.entity.WifiSetRes;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV1.contract.LockAddYlContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockAddYlPresenter extends LockAddYlContract.Presenter {
    private static final String TAG = LockAddYlPresenter.class.getName();



    @Override
    public void getDeviceSetToken(String token) {

        DeviceTokenPa deviceTokenPa = new DeviceTokenPa();
        deviceTokenPa.token = token;

        // The body is the Gson JSON of a DeviceTokenPa with only its token field set here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), (new Gson()).toJson(deviceTokenPa));
        mRxManager.add(mModel.getDeviceSetToken(requestBody)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onFailure(String errorCode) {
                        // Report the failure to the view as a result with code 404
                        GetAddDeviceTokenRes getAddDeviceTokenRes = new GetAddDeviceTokenRes();
                        getAddDeviceTokenRes.setCode(404);
                        getAddDeviceTokenRes.setMsg(errorCode);
                        mView.getDeviceSetTokenRes(getAddDeviceTokenRes);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }


                    @Override
                    protected void onSuccess(Object o) {
                        // The subscriber is raw, so the result arrives as Object and is cast back
                        // to the model's response type.
                        GetAddDeviceTokenRes getAddDeviceTokenRes = (GetAddDeviceTokenRes) o;
                        notifyDeviceSetTokenRes(getAddDeviceTokenRes);
                    }


                    protected void notifyDeviceSetTokenRes(GetAddDeviceTokenRes getAddDeviceTokenRes) {
                        mView.getDeviceSetTokenRes(getAddDeviceTokenRes);
                    }



                    @Override
                    public void onStart() {
                        super.onStart();


                    }
                })

        );
    }


    @Override
    public void onStart() {
        // The payload is cast to WifiSetRes, so an event carrying another type throws
        // ClassCastException.
        mRxManager.on("EVENT_WIFI_SET_RESULT", (d) -> mView.deviceSetResult((WifiSetRes) d));
        // The cast unboxes a Boolean payload, so a null payload throws NullPointerException.
        mRxManager.on("EVENT_WIFI_ADD_LOCK_RESULT", d -> mView.addDeviceSetResultRes((boolean) d));
    }

}
