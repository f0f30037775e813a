/*
 * Defines the view, model and presenter roles for the updateMemberSos request: the presenter
 * subscribes to the model's observable and hands the outcome to the view.
 */
package com.alneren.ailockphone.ui.sosMobile.contract;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import okhttp3.RequestBody;

public interface SosMobileContract
{
    interface View
    {
        void showErrorTip(String msg);

        void forbidden(String msg);

        void showLoading(String title);

        void stopLoading();

        /**
         * Receives both server replies and locally built failure results carrying code 404, so
         * implementations must check the code field.
         */
        void updateMemberSosRes(BaseEntity.BaseResBean customBean);
    }

    interface Model extends BaseModel
    {
        rx.Observable<BaseEntity.BaseResBean> updateMemberSos(RequestBody bean);
    }

    abstract class Presenter extends BasePresenter
    {
        public abstract void updateMemberSos(RequestBody bean);
     }
}
