/*
 * Builds the JSON sync request for one page, sends it through the model and passes the server's
 * answer to the view. It also listens for the lock's later reply on the event bus and forwards it
 * to the view. It pauses the heart-beat monitor before each request. On network failure it resumes
 * the monitor itself; otherwise the view resumes it when the round ends.
 */
package com.alneren.ailockphone.ui.lockUserEWifiSynActivity.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.SynchLockEWifiEWifiUserListPa;
import com.alneren.ailockphone.ui.lockUserEWifiSynActivity.contract.LockUserEWifiSynContract;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSynUsersRes;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockUserEWifiSynPresenter extends LockUserEWifiSynContract.Presenter {

    private final static String TAG = LockUserEWifiSynPresenter.class.getCanonicalName();

    @Override
    public void onStart() {
        // The lock's reply arrives on this event as a CmdCodeSynUsersRes and is handed straight to
        // the view's wifiUdpCmdControlRes.
        mRxManager.on("EVENT_WIFI_SYN_LOCK_USER_RESULT", o -> ((LockUserEWifiSynContract.View) mView).wifiUdpCmdControlRes((CmdCodeSynUsersRes) o));


    }

    @Override
    public void synUserList(@NonNull Long lockId, int communicationType, int regType, int beginPos, int recordCount) {
        SynchLockEWifiEWifiUserListPa synchLockEWifiEWifiUserListPa = new SynchLockEWifiEWifiUserListPa();
        synchLockEWifiEWifiUserListPa.lockId = lockId;
        synchLockEWifiEWifiUserListPa.regType = regType;
        synchLockEWifiEWifiUserListPa.beginPos = beginPos;
        synchLockEWifiEWifiUserListPa.recordCount = recordCount;

        // The fields above are serialised by Gson into a JSON body.
        MediaType mediaType = MediaType.parse("application/json;");
        Gson gson = new Gson();

        String json = gson.toJson(synchLockEWifiEWifiUserListPa);
        RequestBody body = RequestBody.create(mediaType, json);
        // Pauses the heart-beat monitor while the sync runs; the matching true is posted on
        // failure below or by the view after the reply or timeout.
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(((LockUserEWifiSynContract.Model) mModel).synchEWifiLockUserList(body,communicationType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    protected void onFailure(String msg) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        // A network failure becomes a result with code 404 and the failure
                        // message, sent through the same view callback used for server answers.
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(msg);
                        ((LockUserEWifiSynContract.View) mView).synchLockUserListRes(baseResBean);
                    }

                    // Forwards an access-denied answer to the view, which closes every screen and
                    // opens login.
                    @Override
                    protected void onForbidden(String msg) {
                        ((LockUserEWifiSynContract.View) mView).forbidden(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    // The server's answer, accepted or not, goes to the view, which starts or
                    // cancels the reply countdown.
                    @Override
                    protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                        ((LockUserEWifiSynContract.View) mView).synchLockUserListRes(baseResBean);
                    }


                }));
    }


}
