/*
 * Fetches a presigned object URL for video playback. The parameter object becomes a JSON body, the
 * Model's Observable is subscribed with an RxSubscriber, and the subscription goes to mRxManager.
 * On success the View gets the response. On failure it gets a response with code 404 and the
 * message. A forbidden response goes to its own method.
 */
package com.alneren.ailockphone.ui.lockInduction.presenter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedUrlPa;
import com.alneren.ailockphone.ui.lockInduction.contract.PlayVideoRecContract;

import baserx.RxSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlayVideoRecPresenter extends PlayVideoRecContract.Presenter {
    @Override
    public void getPresignedUrl(@NonNull GetPresignedUrlPa pa) {
        // Builds the body the same way LockInductionPresenter does, with Gson writing every
        // non-null field of pa into the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        mRxManager.add(((PlayVideoRecContract.Model) mModel).getPresignedUrl(body)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onFailure(String message) {
                        // A failure result always carries code 404, so the View can branch on that
                        // code instead of on a separate error callback.
                        GetPresignedObjectUrlRes res = new GetPresignedObjectUrlRes();
                        res.setCode(404);
                        res.setMsg(message);
                        ((PlayVideoRecContract.View) mView).getPresignedUrlRes(res);
                    }

                    @Override
                    protected void onForbidden(String message) {
                        ((PlayVideoRecContract.View) mView).forbidden(message);

                    }

                    @Override
                    protected void onSuccess(Object extends_response_bean) {
                        deliverPlayVideoPresignedUrlRes((GetPresignedObjectUrlRes) extends_response_bean);
                    }

                    protected void deliverPlayVideoPresignedUrlRes(GetPresignedObjectUrlRes res) {
                        ((PlayVideoRecContract.View) mView).getPresignedUrlRes(res);
                    }
                }));
    }



    @Override
    public void onStart() {

    }


}
