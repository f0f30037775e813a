/*
 * Runs the settings screen's logout, member detail and version requests by subscribing an
 * RxSubscriber to each model Observable and registering it with mRxManager. Each subscriber sends
 * its outcome to the view in one of two ways. Forbidden responses go to the view's forbidden
 * method. Success and error both go to the same per-request view callback, with an error turned
 * into a locally built response, so the view checks the code field to tell them apart. Only logout
 * opens a progress dialog here, and only version checks close one on error.
 */
package com.alneren.ailockphone.ui.mySetting.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.bean.GetMemberDetailRes;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.ui.mySetting.contract.MySettingContract;

import com.alneren.ailockphone.R;

import baserx.RxSubscriber;

public class MySettingPresenter extends MySettingContract.Presenter {

    /**
     * Empty: starting the presenter issues no request.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void getLogOut() {
        // Registering with mRxManager keeps the subscription together with the presenter's other
        // requests.
        mRxManager.add(
                ((MySettingContract.Model) mModel).getLogOut()
                        .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {

                            @Override
                            protected void onError(String message) {
                                // The view's getLogOut closes the progress dialog opened in onStart.
                                BaseEntity.BaseResBean resBean = new BaseEntity.BaseResBean();
                                // 404 marks the locally built response as failed, so the view's
                                // single callback can read it like a server failure; for example,
                                // an error message "E" reaches the view as code 404 with msg "E".
                                resBean.setCode(404);
                                resBean.setMsg(message);
                                ((MySettingContract.View) mView).getLogOut(resBean);
                            }

                            @Override
                            protected void onForbidden(String message) {
                                ((MySettingContract.View) mView).forbidden(message);
                            }

                            @Override
                            protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                                ((MySettingContract.View) mView).getLogOut(baseResBean);
                            }

                            // Calls super first, then shows a non-cancelable progress dialog with
                            // the hello_loading text; of the three requests, logout is the only
                            // one that opens a dialog here.
                            @Override
                            public void onStart() {
                                super.onStart();
                                ((MySettingContract.View) mView).startProgressDialog(mContext.getString(R.string.hello_loading),
                                        false);
                            }
                        })
        );
    }

    @Override
    public void getMemberDetail() {
        mRxManager.add(
                ((MySettingContract.Model) mModel).getMemberDetail()
                        .subscribe(new RxSubscriber<GetMemberDetailRes>(mContext,  false) {

                            @Override
                            protected void onError(String message) {
                                GetMemberDetailRes getVersionRes =
                                        new GetMemberDetailRes();
                                // Same 404 convention as logout: the error text becomes msg and
                                // the view receives it through getMemberDetailRes.
                                getVersionRes.setCode(404);
                                getVersionRes.setMsg(message);
                                ((MySettingContract.View) mView).getMemberDetailRes(getVersionRes);
                            }

                            @Override
                            protected void onForbidden(String message) {
                                ((MySettingContract.View) mView).forbidden(message);
                            }

                            @Override
                            protected void onSuccess(GetMemberDetailRes getMemberDetailRes) {
                                ((MySettingContract.View) mView).getMemberDetailRes(getMemberDetailRes);
                            }

                            // Only delegates to super; member detail shows no dialog of its own.
                            @Override
                            public void onStart() {
                                super.onStart();
                            }
                        })
        );
    }

    @Override
    public void getVersion(String versionCode) {
        mRxManager.add(
                ((MySettingContract.Model) mModel).getVersion(versionCode)
                        .subscribe(new RxSubscriber<GetVersionRes>(mContext, false) {

                            @Override
                            protected void onError(String message) {
                                ((MySettingContract.View) mView).stopProgressDialog();
                                GetVersionRes getVersionRes =
                                        new GetVersionRes();
                                getVersionRes.setCode(404);
                                getVersionRes.setMsg(message);
                                ((MySettingContract.View) mView).getVersionRes(getVersionRes);
                            }

                            @Override
                            protected void onForbidden(String message) {
                                ((MySettingContract.View) mView).forbidden(message);
                            }

                            // Unlike onError, this path does not call stopProgressDialog; the
                            // view's getVersionRes receives the response as is.
                            @Override
                            protected void onSuccess(GetVersionRes getVersionRes) {
                                ((MySettingContract.View) mView).getVersionRes(getVersionRes);
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                            }
                        })
        );
    }
}
