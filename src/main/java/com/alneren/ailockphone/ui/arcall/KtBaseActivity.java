/*
 * Adapts BaseActivity so that a subclass only has to supply its binding through viewBinding(),
 * which getViewBinding forwards to. It also adds a short toast helper.
 */
package com.alneren.ailockphone.ui.arcall;

import androidx.viewbinding.ViewBinding;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import toast.ToastUtil;

/**
 * BaseActivity as the Kotlin screens use it: the binding comes from viewBinding().
 */
public abstract class KtBaseActivity<T extends BasePresenter, E extends BaseModel, VB extends ViewBinding> extends BaseActivity<T, E, VB> {

    public abstract VB viewBinding();

    @Override
    protected ViewBinding getViewBinding() {
        return viewBinding();
    }

    public void showShortToast(String msg) {
        ToastUtil.show(msg);
    }
}
