/*
 * Binds the views of the necessary-permissions activity layout to typed public fields so callers
 * can reach them without repeated id lookups. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. Bind then looks up each child by id and either
 * returns a filled holder or throws, naming the first id it could not find. The root view is held
 * twice: once as getRoot's value and once as the rlRoot field.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNecessaryPermissionsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUp;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final AutoRelativeLayout rlRoot;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityNecessaryPermissionsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull AutoRelativeLayout autoRlUp, @NonNull Button btEnter, @NonNull Button btnOpen,
      @NonNull ImageView ivSplashBg, @NonNull NormalTitleBar ntb, @NonNull AutoRelativeLayout rlRoot,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.autoRlUp = autoRlUp;
    this.btEnter = btEnter;
    this.btnOpen = btnOpen;
    this.ivSplashBg = ivSplashBg;
    this.ntb = ntb;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNecessaryPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNecessaryPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and attaching is done afterward by
    // addView. This way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_necessary_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNecessaryPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // order is reported.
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

      id = R.id.bt_enter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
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

      // Needs no lookup because rlRoot is the root view itself, so id is not updated here. A root
      // of another type fails this cast with a ClassCastException rather than the missing-view
      // error below.
      AutoRelativeLayout rlRoot = (AutoRelativeLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and rlRoot.
      return new ActivityNecessaryPermissionsBinding((AutoRelativeLayout) rootView, autoRlNtb,
          autoRlTop, autoRlUp, btEnter, btnOpen, ivSplashBg, ntb, rlRoot, tvDesc);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
