/*
 * Sends lock settings and firmware (OTA) calls through the shared Api.getInstance().service
 * client. The caller passes a ready-made RequestBody and this class never reads or changes it.
 * Most setters are paired UDP/TCP endpoints chosen by one equality test on communicationType.
 * deviceCheckVersion and setPushAbnormalOpen take no communicationType and have a single endpoint.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.alneren.ailockphone.ui.lockSettingEWifi.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.ui.lockSettingEWifi.contract.LockSettingEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Routes each lock setting request to the UDP or the TCP endpoint. The choice depends only on the
 * communicationType argument. Every method returns the call with
 * RxSchedulers.defaultTransformer() applied.
 */
public class LockSettingEWifiModel implements LockSettingEWifiContract.Model {
    /**
     * Takes no communicationType, so the version check uses one endpoint whatever the transport.
     * It forwards deviceType and ver unchanged, together with a fixed string as the third
     * argument.
     */
    @Override
    public Observable<GetVersionRes> deviceCheckVersion(int deviceType, int ver) {
        return Api.getInstance().service
                .deviceCheckVersion(deviceType, ver, "TPL_ID_PLACEHOLDER")
                .compose(RxSchedulers.defaultTransformer());
    }

    /**
     * Only an exact match with Y_UDP.getType() takes the UDP endpoint. Any other int, including an
     * unknown or default value, falls through to getOtaVersionTcp. For example, a value one higher
     * than the UDP type still goes to TCP.
     */
    @Override
    public Observable<BaseResBean> getOtaVersion(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .getOtaVersion(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .getOtaVersionTcp(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Uses the same transport rule as getOtaVersion: UDP only on an exact Y_UDP match, TCP
     * otherwise. The alert payload is forwarded as given.
     */
    @Override
    public Observable<BaseResBean> setAlert(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockAlert(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpAlert(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the auto-lock setting. The caller must pass the lock's real communicationType, because
     * a wrong value silently selects the other endpoint instead of failing.
     */
    @Override
    public Observable<BaseResBean> setAutoLock(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockAutoLock(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpAutoLock(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the Bln setting, using the UDP endpoint on an exact Y_UDP match and the TCP variant
     * otherwise.
     */
    @Override
    public Observable<BaseResBean> setBln(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockBln(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpBln(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the bolt direction setting. It is routed like the other setters, so only the
     * communicationType value decides the endpoint.
     */
    @Override
    public Observable<BaseResBean> setBoltDir(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockBoltDir(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpBoltDir(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the close mode setting. There is no validation here, so an invalid body is rejected,
     * if at all, by the server response that comes back as a BaseResBean.
     */
    @Override
    public Observable<BaseResBean> setCloseMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockCloseMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpCloseMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the front board mode setting, choosing the UDP or TCP endpoint by the Y_UDP
     * comparison.
     */
    @Override
    public Observable<BaseResBean> setFrontBoardMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockFrontBoardMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpFrontBoardMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the front radar switch. The separate radar mode has its own endpoint pair in
     * setFrontRadarMode.
     */
    @Override
    public Observable<BaseResBean> setFrontRadar(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockFrontRadar(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpFrontRadar(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the front radar mode, separate from the on/off call in setFrontRadar, using the same
     * UDP/TCP selection.
     */
    @Override
    public Observable<BaseResBean> setFrontRadarMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockFrontRadarMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpFrontRadarMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the lamp strip colour. Colour and mode go through separate endpoints, so changing both
     * takes two calls.
     */
    @Override
    public Observable<BaseResBean> setLampStripColor(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockLampStripColor(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpLampStripColor(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the lamp strip mode, paired with setLampStripColor and routed the same way.
     */
    @Override
    public Observable<BaseResBean> setLampStripMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockLampStripMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpLampStripMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the language setting, using the UDP endpoint on an exact Y_UDP match and the TCP
     * endpoint otherwise.
     */
    @Override
    public Observable<BaseResBean> setLang(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockLang(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpLang(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Implements setOTOpenFuncSet but calls the service methods named setEWifiLockOTOpenFunc and
     * its TCP variant.
     */
    @Override
    public Observable<BaseResBean> setOTOpenFuncSet(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockOTOpenFunc(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpOTOpenFunc(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the open mode setting, routed by the same communicationType test.
     */
    @Override
    public Observable<BaseResBean> setOpenMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockOpenMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpOpenMode(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Implements setOperationResLightFunc through the service methods named with the shorter
     * OpResLightFunc.
     */
    @Override
    public Observable<BaseResBean> setOperationResLightFunc(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockOpResLightFunc(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpOpResLightFunc(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the proximity setting. The rear sensor has its own endpoints in setRearProxi.
     */
    @Override
    public Observable<BaseResBean> setProxi(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockProxi(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpProxi(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the push setting by transport. The abnormal-open push in setPushAbnormalOpen takes no
     * transport choice.
     */
    @Override
    public Observable<BaseResBean> setPush(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockPush(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpPush(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * This method and deviceCheckVersion are the only two without a communicationType argument, so
     * the same endpoint is used for UDP and TCP locks.
     */
    @Override
    public Observable<BaseResBean> setPushAbnormalOpen(@NonNull RequestBody body) {
        return Api.getInstance().service
                .setPushAbnormalOpen(body)
                .compose(RxSchedulers.defaultTransformer());
    }

    /**
     * Sends the rear proximity setting, separate from the front setting in setProxi.
     */
    @Override
    public Observable<BaseResBean> setRearProxi(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockRearProxi(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpRearProxi(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the remote open setting, choosing UDP or TCP by exact Y_UDP equality.
     */
    @Override
    public Observable<BaseResBean> setRmtOpen(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockRmtOpen(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpRmtOpen(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Sends the voice setting, using the same two-way transport branch as the other setters.
     */
    @Override
    public Observable<BaseResBean> setVoice(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockVoice(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpVoice(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }

    /**
     * Uses the same branch rule as getOtaVersion. Passing the same communicationType to both keeps
     * the version query and the upgrade request on one transport.
     */
    @Override
    public Observable<BaseResBean> upOtaVersion(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .upOtaVersion(body)
                    .compose(RxSchedulers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .upOtaVersionTcp(body)
                    .compose(RxSchedulers.defaultTransformer());
        }

    }


}
