/*
 * Binds the real-camera layout, the smallest of these screens, holding a title bar, a top area and
 * a container named autoRlPlay. It follows the same path as the other bindings: inflate builds the
 * tree, and bind looks up four children by id in order. The binding is created only if every
 * lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentCameraRealBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to autoFlRoot; bind casts the supplied view, so the root
   * must be an AutoFrameLayout.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoFrameLayout autoFlRoot;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlPlay;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Private, so bind is the only route to an instance and every field is known to be non-null.
   */
  private FragmentCameraRealBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout autoFlRoot, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlPlay, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull NormalTitleBar ntb) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlNtb = autoRlNtb;
    this.autoRlPlay = autoRlPlay;
    this.autoRlTop = autoRlTop;
    this.ntb = ntb;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is passed only so layout params can be
    // created, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_camera_real, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraRealBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return and leaving id set for the error
    // message.
    missingId: {
      // The root itself fills this field, so only the four children below need lookups.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      // Lookup order fixes which id is reported: if autoRl_ntb and ntb are both absent, the
      // message names autoRl_ntb.
      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_play;
      AutoRelativeLayout autoRlPlay = ViewBindings.findChildViewById(rootView, id);
      if (autoRlPlay == null) {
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

      return new FragmentCameraRealBinding((AutoFrameLayout) rootView, autoFlRoot, autoRlNtb,
          autoRlPlay, autoRlTop, ntb);
    }
    // getResourceName maps the failing id to its package:type/name form before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
