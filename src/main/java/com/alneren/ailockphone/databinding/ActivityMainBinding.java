/*
 * Wraps the activity_main layout in an object whose final fields hold the root AutoRelativeLayout,
 * the content container, the bottom menu bar and its three menu entries. A caller can inflate the
 * layout through either inflate overload, which passes the new tree to bind, or can pass an
 * existing tree straight to bind. bind looks up every required child by ID and builds the object
 * only when all five are found. Otherwise it throws, so a returned binding never holds a null
 * view.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout autoRLBottomMenu;

  @NonNull
  public final AutoRelativeLayout content;

  @NonNull
  public final AutoLinearLayout menuFirst;

  @NonNull
  public final AutoLinearLayout menuMy;

  @NonNull
  public final AutoLinearLayout menuProduct;

  /**
   * Private, so bind is the only way an instance is created, and it passes only views it has
   * already checked for null.
   */
  private ActivityMainBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout autoRLBottomMenu, @NonNull AutoRelativeLayout content,
      @NonNull AutoLinearLayout menuFirst, @NonNull AutoLinearLayout menuMy,
      @NonNull AutoLinearLayout menuProduct) {
    this.rootView = rootView;
    this.autoRLBottomMenu = autoRLBottomMenu;
    this.content = content;
    this.menuFirst = menuFirst;
    this.menuMy = menuMy;
    this.menuProduct = menuProduct;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done below by hand, so the returned root is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before testing the result, so a null breaks out with id
    // still naming the first missing view in field order.
    missingId: {
      id = R.id.autoRL_bottom_menu;
      AutoLinearLayout autoRLBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRLBottomMenu == null) {
        break missingId;
      }

      id = R.id.content;
      AutoRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menu_first;
      AutoLinearLayout menuFirst = ViewBindings.findChildViewById(rootView, id);
      if (menuFirst == null) {
        break missingId;
      }

      id = R.id.menu_my;
      AutoLinearLayout menuMy = ViewBindings.findChildViewById(rootView, id);
      if (menuMy == null) {
        break missingId;
      }

      id = R.id.menu_product;
      AutoLinearLayout menuProduct = ViewBindings.findChildViewById(rootView, id);
      if (menuProduct == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoRelativeLayout, and any other
      // root type throws ClassCastException.
      return new ActivityMainBinding((AutoRelativeLayout) rootView, autoRLBottomMenu,
          content, menuFirst, menuMy, menuProduct);
    }
    // getResourceName returns the full resource name, so a missing menu_my gives a message ending
    // in id/menu_my.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
