/*
 * Picks the backend endpoint for each door request from an int selector and hands back the
 * Observable with RxSchedulers.ioMain() composed on, leaving subscription to the caller. bellOpen
 * and getLockOnlineStatus choose the plain endpoint when the communication type equals Y_UDP's
 * type and the Tcp-named one otherwise, while toOpenDoor chooses between nbOpen and wifiOpen by
 * device type.
 */
package com.alneren.ailockphone.ui.remoteDoorbell.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.ui.remoteDoorbell.contract.OpenDoorContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class OpenDoorModel implements OpenDoorContract.Model {
    @Override
    public rx.Observable<BaseEntity.BaseResBean> bellOpen(RequestBody body, int ut) {
        // Any value other than Y_UDP's type, including an unknown one, falls through to
        // bellTcpOpen.
        if (ut == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.bellOpen(body).compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.bellTcpOpen(body).compose(RxSchedulers.ioMain());
        }
    }

    @Override
    public rx.Observable<GetOnlineStatusRes> getLockOnlineStatus(@NonNull RequestBody body, int ut) {
        if (ut == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.getLockOnlineStatus(body).compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.getLockTcpOnlineStatus(body).compose(RxSchedulers.ioMain());
        }
    }

    @Override
    public Observable<BaseEntity.BaseResBean> toOpenDoor(int type, String lockBodyId) {
        // Only Y_BLE_NB goes to nbOpen; every other device type, the wifi ones included, uses
        // wifiOpen.
        if (Operation.DeviceType.Y_BLE_NB.getType() == type) {
            return Api.getInstance().service.nbOpen(lockBodyId).compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.wifiOpen(lockBodyId).compose(RxSchedulers.ioMain());
        }
    }

}
