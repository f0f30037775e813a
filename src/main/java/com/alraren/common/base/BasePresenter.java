package com.alraren.common.base;

import android.content.Context;

import rx.RxManager;

public abstract class BasePresenter {
    public Context mContext;
    public RxManager mRxManager;
    public Object mView;
    public Object mModel;


    public BasePresenter() {
        super();
        mRxManager = new RxManager();
    }

    /**
     * Clears the presenter's own RxManager, which is separate from the activity's.
     */
    public void onDestroy() {
        mRxManager.clear();
    }

    /**
     * Both are stored before onStart runs, so onStart can use mView and mModel.
     */
    public void setVM(Object v, Object m) {
        this.mView = v;
        this.mModel = m;
        onStart();
    }

    public void onStart() {

    }

}
