/*
 * Fills six view fields of an AboutActivity by ID and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. Every lookup must succeed for construction to finish. unbind may run only
 * once per binder.
 */
package com.alneren.ailockphone.ui.about.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * <p>
 *     关于我们
 * </p>
 */
public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the ID is absent or the view has another
        // type, and the quoted field name appears in that error.
        target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
        target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.tv_about_service = Utils.findRequiredViewAsType(source, R.id.tv_about_service, "field 'tv_about_service'", TextView.class);
        target.tv_about_business = Utils.findRequiredViewAsType(source, R.id.tv_about_business, "field 'tv_about_business'", TextView.class);
        target.tv_about_website = Utils.findRequiredViewAsType(source, R.id.tv_about_website, "field 'tv_about_website'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw, and this binder keeps no
        // reference to the activity afterwards.
        this.target = null;

        target.autoRl_top = null;
        target.ntb = null;
        target.iv_logo = null;
        target.tv_about_service = null;
        target.tv_about_business = null;
        target.tv_about_website = null;
    }
}
