/*
 * Ties the settings screen's presenter, model and view together: the presenter asks the model for
 * an Observable for logout, member detail or version data, and each result, whether success or
 * failure, comes back through the matching view callback.
 */
package com.alneren.ailockphone.ui.mySetting.contract;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetMemberDetailRes;
import com.alneren.ailockphone.api.bean.GetVersionRes;

import rx.Observable;

public interface MySettingContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLogOut();

        public abstract void getMemberDetail();

        /**
         * versionCode is passed through unchanged to Model.getVersion.
         */
        public abstract void getVersion(String versionCode);
    }

    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> getLogOut();

        Observable<GetMemberDetailRes> getMemberDetail();

        Observable<GetVersionRes> getVersion(String versionCode);
    }

    interface View {
        void showLoading(String msg);

        void stopLoading();

        void showErrorTip(String msg);

        /**
         * Receives the message when a request ends in the forbidden case instead of success or
         * error.
         */
        void forbidden(String msg);

        void startProgressDialog(String content, boolean cancelable);

        void stopProgressDialog();

        void getLogOut(BaseEntity.BaseResBean baseResBean);

        void getMemberDetailRes(GetMemberDetailRes memberDetailRes);

        void getVersionRes(GetVersionRes getVersionRes);
    }
}
