/*
 * Inflates or wraps the fragment_first layout and exposes its views as typed final fields, so
 * callers reach the banner pager, lock list, title bar and empty-state views without looking them
 * up again. Both inflate overloads end in bind. bind casts the root to AutoFrameLayout, looks up
 * each child id in a fixed order, and either builds the binding through the private constructor or
 * throws NullPointerException naming the first id it could not find. The fields are final and set
 * once, so an instance stays tied to the view tree it was built from.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentFirstBinding implements ViewBinding {
  /**
   * Holds the same object as autoFlRoot, because bind passes the cast root for both; getRoot hands
   * this one out as the ViewBinding root.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoFrameLayout autoFlRoot;

  @NonNull
  public final AutoRelativeLayout autoRlBanner;

  @NonNull
  public final AutoRelativeLayout autoRlLockList;

  @NonNull
  public final AutoRelativeLayout autoRlLockListParent;

  @NonNull
  public final AutoRelativeLayout autoRlLockListTitle;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout emptyAutoRl;

  @NonNull
  public final GalleryViewPager galleryViewPager;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyBanner;

  @NonNull
  public final ImageView ivFirstAddLock;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final PullToLoadRecyclerView rcv;

  @NonNull
  public final TextView tvEmptyErrorMsg;

  @NonNull
  public final TextView tvEmptyTitleMsg;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null; the constructor itself only stores them.
   */
  private FragmentFirstBinding(@NonNull AutoFrameLayout rootView, @NonNull AutoFrameLayout autoFlRoot,
      @NonNull AutoRelativeLayout autoRlBanner, @NonNull AutoRelativeLayout autoRlLockList,
      @NonNull AutoRelativeLayout autoRlLockListParent,
      @NonNull AutoRelativeLayout autoRlLockListTitle, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout emptyAutoRl,
      @NonNull GalleryViewPager galleryViewPager, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmptyBanner, @NonNull ImageView ivFirstAddLock,
      @NonNull NormalTitleBar ntb, @NonNull PullToLoadRecyclerView rcv,
      @NonNull TextView tvEmptyErrorMsg, @NonNull TextView tvEmptyTitleMsg) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlBanner = autoRlBanner;
    this.autoRlLockList = autoRlLockList;
    this.autoRlLockListParent = autoRlLockListParent;
    this.autoRlLockListTitle = autoRlLockListTitle;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.emptyAutoRl = emptyAutoRl;
    this.galleryViewPager = galleryViewPager;
    this.ivEmpty = ivEmpty;
    this.ivEmptyBanner = ivEmptyBanner;
    this.ivFirstAddLock = ivFirstAddLock;
    this.ntb = ntb;
    this.rcv = rcv;
    this.tvEmptyErrorMsg = tvEmptyErrorMsg;
    this.tvEmptyTitleMsg = tvEmptyTitleMsg;
  }

  /**
   * Narrows the ViewBinding return type to AutoFrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created without layout params from a container and is
   * returned unattached.
   */
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false so the call returns the layout's own root rather than
   * the parent, which is what bind needs. When attachToParent is true the root is added by hand,
   * so parent must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but it must be an AutoFrameLayout or the cast below
   * throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root fills autoFlRoot directly instead of through a lookup, because findChildViewById
      // searches only below the root and would not return the root itself.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if autoRl_banner is
      // present but both autoRl_lock_list and rcv are absent, id holds R.id.autoRl_lock_list at
      // the break, so only that name is reported.
      id = R.id.autoRl_banner;
      AutoRelativeLayout autoRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (autoRlBanner == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_list;
      AutoRelativeLayout autoRlLockList = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockList == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_list_parent;
      AutoRelativeLayout autoRlLockListParent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockListParent == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_list_title;
      AutoRelativeLayout autoRlLockListTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockListTitle == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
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

      id = R.id.iv_first_add_lock;
      ImageView ivFirstAddLock = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAddLock == null) {
        break missingId;
      }

      // Each null check backs the @NonNull promise on its field, so a layout that lacks one of
      // these ids fails here rather than later, when the field is first used.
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

      // Reached only after all fifteen lookups return views. The root is passed twice, once as the
      // private root and once as autoFlRoot.
      return new FragmentFirstBinding((AutoFrameLayout) rootView, autoFlRoot, autoRlBanner,
          autoRlLockList, autoRlLockListParent, autoRlLockListTitle, autoRlNtb, autoRlTop,
          emptyAutoRl, galleryViewPager, ivEmpty, ivEmptyBanner, ivFirstAddLock, ntb, rcv,
          tvEmptyErrorMsg, tvEmptyTitleMsg);
    }
    // Turns the numeric id into its resource name so the message names the layout entry instead of
    // a raw integer. The id here always comes from a break, because the success path returns
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
