/*
 * Defines the parts of the about screen's version check. The Model returns an rx.Observable of
 * GetVersionRes for a version code. The Presenter is tied to View and Model through BasePresenter.
 * The View receives the result along with loading, error and forbidden callbacks.
 */
package com.alneren.ailockphone.ui.about.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetVersionRes;

public interface AboutContract {
    interface View {
        //===============================================用于处理同一返回=============================================================//
        void showLoading(String message);

        void stopLoading();

        void showErrorTip(String msgStr);

        //===============================================用于处理同一返回=============================================================//
        void forbidden(String msgStr);

        void startProgressDialog(String msg, boolean cancel);

        void stopProgressDialog();

        /**
         * Called for both a real server reply and a failed request, so implementations must check
         * the response code instead of assuming the check succeeded.
         */
        void getVersionRes(GetVersionRes res);
    }

    interface Model extends BaseModel {
        rx.Observable<GetVersionRes> getVersion(String versionCode);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVersion(String verisonCode);
    }
}
