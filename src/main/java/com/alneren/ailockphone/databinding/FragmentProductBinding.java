/*
 * Binds the views of the fragment_product layout to typed, final fields. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up 15 child ids in a fixed order,
 * builds the object only when all are found, and otherwise throws a NullPointerException naming
 * the first missing id. The root itself is stored twice, as rootView and as autoFlRoot.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.gallery.GalleryViewPager;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Besides plain layouts and widgets, it holds a GalleryViewPager, a PullToLoadRecyclerView and a
 * Spinner, all taken from the same root.
 */
public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * The same object as rootView, not a child: bind takes it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final AutoFrameLayout autoFlRoot;

  @NonNull
  public final AutoRelativeLayout autoRlBanner;

  @NonNull
  public final AutoRelativeLayout autoRlCalendar;

  @NonNull
  public final AutoRelativeLayout autoRlMsgListParent;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlShopList;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout emptyAutoRl;

  /**
   * GalleryViewPager and PullToLoadRecyclerView come from libraries; the cast applied to each
   * lookup result fails with ClassCastException if the layout holds another class under that id.
   */
  @NonNull
  public final GalleryViewPager galleryViewPager;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyBanner;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final PullToLoadRecyclerView rcv;

  @NonNull
  public final Spinner spinnerProduct;

  @NonNull
  public final TextView tvEmptyErrorMsg;

  @NonNull
  public final TextView tvEmptyTitleMsg;

  /**
   * Private so that instances come only from bind once all 15 lookups succeed; rootView and
   * autoFlRoot receive the same object.
   */
  private FragmentProductBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout autoFlRoot, @NonNull AutoRelativeLayout autoRlBanner,
      @NonNull AutoRelativeLayout autoRlCalendar, @NonNull AutoRelativeLayout autoRlMsgListParent,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlShopList,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout emptyAutoRl,
      @NonNull GalleryViewPager galleryViewPager, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmptyBanner, @NonNull NormalTitleBar ntb,
      @NonNull PullToLoadRecyclerView rcv, @NonNull Spinner spinnerProduct,
      @NonNull TextView tvEmptyErrorMsg, @NonNull TextView tvEmptyTitleMsg) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlBanner = autoRlBanner;
    this.autoRlCalendar = autoRlCalendar;
    this.autoRlMsgListParent = autoRlMsgListParent;
    this.autoRlNtb = autoRlNtb;
    this.autoRlShopList = autoRlShopList;
    this.autoRlTop = autoRlTop;
    this.emptyAutoRl = emptyAutoRl;
    this.galleryViewPager = galleryViewPager;
    this.ivEmpty = ivEmpty;
    this.ivEmptyBanner = ivEmptyBanner;
    this.ntb = ntb;
    this.rcv = rcv;
    this.spinnerProduct = spinnerProduct;
    this.tvEmptyErrorMsg = tvEmptyErrorMsg;
    this.tvEmptyTitleMsg = tvEmptyTitleMsg;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params; with attachToParent true it must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view; it must be an AutoFrameLayout, since the root is cast before
   * any lookup.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root itself, so it cannot fail the null checks and sets no id; a root of
      // another class throws ClassCastException here, before any lookup.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      id = R.id.autoRl_banner;
      // findChildViewById searches beneath rootView and returns null when nothing has this id,
      // which triggers the break with id already set.
      AutoRelativeLayout autoRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (autoRlBanner == null) {
        break missingId;
      }

      id = R.id.autoRl_calendar;
      AutoRelativeLayout autoRlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCalendar == null) {
        break missingId;
      }

      id = R.id.autoRl_msg_list_parent;
      AutoRelativeLayout autoRlMsgListParent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMsgListParent == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_shop_list;
      AutoRelativeLayout autoRlShopList = ViewBindings.findChildViewById(rootView, id);
      if (autoRlShopList == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.empty_autoRl;
      AutoRelativeLayout emptyAutoRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyAutoRl == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      GalleryViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_banner;
      ImageView ivEmptyBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBanner == null) {
        break missingId;
      }

      // R.id.ntb and R.id.autoRl_ntb are separate ids, so a layout with only one of them still
      // fails here or at the earlier check.
      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rcv;
      PullToLoadRecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.spinner_product;
      Spinner spinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.tv_empty_error_msg;
      TextView tvEmptyErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_title_msg;
      TextView tvEmptyTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitleMsg == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, since many neighbouring parameters
      // share a type and a swap would still compile.
      return new FragmentProductBinding((AutoFrameLayout) rootView, autoFlRoot, autoRlBanner,
          autoRlCalendar, autoRlMsgListParent, autoRlNtb, autoRlShopList, autoRlTop, emptyAutoRl,
          galleryViewPager, ivEmpty, ivEmptyBanner, ntb, rcv, spinnerProduct, tvEmptyErrorMsg,
          tvEmptyTitleMsg);
    }
    // For example, if rcv is missing, id holds R.id.rcv and the message ends with id/rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
