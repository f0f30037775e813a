/*
 * Subscribes to the Model's password-reset and verify-code Observables and routes every outcome to
 * the View. A reply reaches the matching result callback. A failure is wrapped into a BaseResBean
 * with code 404 and the error text, so the View handles it through that same callback. A forbidden
 * outcome goes to forbidden(). Each subscription is registered with mRxManager.
 */
package com.alneren.ailockphone.ui.findpwd.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.ui.findpwd.contract.FindPwdContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class FindPwdPresenter extends FindPwdContract.Presenter {

    private static final String TAG = "com.alneren.ailockphone.ui.findpwd.presenter.FindPwdPresenter";

    @Override
    public void findPwd(RequestBody body) {
        mRxManager.add(((FindPwdContract.Model) mModel).findPwd(body)
                .subscribe(new RxSubscriber(mContext,true) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // A failure becomes a synthetic response with code 404 and the error
                        // message, so the View reads it from the same findPwdRes callback it uses
                        // for server replies rather than from showErrorTip.
                        BaseEntity.BaseResBean baseEntity = new BaseEntity.BaseResBean();
                        baseEntity.setCode(404);
                        baseEntity.setMsg(msg);
                        ((FindPwdContract.View) mView).findPwdRes(baseEntity);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((FindPwdContract.View) mView).forbidden(msg);
                    }

                    @Override
                    protected void onSuccess(Object obj) {
                        // The emitted item is cast to BaseResBean, matching the Model's Observable
                        // type, before it is handed to the View.
                        deliverFindPwdResult((BaseEntity.BaseResBean) obj);
                    }

                    protected void deliverFindPwdResult(BaseEntity.BaseResBean baseEntity) {
                        ((FindPwdContract.View) mView).findPwdRes(baseEntity);
                    }

                }));
    }

    @Override
    public void getVerifyCode(String phone, String verifyType) {
        mRxManager.add(((FindPwdContract.Model) mModel).getVerifyCode(phone, verifyType)
                .subscribe(new RxSubscriber(mContext,true) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // As in findPwd, a failure is packed into a code-404 BaseResBean and sent
                        // to getVerifyCodeRes, so one callback covers both server replies and
                        // errors.
                        BaseEntity.BaseResBean baseEntity = new BaseEntity.BaseResBean();
                        baseEntity.setCode(404);
                        baseEntity.setMsg(msg);
                        ((FindPwdContract.View) mView).getVerifyCodeRes(baseEntity);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((FindPwdContract.View) mView).forbidden(msg);
                    }

                    @Override
                    protected void onSuccess(Object obj) {
                        deliverVerifyCodeResult((BaseEntity.BaseResBean)obj);
                    }

                    protected void deliverVerifyCodeResult(BaseEntity.BaseResBean baseEntity) {
                        ((FindPwdContract.View) mView).getVerifyCodeRes(baseEntity);
                    }

                }));
    }

    /**
     * Nothing needs to run when the presenter starts; work begins only when the View calls findPwd
     * or getVerifyCode.
     */
    @Override
    public void onStart() {

    }

}
