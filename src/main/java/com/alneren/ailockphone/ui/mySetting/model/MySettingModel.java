/*
 * Supplies the settings screen's three requests by calling the shared Api service and composing
 * RxSchedulers.ioMain onto each Observable before handing it to the presenter.
 */
package com.alneren.ailockphone.ui.mySetting.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetMemberDetailRes;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.ui.mySetting.contract.MySettingContract;

import baserx.RxSchedulers;

import rx.Observable;

public class MySettingModel implements MySettingContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> getLogOut() {
        // Returns the Observable without subscribing; subscribing is left to the presenter.
        return Api.getInstance().service
                .getLogOut()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetMemberDetailRes> getMemberDetail() {
        return Api.getInstance().service
                .getMemberDetail()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetVersionRes> getVersion(String versionCode) {
        // Besides the caller's versionCode, the request always carries the fixed value "2" and
        // AppConstant.APP_VERSION_UP_TYPE.
        return Api.getInstance().service
                .getVersion(versionCode, "2",
                        AppConstant.APP_VERSION_UP_TYPE)
                .compose(RxSchedulers.ioMain());
    }
}
