/*
 * Declares an MVP contract whose Model and Presenter add nothing to their base types and whose
 * View offers only forbidden, error tip and loading hooks.
 */
package com.alneren.ailockphone.ui.lockUser.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

public interface LockUserContract {
    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }

    interface View {
        void forbidden(String msg);
        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();
    }
}
