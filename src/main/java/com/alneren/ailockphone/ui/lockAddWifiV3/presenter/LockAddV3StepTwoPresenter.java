/*
 * Serializes an AddEWifiLockPa to JSON, sends it through the step-two model and reports the
 * outcome to the view. Success and failure both end in addLockRes, so the view must read the code
 * to tell them apart. A forbidden reply goes to forbidden instead. The subscription is kept in
 * mRxManager.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV3.contract.LockAddV3StepTwoContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockAddV3StepTwoPresenter extends LockAddV3StepTwoContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void addLock(@NonNull AddEWifiLockPa addEWifiLockPa) {
        // The parameter object is serialized as given, so every non-null field the caller set
        // becomes part of the request JSON.
        RequestBody requestBdy = RequestBody.create(
                MediaType.parse("application/json;"),
                new Gson().toJson(addEWifiLockPa));

        mRxManager.add(((LockAddV3StepTwoContract.Model) mModel).addLock(requestBdy)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    protected void showAddLockResult(BaseEntity.BaseResBean bean) {
                        ((LockAddV3StepTwoContract.View) mView).addLockRes(bean);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Failures are reported to the view as a response with code 404
                        BaseEntity.BaseResBean bean = new GetAddDeviceTokenRes();
                        bean.setCode(404);
                        bean.setMsg(msg);
                        ((LockAddV3StepTwoContract.View) mView).addLockRes(bean);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((LockAddV3StepTwoContract.View) mView).forbidden(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Data is the BaseResBean emitted by the model's Observable.
                        showAddLockResult((BaseEntity.BaseResBean) data);
                    }

                }));
    }
}
