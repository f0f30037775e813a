/*
 * Fills an add-user payload, serialises it to JSON and pauses the lock-detail heartbeat on the
 * event bus before the request. The model's reply then goes to the view. onStart subscribes to a
 * bus event that later delivers the lock's own add result to the view.
 */
package com.alneren.ailockphone.ui.lockUserAddEWifi.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.ewifi.AddLockEWifiEWifiUserPa;
import com.alneren.ailockphone.ui.lockUserAddEWifi.contract.LockUserAddEWifiContract;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * wifi锁添加用户
 */
public class LockUserAddEWifiPresenter extends LockUserAddEWifiContract.Presenter {
    private static final String TAG = "com.alneren.ailockphone.ui.lockUserAddEWifi.presenter.LockUserAddEWifiPresenter";

    @Override
    public void addEWifiUserKey(
            int type,
            @NonNull Long lockId,
            @NonNull String keyName,
            @NonNull String keyPwd,
            IotLockKey.LockUsertype usertype,
            IotLockKey.LockUserRegtype regtype
    ) {
        AddLockEWifiEWifiUserPa addLockEWifiEWifiUserPa = new AddLockEWifiEWifiUserPa();
        addLockEWifiEWifiUserPa.lockId = lockId;
        addLockEWifiEWifiUserPa.keyName = keyName;
        addLockEWifiEWifiUserPa.keyPwd = keyPwd;

        // usertype and regtype are dereferenced here, so passing null for either throws before any
        // request is made or the heartbeat is paused.
        addLockEWifiEWifiUserPa.lockUserType = usertype.getNumber();
        addLockEWifiEWifiUserPa.regType = regtype.getNumber();


        // Gson writes the four fields set above into the body that the model then sends.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(addLockEWifiEWifiUserPa));

        //room rxBus停止心跳维持
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        // The subscription is added to mRxManager, so it is tied to the presenter's lifecycle
        // together with the bus listeners.
        mRxManager.add(mModel.addEWifiUserKey(body, type).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void _onError(String s) {
                //room rxBus继续心跳维持
                mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);

                // A failure is wrapped in a BaseResBean with code 404 and the error text as msg,
                // so the view handles success and failure through the one addEWifiUserRes
                // callback.
                BaseResBean response = new BaseResBean();
                response.setCode(404);
                response.setMsg(s);
                mView.addEWifiUserRes(response);
            }

            @Override
            protected void _onForbidden(String s) {
                mView.forbidden(s);
            }

            @Override
            protected void _onNext(Object o) {
                // The cast holds because the model's Observable is typed to emit BaseResBean.
                mView.addEWifiUserRes((BaseResBean) o);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    /**
     * Any object posted under this event is cast to CmdCodeSetRes, so posting another type would
     * throw a ClassCastException inside the listener.
     */
    @Override
    public void onStart() {
        //wifi锁添加用户结果监听回调
        mRxManager.on("EVENT_WIFI_ADD_LOCK_USER_RESULT", data -> {
            CmdCodeSetRes res = (CmdCodeSetRes) data;
            mView.wifiUdpCmdControlRes(res);
        });
    }
}
