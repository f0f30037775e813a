/*
 * Drives the lock screen by subscribing to the model's banner and lock list requests and passing
 * each result or failure to the view. It also starts Bluetooth connections whose outcome comes
 * back through an event rather than a return value. connectBle gives a ConnectBle the event name
 * that onStart listens on, so connection results reach view.bleConnectResult through mRxManager.
 * Every request subscription is also added to mRxManager.
 */
package com.alneren.ailockphone.ui.main.presenter;

import androidx.annotation.NonNull;

import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.ui.main.contract.LockFragmentContract;

import java.util.HashMap;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LockFragmentPresenter extends LockFragmentContract.Presenter{

    @Override
    public ConnectBle connectBle(@NonNull WiseBluetoothLe lock, String address, int type, boolean isNeedResetBle) {
        // The listener registered in onStart is keyed by this same string, so the two must stay
        // identical for connection results to be matched to it.
        ConnectBle connectBle = new ConnectBle(mRxManager, "EVENT_LOCK_FRAGMENT_WISEBLUETOOTHLE_BLE_CONNECT_RESULT",
                lock,address,type,isNeedResetBle);
        connectBle.start();
        return connectBle;
    }

    @Override
    public void getBannerList(HashMap<String, Object> options) {
        mRxManager.add(mModel.getBannerList(options).subscribe(new RxSubscriber<GetBannerRes>(mContext,
                false) {
            @Override
            protected void onError(String message) {
                // A failure becomes a response with code 404 and the error message, sent to the
                // same view method as a success, so the view tells the two apart only by the code.
                GetBannerRes res = new GetBannerRes();
                res.setCode(404);
                res.setMsg(message);
                mView.showBannerList(res);
            }

            /**
             * 被禁止登陆
             */
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onSuccess(GetBannerRes res) {
                mView.showBannerList(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void getLockList(RequestBody body) {
        mRxManager.add(mModel.getLockList(body).subscribe(new RxSubscriber<GetLockRes>(mContext,
                false) {
            @Override
            protected void onError(String message) {
                GetLockRes res = new GetLockRes();
                res.setCode(404);
                res.setMsg(message);
                mView.showLockList(res);
            }

            /**
             * 被禁止登陆
             */
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onSuccess(GetLockRes res) {
                mView.showLockList(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void onStart() {
        // The argument is cast to Integer, so whatever posts on this event name must post an
        // Integer or the cast throws.
        mRxManager.on("EVENT_LOCK_FRAGMENT_WISEBLUETOOTHLE_BLE_CONNECT_RESULT",
                arg -> mView.bleConnectResult((Integer)arg));
    }
}
