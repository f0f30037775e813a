/*
 * Builds JSON request bodies for a record-list fetch and a remote record read, hands them to the
 * model, and subscribes with RxSubscriber so each outcome reaches the view. Subscriptions and the
 * event listener registered in onStart all go through the shared mRxManager. Failures are turned
 * into response objects with code 404 and the failure text, so success and failure share one view
 * callback per request. Forbidden replies are the exception and go to view.forbidden.
 */
package com.alneren.ailockphone.ui.lockRecordEWifi.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiEWifiRecordPa;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiRecordRes;
import com.alneren.ailockphone.api.bean.ewifi.SynLockEWifiOpenRecordListPa;
import com.alneren.ailockphone.ui.lockRecordEWifi.contract.LockRecordEWifiContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * mModel, mView, mContext and mRxManager come from BasePresenter; the casts below assume this
 * presenter was bound to this contract's View and Model.
 */
public class LockRecordEWifiPresenter extends LockRecordEWifiContract.Presenter {

    @Override
    public void getRecordList(@NonNull String lockBodyId, int pageNo, int pageSize) {
        // pageNo and pageSize are copied unchecked, so a caller passing pageNo 0 or a negative
        // size sends that value to the server as is.
        GetLockEWifiEWifiRecordPa EWifiBleRecordPa = new GetLockEWifiEWifiRecordPa();
        EWifiBleRecordPa.lockBodyId = lockBodyId;
        EWifiBleRecordPa.pageNo = pageNo;
        EWifiBleRecordPa.pageSize = pageSize;
        // Gson serializes the bean's fields, and the body is sent with a JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(EWifiBleRecordPa));
        // Registering the subscription with mRxManager lets it be handled together with this
        // presenter's other subscriptions and its event listener.
        mRxManager.add(
                ((LockRecordEWifiContract.Model) mModel)
                        .getRecordList(requestBody)
                        .subscribe(new RxSubscriber(mContext, false) {
                            @Override
                            public void onStart() {
                                super.onStart();

                            }

                            @Override
                            protected void onSuccess(Object o) {
                                // The cast relies on the model's declared
                                // Observable<GetLockEWifiRecordRes> type.
                                deliverRecordList((GetLockEWifiRecordRes) o);
                            }

                            protected void deliverRecordList(GetLockEWifiRecordRes getLockEWifiRecordRes) {
                                ((LockRecordEWifiContract.View) mView).getRecordListRes(getLockEWifiRecordRes);
                            }

                            @Override
                            protected void onFailure(String res) {//     400:数据库异常  404:异常
                                // Code 404 is used for any failure, whatever caused it; the
                                // failure text goes into msg so the view can show it.
                                GetLockEWifiRecordRes getLockEWifiRecordRes = new GetLockEWifiRecordRes();
                                getLockEWifiRecordRes.setCode(404);
                                getLockEWifiRecordRes.setMsg(res);
                                ((LockRecordEWifiContract.View) mView).getRecordListRes(getLockEWifiRecordRes);
                            }

                            // Forbidden replies do not reach getRecordListRes at all.
                            @Override
                            protected void onForbidden(String msg) {
                                ((LockRecordEWifiContract.View) mView).forbidden(msg);
                            }
                        }));
    }

    @Override
    public void onStart() {
        // The payload is cast to int, so a publisher of this event must post an Integer; anything
        // else throws ClassCastException and null throws NullPointerException.
        mRxManager.on("EVENT_WIFI_READ_LOCK_RECORD_RESULT", (Object o) -> {//命令控制结果
            ((LockRecordEWifiContract.View) mView).iotComControlRes((int) o);
        });
    }

    @Override
    public void readRecord(@NonNull String lockBodyId, int communicationType, int beginPos, int recordCount){
        SynLockEWifiOpenRecordListPa synLockEWifiOpenRecordListPa = new SynLockEWifiOpenRecordListPa();
        synLockEWifiOpenRecordListPa.lockBodyId = lockBodyId;
        synLockEWifiOpenRecordListPa.beginPos = beginPos;
        synLockEWifiOpenRecordListPa.recordCount = recordCount;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(synLockEWifiOpenRecordListPa));
        mRxManager.add(
                ((LockRecordEWifiContract.Model) mModel)
                        .readRecord(requestBody, communicationType)
                        .subscribe(new RxSubscriber(mContext, false) {
                            @Override
                            public void onStart() {
                                super.onStart();

                            }

                            @Override
                            protected void onSuccess(Object o) {
                                deliverReadRecord((BaseEntity.BaseResBean) o);
                            }

                            protected void deliverReadRecord(BaseEntity.BaseResBean baseEntity) {
                                ((LockRecordEWifiContract.View) mView).readRecordRes(baseEntity);
                            }

                            @Override
                            protected void onFailure(String res) {//     400:数据库异常  404:异常
                                // A synthesized BaseResBean with code 404 and the failure text
                                // goes to readRecordRes, matching the list request's failure
                                // handling.
                                BaseEntity.BaseResBean baseEntity = new BaseEntity.BaseResBean();
                                baseEntity.setCode(404);
                                baseEntity.setMsg(res);
                                ((LockRecordEWifiContract.View) mView).readRecordRes(baseEntity);
                            }

                            @Override
                            protected void onForbidden(String msg) {
                                ((LockRecordEWifiContract.View) mView).forbidden(msg);
                            }
                        }));
    }
}
