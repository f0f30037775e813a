package com.alneren.ailockphone.ui.lockSettingEWifi.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.ui.lockSettingEWifi.contract.LockSettingEWifiContract;

import rxtools.RxTransformers;

import okhttp3.RequestBody;

import rx.c_2;

/**
 * Routes each lock setting request to the UDP or the TCP endpoint. The choice depends only on the
 * communicationType argument. Every method returns the call with
 * RxTransformers.defaultTransformer() applied.
 */
public class LockSettingEWifiModel implements LockSettingEWifiContract.Model {
    @Override
    public c_2<GetVersionRes> deviceCheckVersion(int deviceType, int ver) {
        // The template id string is fixed here, so callers cannot pick a different template.
        return Api.getInstance().service
                .deviceCheckVersion(deviceType, ver, "TPL_ID_PLACEHOLDER")
                .a(RxTransformers.defaultTransformer());
    }

    /**
     * Every communicationType other than the Y_UDP type goes to the TCP endpoint. That includes
     * unknown values, so no value is ever rejected.
     */
    @Override
    public c_2<BaseResBean> getOtaVersion(@NonNull RequestBody body, int communicationType) {
        // This comparison is against the int from getType(). A new transport type added to
        // Operation.CommunicationType would still fall into the TCP branch below unless it is
        // checked here.
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .getOtaVersion(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .getOtaVersionTcp(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * Uses the same UDP-or-TCP split as getOtaVersion. Anything that is not Y_UDP is sent to the
     * TCP alert endpoint.
     */
    @Override
    public c_2<BaseResBean> setAlert(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockAlert(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpAlert(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * Auto-lock setting. Y_UDP goes to the UDP endpoint and every other value goes to TCP.
     */
    @Override
    public c_2<BaseResBean> setAutoLock(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockAutoLock(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpAutoLock(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setBln(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockBln(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpBln(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * Bolt direction setting. Anything that is not Y_UDP is routed to the TCP variant.
     */
    @Override
    public c_2<BaseResBean> setBoltDir(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockBoltDir(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpBoltDir(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setCloseMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockCloseMode(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpCloseMode(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setFrontBoardMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockFrontBoardMode(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpFrontBoardMode(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setFrontRadar(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockFrontRadar(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpFrontRadar(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * This is a separate endpoint from setFrontRadar. Mode and on/off are sent through different
     * service methods, so the two must not be merged.
     */
    @Override
    public c_2<BaseResBean> setFrontRadarMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockFrontRadarMode(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpFrontRadarMode(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * Lamp strip colour and lamp strip mode use separate endpoints for each transport.
     */
    @Override
    public c_2<BaseResBean> setLampStripColor(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockLampStripColor(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpLampStripColor(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setLampStripMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockLampStripMode(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpLampStripMode(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setLang(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockLang(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpLang(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * The UDP and TCP service names here use "OTOpenFunc", while this method is named
     * setOTOpenFuncSet. Search by the service name when tracing a call.
     */
    @Override
    public c_2<BaseResBean> setOTOpenFuncSet(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockOTOpenFunc(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpOTOpenFunc(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setOpenMode(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockOpenMode(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpOpenMode(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * The service method names shorten "Operation" to "Op" in both branches.
     */
    @Override
    public c_2<BaseResBean> setOperationResLightFunc(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockOpResLightFunc(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpOpResLightFunc(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setProxi(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockProxi(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpProxi(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setPush(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockPush(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpPush(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * This is the only setter with no communicationType. It always calls one endpoint, whatever
     * transport the lock uses.
     */
    @Override
    public c_2<BaseResBean> setPushAbnormalOpen(@NonNull RequestBody body) {
        return Api.getInstance().service
                .setPushAbnormalOpen(body)
                .a(RxTransformers.defaultTransformer());
    }

    @Override
    public c_2<BaseResBean> setRearProxi(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockRearProxi(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpRearProxi(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setRmtOpen(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockRmtOpen(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpRmtOpen(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    @Override
    public c_2<BaseResBean> setVoice(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .setEWifiLockVoice(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .setEWifiLockTcpVoice(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }

    /**
     * The OTA upload follows the same transport split as getOtaVersion, so the query and the
     * upload for one lock should be given the same communicationType.
     */
    @Override
    public c_2<BaseResBean> upOtaVersion(@NonNull RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service
                    .upOtaVersion(body)
                    .a(RxTransformers.defaultTransformer());
        } else {
            return Api.getInstance().service
                    .upOtaVersionTcp(body)
                    .a(RxTransformers.defaultTransformer());
        }

    }


}
