/*
 * Subscribes to the model's help-list Observable and forwards each outcome to the view: results
 * and failures both go through getHelpListRes, while forbidden responses go to forbidden.
 */
package com.alneren.ailockphone.ui.help.presenter;

import com.alneren.ailockphone.api.bean.HelpRes;
import com.alneren.ailockphone.ui.help.contract.HelpContract;

import java.util.HashMap;

import baserx.RxSubscriber;

public class HelpPresenter extends HelpContract.Presenter {

    @Override
    public void getHelpList(HashMap<String, Object> mapRequest) {
        mRxManager.add(((HelpContract.Model) mModel).getHelpList(mapRequest)
                .subscribe(new RxSubscriber(mContext, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        // The result is typed as Object because the subscriber is raw, so it is
                        // cast back to HelpRes here.
                        handleResult((HelpRes) result);
                    }
                    protected void handleResult(HelpRes result) {
                        ((HelpContract.View) mView).getHelpListRes(result);
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        // A failure becomes a new HelpRes with code 404 and the error text, so the
                        // view must check the code instead of expecting a separate error callback.
                        HelpRes res = new HelpRes();
                        res.setCode(404);
                        res.setMsg(errorMsg);
                        ((HelpContract.View) mView).getHelpListRes(res);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((HelpContract.View) mView).forbidden(msg);
                    }

                }));
    }
}
