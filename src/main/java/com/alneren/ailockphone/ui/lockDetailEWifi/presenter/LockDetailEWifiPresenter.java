/*
 * Presenter for one e-WiFi lock's detail screen. It turns view requests into JSON POST bodies,
 * sends them through mModel, and routes each outcome back to a matching mView callback. Every
 * request method follows the same steps: fill a small parameter object, serialize it with Gson
 * into an application/json RequestBody, subscribe an RxSubscriber to the model's observable, and
 * hand the subscription to mRxManager. A failure becomes a locally built result with code 404 and
 * the error text, so the view reads success and failure through one callback, while forbidden
 * answers go to mView.forbidden. onStart also registers two mRxManager event listeners that relay
 * pushed status and direct-open results.
 */
package com.alneren.ailockphone.ui.lockDetailEWifi.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.DelLockPa;
import com.alneren.ailockphone.api.bean.ewifi.EditLockEWifiPa;
import com.alneren.ailockphone.api.bean.ewifi.GetLockStatusInfoRes;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiBasePa;
import com.alneren.ailockphone.api.bean.ewifi.LockEWifiSetFlgPa;
import com.alneren.ailockphone.ui.lockDetailEWifi.contract.LockDetailEWifiContract;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetStatusRes;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockDetailEWifiPresenter extends LockDetailEWifiContract.Presenter {
    private static final String TAG = "com.alneren.ailockphone.ui.lockDetailEWifi.presenter.LockDetailEWifiPresenter";

    @Override
    public void onStart() {
        // Relays status-sync events to the view. The payload is cast to CmdCodeGetStatusRes, so
        // any other object posted under this event name throws ClassCastException inside the
        // handler.
        mRxManager.on("EVENT_WIFI_SYN_STATUS_RESULT", o -> {
            CmdCodeGetStatusRes cmdCodeGetStatusRes = (CmdCodeGetStatusRes) o;
            mView.toUpdateDeviceStatusInfo(cmdCodeGetStatusRes);
        });

        mRxManager.on("EVENT_WIFI_DIRECT_OPEN_LOCK_RESULT", o -> {
            // The direct-open event payload is cast to Integer and passed straight to the view as
            // the control result.
            mView.wifiUdpComControlRes((Integer) o);
        });

    }

    @Override
    public void editLock(@NonNull EditLockEWifiPa pa) {
        // Gson's default settings leave out fields that are null, so only the populated parts of
        // pa reach the server.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        mRxManager.add(mModel.editLock(body)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        BaseResBean baseResBean = new BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(errorMsg);
                        mView.editLockRes(baseResBean);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // This cast assumes mModel.editLock emits BaseResBean. Any other payload
                        // type throws here instead of reaching the view.
                        deliverEditLockResult((BaseResBean) data);
                    }

                    protected void deliverEditLockResult(BaseResBean data) {
                        mView.editLockRes(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    @Override
    public void delLock(@NonNull String lockBodyId) {
        DelLockPa delLockPa = new DelLockPa();
        // Only lockBodyId is set before serializing. Other DelLockPa fields keep their defaults,
        // and any that are null are left out of the JSON.
        delLockPa.lockBodyId = lockBodyId;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(delLockPa));
        mRxManager.add(mModel.delLock(body)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        BaseResBean baseResBean = new BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(errorMsg);
                        // A failed delete reaches the view as code 404 with the error text,
                        // through the same delLockRes callback as a successful reply.
                        mView.delLockRes(baseResBean);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        deliverDelLockResult((BaseResBean) data);
                    }

                    protected void deliverDelLockResult(BaseResBean data) {
                        mView.delLockRes(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    @Override
    public void getLockOnlineStatus(@NonNull Long lockId, int onlineType) {
        LockEWifiBasePa ewifiBasePa = new LockEWifiBasePa();
        // Only lockId goes into the request body. onlineType travels as a separate argument to the
        // model call.
        ewifiBasePa.lockId = lockId;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(ewifiBasePa));
        mRxManager.add(mModel.getLockOnlineStatus(body, onlineType)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // The error path builds a fresh GetOnlineStatusRes and does not set
                        // onlineType on it, so the view sees that field's default value rather
                        // than the type it requested.
                        GetOnlineStatusRes onlineStatusRes = new GetOnlineStatusRes();
                        onlineStatusRes.setCode(404);
                        onlineStatusRes.setMsg(errorMsg);
                        mView.getLockOnlineStatusRes(onlineStatusRes);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        deliverOnlineStatusResult((GetOnlineStatusRes) data);
                    }

                    protected void deliverOnlineStatusResult(GetOnlineStatusRes data) {
                        // Stamps the requested onlineType onto the server's response before
                        // delivery. The view can then tell which kind of online query the result
                        // answers, for example a call with onlineType 2 yields data.onlineType ==
                        // 2.
                        data.onlineType = onlineType;
                        mView.getLockOnlineStatusRes(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    @Override
    public void getLockStatusInfo(@NonNull Long lockId, int type) {
        LockEWifiBasePa ewifiBasePa = new LockEWifiBasePa();
        ewifiBasePa.lockId = lockId;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(ewifiBasePa));
        // type is only forwarded to the model. Unlike getLockOnlineStatus, it is never copied onto
        // the result the view receives.
        mRxManager.add(mModel.getLockStatusInfo(body,type)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // A failed status query reaches the view as a GetLockStatusInfoRes with
                        // code 404 and the error text. Its other fields are left at their
                        // defaults.
                        GetLockStatusInfoRes getLockStatusInfoRes = new GetLockStatusInfoRes();
                        getLockStatusInfoRes.setCode(404);
                        getLockStatusInfoRes.setMsg(errorMsg);
                        mView.getLockStatusInfoRes(getLockStatusInfoRes);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // This cast assumes mModel.getLockStatusInfo emits GetLockStatusInfoRes.
                        deliverLockStatusResult((GetLockStatusInfoRes) data);
                    }

                    protected void deliverLockStatusResult(GetLockStatusInfoRes data) {
                        mView.getLockStatusInfoRes(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }


    @Override
    public void openEWifiLock(@NonNull Long lockId) {
        LockEWifiBasePa ewifiBasePa = new LockEWifiBasePa();
        ewifiBasePa.lockId = lockId;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(ewifiBasePa));
        // The body holds only lockId. The result goes to openLockRes, the same callback
        // openLockApp uses, so the view cannot tell from the callback alone which of the two calls
        // produced it.
        mRxManager.add(mModel.openEWifiLock(body)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        BaseResBean baseResBean = new BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(errorMsg);
                        // The failure result uses code 404 and the error text, through openLockRes
                        // like a successful reply.
                        mView.openLockRes(baseResBean);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        deliverOpenLockResult((BaseResBean) data);
                    }

                    protected void deliverOpenLockResult(BaseResBean data) {
                        mView.openLockRes(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }


    @Override
    public void openLockApp(@NonNull Long lockId, int type) {
        LockEWifiBasePa ewifiBasePa = new LockEWifiBasePa();
        ewifiBasePa.lockId = lockId;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(ewifiBasePa));
        // Same body as openEWifiLock, but type is also passed to the model. Both success and
        // failure end in mView.openLockRes.
        mRxManager.add(mModel.openLockApp(body, type)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onForbidden(String message) {
                        mView.forbidden(message);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        BaseResBean baseResBean = new BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(errorMsg);
                        // A failed app-open reaches the view as code 404 with the message, through
                        // the same openLockRes callback.
                        mView.openLockRes(baseResBean);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        deliverOpenLockResult((BaseResBean) data);
                    }

                    protected void deliverOpenLockResult(BaseResBean data) {
                        mView.openLockRes(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    @Override
    public void setPlfHeartBeat(@NonNull Long lockId, boolean openFlg) {
        // LockEWifiSetFlgPa carries both the lock id and the on/off flag, so one serialized object
        // describes the whole change.
        LockEWifiSetFlgPa ewifiSetFlgPa = new LockEWifiSetFlgPa(lockId, openFlg);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(ewifiSetFlgPa));
        // This subscriber, like the two push-flag setters below, is created with true as its
        // second argument, unlike the query and open calls above.
        mRxManager.add(mModel.setPlfHeartBeat(body).subscribe(new RxSubscriber(mContext, true) {
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onError(String errorMsg) {
                BaseResBean baseResBean = new BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(errorMsg);
                // A failed heartbeat change becomes code 404 with the error text, delivered
                // through setPlfHeartBeatRes like a real reply.
                mView.setPlfHeartBeatRes(baseResBean);
            }

            @Override
            protected void onSuccess(Object data) {
                deliverSetPlfHeartBeatResult((BaseResBean) data);
            }

            protected void deliverSetPlfHeartBeatResult(BaseResBean data) {
                mView.setPlfHeartBeatRes(data);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void setPushAbnormalOpen(@NonNull Long lockId, boolean openFlg) {
        // Builds the same lockId-and-flag body as setPlfHeartBeat. Only the model endpoint and the
        // view callback differ.
        LockEWifiSetFlgPa ewifiSetFlgPa = new LockEWifiSetFlgPa(lockId, openFlg);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(ewifiSetFlgPa));
        mRxManager.add(mModel.setPushAbnormalOpen(body).subscribe(new RxSubscriber(mContext, true) {
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onError(String errorMsg) {
                BaseResBean baseResBean = new BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(errorMsg);
                // A failed abnormal-open push change reaches the view as code 404 with the error
                // message.
                mView.setPushAbnormalOpenRes(baseResBean);
            }

            @Override
            protected void onSuccess(Object data) {
                deliverSetPushAbnormalOpenResult((BaseResBean) data);
            }

            protected void deliverSetPushAbnormalOpenResult(BaseResBean data) {
                mView.setPushAbnormalOpenRes(data);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }


    @Override
    public void setPushNormalOpen(@NonNull Long lockId, boolean openFlg) {
        // Builds the same lockId-and-flag body as the other two setters, sent through
        // mModel.setPushNormalOpen.
        LockEWifiSetFlgPa ewifiSetFlgPa = new LockEWifiSetFlgPa(lockId, openFlg);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(ewifiSetFlgPa));
        mRxManager.add(mModel.setPushNormalOpen(body).subscribe(new RxSubscriber(mContext, true) {
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onError(String errorMsg) {
                BaseResBean baseResBean = new BaseResBean();
                baseResBean.setCode(404);
                baseResBean.setMsg(errorMsg);
                // A failed normal-open push change becomes code 404 with the error text, through
                // setPushNormalOpenRes.
                mView.setPushNormalOpenRes(baseResBean);
            }

            @Override
            protected void onSuccess(Object data) {
                // This cast assumes the model emits BaseResBean for this endpoint, as it does for
                // the other two flag setters.
                deliverSetPushNormalOpenResult((BaseResBean) data);
            }

            protected void deliverSetPushNormalOpenResult(BaseResBean data) {
                mView.setPushNormalOpenRes(data);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }
}
