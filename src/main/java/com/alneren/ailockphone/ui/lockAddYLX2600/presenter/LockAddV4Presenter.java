/*
 * Builds the add-lock request for the YLX2600 flow and reports the outcome to the view, following
 * the same steps as the step-two presenter. The AddEWifiLockPa is serialized with Gson into a JSON
 * RequestBody. The model's Observable is subscribed and the subscription kept in mRxManager.
 * Success and failure both reach addLockRes; forbidden replies reach forbidden.
 */
package com.alneren.ailockphone.ui.lockAddYLX2600.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddYLX2600.contract.LockAddV4Contract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockAddV4Presenter extends LockAddV4Contract.Presenter {

    /**
     * Nothing runs on start; the request is sent only when addLock is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void addLock(@NonNull AddEWifiLockPa addEWifiLockPa) {
        RequestBody requestBdy = RequestBody.create(
                MediaType.parse("application/json;"),
                new Gson().toJson(addEWifiLockPa));

        // Casting mModel to the contract Model gives access to addLock; the RxSubscriber is built
        // with the inherited mContext.
        mRxManager.add(((LockAddV4Contract.Model) mModel).addLock(requestBdy)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    protected void showAddLockResult(BaseEntity.BaseResBean bean) {
                        ((LockAddV4Contract.View) mView).addLockRes(bean);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Failures are reported to the view as a response with code 404
                        BaseEntity.BaseResBean bean = new GetAddDeviceTokenRes();
                        bean.setCode(404);
                        bean.setMsg(msg);
                        ((LockAddV4Contract.View) mView).addLockRes(bean);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((LockAddV4Contract.View) mView).forbidden(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Data is the BaseResBean emitted by the model's Observable, so the cast
                        // holds.
                        showAddLockResult((BaseEntity.BaseResBean) data);
                    }

                }));
    }
}
