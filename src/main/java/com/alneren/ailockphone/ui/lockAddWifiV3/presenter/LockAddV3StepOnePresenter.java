/*
 * Turns a token string into a JSON request, runs it through the step-one model and forwards the
 * outcome to the view. The token is wrapped in DeviceTokenPa and serialized with Gson into a
 * RequestBody. The model's Observable is subscribed with an RxSubscriber whose callbacks send both
 * success and failure to getDeviceSetTokenRes, and forbidden replies to forbidden. The
 * subscription is kept in mRxManager.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.presenter;

import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV3.contract.LockAddV3StepOneContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockAddV3StepOnePresenter extends LockAddV3StepOneContract.Presenter {


    /**
     * Nothing is prepared on start; all work begins when getDeviceSetToken is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void getDeviceSetToken(String token) {
        DeviceTokenPa pa = new DeviceTokenPa();
        pa.token = token;

        RequestBody requestBdy = RequestBody.create(
                MediaType.parse("application/json;"),
                new Gson().toJson(pa));

        // The cast exposes the contract Model's getDeviceSetToken on the inherited mModel;
        // mContext and mView are also inherited from the base presenter.
        mRxManager.add(((LockAddV3StepOneContract.Model) mModel).getDeviceSetToken(requestBdy)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    protected void showDeviceTokenResult(GetAddDeviceTokenRes getAddDeviceTokenRes) {
                        ((LockAddV3StepOneContract.View) mView).getDeviceSetTokenRes(getAddDeviceTokenRes);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Failures are reported to the view as a response with code 404
                        GetAddDeviceTokenRes getAddDeviceTokenRes = new GetAddDeviceTokenRes();
                        getAddDeviceTokenRes.setCode(404);
                        getAddDeviceTokenRes.setMsg(msg);
                        ((LockAddV3StepOneContract.View) mView).getDeviceSetTokenRes(getAddDeviceTokenRes);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((LockAddV3StepOneContract.View) mView).forbidden(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The model's Observable is typed GetAddDeviceTokenRes, so data arrives as
                        // that type and the cast holds.
                        showDeviceTokenResult((GetAddDeviceTokenRes) data);
                    }

                }));
    }
}
