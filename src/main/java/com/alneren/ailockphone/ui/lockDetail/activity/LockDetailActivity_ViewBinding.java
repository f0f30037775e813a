/*
 * Binds LockDetailActivity's twenty views (title area, logo, action buttons, menu entry layouts,
 * status labels, an update progress bar and two counters) to its fields by resource id, then nulls
 * the same twenty fields on unbind. Construction must follow the activity's layout being set, and
 * unbind may be called only once.
 */
package com.alneren.ailockphone.ui.lockDetail.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LockDetailActivity_ViewBinding implements Unbinder {
  private LockDetailActivity target;

  @UiThread
  public LockDetailActivity_ViewBinding(LockDetailActivity target) {
    // The decor view covers the whole window, so views from the activity's content layout are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockDetailActivity_ViewBinding(LockDetailActivity target, View source) {
    // Kept so that unbind can reach the same activity; it is also what unbind tests to detect a
    // repeat call.
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the given class, so a layout change that drops or retypes any of these views fails
    // here at bind time.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.iv_locker_logo = Utils.findRequiredViewAsType(source, R.id.iv_locker_logo, "field 'iv_locker_logo'", ImageView.class);
    target.bt_temporary_pwd = Utils.findRequiredViewAsType(source, R.id.bt_temporary_pwd, "field 'bt_temporary_pwd'", Button.class);
    target.bt_share = Utils.findRequiredViewAsType(source, R.id.bt_share, "field 'bt_share'", Button.class);
    target.bt_setting = Utils.findRequiredViewAsType(source, R.id.bt_setting, "field 'bt_setting'", Button.class);
    target.autoRl_menu = Utils.findRequiredViewAsType(source, R.id.autoRl_menu, "field 'autoRl_menu'", AutoRelativeLayout.class);
    target.autoRl_my_cz = Utils.findRequiredViewAsType(source, R.id.autoRl_my_cz, "field 'autoRl_my_cz'", AutoRelativeLayout.class);
    target.autoRl_users = Utils.findRequiredViewAsType(source, R.id.autoRl_users, "field 'autoRl_users'", AutoRelativeLayout.class);
    target.autoRl_record = Utils.findRequiredViewAsType(source, R.id.autoRl_record, "field 'autoRl_record'", AutoRelativeLayout.class);
    target.autoRl_share = Utils.findRequiredViewAsType(source, R.id.autoRl_share, "field 'autoRl_share'", AutoRelativeLayout.class);
    // iv_temperature and tv_temperature are separate ids for an image and a text view, so both
    // must stay in the layout.
    target.iv_temperature = Utils.findRequiredViewAsType(source, R.id.iv_temperature, "field 'iv_temperature'", ImageView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tv_temperature'", TextView.class);
    target.tv_nbrssi = Utils.findRequiredViewAsType(source, R.id.tv_nbrssi, "field 'tv_nbrssi'", TextView.class);
    target.tv_imeicode = Utils.findRequiredViewAsType(source, R.id.tv_imeicode, "field 'tv_imeicode'", TextView.class);
    target.tv_imsicode = Utils.findRequiredViewAsType(source, R.id.tv_imsicode, "field 'tv_imsicode'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.progress_bar_update = Utils.findRequiredViewAsType(source, R.id.progress_bar_update, "field 'progress_bar_update'", ProgressBar.class);
    target.tv_userCnt = Utils.findRequiredViewAsType(source, R.id.tv_userCnt, "field 'tv_userCnt'", TextView.class);
    target.tv_openRecord = Utils.findRequiredViewAsType(source, R.id.tv_openRecord, "field 'tv_openRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the method clear the activity's
    // views after the binding is marked released.
    LockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order does not matter, but the list must match the constructor's so no bound
    // view stays referenced by the activity.
    target.autoRl_top = null;
    target.ntb = null;
    target.iv_locker_logo = null;
    target.bt_temporary_pwd = null;
    target.bt_share = null;
    target.bt_setting = null;
    target.autoRl_menu = null;
    target.autoRl_my_cz = null;
    target.autoRl_users = null;
    target.autoRl_record = null;
    target.autoRl_share = null;
    target.iv_temperature = null;
    target.tv_temperature = null;
    target.tv_nbrssi = null;
    target.tv_imeicode = null;
    target.tv_imsicode = null;
    target.tv_message = null;
    target.progress_bar_update = null;
    target.tv_userCnt = null;
    target.tv_openRecord = null;
  }
}
