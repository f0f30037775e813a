/*
 * Binds the activity_splash layout to typed fields. inflate expands it and passes the root to
 * bind. bind finds eight child views by id and hands them, with the root, to the private
 * constructor. The root is exposed a second time as rlRoot, so rlRoot and getRoot() return the
 * same object. Besides the containers and the title bar, the holder gives direct access to the
 * ivSkip and ivSplashBg images and the tvCount and tvSkip text views.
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
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Holds the object bind received; rlRoot below refers to this same view.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUp;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Not a child lookup: bind fills it with rootView itself, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout rlRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull AutoRelativeLayout autoRlUp, @NonNull ImageView ivSkip,
      @NonNull ImageView ivSplashBg, @NonNull NormalTitleBar ntb, @NonNull AutoRelativeLayout rlRoot,
      @NonNull TextView tvCount, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.autoRlUp = autoRlUp;
    this.ivSkip = ivSkip;
    this.ivSplashBg = ivSplashBg;
    this.ntb = ntb;
    this.rlRoot = rlRoot;
    this.tvCount = tvCount;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root rather than the parent.
    // The addView below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      id = R.id.autoRl_up;
      AutoRelativeLayout autoRlUp = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUp == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.iv_splash_bg;
      ImageView ivSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBg == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // rlRoot is the root view itself rather than a descendant, so it needs no lookup or null
      // check. The cast throws ClassCastException if the root is another class.
      AutoRelativeLayout rlRoot = (AutoRelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving rootView and rlRoot the same
      // reference.
      return new ActivitySplashBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlTop,
          autoRlUp, ivSkip, ivSplashBg, ntb, rlRoot, tvCount, tvSkip);
    }
    // If tv_count is missing, id was last set to R.id.tv_count, so the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
