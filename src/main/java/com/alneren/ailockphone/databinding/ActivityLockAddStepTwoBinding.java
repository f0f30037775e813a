/*
 * Binds the activity_lock_add_step_two layout, a title bar, a list, a progress bar and three
 * containers, to typed fields. inflate creates the tree and calls bind, which looks up the six
 * child views in a fixed order. If all are found, bind wraps them with the root in a holder whose
 * fields are fixed. The first missing view raises an exception naming its id.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLockAddStepTwoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout autoLlTitle;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  /**
   * The list is bound only as a view. No adapter or items are set here, so callers must supply
   * them.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final ProgressBar progressBarScanning;

  private ActivityLockAddStepTwoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout autoLlTitle, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull ListView listView,
      @NonNull NormalTitleBar ntb, @NonNull ProgressBar progressBarScanning) {
    this.rootView = rootView;
    this.autoLlTitle = autoLlTitle;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.listView = listView;
    this.ntb = ntb;
    this.progressBarScanning = progressBarScanning;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAddStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAddStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps parent's layout params while ensuring bind gets this layout's root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_lock_add_step_two, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAddStepTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoLl_title;
      AutoLinearLayout autoLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoLlTitle == null) {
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

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.progressBarScanning;
      ProgressBar progressBarScanning = ViewBindings.findChildViewById(rootView, id);
      if (progressBarScanning == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout. Another root type throws ClassCastException here,
      // even after all six lookups succeed.
      return new ActivityLockAddStepTwoBinding((AutoRelativeLayout) rootView, autoLlTitle,
          autoRlNtb, autoRlTop, listView, ntb, progressBarScanning);
    }
    // For example, if list_view is missing, id holds R.id.list_view. The message ends with its
    // package:id/list_view name, and ntb and progressBarScanning are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
