/*
 * Runs the about screen's version check: getVersion subscribes to the model's Observable and sends
 * success and failure to View.getVersionRes, while a forbidden reply goes to View.forbidden.
 * mModel, mView, mContext and mRxManager come from BasePresenter and are dereferenced here, so
 * they must be set before getVersion is called.
 */
package com.alneren.ailockphone.ui.about.presenter;

import baserx.RxSubscriber;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.ui.about.contract.AboutContract;

public class AboutPresenter extends AboutContract.Presenter {
    private static final String TAG = AboutPresenter.class.getName();

    @Override
    public void getVersion(String versionCode) {
        // The subscription is handed to mRxManager and not stored in this class, so this presenter
        // keeps no handle of its own to cancel it.
        mRxManager.add(mModel.getVersion(versionCode)
                .subscribe(new RxSubscriber<GetVersionRes>(mContext, false) {

                    @Override
                    protected void onError(String msgStr) {
                        // A failure becomes a built response so the view has a single result path;
                        // for example, an error message "timeout" reaches the view as code 404
                        // with msg "timeout".
                        GetVersionRes getVersionRes = new GetVersionRes();
                        getVersionRes.setCode(404);
                        getVersionRes.setMsg(msgStr);
                        mView.getVersionRes(getVersionRes);
                    }

                    @Override
                    protected void onForbidden(String msgStr) {
                        mView.forbidden(msgStr);
                    }

                    @Override
                    protected void onSuccess(GetVersionRes getVersionRes) {
                        mView.getVersionRes(getVersionRes);
                    }


                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    /**
     * Empty, so this presenter does nothing until getVersion is called.
     */
    @Override
    public void onStart() {

    }
}
