/*
 * Gives typed access to the activity_custom_scanner layout: a title bar, two container layouts and
 * a CameraX PreviewView. inflate creates the layout and hands its root to bind. bind looks up the
 * four views by id in order and throws, naming the first one missing.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCustomScannerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  /**
   * The PreviewView found by id camera_pv; bind only locates it and does nothing with any camera.
   */
  @NonNull
  public final PreviewView cameraPv;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActivityCustomScannerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull PreviewView cameraPv, @NonNull NormalTitleBar ntb) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.cameraPv = cameraPv;
    this.ntb = ntb;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens on the next lines and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // For example, if only camera_pv is absent, the first two lookups succeed, id equals
    // R.id.camera_pv at the break and ntb is never searched.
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

      id = R.id.camera_pv;
      // A view with id camera_pv of another type fails the cast with ClassCastException rather
      // than reaching the null check.
      PreviewView cameraPv = ViewBindings.findChildViewById(rootView, id);
      if (cameraPv == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoRelativeLayout.
      return new ActivityCustomScannerBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlTop,
          cameraPv, ntb);
    }
    // The id left by the break is turned into its full resource name, so the message names the
    // exact view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
