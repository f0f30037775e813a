/*
 * Fills PdfShowActivity's top layout, remote_pdf_root container and title bar from its layout, and
 * clears them on unbind. Each lookup is required and typed, so a missing view or wrong class
 * throws while binding. Calling unbind again on the same instance throws.
 */
package com.alneren.ailockphone.ui.help.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PdfShowActivity_ViewBinding implements Unbinder {

  private PdfShowActivity target;

  @UiThread
  public PdfShowActivity_ViewBinding(PdfShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfShowActivity_ViewBinding(PdfShowActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'",
        AutoRelativeLayout.class);
    // remote_pdf_root is cast to RelativeLayout, so the layout must declare that view as a
    // RelativeLayout or subclass.
    target.remote_pdf_root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remote_pdf_root'", RelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfShowActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first means a repeated unbind call fails the check above.
    this.target = null;

    target.autoRl_top = null;
    target.remote_pdf_root = null;
    target.ntb = null;
  }
}
