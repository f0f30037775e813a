/*
 * Wires the detail screen's views into fields of LockShareUserDetailActivity and releases them
 * again through ButterKnife's Unbinder contract. A constructor looks up each view by resource id
 * under a source view and assigns it to the matching activity field. unbind nulls that same set of
 * fields. Construct this once the layout is in place, and unbind at most once, since a second call
 * throws.
 */
package com.alneren.ailockphone.ui.lockShareUserDetail.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockShareUserDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets this to null, and that null is also how a
     * repeated unbind is detected.
     */
    private LockShareUserDetailActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or every lookup below fails.
     */
    @UiThread
    public LockShareUserDetailActivity_ViewBinding(LockShareUserDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the quoted field, when the id is missing under source or the view
     * is not of the requested class. A layout change that drops or retypes one of these views
     * therefore fails here at construction, not later.
     */
    @UiThread
    public LockShareUserDetailActivity_ViewBinding(LockShareUserDetailActivity target, View source) {
        this.target = target;

        target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
        target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_locker_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_locker_nick_name, "field 'tv_locker_nick_name'", TextView.class);
        target.bt_to_set_forever = Utils.findRequiredViewAsType(source, R.id.bt_to_set_forever, "field 'bt_to_set_forever'", Button.class);
        target.bt_edit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'bt_edit'", Button.class);
        target.bt_to_set = Utils.findRequiredViewAsType(source, R.id.bt_to_set, "field 'bt_to_set'", Button.class);
        target.tv_user_type = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tv_user_type'", TextView.class);
        target.tv_authority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'tv_authority'", TextView.class);
        target.tv_effectiveness = Utils.findRequiredViewAsType(source, R.id.tv_effectiveness, "field 'tv_effectiveness'", TextView.class);
        target.autoRl_effectiveness_day = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness_day, "field 'autoRl_effectiveness_day'", AutoRelativeLayout.class);
        target.tv_day_start = Utils.findRequiredViewAsType(source, R.id.tv_day_start, "field 'tv_day_start'", TextView.class);
        target.tv_day_end = Utils.findRequiredViewAsType(source, R.id.tv_day_end, "field 'tv_day_end'", TextView.class);
        target.autoRl_effectiveness_repeat = Utils.findRequiredViewAsType(source, R.id.autoRl_effectiveness_repeat, "field 'autoRl_effectiveness_repeat'", AutoRelativeLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    }

    /**
     * Clears this.target before the fields so that a repeated call reaches the null check and
     * throws. Nulling every field bound above lets the activity drop its view references, and any
     * later use of them gives a NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        LockShareUserDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.autoRl_top = null;
        target.ntb = null;
        target.iv_head = null;
        target.tv_locker_nick_name = null;
        target.bt_to_set_forever = null;
        target.bt_edit = null;
        target.bt_to_set = null;
        target.tv_user_type = null;
        target.tv_authority = null;
        target.tv_effectiveness = null;
        target.autoRl_effectiveness_day = null;
        target.tv_day_start = null;
        target.tv_day_end = null;
        target.autoRl_effectiveness_repeat = null;
        target.tv_time = null;
        target.tv_week = null;
    }
}
