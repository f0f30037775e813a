/*
 * Loads the help list by subscribing to the model's Observable and forwarding every outcome to the
 * view, so success and failure both arrive through getHelpListRes.
 */
package com.alneren.ailockphone.ui.help.model;

import baserx.RxSubscriber;
import com.alneren.ailockphone.api.bean.HelpRes;

public class HelpPresenter extends HelpContract.Presenter {

    @Override
    public void getHelpList() {
        // Needs mModel and mView already set; the subscription is handed to mRxManager rather than
        // kept here.
        mRxManager.add(mModel.getHelpList().subscribe(new RxSubscriber<HelpRes>(mContext, false) {
            @Override
            protected void onError(String msg) {
                // Report the failure to the view as a 404 result
                HelpRes helpRes = new HelpRes();
                helpRes.setCode(404);
                helpRes.setMsg(msg);
                // The view must check the code to tell this error from a real result.
                mView.getHelpListRes(helpRes);
            }

            @Override
            protected void onForbidden(String s) {
                mView.forbidden(s);
            }

            @Override
            protected void onSuccess(HelpRes res) {
                mView.getHelpListRes(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }
}
