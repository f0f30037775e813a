/*
 * Implements the eWifi lock detail Model by forwarding each request to Api.getInstance().service
 * and composing it with RxSchedulers.ioMain(). getLockOnlineStatus, getLockStatusInfo and
 * openLockApp choose between two endpoints by the type argument. A value equal to
 * Operation.CommunicationType.Y_UDP.getType() uses the plain endpoint, and any other value uses
 * the Tcp-named one. delLock and editLock call the same service methods as the Bluetooth lock
 * detail Model.
 */
package com.alneren.ailockphone.ui.lockDetailEWifi.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetLockStatusInfoRes;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.ui.lockDetailEWifi.contract.LockDetailEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockDetailEWifiModel implements LockDetailEWifiContract.Model {

    @Override
    public Observable<BaseResBean> delLock(@NonNull RequestBody body) {
        return Api.getInstance().service.delLock(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResBean> editLock(@NonNull RequestBody body) {
        return Api.getInstance().service.updateLock(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetOnlineStatusRes> getLockOnlineStatus(@NonNull RequestBody body, int type) {
        // Only an exact match with Y_UDP's type takes this branch; any other int, including one
        // the enum does not define, falls through to getLockTcpOnlineStatus.
        if (type == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.getLockOnlineStatus(body)
                    .compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.getLockTcpOnlineStatus(body)
                    .compose(RxSchedulers.ioMain());
        }
    }

    @Override
    public Observable<GetLockStatusInfoRes> getLockStatusInfo(@NonNull RequestBody body, int type) {
        // Same split as getLockOnlineStatus: a type equal to Y_UDP goes to getLockStatusInfo, and
        // every other value goes to getLockTcpStatusInfo.
        if (type == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.getLockStatusInfo(body)
                    .compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.getLockTcpStatusInfo(body)
                    .compose(RxSchedulers.ioMain());
        }
    }

    /**
     * There is no type check here, so every call uses openEWifiLock whatever the transport, unlike
     * openLockApp below.
     */
    @Override
    public Observable<BaseResBean> openEWifiLock(@NonNull RequestBody body) {
        return Api.getInstance().service.openEWifiLock(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResBean> openLockApp(@NonNull RequestBody body, int type) {
        // A type that does not match Y_UDP sends the request to openLockAppByTcp instead.
        if (type == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.openLockApp(body)
                    .compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.openLockAppByTcp(body)
                    .compose(RxSchedulers.ioMain());
        }
    }

    /**
     * This heartbeat call and both push setting calls below pass the body straight through with no
     * branching.
     */
    @Override
    public Observable<BaseResBean> setPlfHeartBeat(@NonNull RequestBody body) {
        return Api.getInstance().service.setPlfHeartBeat(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResBean> setPushAbnormalOpen(@NonNull RequestBody body) {
        return Api.getInstance().service.setPushAbnormalOpen(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResBean> setPushNormalOpen(@NonNull RequestBody body) {
        return Api.getInstance().service.setPushNormalOpen(body)
                .compose(RxSchedulers.ioMain());
    }
}
