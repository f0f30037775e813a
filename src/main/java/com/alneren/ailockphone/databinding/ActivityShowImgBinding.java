/*
 * Wraps the activity_show_img layout in a typed holder. inflate expands the layout and passes its
 * root to bind. bind finds the two AutoRelativeLayout containers, the ImageView and the
 * NormalTitleBar by id and hands them to the private constructor. Callers then read those views as
 * final fields instead of repeating id lookups.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityShowImgBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to AutoRelativeLayout, so a root
   * of any other class fails there with ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final NormalTitleBar ntb;

  private ActivityShowImgBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull ImageView ivShow, @NonNull NormalTitleBar ntb) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.ivShow = ivShow;
    this.ntb = ntb;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root that bind needs. The addView call below does
    // the attaching, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImgBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      return new ActivityShowImgBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlTop,
          ivShow, ntb);
    }
    // id still holds the id that failed. For example, if the image is absent it is R.id.iv_show,
    // and getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
