/*
 * Binds ProductFragment's view fields to views found under a given root and clears them on unbind.
 * The constructor performs one typed lookup per field. unbind is allowed only once and resets the
 * same fields to null.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.gallery.GalleryViewPager;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.mAutoRl_empty_banner = Utils.findRequiredViewAsType(source, R.id.autoRl_empty_banner, "field 'mAutoRl_empty_banner'", AutoRelativeLayout.class);
    target.mTv_empty_banner_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_banner_title_msg, "field 'mTv_empty_banner_title_msg'", TextView.class);
    target.mTv_empty_banner_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_banner_error_msg, "field 'mTv_empty_banner_error_msg'", TextView.class);
    target.mGalleryViewPager = Utils.findRequiredViewAsType(source, R.id.galleryViewPager, "field 'mGalleryViewPager'", GalleryViewPager.class);
    // This is the only Spinner lookup, so its field must be declared as Spinner or a supertype for
    // the assignment to compile.
    target.spinner_product = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinner_product'", Spinner.class);
    target.empty_view_product_list = Utils.findRequiredViewAsType(source, R.id.empty_view_product_list, "field 'empty_view_product_list'", AutoRelativeLayout.class);
    // The field names contain "product", but the ids are the shared tv_empty_title_msg and
    // tv_empty_error_msg. Renaming those ids in the layout means changing them here, not the field
    // names.
    target.tv_empty_product_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_product_title_msg'", TextView.class);
    target.tv_empty_product_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_product_error_msg'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // A cleared target shows this binding was already released. Nulling it before the fields makes
    // any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoRl_top = null;
    target.ntb = null;
    target.mAutoRl_empty_banner = null;
    target.mTv_empty_banner_title_msg = null;
    target.mTv_empty_banner_error_msg = null;
    target.mGalleryViewPager = null;
    target.spinner_product = null;
    target.empty_view_product_list = null;
    target.tv_empty_product_title_msg = null;
    target.tv_empty_product_error_msg = null;
    target.rcv = null;
  }
}
