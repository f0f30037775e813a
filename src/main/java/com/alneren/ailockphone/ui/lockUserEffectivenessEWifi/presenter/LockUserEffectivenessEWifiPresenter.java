/*
 * Turns a lock user's validity window into a JSON request, sends it through the model and reports
 * the outcome to the view. onStart also listens on mRxManager for a pushed result event and passes
 * its payload to the view. The request subscription is added to mRxManager, so it is tracked with
 * the presenter's other subscriptions.
 */
package com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.SetLockEWifiEWifiEffectivenessPa;
import com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.contract.LockUserEffectivenessEWifiContract;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockUserEffectivenessEWifiPresenter extends
        LockUserEffectivenessEWifiContract.Presenter {
    @Override
    public void onStart() {
        mRxManager.on(
                "EVENT_WIFI_SET_LOCK_USER_EFFECTIVENESS_RESULT",
                result -> mView.wifiUdpCmdControlRes((CmdCodeSetRes)result));
    }

    @Override
    public void setLockUserEffectiveness(int communicationType, @NonNull Long lockUserId, int timeLmtBgnUtc, int timeLmtEndUtc, int timeLimitRule, int timeLmtBgnUtcHM, int timeLmtEndUtcHM) {
        SetLockEWifiEWifiEffectivenessPa pa = new SetLockEWifiEWifiEffectivenessPa();
        pa.lockUserId = lockUserId;
        pa.timeLimitRule = timeLimitRule;
        pa.timeLmtBgnUtc = timeLmtBgnUtc;
        pa.timeLmtEndUtc = timeLmtEndUtc;
        pa.timeLmtBgnUtcHM = timeLmtBgnUtcHM;
        pa.timeLmtEndUtcHM = timeLmtEndUtcHM;
        // Gson serializes the six fields set above into the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        mRxManager.add(mModel.setLockUserEffectiveness(body, communicationType).
                subscribe(new RxSubscriber(mContext, true) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    protected void onError(String error) {
                        // A failure becomes a result with code 404 and the error text, so the view
                        // handles success and failure in the same setLockUserEffectivenessRes
                        // callback.
                        BaseEntity.BaseResBean baseRes = new BaseEntity.BaseResBean();
                        baseRes.setCode(404);
                        baseRes.setMsg(error);
                        mView.setLockUserEffectivenessRes(baseRes);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        mView.forbidden(msg);
                    }

                    @Override
                    protected void onSuccess(Object t) {
                        // The success payload is cast to BaseResBean; a payload of any other type
                        // would throw ClassCastException here.
                        showResult((BaseEntity.BaseResBean) t);
                    }

                    protected void showResult(BaseEntity.BaseResBean res) {
                        mView.setLockUserEffectivenessRes(res);
                    }
                }));
    }
}
