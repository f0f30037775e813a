/*
 * Ties a view, model and presenter together for loading a HelpRes: the presenter pulls an
 * Observable from the model and reports results, forbidden replies or errors through the view
 * callbacks.
 */
package com.alneren.ailockphone.ui.help.model;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.HelpRes;

import rx.Observable;

public interface HelpContract {
    interface View {
        void getHelpListRes(HelpRes respond);

        void forbidden(String msg);

        void showErrorTip(String msg);

        void showLoading(String title);

        void stopLoading();
    }

    interface Model extends BaseModel {
        Observable<HelpRes> getHelpList();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHelpList();
    }
}
