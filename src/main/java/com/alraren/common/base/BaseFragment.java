/*
 * Sets up a fragment's view, presenter and model in one fixed order in onCreateView, and tears the
 * presenter and subscriptions down in onDestroyView. Subclasses supply the binding, then
 * initPresenter and initView run, so both can already use mBinding, mPresenter, mModel and
 * mContext.
 */
package com.alraren.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import rx.RxManager;
import ui.ProgressUtils;
import util.GenericUtils;

/**
 * Base of the app's fragments, as BaseActivity is of its screens: the presenter and the model are
 * built from type argument positions 0 and 1, the view from getViewBinding.
 */
public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel, VB extends ViewBinding> extends Fragment {

    protected VB mBinding;
    public T mPresenter;
    public E mModel;
    public Context mContext;
    public RxManager mRxManager;

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initPresenter();

    protected abstract void initView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The RxManager must exist before onDestroyView, which clears it without a null check.
        mRxManager = new RxManager();
        mContext = getActivity();
        mBinding = getViewBinding(inflater, container);
        // Type argument position 0 must be the presenter type and 1 the model. The presenter is
        // null-checked below; the model is not.
        mPresenter = GenericUtils.newInstance(this, 0);
        mModel = GenericUtils.newInstance(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = mContext;
        }
        // Runs after the presenter has its context, so initPresenter sees a ready presenter.
        initPresenter();
        initView();
        View root = mBinding.getRoot();
        // A root inflated without its container has no layout params; it fills the container.
        if (root.getLayoutParams() == null) {
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    public void startProgressDialog(String msg, boolean cancel) {
        ProgressUtils.show(mContext, msg, cancel);
    }

    public void stopProgressDialog() {
        ProgressUtils.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            // The presenter is released when the view goes, not when the fragment is destroyed; a
            // new view builds a new presenter.
            mPresenter.onDestroy();
        }
        mRxManager.clear();
    }
}
