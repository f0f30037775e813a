/*
 * Contract for E-WiFi lock settings. Most presenter methods take a communication type, a Long lock
 * id and the new value. For each setting the model returns an Observable of BaseEntity.BaseResBean
 * from a body the caller has already serialized, and the view gets one matching BaseResBean
 * callback. Version checks and the OTA token and result calls follow the same pattern with their
 * own callbacks. The view also receives version prompts and WiFi command results as xgPush beans.
 */
package com.alneren.ailockphone.ui.lockSettingEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetVersionRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import okhttp3.RequestBody;

public interface LockSettingEWifiContract {

    /**
     * Callback names mostly mirror the Model and Presenter names with a Res suffix, with two
     * exceptions. setProxiRes answers Model.setProxi and Presenter.setFrontProxi, and
     * setRadarModeRes answers setFrontRadarMode. A maintainer renaming or adding a setting should
     * check these pairings by hand.
     */
    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);

        /**
         * The only callback typed GetVersionRes. toUpdateDeviceVersion and wifiUdpCmdControlRes
         * take xgPush beans, and every other callback takes BaseEntity.BaseResBean.
         */
        void getVersionRes(GetVersionRes getVersionRes);

        //设置语音返回
        void setVoiceRes(BaseEntity.BaseResBean baseEntity);

        //设置开关门回传灯
        void setOperationResLightFuncRes(BaseEntity.BaseResBean baseEntity);

        //设置前板模式
        void setFrontBoardModeRes(BaseEntity.BaseResBean baseEntity);
        //设置补光看门模式(平时数)
        void setCloseModeRes(BaseEntity.BaseResBean baseEntity);

        //设置门铃报警
        void setAlertRes(BaseEntity.BaseResBean baseEntity);

        //设置自动关锁
        void setAutoLockRes(BaseEntity.BaseResBean baseEntity);

        //设置语言
        void setLangRes(BaseEntity.BaseResBean baseEntity);

        //设置推送
        void setPushRes(BaseEntity.BaseResBean baseEntity);

        //异常开锁推送
        void setPushAbnormalOpenRes(BaseEntity.BaseResBean baseEntity);

        //设置报警开关
        void setBlnRes(BaseEntity.BaseResBean baseEntity);

        //设置远程开门开关
        void setRmtOpenRes(BaseEntity.BaseResBean baseEntity);

        //设置锁芯方向
        void setBoltDirRes(BaseEntity.BaseResBean baseEntity);

        //设置开门方式
        void setOpenModeRes(BaseEntity.BaseResBean baseEntity);

        //设置边缘接近版开关
        void setProxiRes(BaseEntity.BaseResBean baseEntity);

        //设置前板未合锁开关
        void setFrontRadarRes(BaseEntity.BaseResBean baseEntity);

        //设置后板未合锁开关
        void setRearProxiRes(BaseEntity.BaseResBean baseEntity);

        //开灯模式设置--关门后是否开灯
        void setLampStripModeRes(BaseEntity.BaseResBean baseEntity);

        //灯带颜色设置
        void setLampStripColorRes(BaseEntity.BaseResBean baseEntity);

        //未合锁状态结果
        void setRadarModeRes(BaseEntity.BaseResBean baseEntity);

        //获取OTA升级TOKE返回
        void getOtaVersionRes(BaseEntity.BaseResBean baseEntity);

        //Ota升级结果上
        void upOtaVersionRes(BaseEntity.BaseResBean baseEntity);

        //提示设备升级
        void toUpdateDeviceVersion(CmdCodeGetVersionRes versionRes);

        //WiFi命令控制结果
        void wifiUdpCmdControlRes(CmdCodeSetRes res);

        //开关机动画设置
        void setOTOpenFuncSetRes(BaseEntity.BaseResBean baseEntity);

    }


    /**
     * Two calls break the pattern: setPushAbnormalOpen takes no communication type, and
     * deviceCheckVersion takes a deviceType instead of a body and returns GetVersionRes. All the
     * rest take a body plus communicationType. Keeping the communication type on each call lets an
     * implementation route by transport, as LockRecordEWifiModel.readRecord does with UDP versus
     * TCP.
     */
    interface Model extends BaseModel {

        //设备检查版本
        rx.Observable<GetVersionRes> deviceCheckVersion(int deviceType, int communicationType);

        //设置语音
        rx.Observable<BaseEntity.BaseResBean> setVoice(@NonNull RequestBody requestBody, int communicationType);

        //开关门回传到灯
        rx.Observable<BaseEntity.BaseResBean> setOperationResLightFunc(@NonNull RequestBody requestBody, int communicationType);

        //设置前板模式
        rx.Observable<BaseEntity.BaseResBean> setFrontBoardMode(@NonNull RequestBody requestBody, int communicationType);

        //设置补光看门模式(平时数)
        rx.Observable<BaseEntity.BaseResBean> setCloseMode(@NonNull RequestBody requestBody, int communicationType);

        //设置门铃报警
        rx.Observable<BaseEntity.BaseResBean> setAlert(@NonNull RequestBody requestBody, int communicationType);

        //设置自动关锁
        rx.Observable<BaseEntity.BaseResBean> setAutoLock(@NonNull RequestBody requestBody, int communicationType);

        //设置语言
        rx.Observable<BaseEntity.BaseResBean> setLang(@NonNull RequestBody requestBody, int communicationType);

        //设置推送
        rx.Observable<BaseEntity.BaseResBean> setPush(@NonNull RequestBody requestBody, int communicationType);

        //设置异常开门推送
        rx.Observable<BaseEntity.BaseResBean> setPushAbnormalOpen(@NonNull RequestBody requestBody);

        //设置报警开关
        rx.Observable<BaseEntity.BaseResBean> setBln(@NonNull RequestBody requestBody, int communicationType);

        //远程开锁开关
        rx.Observable<BaseEntity.BaseResBean> setRmtOpen(@NonNull RequestBody requestBody, int communicationType);

        //设置锁芯方向
        rx.Observable<BaseEntity.BaseResBean> setBoltDir(@NonNull RequestBody requestBody, int communicationType);

        //设置开锁方式
        rx.Observable<BaseEntity.BaseResBean> setOpenMode(@NonNull RequestBody requestBody, int communicationType);

        //边缘接近板开关
        rx.Observable<BaseEntity.BaseResBean> setProxi(@NonNull RequestBody requestBody, int communicationType);

        //设置前板未合锁开关
        rx.Observable<BaseEntity.BaseResBean> setFrontRadar(@NonNull RequestBody requestBody, int communicationType);

        //设置后板未合锁开关
        rx.Observable<BaseEntity.BaseResBean> setRearProxi(@NonNull RequestBody requestBody, int communicationType);

        //开灯模式设置--关门后是否开灯
        rx.Observable<BaseEntity.BaseResBean> setLampStripMode(@NonNull RequestBody requestBody, int communicationType);

        //灯带颜色设置
        rx.Observable<BaseEntity.BaseResBean> setLampStripColor(@NonNull RequestBody requestBody, int communicationType);

        //未合锁状态设置
        rx.Observable<BaseEntity.BaseResBean> setFrontRadarMode(@NonNull RequestBody requestBody, int communicationType);

        //获取OTA升级TOKE
        rx.Observable<BaseEntity.BaseResBean> getOtaVersion(@NonNull RequestBody requestBody, int communicationType);

        //上升级后Ota升级结果
        rx.Observable<BaseEntity.BaseResBean> upOtaVersion(@NonNull RequestBody requestBody, int communicationType);

        //开关机动画设置
        rx.Observable<BaseEntity.BaseResBean> setOTOpenFuncSet(@NonNull RequestBody requestBody, int communicationType);

    }


    /**
     * Lock ids here are Long, unlike the String ids in the record and BLE setting contracts.
     * setFrontBoardMode, setCloseMode, setLampStripMode and setLampStripColor leave the id
     * unannotated. setOpenMode, setFrontRadarMode, setLampStripMode and setLampStripColor take an
     * int value rather than a boolean, and setFrontBoardMode and setCloseMode take both a type and
     * an operType. upOtaVersion needs an otaToken, which getOtaVersion is declared to obtain
     * before upgrading and which reaches the view through getOtaVersionRes.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //设备检查新版本
        public abstract void deviceCheckVersion(int deviceType, int communicationType);

        //开关锁语音设置
        public abstract void setVoice(int communicationType, @NonNull Long lockBodyId, boolean on);

        //开关门回传到灯
        public abstract void setOperationResLightFunc(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置前板模式
        public abstract void setFrontBoardMode(int communicationType, Long lockBodyId, int frontBoardType, int operType);

        //设置补光看门模式(平时数)
        public abstract void setCloseMode(int communicationType, Long lockBodyId, int type, int operType);

        //设置门铃报警
        public abstract void setAlert(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置自动关锁
        public abstract void setAutoLock(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置语言
        public abstract void setLang(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置推送
        public abstract void setPush(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置异常开门推送
        public abstract void setPushAbnormalOpen(@NonNull Long lockBodyId, boolean on);

        //设置报警开关
        public abstract void setBln(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置远程开门
        public abstract void setRmtOpen(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置锁芯方向
        public abstract void setBoltDir(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置开门方式
        public abstract void setOpenMode(int communicationType, @NonNull Long lockBodyId, int openModel);

        //边缘接近板开关
        public abstract void setFrontProxi(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置前板未合锁开关
        public abstract void setFrontRadar(int communicationType, @NonNull Long lockBodyId, boolean on);

        //设置后板未合锁开关
        public abstract void setRearProxi(int communicationType, @NonNull Long lockBodyId, boolean on);

        //开灯模式设置--关门后是否开灯
        public abstract void setLampStripMode(int communicationType, Long lockBodyId, int on);

        //灯带颜色设置
        public abstract void setLampStripColor(int communicationType, Long lockBodyId, int color);

        //未合锁状态设置
        public abstract void setFrontRadarMode(int communicationType, @NonNull Long lockBodyId, int radarMode);

        //升级之前获取OtaToken
        public abstract void getOtaVersion(int communicationType, @NonNull Long lockBodyId);

        //提交升级结果
        public abstract void upOtaVersion(int communicationType, @NonNull Long lockBodyId, @NonNull String otaToken);

        //开关机动画设置
        public abstract void setOTOpenFuncSet(int communicationType, @NonNull Long lockBodyId, boolean on);

    }

}
