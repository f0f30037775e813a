/*
 * Defines the model, view and presenter roles for the main screen's version check. The presenter
 * passes a string to the model, whose Observable yields a GetVersionRes that the view receives
 * through getVersionRes, with error tips and forbidden as the other outlets.
 */
package com.alneren.ailockphone.ui.main.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetVersionRes;

import rx.Observable;

public interface MainContract {
    interface Model extends BaseModel {
        Observable<GetVersionRes> getVersion(String data);
    }

    interface View {
        void showLoading(String msg);
        void stopLoading();
        void showErrorTip(String msg);
        void forbidden(String msg);
        void getVersionRes(GetVersionRes getVersionRes);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVersion(String data);
    }
}
