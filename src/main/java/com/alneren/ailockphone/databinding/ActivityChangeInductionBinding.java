/*
 * Gives typed access to the activity_change_induction layout: a title bar, two container layouts,
 * a RadioGroup and four RadioButtons. The inflate overloads create the layout and pass its root to
 * bind. bind looks up the eight views by id in the listed order and throws on the first one that
 * is absent. The private constructor only stores them, so every field of a returned instance is
 * non-null.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityChangeInductionBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * rb0 to rb3 are found by id separately from rbgroup; bind does not check that they sit inside
   * the group.
   */
  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rbgroup;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ActivityChangeInductionBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull NormalTitleBar ntb, @NonNull RadioButton rb0, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioGroup rbgroup) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.ntb = ntb;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rbgroup = rbgroup;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, because with true the inflater would
    // return parent. A non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.activity_change_induction, parent, false);
    // Attaching happens only here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInductionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // For example, if autoRl_ntb, autoRl_top and ntb are found but rb0 is not, id holds R.id.rb0
    // at the break, the message names rb0 and rb1 to rbgroup are never searched.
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

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rb0;
      // The result is cast to the declared type, so a view with id rb0 that is not a RadioButton
      // throws ClassCastException before the null check.
      RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rbgroup;
      RadioGroup rbgroup = ViewBindings.findChildViewById(rootView, id);
      if (rbgroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoRelativeLayout.
      return new ActivityChangeInductionBinding((AutoRelativeLayout) rootView, autoRlNtb,
          autoRlTop, ntb, rb0, rb1, rb2, rb3, rbgroup);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
