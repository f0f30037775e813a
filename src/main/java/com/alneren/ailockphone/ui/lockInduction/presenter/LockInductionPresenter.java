/*
 * Runs two independent requests for the lock induction screen. Each one builds or takes a request
 * body, subscribes to the Model's Observable through an RxSubscriber, and adds the subscription to
 * mRxManager. Both handle outcomes the same way. Success passes the response to the View. Failure
 * builds an empty response with code 404 and the message and sends it to the same callback. A
 * forbidden response goes to the View's forbidden method.
 */
package com.alneren.ailockphone.ui.lockInduction.presenter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.GetLockInducEventLogListRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedUrlPa;
import com.alneren.ailockphone.ui.lockInduction.contract.LockInductionContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockInductionPresenter extends LockInductionContract.Presenter {

    @Override
    public void getPresignedUrl(@NonNull GetPresignedUrlPa pa) {
        // Serializes the whole parameter object with Gson, so every non-null field of
        // GetPresignedUrlPa ends up in the JSON body; by default Gson leaves null fields out.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        mRxManager.add(((LockInductionContract.Model) mModel).getPresignedUrl(body)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onFailure(String message) {
                        // Every failure is reported with code 404, whatever its cause, and the
                        // message carries the detail.
                        GetPresignedObjectUrlRes res = new GetPresignedObjectUrlRes();
                        res.setCode(404);
                        res.setMsg(message);
                        ((LockInductionContract.View) mView).getPresignedUrlRes(res);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        ((LockInductionContract.View) mView).forbidden(message);

                    }

                    @Override
                    protected void onSuccess(Object extends_response_bean) {
                        // The cast relies on the Model's Observable emitting
                        // GetPresignedObjectUrlRes, as LockInductionContract.Model declares.
                        deliverPresignedUrlRes((GetPresignedObjectUrlRes) extends_response_bean);
                    }

                    protected void deliverPresignedUrlRes(GetPresignedObjectUrlRes res) {
                        ((LockInductionContract.View) mView).getPresignedUrlRes(res);
                    }
                }));
    }

    /**
     * Unlike getPresignedUrl, this takes a body the caller has already built, so its content type
     * and JSON come from the caller.
     */
    @Override
    public void getInducEventListForDate(RequestBody requestBody) {
        mRxManager.add(((LockInductionContract.Model) mModel).getInducEventListForDate(requestBody)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onFailure(String message) {
                        // Follows the presigned URL failure path: an empty list response with code
                        // 404 and the message goes to getInducEventListForDateRes.
                        GetLockInducEventLogListRes res = new GetLockInducEventLogListRes();
                        res.setCode(404);
                        res.setMsg(message);
                        ((LockInductionContract.View) mView).getInducEventListForDateRes(res);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        ((LockInductionContract.View) mView).forbidden(message);

                    }

                    @Override
                    protected void onSuccess(Object model) {
                        deliverInducEventListRes((GetLockInducEventLogListRes) model);
                    }

                    protected void deliverInducEventListRes(GetLockInducEventLogListRes model) {
                        ((LockInductionContract.View) mView).getInducEventListForDateRes(model);
                    }
                }));
    }

    @Override
    public void onStart() {

    }


}
