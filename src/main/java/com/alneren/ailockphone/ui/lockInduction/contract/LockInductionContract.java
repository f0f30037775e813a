/*
 * Defines the MVP roles for two independent requests: a presigned object URL, and a list of
 * induction event logs for a date. For each, the Presenter builds or forwards the request body and
 * the Model returns an Observable. Each result comes back through its own View callback.
 */
package com.alneren.ailockphone.ui.lockInduction.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.GetLockInducEventLogListRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedUrlPa;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockInductionContract {

    interface View {

        void getPresignedUrlRes(GetPresignedObjectUrlRes res);

        void showErrorTip(String msg);

        void showLoading(String message);

        void forbidden(String msg);

        void stopLoading();

        void getInducEventListForDateRes(GetLockInducEventLogListRes res);
    }

    interface Model extends BaseModel {
        Observable<GetPresignedObjectUrlRes> getPresignedUrl(RequestBody requestBody);

        Observable<GetLockInducEventLogListRes> getInducEventListForDate(RequestBody body);
    }


    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the parameter object rather than a body, because the presenter turns it into JSON
         * itself.
         */
        public abstract void getPresignedUrl(@NonNull GetPresignedUrlPa pa);

        public abstract void getInducEventListForDate(RequestBody requestBody);
    }

}
