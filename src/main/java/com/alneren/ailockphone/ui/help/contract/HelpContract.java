/*
 * Ties together the help-list flow: the Model turns a request map into an Observable of HelpRes,
 * the Presenter subscribes to it, and the View receives the outcome through its callbacks.
 */
package com.alneren.ailockphone.ui.help.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.HelpRes;

import java.util.HashMap;

import rx.Observable;

public interface HelpContract {

    interface Model extends BaseModel {
        Observable<HelpRes> getHelpList(HashMap<String, Object> mapRequest);
    }

    interface View {
        /**
         * Failures also arrive here, as a HelpRes carrying an error code.
         */
        void getHelpListRes(HelpRes helpRes);

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getHelpList(HashMap<String, Object> mapRequest);
    }
}
