/*
 * Runs the bucket lifecycle request for the View. It subscribes to the Model's Observable with an
 * RxSubscriber and registers the subscription with mRxManager. Success and failure both end in
 * minioBucketLifeCycleRes, so the View tells them apart by the result's code. A forbidden response
 * goes to forbidden instead.
 */
package com.alneren.ailockphone.ui.lockInduction.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.ui.lockInduction.contract.ChangeInductionContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class ChangeInductionPresenter extends ChangeInductionContract.Presenter {
    @Override
    public void minioBucketLifeCycle(RequestBody requestBody) {
        // The casts need mModel and mView to hold this contract's Model and View; any other types
        // would throw a ClassCastException here.
        mRxManager.add(((ChangeInductionContract.Model) mModel).minioBucketLifeCycle(requestBody)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onFailure(String message) {
                        // Wraps the failure as a result with code 404 and the message, so the View
                        // handles it in the same callback as a success.
                        BaseEntity.BaseResBean resBean = new BaseEntity.BaseResBean();
                        resBean.setCode(404);
                        resBean.setMsg(message);
                        ((ChangeInductionContract.View) mView).minioBucketLifeCycleRes(resBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        ((ChangeInductionContract.View) mView).forbidden(message);

                    }

                    @Override
                    protected void onSuccess(Object extends_response_bean) {
                        deliverMinioLifeCycleRes((BaseEntity.BaseResBean) extends_response_bean);
                    }

                    protected void deliverMinioLifeCycleRes(BaseEntity.BaseResBean baseResBean) {
                        ((ChangeInductionContract.View) mView).minioBucketLifeCycleRes(baseResBean);
                    }
                }));
    }

    @Override
    public void onStart() {

    }


}
