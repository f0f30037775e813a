/*
 * Binds the views of the activity_lock_share_user_detail layout to typed, final fields so callers
 * don't need to look them up one by one. A caller gets an instance only through one of the two
 * inflate methods or through bind. Both inflate methods lead to bind. bind looks up 33 child views
 * by resource ID in a fixed order and passes them to the private constructor. If any lookup fails,
 * bind throws instead of returning a partly filled binding, so every field of a returned instance
 * is set.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds references only and keeps no other state. Each field is assigned once in the constructor,
 * and bind passes the constructor only views it found, so callers can use any field without a null
 * check.
 */
public final class ActivityLockShareUserDetailBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, exposed only through getRoot. It is the same object that
   * bind received.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlAuthority;

  @NonNull
  public final AutoRelativeLayout autoRlContent;

  @NonNull
  public final AutoRelativeLayout autoRlDayEnd;

  @NonNull
  public final AutoRelativeLayout autoRlDayStart;

  @NonNull
  public final AutoRelativeLayout autoRlEffectiveness;

  @NonNull
  public final AutoRelativeLayout autoRlEffectivenessDay;

  @NonNull
  public final AutoRelativeLayout autoRlEffectivenessRepeat;

  @NonNull
  public final AutoRelativeLayout autoRlHead;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTime;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUserType;

  @NonNull
  public final AutoRelativeLayout autoRlWeek;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btToSet;

  @NonNull
  public final Button btToSetForever;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as NormalTitleBar, so the view with the ntb ID must be that type or a subclass of it.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvAuthorityTitle;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayEndTitle;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvEffectiveness;

  @NonNull
  public final TextView tvEffectivenessTitle;

  @NonNull
  public final TextView tvLockerNickName;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUserTypeTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Takes the views in the same order as the fields are declared. Many parameters share a type, so
   * arguments swapped in bind would still compile but would bind the wrong view. Any new view must
   * be added to the field list, to this parameter list and to the argument list in bind, keeping
   * their positions matched.
   */
  private ActivityLockShareUserDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlAuthority, @NonNull AutoRelativeLayout autoRlContent,
      @NonNull AutoRelativeLayout autoRlDayEnd, @NonNull AutoRelativeLayout autoRlDayStart,
      @NonNull AutoRelativeLayout autoRlEffectiveness,
      @NonNull AutoRelativeLayout autoRlEffectivenessDay,
      @NonNull AutoRelativeLayout autoRlEffectivenessRepeat, @NonNull AutoRelativeLayout autoRlHead,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTime,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout autoRlUserType,
      @NonNull AutoRelativeLayout autoRlWeek, @NonNull Button btEdit, @NonNull Button btToSet,
      @NonNull Button btToSetForever, @NonNull ImageView ivHead, @NonNull NormalTitleBar ntb,
      @NonNull TextView tvAuthority, @NonNull TextView tvAuthorityTitle, @NonNull TextView tvDayEnd,
      @NonNull TextView tvDayEndTitle, @NonNull TextView tvDayStart, @NonNull TextView tvDayTitle,
      @NonNull TextView tvEffectiveness, @NonNull TextView tvEffectivenessTitle,
      @NonNull TextView tvLockerNickName, @NonNull TextView tvModeTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvUserType,
      @NonNull TextView tvUserTypeTitle, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.autoRlAuthority = autoRlAuthority;
    this.autoRlContent = autoRlContent;
    this.autoRlDayEnd = autoRlDayEnd;
    this.autoRlDayStart = autoRlDayStart;
    this.autoRlEffectiveness = autoRlEffectiveness;
    this.autoRlEffectivenessDay = autoRlEffectivenessDay;
    this.autoRlEffectivenessRepeat = autoRlEffectivenessRepeat;
    this.autoRlHead = autoRlHead;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTime = autoRlTime;
    this.autoRlTop = autoRlTop;
    this.autoRlUserType = autoRlUserType;
    this.autoRlWeek = autoRlWeek;
    this.btEdit = btEdit;
    this.btToSet = btToSet;
    this.btToSetForever = btToSetForever;
    this.ivHead = ivHead;
    this.ntb = ntb;
    this.tvAuthority = tvAuthority;
    this.tvAuthorityTitle = tvAuthorityTitle;
    this.tvDayEnd = tvDayEnd;
    this.tvDayEndTitle = tvDayEndTitle;
    this.tvDayStart = tvDayStart;
    this.tvDayTitle = tvDayTitle;
    this.tvEffectiveness = tvEffectiveness;
    this.tvEffectivenessTitle = tvEffectivenessTitle;
    this.tvLockerNickName = tvLockerNickName;
    this.tvModeTitle = tvModeTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvUserType = tvUserType;
    this.tvUserTypeTitle = tvUserTypeTitle;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the stored root with its concrete AutoRelativeLayout type, which narrows the View
   * return type declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockShareUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root therefore gets no layout params from a
    // parent, and the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockShareUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. LayoutInflater still uses a non-null
    // parent to build layout params for the root, while attaching stays under the control of the
    // check below.
    View root = inflater.inflate(R.layout.activity_lock_share_user_detail, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Builds the binding from the inflated root whether or not it was attached, so a missing view
    // fails here in the same way as a direct call to bind.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be the root of this layout, an
   * AutoRelativeLayout that contains every view listed below. Otherwise the method throws instead
   * of returning.
   */
  @NonNull
  public static ActivityLockShareUserDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is declared before this labelled block so that after a break it still holds the ID of the
    // lookup that failed. The code after the block reads it for the message.
    missingId: {
      // The lookups run in field order. Each one assigns id before searching, so id always names
      // the view currently being checked.
      id = R.id.autoRl_authority;
      AutoRelativeLayout autoRlAuthority = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAuthority == null) {
        break missingId;
      }

      id = R.id.autoRl_content;
      AutoRelativeLayout autoRlContent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlContent == null) {
        break missingId;
      }

      id = R.id.autoRl_day_end;
      AutoRelativeLayout autoRlDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayEnd == null) {
        break missingId;
      }

      id = R.id.autoRl_day_start;
      AutoRelativeLayout autoRlDayStart = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayStart == null) {
        break missingId;
      }

      id = R.id.autoRl_effectiveness;
      AutoRelativeLayout autoRlEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEffectiveness == null) {
        break missingId;
      }

      id = R.id.autoRl_effectiveness_day;
      AutoRelativeLayout autoRlEffectivenessDay = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEffectivenessDay == null) {
        break missingId;
      }

      id = R.id.autoRl_effectiveness_repeat;
      AutoRelativeLayout autoRlEffectivenessRepeat = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEffectivenessRepeat == null) {
        break missingId;
      }

      id = R.id.autoRl_head;
      AutoRelativeLayout autoRlHead = ViewBindings.findChildViewById(rootView, id);
      if (autoRlHead == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_time;
      AutoRelativeLayout autoRlTime = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTime == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.autoRl_user_type;
      AutoRelativeLayout autoRlUserType = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUserType == null) {
        break missingId;
      }

      id = R.id.autoRl_week;
      AutoRelativeLayout autoRlWeek = ViewBindings.findChildViewById(rootView, id);
      if (autoRlWeek == null) {
        break missingId;
      }

      // Each result is assigned to a variable of the declared widget type. A view with this ID but
      // another type causes a ClassCastException at that assignment, not the missing-view
      // exception.
      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_to_set;
      Button btToSet = ViewBindings.findChildViewById(rootView, id);
      if (btToSet == null) {
        break missingId;
      }

      id = R.id.bt_to_set_forever;
      Button btToSetForever = ViewBindings.findChildViewById(rootView, id);
      if (btToSetForever == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.tv_authority_title;
      TextView tvAuthorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_end;
      TextView tvDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tv_day_end_title;
      TextView tvDayEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_start;
      TextView tvDayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStart == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_effectiveness;
      TextView tvEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveness == null) {
        break missingId;
      }

      id = R.id.tv_effectiveness_title;
      TextView tvEffectivenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectivenessTitle == null) {
        break missingId;
      }

      id = R.id.tv_locker_nick_name;
      TextView tvLockerNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerNickName == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_user_type_title;
      TextView tvUserTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeTitle == null) {
        break missingId;
      }

      // Last lookup. Falling through it means all 33 child views were found.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView throws a
      // ClassCastException if the layout root is not an AutoRelativeLayout.
      return new ActivityLockShareUserDetailBinding((AutoRelativeLayout) rootView, autoRlAuthority,
          autoRlContent, autoRlDayEnd, autoRlDayStart, autoRlEffectiveness, autoRlEffectivenessDay,
          autoRlEffectivenessRepeat, autoRlHead, autoRlNtb, autoRlTime, autoRlTop, autoRlUserType,
          autoRlWeek, btEdit, btToSet, btToSetForever, ivHead, ntb, tvAuthority, tvAuthorityTitle,
          tvDayEnd, tvDayEndTitle, tvDayStart, tvDayTitle, tvEffectiveness, tvEffectivenessTitle,
          tvLockerNickName, tvModeTitle, tvTime, tvTimeTitle, tvUserType, tvUserTypeTitle, tvWeek);
    }
    // Runs only after a break. For example, if tv_day_end is absent, id still holds
    // R.id.tv_day_end, the lookups after it are skipped, and the name comes back in the form
    // package:id/tv_day_end.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports only the first missing ID. If several views are missing, each later one
    // shows up only after the earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
