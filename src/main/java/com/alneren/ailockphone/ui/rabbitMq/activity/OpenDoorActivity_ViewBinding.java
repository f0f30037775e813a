/*
 * Binds four TextViews of an OpenDoorActivity's layout to its fields, by default from the window's
 * decor view, and clears them on unbind, which may run only once.
 */
package com.alneren.ailockphone.ui.rabbitMq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alneren.ailockphone.R;

public class OpenDoorActivity_ViewBinding implements Unbinder {
  private OpenDoorActivity target;

  @UiThread
  public OpenDoorActivity_ViewBinding(OpenDoorActivity target) {
    // The decor view spans the whole window, so the ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenDoorActivity_ViewBinding(OpenDoorActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when an id is missing or its view is not a
    // TextView.
    target.tv_left_button = Utils.findRequiredViewAsType(source, R.id.tv_left_button, "field 'tv_left_button'", TextView.class);
    target.tv_right_button = Utils.findRequiredViewAsType(source, R.id.tv_right_button, "field 'tv_right_button'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDoorActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left_button = null;
    target.tv_right_button = null;
    target.tv_title = null;
    target.tv_message = null;
  }
}
