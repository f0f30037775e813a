/*
 * Binds the activity_lock_add_list layout, a row of four text views, an image and an inner layout,
 * to typed fields. inflate builds the view tree and passes its root to bind, which looks up six
 * child views by id and wraps them with the root in one holder whose fields never change. Callers
 * then read the public fields instead of searching the tree again, and getRoot gives the view to
 * display.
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

public final class ActivityLockAddListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRecord;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AutoLinearLayout itemBg;

  private ActivityLockAddListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView deviceAddress, @NonNull TextView deviceName,
      @NonNull TextView deviceRecord, @NonNull TextView deviceTime, @NonNull ImageView icon,
      @NonNull AutoLinearLayout itemBg) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.deviceRecord = deviceRecord;
    this.deviceTime = deviceTime;
    this.icon = icon;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and bind then gets the inflated root;
    // with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_lock_add_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAddListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.device_address;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_record;
      TextView deviceRecord = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecord == null) {
        break missingId;
      }

      id = R.id.device_time;
      TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_bg;
      AutoLinearLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The layout's root must be an AutoLinearLayout, or this cast throws ClassCastException even
      // though all six lookups succeeded.
      return new ActivityLockAddListBinding((AutoLinearLayout) rootView, deviceAddress, deviceName,
          deviceRecord, deviceTime, icon, itemBg);
    }
    // For example, if device_address is found but device_name is not, id still holds
    // R.id.device_name, so the message ends with its full name in package:id/device_name form and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
