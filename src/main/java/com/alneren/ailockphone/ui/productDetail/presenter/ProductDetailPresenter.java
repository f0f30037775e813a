/*
 * Presenter that subscribes to the model's attribute-list request and forwards each outcome to the
 * view; the subscription is handed to mRxManager.
 */
package com.alneren.ailockphone.ui.productDetail.presenter;

import com.alneren.ailockphone.api.bean.GetProductAttListRes;
import com.alneren.ailockphone.ui.productDetail.contract.ProductDetailContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class ProductDetailPresenter extends ProductDetailContract.Presenter {
    private static final String TAG = ProductDetailPresenter.class.getName();

    @Override
    public void onStart() {
    }

    @Override
    public void getProductAttList(RequestBody body) {
        mRxManager.add(((ProductDetailContract.Model) mModel).getProductAttList(body).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void onError(String msg) {
                // A failure becomes a result bean with code 404 and the error message. The view
                // therefore gets errors through the same getProductAttListRes callback as
                // successes and must check the code to tell them apart.
                GetProductAttListRes bean = new GetProductAttListRes();
                bean.setCode(404);
                bean.setMsg(msg);
                ((ProductDetailContract.View) mView).getProductAttListRes(bean);
            }

            @Override
            protected void onForbidden(String msg) {
                ((ProductDetailContract.View) mView).forbidden(msg);
            }

            @Override
            protected void onSuccess(Object o) {
                // The subscriber delivers its result as Object, so it is cast to the response type
                // before delivery.
                deliverResult((GetProductAttListRes) o);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void deliverResult(GetProductAttListRes bean) {
                ((ProductDetailContract.View) mView).getProductAttListRes(bean);
            }
        }));
    }

}
