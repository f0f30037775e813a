/*
 * Base screen that builds its view, presenter and model in a fixed order in onCreate. It creates
 * an RxManager, applies window settings, inflates the subclass's view binding and sets its root as
 * content. It then creates presenter and model through GenericUtils.newInstance with indexes 0 and
 * 1 and gives the presenter this context. Only after that does it call initPresenter and then
 * initView. onDestroy tears down the presenter before clearing the activity's RxManager. Touch
 * dispatch drops a press when ClickThrottle reports a fast click.
 */
package com.alraren.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.util.ClickThrottle;
import util.GenericUtils;

import rx.RxManager;

import ui.ProgressUtils;
import statusbar.StatusBarUtil;

import com.alraren.common.baseapp.ActivityStackManager;

public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel, VB extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {

    protected VB mBinding;
    /**
     * Called once in onCreate after the window features are set; the result is cast to VB and its
     * root becomes the content view, so it must not return null.
     */
    protected abstract ViewBinding getViewBinding();


    public T mPresenter;
    public E mModel;
    public Context mContext;
    public RxManager mRxManager;

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    private void doBeforeSetContentView() {
        // Window features must be requested before any content is set, which is why onCreate calls
        // this ahead of setContentView.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.apply(this);
    }

    /**
     * [含有Bundle通过Class跳转界面]
     **/
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startProgressDialog() {
        ProgressUtils.show(this);
    }

    public void startProgressDialog(String msg) {
        ProgressUtils.show(this, msg, true);
    }

    public void startProgressDialog(String msg, boolean cancel) {
        ProgressUtils.show(this, msg, cancel);
    }

    /**
     * 结束ProgressDialog
     */
    public void stopProgressDialog() {
        ProgressUtils.dismiss();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRxManager = new RxManager();
        doBeforeSetContentView();
        mBinding =(VB) getViewBinding();
        setContentView(mBinding.getRoot());
        mContext = this;

        // The presenter may be null and is guarded below; the model is stored without a check.
        mPresenter = (T) GenericUtils.newInstance(this, 0);
        mModel = (E) GenericUtils.newInstance(this, 1);
        if (this.mPresenter != null) {
            this.mPresenter.mContext = this;
        }
        // Runs after presenter and model exist, so an override can pass them to
        // BasePresenter.setVM.
        initPresenter();
        initView();
    }

    /**
     * 初始化Presenter
     */
    public abstract void initPresenter();

    /**
     * 初始化View
     */
    public abstract void initView();

    public void exitApp() {
        ActivityStackManager.getInstance().restartApp(this, Boolean.TRUE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDestroy();
        // Cleared after the presenter's own teardown.
        mRxManager.clear();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press-down is tested. Returning true without calling super keeps that down
        // event from reaching any view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ClickThrottle.isFastClick()) {
                return true; //消费掉事件，让事件不再继续执行;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
