/*
 * Defines the MVP roles for one request: the Presenter takes a RequestBody, the Model returns an
 * Observable result, and the View gets the outcome along with loading and error states.
 */
package com.alneren.ailockphone.ui.lockInduction.contract;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import okhttp3.RequestBody;

import rx.Observable;

public interface ChangeInductionContract {
    interface View {
        /**
         * Receives both successes and failures; ChangeInductionPresenter reports a failure here
         * too, with code 404.
         */
        void minioBucketLifeCycleRes(BaseEntity.BaseResBean baseResBean);

        void showErrorTip(String msg);

        void showLoading(String message);

        void forbidden(String msg);

        void stopLoading();
    }

    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> minioBucketLifeCycle(RequestBody requestBody);
    }


    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void minioBucketLifeCycle(RequestBody requestBody);
    }
}
