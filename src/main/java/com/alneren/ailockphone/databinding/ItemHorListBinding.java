/*
 * Binds the item_hor_list layout: a LinearLayout root with an AutoRelativeLayout menuFp and a
 * TextView tvTypeName. Inflation goes through bind, which needs both children and builds the
 * binding only when both are found.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemHorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout menuFp;

  @NonNull
  public final TextView tvTypeName;

  private ItemHorListBinding(@NonNull LinearLayout rootView, @NonNull AutoRelativeLayout menuFp,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.menuFp = menuFp;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hor_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // menu_fp is checked before tv_type_name, so when both are absent the error names menu_fp.
      id = R.id.menu_fp;
      AutoRelativeLayout menuFp = ViewBindings.findChildViewById(rootView, id);
      if (menuFp == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Both children are non-null at this point; a root that is not a LinearLayout fails the
      // cast.
      return new ItemHorListBinding((LinearLayout) rootView, menuFp, tvTypeName);
    }
    // The message joins a fixed prefix with the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
