/*
 * Binds the tree of R.layout.activity_help to typed final fields for its title bar, containers and
 * two RecyclerViews. inflate creates the tree and passes its root to bind. bind resolves each id
 * in a fixed order and builds the binding only if all of them resolve. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; no public field refers to the root.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlFirstTitle;

  @NonNull
  public final AutoRelativeLayout autoRlHelpVideo;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlRb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final RecyclerView rvHelpVideo;

  @NonNull
  public final RecyclerView rvInstructions;

  /**
   * Called only from bind, once every argument has been checked for null.
   */
  private ActivityHelpBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlFirstTitle, @NonNull AutoRelativeLayout autoRlHelpVideo,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlRb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull NormalTitleBar ntb,
      @NonNull RecyclerView rvHelpVideo, @NonNull RecyclerView rvInstructions) {
    this.rootView = rootView;
    this.autoRlFirstTitle = autoRlFirstTitle;
    this.autoRlHelpVideo = autoRlHelpVideo;
    this.autoRlNtb = autoRlNtb;
    this.autoRlRb = autoRlRb;
    this.autoRlTop = autoRlTop;
    this.ntb = ntb;
    this.rvHelpVideo = rvHelpVideo;
    this.rvInstructions = rvInstructions;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's top view, not parent; a
    // caller passing true must also pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is never searched by id, only cast in the return, so a root that is not an
   * AutoRelativeLayout fails with ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ends normally only through the return; every break carries the failing id out to the code
    // after the block.
    missingId: {
      id = R.id.autoRl_first_title;
      AutoRelativeLayout autoRlFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFirstTitle == null) {
        break missingId;
      }

      id = R.id.autoRl_help_video;
      AutoRelativeLayout autoRlHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlHelpVideo == null) {
        break missingId;
      }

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

      id = R.id.rv_help_video;
      RecyclerView rvHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpVideo == null) {
        break missingId;
      }

      id = R.id.rv_instructions;
      RecyclerView rvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (rvInstructions == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null, which makes the @NonNull on each field hold.
      return new ActivityHelpBinding((AutoRelativeLayout) rootView, autoRlFirstTitle, autoRlHelpVideo,
          autoRlNtb, autoRlRb, autoRlTop, ntb, rvHelpVideo, rvInstructions);
    }
    // The failing id is turned into its full resource name, such as one ending in
    // id/rv_instructions when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
