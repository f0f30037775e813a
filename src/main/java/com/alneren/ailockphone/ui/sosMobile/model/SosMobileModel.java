/*
 * Sends the given request body to the remote updateSosMobile endpoint and returns the reply as an
 * observable for the presenter to subscribe to.
 */
package com.alneren.ailockphone.ui.sosMobile.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.sosMobile.contract.SosMobileContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class SosMobileModel implements SosMobileContract.Model
{
    @Override
    public Observable<BaseEntity.BaseResBean> updateMemberSos(RequestBody bean)
    {
        // Composing RxSchedulers.mainThread() sets the thread on which the presenter's subscriber
        // gets results.
        return Api.getInstance().service.updateSosMobile(bean).compose(RxSchedulers.mainThread());
    }
}
