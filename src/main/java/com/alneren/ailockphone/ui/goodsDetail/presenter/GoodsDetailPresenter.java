/*
 * Requests a goods detail from the model and passes the result to the view, registering the
 * subscription with mRxManager. Failures become a response object carrying code 404 and the error
 * message, so the view handles success and error through getGoodsDetailRes alone. Forbidden
 * replies go to view.forbidden instead.
 */
package com.alneren.ailockphone.ui.goodsDetail.presenter;

import baserx.RxSubscriber;
import com.alneren.ailockphone.api.bean.GetGoodsDetailRes;
import com.alneren.ailockphone.ui.goodsDetail.contract.GoodsDetailContract;

public class GoodsDetailPresenter extends GoodsDetailContract.Presenter {

  private static final String TAG = GoodsDetailPresenter.class.getName();

  @Override
  public void onStart() {
  }

  @Override
  public void getGoodsDetail(String goodsId) {
    mRxManager.add(
        mModel.getGoodsDetail(goodsId)
            .subscribe(new RxSubscriber<GetGoodsDetailRes>(mContext, true) {
              @Override
              public void onStart() {
                super.onStart();
              }

              @Override
              protected void onSuccess(GetGoodsDetailRes res) {
                mView.getGoodsDetailRes(res);
              }

              @Override
              protected void onError(String msg) {
                // The view must check the code before reading detail fields, because this locally
                // built response carries only a code and a message.
                GetGoodsDetailRes res=new GetGoodsDetailRes();
                res.setCode(404);
                res.setMsg(msg);
                mView.getGoodsDetailRes(res);
              }

              @Override
              protected void onForbidden(String msg) {
                mView.forbidden(msg);
              }
            })
    );
  }
}
