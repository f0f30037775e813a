/*
 * Binds the item_tag layout, a RelativeLayout root that contains a delete image and a tag text
 * view. bind finds those two children by id and also exposes the root a second time as rlTag, so
 * getRoot and rlTag return the same RelativeLayout.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteTag;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvTag;

  private ItemTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeleteTag,
      @NonNull RelativeLayout rlTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivDeleteTag = ivDeleteTag;
    this.rlTag = rlTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned. The parent, if given, only shapes the
    // layout params until addView attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_delete_tag;
      ImageView ivDeleteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTag == null) {
        break missingId;
      }

      // rlTag is the root itself, so it is cast instead of searched. Because this sits between the
      // two lookups, a wrong root type throws ClassCastException only after iv_delete_tag has been
      // found.
      RelativeLayout rlTag = (RelativeLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTagBinding((RelativeLayout) rootView, ivDeleteTag, rlTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
