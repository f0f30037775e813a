/*
 * Runs the app version check: getVersion subscribes to MainContract.Model.getVersion and gives the
 * view either the server's GetVersionRes or, on failure, a locally built one with code 404 and the
 * error text. A forbidden response goes to view.forbidden instead.
 */
package com.alneren.ailockphone.ui.main.presenter;

import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.ui.main.contract.MainContract;

import baserx.RxSubscriber;

public class MainPresenter extends MainContract.Presenter {
    private static final String TAG = MainPresenter.class.getName();

    @Override
    public void getVersion(String versionNow) {
        // mModel and mView are cast to the MainContract types here and in the callbacks below, so
        // they must hold instances of those interfaces.
        mRxManager.add(((MainContract.Model) mModel).getVersion(versionNow).subscribe(new RxSubscriber<GetVersionRes>(mContext,
                false) {
            @Override
            protected void onError(String message) {
                GetVersionRes getVersionRes = new GetVersionRes();
                getVersionRes.setCode(404);
                getVersionRes.setMsg(message);
                ((MainContract.View) mView).getVersionRes(getVersionRes);
            }

            /**
             * 被禁止登陆
             */
            @Override
            protected void onForbidden(String message) {
                ((MainContract.View) mView).forbidden(message);
            }

            @Override
            protected void onSuccess(GetVersionRes res) {
                ((MainContract.View) mView).getVersionRes(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    /**
     * Registers no event listeners when started.
     */
    @Override
    public void onStart() {

    }
}
