/*
 * Runs the updateMemberSos request and routes its outcome to the view: replies and ordinary errors
 * both reach updateMemberSosRes, while a forbidden response goes to forbidden instead. The
 * subscription is added to mRxManager, and mModel and mView are cast and dereferenced, so both
 * must be set before calling.
 */
package com.alneren.ailockphone.ui.sosMobile.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.ui.sosMobile.contract.SosMobileContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class SosMobilePresenter extends SosMobileContract.Presenter
{
    @Override
    public void updateMemberSos(RequestBody bean)
    {
        // The second RxSubscriber argument is true here, whereas the splash presenter passes
        // false.
        mRxManager.add(((SosMobileContract.Model) mModel).updateMemberSos(bean).subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true)
        {
            @Override
            protected void onSuccess(BaseEntity.BaseResBean customBean)
            {
                showResult(customBean);
            }

            protected void showResult(BaseEntity.BaseResBean customBean)
            {
                ((SosMobileContract.View) mView).updateMemberSosRes(customBean);
            }

            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            protected void onError(String errorMsg)
            {
                // Errors are turned into a result with code 404 and the error text, so the view
                // handles failures through the same callback as server replies.
                BaseEntity.BaseResBean customBean = new BaseEntity.BaseResBean();
                customBean.setCode(404);
                customBean.setMsg(errorMsg);
                ((SosMobileContract.View) mView).updateMemberSosRes(customBean);
            }

            @Override
            protected void onForbidden(String errorMsg)
            {
                ((SosMobileContract.View) mView).forbidden(errorMsg);
            }
        }));
    }

    /**
     * Nothing runs at start; the request is sent only when updateMemberSos is called.
     */
    @Override
    public void onStart()
    {

    }
}
