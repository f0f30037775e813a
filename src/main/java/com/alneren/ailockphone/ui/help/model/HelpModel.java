/*
 * Requests the help list from the shared Api service with the caller's map and applies the common
 * scheduler transform, so the presenter gets a ready Observable of HelpRes.
 */
package com.alneren.ailockphone.ui.help.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.HelpRes;
import com.alneren.ailockphone.ui.help.contract.HelpContract;

import java.util.HashMap;

import baserx.RxSchedulers;

import rx.Observable;

public class HelpModel implements HelpContract.Model {

    @Override
    public Observable<HelpRes> getHelpList(HashMap<String, Object> mapRequest) {
        return Api.getInstance().service.getHelpList(mapRequest)
                .compose(RxSchedulers.applySchedulers());
    }
}
