/*
 * Presenter for the settings screen of an E-WiFi lock. It turns user setting changes into JSON
 * POST bodies and sends them through the model, then reports each result back to the view. Most
 * setters follow one pattern: build a small parameter object, serialize it with Gson, post false
 * on the detail heartbeat-monitor event, subscribe, and on error post true and hand the view a
 * synthetic result with code 404. The version check and the abnormal-open push setter skip the
 * heartbeat event. onStart subscribes to two event-bus results, set-lock and version sync, and
 * forwards them to the view with a cast.
 */
package com.alneren.ailockphone.ui.lockSettingEWifi.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiBasePa;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiOtaForm;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiSetDblIntPa;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiSetFlgPa;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiSetIntPa;
import com.alneren.ailockphone.ui.lockSettingEWifi.contract.LockSettingEWifiContract;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetVersionRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * mRxManager, mModel, mView and mContext are not declared here, so they come from the contract's
 * Presenter base. Every request method depends on them already being set before it is called.
 */
public class LockSettingEWifiPresenter extends LockSettingEWifiContract.Presenter {

    /**
     * Checks the device firmware version for a lock model. Unlike the setters below, it sends
     * plain arguments rather than a JSON body and does not touch the heartbeat monitor.
     */
    @Override
    public void deviceCheckVersion(int requestType, int lockModel) {
        // The returned subscription is handed to mRxManager, the same container every other
        // request in this class uses.
        mRxManager.add(mModel.deviceCheckVersion(requestType, lockModel)
                .subscribe(new RxSubscriber<GetVersionRes>(mContext, false) {
                    // This override only calls super, so start behaviour is exactly the
                    // RxSubscriber base's. The same holds for each onStart override below.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(GetVersionRes getVersionRes) {
                        mView.getVersionRes(getVersionRes);
                    }

                    // Failures are folded into the success callback: the view receives a
                    // GetVersionRes either way. It can tell the two paths apart only by the code
                    // (404 here) and the message.
                    @Override
                    protected void onError(String message) {
                        // A fresh GetVersionRes is built rather than null, so the view callback
                        // always gets a non-null object whose fields other than code and msg hold
                        // their defaults.
                        GetVersionRes getVersionRes = new GetVersionRes();
                        getVersionRes.setCode(404);
                        getVersionRes.setMsg(message);
                        mView.getVersionRes(getVersionRes);
                    }

                    // A forbidden response skips getVersionRes entirely and goes to the shared
                    // forbidden callback. Every request here routes it the same way.
                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Asks the server for the OTA version of one lock. The lock id is the only field set on the
     * payload, so the body carries just that id, plus whatever defaults LockEWifiBasePa gives its
     * other fields.
     */
    @Override
    public void getOtaVersion(int requestType, @NonNull Long lockId) {
        LockEWifiBasePa pa = new LockEWifiBasePa();
        pa.lockId = lockId;
        // Gson writes the object's fields as JSON. With a default Gson instance, any null fields
        // are left out of the output rather than written as null.
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        // Pause the detail heartbeat monitor while the request is in flight; it is resumed on error.
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        // The pause is posted before subscribing. If the observable failed synchronously during
        // subscribe, onError's resume (true) would then still arrive last instead of being
        // overwritten by a later false.
        mRxManager.add(mModel.getOtaVersion(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.getOtaVersionRes(baseResBean);
                    }

                    // Only this error path posts true again. deliver posts nothing, so after a
                    // successful reply the monitor stays in whatever state the last post left it.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        // The failure is reshaped into a BaseResBean with code 404 and the error
                        // text, so getOtaVersionRes handles success and failure in one place.
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.getOtaVersionRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Registers the two event-bus listeners this presenter needs. Events posted before onStart
     * runs reach no listener here.
     */
    @Override
    public void onStart() {
        // The event object is cast without a check. If anything else is posted under
        // EVENT_WIFI_SET_LOCK_RESULT, the cast throws ClassCastException inside the listener.
        mRxManager.on("EVENT_WIFI_SET_LOCK_RESULT", event -> mView.wifiUdpCmdControlRes((CmdCodeSetRes) event));
        // Version sync results arrive as CmdCodeGetVersionRes and go to toUpdateDeviceVersion,
        // separate from the HTTP path in deviceCheckVersion.
        mRxManager.on("EVENT_WIFI_SYN_VERSION_RESULT", event -> mView.toUpdateDeviceVersion((CmdCodeGetVersionRes) event));
    }

    /**
     * Turns the alert option on or off. requestType is passed straight to the model with the body;
     * this class does not read it itself.
     */
    @Override
    public void setAlert(int requestType, @NonNull Long lockId, boolean flg) {
        // LockEWifiSetFlgPa carries the lock id and a boolean. The same payload type serves every
        // on/off setter in this class.
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        // The monitor is paused before the request, the same sequence that getOtaVersion
        // documents.
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setAlert(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setAlertRes(baseResBean);
                    }

                    // On failure, the resume is posted before the view is told. Listeners on the
                    // heartbeat event therefore see true before setAlertRes runs.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setAlertRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Switches automatic locking on or off through mModel.setAutoLock. The result goes to
     * setAutoLockRes in both the success and the failure case.
     */
    @Override
    public void setAutoLock(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        // Each setter posts its own pause, so two setters fired back to back post false twice. The
        // first one to fail posts true even while the other request is still in flight.
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setAutoLock(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setAutoLockRes(baseResBean);
                    }

                    // The synthetic 404 result carries the error text as msg, so a view that shows
                    // msg displays the transport error directly.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setAutoLockRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Toggles the option that mModel.setBln sends, using the same flag payload as setAlert. Only
     * the model call and the view callback differ.
     */
    @Override
    public void setBln(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setBln(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        // The server's BaseResBean is passed through unchanged. Checking its code
                        // is left to setBlnRes.
                        mView.setBlnRes(baseResBean);
                    }

                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setBlnRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Takes a boolean but sends an integer. The flag is mapped to 1 or 0 before serializing, so
     * the JSON value is numeric rather than true/false.
     */
    @Override
    public void setBoltDir(int requestType, @NonNull Long lockId, boolean flg) {
        // Example: flg true becomes LockEWifiSetIntPa(lockId, 1), and flg false becomes
        // LockEWifiSetIntPa(lockId, 0). No other integer can come out of this method.
        LockEWifiSetIntPa pa = new LockEWifiSetIntPa(lockId, flg ? 1 : 0);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setBoltDir(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setBoltDirRes(baseResBean);
                    }

                    // Failure handling matches the flag setters: resume the monitor, then report
                    // code 404 to setBoltDirRes.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setBoltDirRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    @Override
    public void setCloseMode(int requestType, Long lockId, int flg, int delayTime) {
        // The constructor takes only the lock id and mode. delayTime is assigned on the next line,
        // so it must be set before toJson or the body would carry the field's default.
        LockEWifiSetDblIntPa pa = new LockEWifiSetDblIntPa(lockId, flg);
        pa.delayTime = delayTime;
        // Serialization happens after both the mode and delayTime are set. The body therefore
        // holds the id, the mode value and the delay from this call.
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setCloseMode(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setCloseModeRes(baseResBean);
                    }

                    // The error path mirrors the others: resume the monitor, then hand
                    // setCloseModeRes a 404 result built from the message.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setCloseModeRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Same two-integer shape as setCloseMode (a mode plus a delay), sent through
     * mModel.setFrontBoardMode and reported to setFrontBoardModeRes.
     */
    @Override
    public void setFrontBoardMode(int requestType, Long lockId, int flg, int delayTime) {
        LockEWifiSetDblIntPa pa = new LockEWifiSetDblIntPa(lockId, flg);
        // delayTime is filled in separately from the constructor, for the same reason as in
        // setCloseMode.
        pa.delayTime = delayTime;
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setFrontBoardMode(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setFrontBoardModeRes(baseResBean);
                    }

                    // The resume is posted here too, so a failed front-board change does not leave
                    // the monitor paused.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setFrontBoardModeRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * The method name says front, but the request goes through mModel.setProxi and the result
     * through setProxiRes. setRearProxi uses its own model call and callback.
     */
    @Override
    public void setFrontProxi(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        // The model receives the generic setProxi call. Which endpoint it hits is decided inside
        // the model, not here.
        mRxManager.add(mModel.setProxi(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setProxiRes(baseResBean);
                    }

                    // If the request fails, setProxiRes still gets a result object: code 404 and
                    // the error message.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setProxiRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * On/off switch sent through mModel.setFrontRadar. The mode of the same feature has its own
     * integer setter, setFrontRadarMode.
     */
    @Override
    public void setFrontRadar(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setFrontRadar(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setFrontRadarRes(baseResBean);
                    }

                    // Failure path: post true on the heartbeat event, then report code 404 to
                    // setFrontRadarRes.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setFrontRadarRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Sends an integer mode, not a flag. Its result goes to setRadarModeRes, whose name drops the
     * word "Front".
     */
    @Override
    public void setFrontRadarMode(int requestType, @NonNull Long lockId, int flg) {
        // flg is forwarded as-is into LockEWifiSetIntPa. This method neither checks nor limits its
        // range.
        LockEWifiSetIntPa pa = new LockEWifiSetIntPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setFrontRadarMode(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        // The view callback name differs from this method's, so changing the
                        // contract means touching setRadarModeRes.
                        mView.setRadarModeRes(baseResBean);
                    }

                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setRadarModeRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    @Override
    public void setLampStripColor(int requestType, Long lockId, int flg) {
        // The colour value goes straight into the integer payload without conversion. Example: flg
        // 3 is serialized as the integer 3 next to the lock id.
        LockEWifiSetIntPa pa = new LockEWifiSetIntPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setLampStripColor(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setLampStripColorRes(baseResBean);
                    }

                    // A failed colour change resumes the monitor and reports code 404 to
                    // setLampStripColorRes.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setLampStripColorRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Companion to setLampStripColor: the same integer payload, but sent through
     * mModel.setLampStripMode.
     */
    @Override
    public void setLampStripMode(int requestType, Long lockId, int flg) {
        LockEWifiSetIntPa pa = new LockEWifiSetIntPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setLampStripMode(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setLampStripModeRes(baseResBean);
                    }

                    // Errors are reported through the same callback as success, so
                    // setLampStripModeRes must handle code 404.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setLampStripModeRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * The language setting is sent as a boolean flag, so only two values can be expressed through
     * this method.
     */
    @Override
    public void setLang(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setLang(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setLangRes(baseResBean);
                    }

                    // Failure path: resume the monitor, then pass the message to setLangRes inside
                    // a 404 result.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setLangRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Flag setter for the OTOpenFuncSet option, sent through the model method of the same name.
     */
    @Override
    public void setOTOpenFuncSet(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setOTOpenFuncSet(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setOTOpenFuncSetRes(baseResBean);
                    }

                    // The resume comes before the view callback here as well, matching every other
                    // heartbeat-pausing setter.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setOTOpenFuncSetRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Sends an integer open mode through mModel.setOpenMode. The value is not checked here.
     */
    @Override
    public void setOpenMode(int requestType, @NonNull Long lockId, int flg) {
        LockEWifiSetIntPa pa = new LockEWifiSetIntPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setOpenMode(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setOpenModeRes(baseResBean);
                    }

                    // On failure, setOpenModeRes receives code 404 and the error message in place
                    // of a server reply.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setOpenModeRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Flag setter forwarded to mModel.setOperationResLightFunc. The result goes to
     * setOperationResLightFuncRes.
     */
    @Override
    public void setOperationResLightFunc(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setOperationResLightFunc(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setOperationResLightFuncRes(baseResBean);
                    }

                    // Resumes the monitor, then reports the failure in the usual 404 shape.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setOperationResLightFuncRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Turns push notifications on or off. This one takes a requestType; setPushAbnormalOpen below
     * does not.
     */
    @Override
    public void setPush(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setPush(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setPushRes(baseResBean);
                    }

                    // A failed push toggle still reaches setPushRes, as a 404 result carrying the
                    // error text.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setPushRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Differs from every other setter: there is no requestType, no heartbeat pause or resume, and
     * RxSubscriber gets true as its second argument where the others pass false.
     */
    @Override
    public void setPushAbnormalOpen(@NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        // The model call takes only the body, because no requestType exists for this endpoint.
        mRxManager.add(mModel.setPushAbnormalOpen(requestBody)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setPushAbnormalOpenRes(baseResBean);
                    }

                    // No heartbeat event is posted here, since this method never paused the
                    // monitor.
                    @Override
                    protected void onError(String message) {
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setPushAbnormalOpenRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Rear counterpart of setFrontProxi, with its own model call and view callback instead of the
     * shared setProxi pair.
     */
    @Override
    public void setRearProxi(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setRearProxi(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setRearProxiRes(baseResBean);
                    }

                    // The failure path resumes the monitor and reports code 404 to
                    // setRearProxiRes.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setRearProxiRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Toggles the remote-open option through mModel.setRmtOpen using the flag payload.
     */
    @Override
    public void setRmtOpen(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setRmtOpen(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setRmtOpenRes(baseResBean);
                    }

                    // If the request fails, setRmtOpenRes still receives a result (code 404 and
                    // the error text), so the view gets an answer on both paths.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setRmtOpenRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    /**
     * Voice on/off through mModel.setVoice. The pattern is identical to the other flag setters.
     */
    @Override
    public void setVoice(int requestType, @NonNull Long lockId, boolean flg) {
        LockEWifiSetFlgPa pa = new LockEWifiSetFlgPa(lockId, flg);
        String json = new Gson().toJson(pa);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.setVoice(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.setVoiceRes(baseResBean);
                    }

                    // Failure path: post true on the heartbeat event, then give setVoiceRes a 404
                    // result.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.setVoiceRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }

    @Override
    public void upOtaVersion(int requestType, @NonNull Long lockId, @NonNull String lockCurrentVersion) {
        // LockEWifiOtaForm bundles the two values. The version string is sent as given, with no
        // parsing or comparison here.
        LockEWifiOtaForm form = new LockEWifiOtaForm(lockId, lockCurrentVersion);
        String json = new Gson().toJson(form);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;"), json);
        // The monitor is paused for the OTA request just as for the setters. Only the error path
        // below posts true again.
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", false);
        mRxManager.add(mModel.upOtaVersion(requestBody, requestType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void deliver(BaseEntity.BaseResBean baseResBean) {
                        mView.upOtaVersionRes(baseResBean);
                    }

                    // On failure the monitor is resumed and upOtaVersionRes receives a 404 result
                    // with the message.
                    @Override
                    protected void onError(String message) {
                        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(message);
                        mView.upOtaVersionRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }
                }));
    }
}
