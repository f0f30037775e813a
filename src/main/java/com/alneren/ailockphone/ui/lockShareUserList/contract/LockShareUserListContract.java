/*
 * Defines the view, model and presenter roles for loading a lock's shared-user list: the presenter
 * sends a request body to the model, which returns an Observable response, and the view receives
 * the outcome through getShareUserListRes or forbidden.
 */
package com.alneren.ailockphone.ui.lockShareUserList.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetLockShareUserListRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockShareUserListContract {
    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        // 获取共享用户列表
        void getShareUserListRes(GetLockShareUserListRes res);

        /**
         * Called instead of getShareUserListRes when the subscriber reports the request as
         * forbidden.
         */
        void forbidden(String msg);

    }

    interface Model extends BaseModel {
        // 获取共享用户列表
        Observable<GetLockShareUserListRes> getShareUserList(RequestBody body);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        // 获取共享用户列表
        public abstract void getShareUserList(@NonNull RequestBody body);

    }
}
