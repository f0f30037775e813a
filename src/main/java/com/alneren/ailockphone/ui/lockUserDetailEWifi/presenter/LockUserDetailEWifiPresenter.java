/*
 * Turns the screen's lock user actions into server requests and feeds the outcomes back to the
 * View. Each request method builds or receives a JSON RequestBody, subscribes to the model's
 * Observable and registers the subscription with mRxManager. A success passes the server bean
 * straight to the View, a failure becomes a bean with code 404 and the error message sent to the
 * same callback, and a forbidden reply goes to forbidden. The detail, delete and effectiveness
 * requests also post false on the heartbeat monitor event before the call, and post true only on
 * error. onStart adds listeners that forward WiFi set and read results to the View.
 */
package com.alneren.ailockphone.ui.lockUserDetailEWifi.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiUserBasePa;
import com.alneren.ailockphone.api.bean.ewifi.SetLockEWifiEWifiEffectivenessPa;
import com.alneren.ailockphone.ui.lockUserDetailEWifi.contract.LockUserDetailEWifiContract;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.functions.Action1;

/**
 * E-WiFi 锁用户详情
 */

public class LockUserDetailEWifiPresenter extends LockUserDetailEWifiContract.Presenter {
    private static final String TAG = LockUserDetailEWifiPresenter.class.getName();

    @Override
    public void getLockUserDetail(@NonNull Long lockUserId, int communicationType) {
        LockEWifiUserBasePa lockEWifiUserBasePa = new LockEWifiUserBasePa();
        lockEWifiUserBasePa.lockUserId = lockUserId;

        // Serializes the parameter object with a new Gson instance and wraps it as a JSON request
        // body for the model.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(lockEWifiUserBasePa));
        //关闭心跳弹框网络任务监听
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR",false);
        // The monitor is turned off before subscribing, so it stays off while the request is in
        // flight. Only onError below posts true again, so after a success this method leaves it
        // off.
        mRxManager.add(mModel.getLockUserDetail(requestBody,communicationType).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext,false){

            @Override
            protected void onError(String mErrorMsg) {
                //打开心跳弹框网络任务监听
                mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR",true);

                // A failed request is reported as a bean with code 404 and the error text. It goes
                // to the same callback as a success, so getLockUserDetailRes must tell the two
                // apart by code.
                BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(mErrorMsg);
                mView.getLockUserDetailRes(baseResBean);
            }

            @Override
            protected void onForbidden(String s) {
                // An account refused by the server skips the per-request callback, and no monitor
                // flag is posted on this path.
                mView.forbidden(s);
            }

            @Override
            protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            /**
             * 处理成功返回结果
             * @param baseResBean
             */
            protected void handleResult(BaseEntity.BaseResBean baseResBean) {
                mView.getLockUserDetailRes(baseResBean);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void delLockUser(@NonNull Long lockUserId, int communicationType) {
        LockEWifiUserBasePa lockEWifiUserBasePa = new LockEWifiUserBasePa();
        lockEWifiUserBasePa.lockUserId = lockUserId;

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(lockEWifiUserBasePa));

        //关闭心跳弹框网络任务监听
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR",false);
        // Same flow as getLockUserDetail: the model picks the endpoint from the communication
        // type, and every outcome except forbidden ends in delLockUserRes.
        mRxManager.add(mModel.delLockUser(requestBody,communicationType).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext,false){

            @Override
            protected void onError(String mErrorMsg) {
                //打开心跳弹框网络任务监听
                mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR",true);

                BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(mErrorMsg);
                mView.delLockUserRes(baseResBean);
            }

            @Override
            protected void onForbidden(String s) {
                mView.forbidden(s);
            }

            @Override
            protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            /**
             * 处理成功返回结果
             * @param baseResBean
             */
            protected void handleResult(BaseEntity.BaseResBean baseResBean) {
                mView.delLockUserRes(baseResBean);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void editLockUserNickName(@NonNull RequestBody requestBody) {
        // Unlike detail, delete and effectiveness, this call leaves the heartbeat monitor alone
        // and passes true to RxSubscriber instead of false. The caller is responsible for building
        // the request body.
        mRxManager.add(mModel.editLockUserNickName(requestBody).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext,true){

            @Override
            protected void onError(String mErrorMsg) {
                BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(mErrorMsg);
                mView.editLockUserNickNameRes(baseResBean);
            }

            @Override
            protected void onForbidden(String s) {
                mView.forbidden(s);
            }

            @Override
            protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            /**
             * 处理成功返回结果
             * @param baseResBean
             */
            protected void handleResult(BaseEntity.BaseResBean baseResBean) {
                mView.editLockUserNickNameRes(baseResBean);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void setLockUserForever(@NonNull Long lockUserId, int communicationType) {
        SetLockEWifiEWifiEffectivenessPa setLockEWifiEWifiEffectivenessPa = new SetLockEWifiEWifiEffectivenessPa();
        setLockEWifiEWifiEffectivenessPa.lockUserId = lockUserId;
        // This method always sends timeLimitRule 0 alongside the lock user id, to the
        // effectiveness endpoint chosen by communicationType.
        setLockEWifiEWifiEffectivenessPa.timeLimitRule = 0;

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(setLockEWifiEWifiEffectivenessPa));

        //关闭心跳弹框网络任务监听
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR",false);
        // Both success and failure reach setLockUserEffectivenessRes, and a failure carries code
        // 404.
        mRxManager.add(mModel.setLockUserForever(requestBody,communicationType).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext,false){

            @Override
            protected void onError(String mErrorMsg) {
                //打开心跳弹框网络任务监听
                mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR",true);

                BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(mErrorMsg);
                mView.setLockUserEffectivenessRes(baseResBean);
            }

            @Override
            protected void onForbidden(String s) {
                mView.forbidden(s);
            }

            @Override
            protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            /**
             * 处理成功返回结果
             * @param baseResBean
             */
            protected void handleResult(BaseEntity.BaseResBean baseResBean) {
                mView.setLockUserEffectivenessRes(baseResBean);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void onStart() {
        // Results of WiFi commands do not come back through a request here. They arrive as events
        // on mRxManager, and these listeners forward each one to the View, so the View gets none
        // of them until onStart has run.
        mRxManager.on("EVENT_WIFI_SET_LOCK_USER_RESULT", (Action1<CmdCodeSetRes>) cmdCodeSetRes -> {
            mView.wifiUdpCmdControlRes(cmdCodeSetRes);
        });
        // Read results carry the lock's ReadUserInfoAck unchanged to readUserInfoRes.
        mRxManager.on("EVENT_WIFI_GET_LOCK_USER_RESULT", (Action1<IotLockKey.ReadUserInfoAck>) cmdCodeGetRes -> {
            mView.readUserInfoRes(cmdCodeGetRes);//获取密钥
        });
    }

    @Override
    public void setCoerce(@NonNull RequestBody requestBody) {
        // As with the nickname edit, the caller builds the body and the heartbeat monitor is left
        // alone. Every non-forbidden outcome, including a 404 built from the error, ends in
        // setCoerceRes.
        mRxManager.add(mModel.setCoerce(requestBody).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext,true){

            @Override
            protected void onError(String mErrorMsg) {
                BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(mErrorMsg);
                mView.setCoerceRes(baseResBean);
            }

            @Override
            protected void onForbidden(String s) {
                mView.forbidden(s);
            }

            @Override
            protected void onSuccess(BaseEntity.BaseResBean baseResBean) {
                handleResult(baseResBean);
            }

            /**
             * 处理成功返回结果
             * @param baseResBean
             */
            protected void handleResult(BaseEntity.BaseResBean baseResBean) {
                mView.setCoerceRes(baseResBean);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }
}
