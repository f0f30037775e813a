/*
 * Binds the list screen's title bar, empty-state views and pull-to-load list into
 * LockShareUserListActivity fields, and nulls them again in unbind through ButterKnife's Unbinder.
 */
package com.alneren.ailockphone.ui.lockShareUserList.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockShareUserListActivity_ViewBinding implements Unbinder {
    private LockShareUserListActivity target;

    /**
     * Looks views up from the window's decor view, so the content view has to be set before this
     * runs.
     */
    @UiThread
    public LockShareUserListActivity_ViewBinding(LockShareUserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of another class makes the lookup throw with the quoted field name,
     * so all six views must exist in the layout.
     */
    @UiThread
    public LockShareUserListActivity_ViewBinding(LockShareUserListActivity target, View source) {
        this.target = target;

        target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
        target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
        target.empty_view_record_list = Utils.findRequiredViewAsType(source, R.id.empty_view_record_list, "field 'empty_view_record_list'", AutoRelativeLayout.class);
        target.tv_empty_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_title_msg'", TextView.class);
        target.tv_empty_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_error_msg'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
    }

    /**
     * Throws on a second call because target is cleared before the fields are nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        LockShareUserListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.autoRl_top = null;
        target.ntb = null;
        target.empty_view_record_list = null;
        target.tv_empty_title_msg = null;
        target.tv_empty_error_msg = null;
        target.rcv = null;
    }
}
