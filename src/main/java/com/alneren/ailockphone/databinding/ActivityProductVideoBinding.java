/*
 * Binds the views of the activity_product_video layout, including a VideoView, to typed final
 * fields. inflate builds the tree from that layout and hands the root to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find. A successful
 * bind returns a holder with every field set, and a failed one throws a NullPointerException
 * naming the missing resource.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityProductVideoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Video view found under product_video; this class only stores the reference and never starts or
   * configures playback.
   */
  @NonNull
  public final VideoView productVideo;

  private ActivityProductVideoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlRb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull NormalTitleBar ntb,
      @NonNull VideoView productVideo) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRb = autoRlRb;
    this.autoRlTop = autoRlTop;
    this.ntb = ntb;
    this.productVideo = productVideo;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the returned root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_video, parent, false);
    if (attachToParent) {
      // Added after inflating rather than by the inflater, so bind runs on a root that is already
      // a child of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; id always holds the ID of the lookup that failed.
    missingId: {
      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_rb;
      AutoRelativeLayout autoRlRb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRb == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.product_video;
      VideoView productVideo = ViewBindings.findChildViewById(rootView, id);
      if (productVideo == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not an
      // AutoRelativeLayout.
      return new ActivityProductVideoBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlRb,
          autoRlTop, ntb, productVideo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
