/*
 * Copies the views of a ShoppingFragment's inflated layout into its fields, and later clears them
 * through the ButterKnife Unbinder contract. The constructor runs on the UI thread once the source
 * view exists. unbind may run only once, and a second call throws.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.view.View;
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

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Null afterwards marks the binding as cleared.
   */
  private ShoppingFragment target;

  @UiThread
  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its quoted description, when
    // the id is missing from source or the view has another type. A layout change therefore fails
    // here rather than on first use.
    target.autoRl_top = Utils.findRequiredViewAsType(source, R.id.autoRl_top, "field 'autoRl_top'", AutoRelativeLayout.class);
    target.ntb = Utils.findRequiredViewAsType(source, R.id.ntb, "field 'ntb'", NormalTitleBar.class);
    target.mAutoRl_empty_banner = Utils.findRequiredViewAsType(source, R.id.autoRl_empty_banner, "field 'mAutoRl_empty_banner'", AutoRelativeLayout.class);
    target.mTv_empty_banner_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_banner_title_msg, "field 'mTv_empty_banner_title_msg'", TextView.class);
    target.mTv_empty_banner_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_banner_error_msg, "field 'mTv_empty_banner_error_msg'", TextView.class);
    target.mGalleryViewPager = Utils.findRequiredViewAsType(source, R.id.galleryViewPager, "field 'mGalleryViewPager'", GalleryViewPager.class);
    target.empty_view_goods_list = Utils.findRequiredViewAsType(source, R.id.empty_view_goods_list, "field 'empty_view_goods_list'", AutoRelativeLayout.class);
    // For these two, the view ids and the field names differ, so renaming either side means
    // editing this pair.
    target.tv_empty_goods_title_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_title_msg, "field 'tv_empty_goods_title_msg'", TextView.class);
    target.tv_empty_goods_error_msg = Utils.findRequiredViewAsType(source, R.id.tv_empty_error_msg, "field 'tv_empty_goods_error_msg'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", PullToLoadRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree so the views can be
    // collected.
    target.autoRl_top = null;
    target.ntb = null;
    target.mAutoRl_empty_banner = null;
    target.mTv_empty_banner_title_msg = null;
    target.mTv_empty_banner_error_msg = null;
    target.mGalleryViewPager = null;
    target.empty_view_goods_list = null;
    target.tv_empty_goods_title_msg = null;
    target.tv_empty_goods_error_msg = null;
    target.rcv = null;
  }
}
