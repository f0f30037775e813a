/*
 * Contract for the shared-user detail screen. For each of its three operations (remove the shared
 * user, set their nickname, make their access permanent), the Presenter takes a RequestBody, the
 * Model returns an Observable of BaseResBean, and the View gets the matching result callback. The
 * View also exposes loading, error-tip and forbidden hooks.
 */
package com.alneren.ailockphone.ui.lockShareUserDetail.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockShareUserDetailContract {
    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        /**
         * The presenter calls this instead of the result callback when a request comes back
         * forbidden.
         */
        void forbidden(String msg);

        /**
         * 删除锁的分享用户
         */
        void delLockShareUserRes(BaseEntity.BaseResBean resBean);

        /**
         * 设置分享锁的昵称
         */
        void setLockShareUserNickNameRes(BaseEntity.BaseResBean resBean);

        /**
         * 设置分享锁的权限是永久的
         */
        void setLockUserForeverRes(BaseEntity.BaseResBean resBean);
    }

    /**
     * Each method only forwards the caller's RequestBody, so the body must already hold the fields
     * the server expects.
     */
    interface Model extends BaseModel {
        /**
         * 删除锁的分享用户
         */
        Observable<BaseEntity.BaseResBean> delLockShareUser(RequestBody body);

        /**
         * 设置分享锁的昵称
         */
        Observable<BaseEntity.BaseResBean> setLockShareUserNickName(RequestBody body);

        /**
         * 设置分享锁的权限是永久的
         */
        Observable<BaseEntity.BaseResBean> setLockShareUserForever(RequestBody body);
    }

    /**
     * The presenter subclass still casts mView and mModel to the contract types before each call.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void delLockShareUser(@NonNull RequestBody body);

        public abstract void setLockShareUserNickName(@NonNull RequestBody body);

        public abstract void setLockShareUserForever(@NonNull RequestBody body);

    }
}
