/*
 * Implements the password-recovery Model by forwarding each call to the shared Api service and
 * applying the RxSchedulers.io() transformer. Callers receive an Observable that emits the
 * server's BaseResBean reply.
 */
package com.alneren.ailockphone.ui.findpwd.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.findpwd.contract.FindPwdContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class FindPwdModel implements FindPwdContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> findPwd(RequestBody body) {
        return Api.getInstance().service.findPwd(body).compose(RxSchedulers.io());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> getVerifyCode(String phone, String verifyType) {
        return Api.getInstance().service.getVerifyCode(phone, verifyType).compose(RxSchedulers.io());
    }

}
