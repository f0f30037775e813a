/*
 * Fills the fifteen view fields of a ProductDetailActivity from a root view and nulls them again
 * on unbind. The views include a title bar, an empty-banner area with two messages, a gallery
 * pager, product text, call rows, an image, a list and an AdvanceView. Every field is a required
 * lookup, so the layout must contain all fifteen ids with compatible view types, or construction
 * throws before the activity can use any of them. target links construction to unbind, and each
 * binding instance can be unbound only once.
 */
package com.alneren.ailockphone.ui.productDetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.advanceVideo.AdvanceView;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.gallery.GalleryViewPager;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the bindings as cleared.
   */
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, which holds views only once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    // Field names need not match ids: mAutoRl_empty_banner is read from R.id.autoRl_empty_banner,
    // and a failure here reports "field 'mAutoRl_empty_banner'", the field's name, not the id.
    target.mAutoRl_empty_banner = Utils.findRequiredViewAsType(source, R.id.autoRl_empty_banner, "field 'mAutoRl_empty_banner'", AutoRelativeLayout.class);
    target.mTv_empty_banner_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_banner_title_msg, "field 'mTv_empty_banner_title_msg'", TextView.class);
    target.mTv_empty_banner_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_banner_error_msg, "field 'mTv_empty_banner_error_msg'", TextView.class);
    target.mGalleryViewPager = Utils.findRequiredViewAsType(source, R.id.galleryViewPager, "field 'mGalleryViewPager'", GalleryViewPager.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_description = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tv_product_description'", TextView.class);
    target.autoRl_product_call = Utils.findRequiredViewAsType(source, R.id.autoRl_product_call, "field 'autoRl_product_call'", AutoRelativeLayout.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    // autoRL_call and autoRl_product_call are separate ids and separate fields despite similar
    // names; both are required, so removing either from the layout breaks construction.
    target.autoRL_call = Utils.findRequiredViewAsType(source, R.id.autoRL_call, "field 'autoRL_call'", AutoRelativeLayout.class);
    target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    target.iv_product_details = Utils.findRequiredViewAsType(source, R.id.iv_product_details, "field 'iv_product_details'", ImageView.class);
    target.lv_product_img = Utils.findRequiredViewAsType(source, R.id.lv_product_img, "field 'lv_product_img'", ListView.class);
    // Custom widgets are checked by a class cast too, so replacing this layout element with a view
    // unrelated to AdvanceView makes the lookup throw.
    target.advanceView_product = Utils.findRequiredViewAsType(source, R.id.advanceView_product, "field 'advanceView_product'", AdvanceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind on the same instance throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.mAutoRl_empty_banner = null;
    target.mTv_empty_banner_title_msg = null;
    target.mTv_empty_banner_error_msg = null;
    target.mGalleryViewPager = null;
    target.tv_product_name = null;
    target.tv_product_description = null;
    target.autoRl_product_call = null;
    target.tv_org_name = null;
    target.autoRL_call = null;
    target.tv_telephone = null;
    target.iv_product_details = null;
    target.lv_product_img = null;
    target.advanceView_product = null;
  }
}
