/*
 * Binds the views of the activity_product_pic layout to typed final fields. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds five child views by
 * ID and wraps them, together with the root, in one holder whose fields never change. bind either
 * returns a fully filled object or throws, so no field is ever null. The root must be an
 * AutoRelativeLayout, because bind casts it to that type.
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

public final class ActivityProductPicBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final NormalTitleBar ntb;

  private ActivityProductPicBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlRb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull ImageView ivProduct,
      @NonNull NormalTitleBar ntb) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRb = autoRlRb;
    this.autoRlTop = autoRlTop;
    this.ivProduct = ivProduct;
    this.ntb = ntb;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root, and attaching is done by
    // hand next; attachToParent true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.activity_product_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a break leaves this block, id still holds the
    // ID of the view that was not found and the message can name it.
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

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ActivityProductPicBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlRb,
          autoRlTop, ivProduct, ntb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
