/*
 * Connects a ProductVideoActivity's top bar, title bar and VideoView fields to the views under a
 * root view, then nulls them on unbind. All three lookups are required, so the layout must contain
 * each id with a compatible type.
 */
package com.alneren.ailockphone.ui.productDetail.activity;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind resets it, and a null value makes further unbind calls
   * throw.
   */
  private ProductVideoActivity target;

  @UiThread
  public ProductVideoActivity_ViewBinding(ProductVideoActivity target) {
    // Relies on the decor view already containing the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductVideoActivity_ViewBinding(ProductVideoActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // The VideoView reference is only dropped here; unbind does nothing to stop playback.
    target.product_video = Utils.findRequiredViewAsType(source, R.id.product_video, "field 'product_video'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.product_video = null;
  }
}
