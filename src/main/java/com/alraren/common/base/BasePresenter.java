/*
 * Presenter base with its own RxManager created at construction. setVM casts and stores view and
 * model, then calls the onStart hook; onDestroy clears the subscriptions.
 */
package com.alraren.common.base;

import android.content.Context;

import rx.RxManager;

public abstract class BasePresenter<V, M> {
    public Context mContext;
    public RxManager mRxManager;
    public V mView;
    public M mModel;


    public BasePresenter() {
        super();
        mRxManager = new RxManager();
    }

    public void onDestroy() {
        mRxManager.clear();
    }

    @SuppressWarnings("unchecked")
    public void setVM(Object v, Object m) {
        this.mView = (V) v;
        this.mModel = (M) m;
        onStart();
    }

    public void onStart() {

    }

}
