/*
 * Declares the screen contract for setting a lock user's validity period through an HTTP request
 * body. The model turns a body and session id into an Observable of the server's response. The
 * view receives that response or a UDP command result. The presenter takes a command code, lock
 * number, user type and number, an hour window and a day value.
 */
package com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import okhttp3.RequestBody;
import rx.Observable;

/**
 * Description: 门锁用户(有效期)
 */

public interface LockUserEffectivenessEWifiContract {
    interface Model extends BaseModel {
        // 锁用户有效期
        Observable<BaseEntity.BaseResBean> setLockUserEffectiveness(RequestBody body, int sessionId);
    }

    interface View {
        void showLoading(String content);

        void stopLoading();

        void forbidden(String msg);

        void showErrorTip(String msg);

        void wifiUdpCmdControlRes(CmdCodeSetRes result);

        // 锁用户有效期设置
        void setLockUserEffectivenessRes(BaseEntity.BaseResBean result);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        // 锁用户有效期
        public abstract void setLockUserEffectiveness(int cmdCode,@NonNull Long lockNumber, int type, int number, int timeHourBegin, int timeHourEnd, int day);
    }
}
