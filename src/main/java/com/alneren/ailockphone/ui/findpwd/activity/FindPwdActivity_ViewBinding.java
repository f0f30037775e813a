/*
 * Connects FindPwdActivity's view fields to the views in its layout and releases them again. The
 * constructor looks up each required view by id and casts it to the field's type, so a missing id
 * or a wrong type fails while binding. unbind clears the fields and works only once per binding
 * instance.
 */
package com.alneren.ailockphone.ui.findpwd.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class FindPwdActivity_ViewBinding implements Unbinder {

  private FindPwdActivity target;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'",
        AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.bt_find_pwd = Utils.findRequiredViewAsType(source, R.id.bt_find_pwd, "field 'bt_find_pwd'", Button.class);
    target.tv_to_login = Utils.findRequiredViewAsType(source, R.id.tv_to_login, "field 'tv_to_login'", TextView.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    // Field names and ids differ here: et_tel is read from R.id.et_account, and two lines below
    // et_new_pwd is read from R.id.et_pwd. Renaming either id means updating these lookups.
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_tel'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_new_pwd'", EditText.class);
    target.et_re_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_re_new_pwd, "field 'et_re_new_pwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a second unbind call fails the check above and
    // throws, instead of clearing again.
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.bt_find_pwd = null;
    target.tv_to_login = null;
    target.tv_get_code = null;
    target.et_tel = null;
    target.et_code = null;
    target.et_new_pwd = null;
    target.et_re_new_pwd = null;
  }
}
