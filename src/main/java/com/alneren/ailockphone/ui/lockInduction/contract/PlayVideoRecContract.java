/*
 * Defines the MVP roles for fetching a presigned object URL. The Presenter turns a
 * GetPresignedUrlPa into a request body, the Model returns an Observable, and the View gets the
 * result or the error state.
 */
package com.alneren.ailockphone.ui.lockInduction.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedUrlPa;

import okhttp3.RequestBody;

import rx.Observable;

public interface PlayVideoRecContract {
    interface View {

        /**
         * Called on success and on failure; a failure arrives with code 404 and the error message.
         */
        void getPresignedUrlRes(GetPresignedObjectUrlRes res);

        void showErrorTip(String msg);

        void showLoading(String message);

        void forbidden(String msg);

        void stopLoading();
    }

    interface Model extends BaseModel {
        Observable<GetPresignedObjectUrlRes> getPresignedUrl(RequestBody requestBody);

    }


    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPresignedUrl(@NonNull GetPresignedUrlPa pa);
    }

}
