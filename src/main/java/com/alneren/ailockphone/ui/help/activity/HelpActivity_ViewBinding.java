/*
 * Fills HelpActivity's top layout, title bar and two RecyclerView fields from its layout, and
 * clears all four on unbind. Every lookup is required and typed, so a missing id or a view of
 * another class throws during binding. unbind works once and throws afterwards.
 */
package com.alneren.ailockphone.ui.help.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HelpActivity_ViewBinding implements Unbinder {

  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'",
        AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // The two lists are looked up as RecyclerView, so the layout must declare rv_instructions and
    // rv_help_video as that class or a subclass, or this cast fails.
    target.rv_instructions = Utils.findRequiredViewAsType(source, R.id.rv_instructions, "field 'rv_instructions'", RecyclerView.class);
    target.rv_help_video = Utils.findRequiredViewAsType(source, R.id.rv_help_video, "field 'rv_help_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the four fields are cleared, so a repeated unbind stops at the check
    // above.
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.rv_instructions = null;
    target.rv_help_video = null;
  }
}
