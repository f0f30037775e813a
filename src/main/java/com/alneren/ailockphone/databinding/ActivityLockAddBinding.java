/*
 * Holds the views of R.layout.activity_lock_add, including a ListView and a ProgressBar, as
 * non-null final fields next to the root. inflate builds the tree and passes it to bind. bind
 * finds each view by id and creates the binding only when none is missing. Otherwise it throws a
 * NullPointerException with the first missing view's resource name.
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

public final class ActivityLockAddBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the only field that is private.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout autoLlTitle;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final ProgressBar progressBarScanning;

  private ActivityLockAddBinding(@NonNull AutoRelativeLayout rootView,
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
  public static ActivityLockAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root. Attaching then
    // happens through addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_lock_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AutoRelativeLayout, since the return casts it, and its descendants must
   * hold all six ids.
   */
  @NonNull
  public static ActivityLockAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, past the return, with id holding the id that
    // could not be found.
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
      // As with every lookup here, a view under this id of another class throws ClassCastException
      // on assignment.
      ProgressBar progressBarScanning = ViewBindings.findChildViewById(rootView, id);
      if (progressBarScanning == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded, which is why each field can be @NonNull.
      return new ActivityLockAddBinding((AutoRelativeLayout) rootView, autoLlTitle, autoRlNtb,
          autoRlTop, listView, ntb, progressBarScanning);
    }
    // For example, an absent progressBarScanning is reported under its full id/progressBarScanning
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
