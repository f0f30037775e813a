/*
 * Attaches a ProductPicActivity's three fields, top bar, title bar and one image, to views found
 * under a root view, and unbind later sets all three back to null. Each lookup is required, so a
 * missing id or mismatched view type makes construction throw.
 */
package com.alneren.ailockphone.ui.productDetail.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductPicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ProductPicActivity target;

  @UiThread
  public ProductPicActivity_ViewBinding(ProductPicActivity target) {
    // Decor-view root, valid once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPicActivity_ViewBinding(ProductPicActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // Requires R.id.iv_product to be an ImageView or a subclass of it.
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes repeated unbind calls throw at the check above.
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.iv_product = null;
  }
}
