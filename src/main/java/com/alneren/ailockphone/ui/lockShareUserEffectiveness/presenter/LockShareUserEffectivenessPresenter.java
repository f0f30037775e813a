/*
 * Runs the model's time-limit request and sends each outcome to the view. A success and a failure
 * both arrive through setLockUserEffectivenessRes, and a forbidden reply goes to forbidden. The
 * subscription is kept in mRxManager from BasePresenter.
 */
package com.alneren.ailockphone.ui.lockShareUserEffectiveness.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.ui.lockShareUserEffectiveness.contract.LockShareUserEffectivenessContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

/**
 * package：com.alneren.ailockphone.ui.lockShareUserEffectiveness.presenter;
 * description：分享用户有效性设置Presenter
 *
 */

public class LockShareUserEffectivenessPresenter extends LockShareUserEffectivenessContract.Presenter {
    private static final String TAG = LockShareUserEffectivenessPresenter.class.getCanonicalName();

    /**
     * Does nothing at start; a request runs only when setLockShareUserTimeLimit is called.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void setLockShareUserTimeLimit(RequestBody requestBody) {
        // The subscription is added to mRxManager, so it is held with the presenter's other
        // subscriptions rather than only here.
        mRxManager.add(mModel.setLockShareUserTimeLimit(requestBody)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true) {
                    @Override
                    protected void setResult(BaseEntity.BaseResBean bResBean) {
                        mView.setLockUserEffectivenessRes(bResBean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onForbidden(String baseStr) {
                        mView.forbidden(baseStr);
                    }

                    @Override
                    protected void onFailure(String errorStr) {
                        // A failure becomes a response with code 404 and the error text. The view
                        // then handles both failures and server replies in one callback and must
                        // tell them apart by code.
                        BaseEntity.BaseResBean bResBean = new BaseEntity.BaseResBean();
                        bResBean.setCode(404);
                        bResBean.setMsg(errorStr);
                        mView.setLockUserEffectivenessRes(bResBean);
                    }
                }));
    }
}
