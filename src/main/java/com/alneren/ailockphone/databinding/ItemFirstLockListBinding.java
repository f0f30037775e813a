/*
 * Holds typed references to the two AutoLinearLayout containers, the ImageView and the TextView of
 * the item_first_lock_list layout, whose root is an AutoRelativeLayout. inflate builds the view
 * tree and delegates to bind, which resolves the four children in a fixed order and either returns
 * a complete binding or throws naming the first absent one.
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

import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemFirstLockListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout autoRlLockIcon;

  @NonNull
  public final AutoLinearLayout autoRlLockName;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final TextView tvLockName;

  private ItemFirstLockListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout autoRlLockIcon, @NonNull AutoLinearLayout autoRlLockName,
      @NonNull ImageView ivLockIcon, @NonNull TextView tvLockName) {
    this.rootView = rootView;
    this.autoRlLockIcon = autoRlLockIcon;
    this.autoRlLockName = autoRlLockName;
    this.ivLockIcon = ivLockIcon;
    this.tvLockName = tvLockName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstLockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout params unresolved against any container,
    // which suits callers that attach it later themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.item_first_lock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstLockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon container, name container, icon, name; the first null breaks out with id
      // still set, so a layout lacking both iv_lock_icon and tv_lock_name reports only
      // iv_lock_icon.
      id = R.id.autoRl_lock_icon;
      AutoLinearLayout autoRlLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockIcon == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_name;
      AutoLinearLayout autoRlLockName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockName == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock_name;
      TextView tvLockName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockName == null) {
        break missingId;
      }

      // The root cast requires an AutoRelativeLayout at the top of the layout.
      return new ItemFirstLockListBinding((AutoRelativeLayout) rootView, autoRlLockIcon,
          autoRlLockName, ivLockIcon, tvLockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
