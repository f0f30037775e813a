/*
 * Defines the contract between screen, presenter and model for the Wi-Fi user sync. The View
 * receives two results per round: the server's acceptance of the request and, later, the lock's
 * reply. The Model sends the request body over the chosen transport, and the Presenter builds that
 * body.
 */
package com.alneren.ailockphone.ui.lockUserEWifiSynActivity.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSynUsersRes;

import okhttp3.RequestBody;

public interface LockUserEWifiSynContract {

    interface View {

        /**
         * 同步用户列表回调
         */
        void synchLockUserListRes(BaseEntity.BaseResBean baseResBean);

        /**
         * 回调返回
         */
        void wifiUdpCmdControlRes(CmdCodeSynUsersRes cmdCodeSynUsersRes);

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);
    }

    interface Model extends BaseModel {

        /**
         * 同步E-Wifi用户列表
         */
        rx.Observable<BaseEntity.BaseResBean> synchEWifiLockUserList(@NonNull RequestBody body, int communicationType);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * beginPos is the zero-based record offset, and recordCount is the page size requested.
         */
        public abstract void synUserList(@NonNull Long lockId, int communicationType, int regType, int beginPos, int recordCount);

    }
}
