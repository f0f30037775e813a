/*
 * Turns View requests on the door-open screen into model calls and reports each outcome back to
 * the View. toOpenDoor splits on device type: six listed types send a JSON body with lockBodyId
 * and utcTime to bellOpen and answer through bellOpenRes, and all others call the model's
 * toOpenDoor and answer through nbOpenDoorRes. getLockOnlineStatus sends a body holding only
 * lockBodyId. Each subscription is added to mRxManager, and forbidden responses go to forbidden
 * instead of the result callbacks.
 */
package com.alneren.ailockphone.ui.remoteDoorbell.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.ewifi.BellOpenLockEWifiPa;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiBasePa;
import com.alneren.ailockphone.ui.remoteDoorbell.contract.OpenDoorContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OpenDoorPresenter extends OpenDoorContract.Presenter {

    @Override
    public void onStart() {
        // The event payload is cast to int, so whatever posts this event must send an Integer or
        // the cast throws ClassCastException.
        mRxManager.on("EVENT_WIFI_DOORBELL_OPEN_LOCK_RESULT",
                o -> mView.wifiUdpComControlRes((int) o));
    }

    /**
     * The first argument is the device type and the last is the communication type, which only the
     * bellOpen branch uses to pick its UDP or TCP endpoint.
     */
    @Override
    public void toOpenDoor(int type, int utcTime, String lockBodyId, int utype) {
        if (type == Operation.DeviceType.Y_ANDROID_1.getType() ||
                type == Operation.DeviceType.Y_LINUX_1.getType() ||
                type == Operation.DeviceType.Y_WIFI_3.getType() ||
                type == Operation.DeviceType.Y_BK7258_B1.getType() ||
                type == Operation.DeviceType.Y_X2600_B1_4_5.getType() ||
                type == Operation.DeviceType.Y_X2600_B1_5_0.getType()
        ) { // wifi智能锁
            BellOpenLockEWifiPa pa = new BellOpenLockEWifiPa();
            pa.lockBodyId = lockBodyId;
            pa.utcTime = utcTime;
            // The bean is serialized with Gson and sent as the JSON request body.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
            mRxManager.add(mModel.bellOpen(body, utype).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                @Override
                protected void onSuccess(BaseEntity.BaseResBean b) {
                    mView.bellOpenRes(b);
                }

                @Override
                protected void onFailure(String message) {
                    // A failure is reported through the same bellOpenRes callback as a success, as
                    // a bean with code 404 and the failure message, so the View must check the
                    // code instead of assuming the door opened.
                    BaseEntity.BaseResBean r = new BaseEntity.BaseResBean();
                    r.setCode(404);
                    r.setMsg(message);
                    mView.bellOpenRes(r);
                }

                @Override
                protected void onForbidden(String message) {
                    mView.forbidden(message);
                }

                @Override
                public void onStart() {
                    super.onStart();
                }
            }));
        } else { // 其他锁
            // utype is not passed on this branch; the model chooses nbOpen or wifiOpen from the
            // device type alone.
            mRxManager.add(mModel.toOpenDoor(type, lockBodyId).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                @Override
                protected void onSuccess(BaseEntity.BaseResBean b) {
                    mView.nbOpenDoorRes(b);
                }

                @Override
                protected void onFailure(String message) {
                    // Same 404 pattern as the wifi branch, so nbOpenDoorRes also receives both
                    // successes and failures.
                    BaseEntity.BaseResBean r = new BaseEntity.BaseResBean();
                    r.setCode(404);
                    r.setMsg(message);
                    mView.nbOpenDoorRes(r);
                }

                @Override
                protected void onForbidden(String message) {
                    mView.forbidden(message);
                }

                @Override
                public void onStart() {
                    super.onStart();
                }
            }));
        }
    }

    @Override
    public void getLockOnlineStatus(@NonNull String lockBodyId, int uType) {
        // Only lockBodyId goes in the body; uType decides in the model whether the UDP or the TCP
        // status endpoint is called.
        LockEWifiBasePa pa = new LockEWifiBasePa();
        pa.lockBodyId = lockBodyId;
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        mRxManager.add(mModel.getLockOnlineStatus(body, uType).subscribe(new RxSubscriber<GetOnlineStatusRes>(mContext, false) {
            @Override
            protected void onSuccess(@NonNull GetOnlineStatusRes pa) {
                mView.getLockOnlineStatusRes(pa);
            }

            @Override
            protected void onFailure(String msg) {
                // Failures arrive as a GetOnlineStatusRes with code 404 and the message, so
                // getLockOnlineStatusRes has to read the code before trusting the status.
                GetOnlineStatusRes r = new GetOnlineStatusRes();
                r.setCode(404);
                r.setMsg(msg);
                mView.getLockOnlineStatusRes(r);
            }

            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }
}
