/*
 * Gives typed access to the views of the activity_lock_user_detail layout: the root
 * AutoRelativeLayout plus 38 child views found by id (15 AutoRelativeLayout containers, 4 buttons,
 * an ImageView, a NormalTitleBar and 17 TextViews). The two inflate methods inflate the layout,
 * optionally add it to a parent, and then hand the new tree to bind. bind looks up every id in a
 * fixed order and calls the private constructor only when all of them were found. Otherwise it
 * throws before any binding object exists, so a caller either gets every reference or none.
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
 * Instances hold only final fields, so each one stays tied to the single view tree it was bound
 * from; binding the same tree again yields a new object that points at the same views.
 */
public final class ActivityLockUserDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, unlike the child views, which are
   * public fields.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each container field below is filled from the id of the same name in snake case, for example
   * autoRl_authority, and is guaranteed non-null once construction succeeds.
   */
  @NonNull
  public final AutoRelativeLayout autoRlAuthority;

  @NonNull
  public final AutoRelativeLayout autoRlCoerce;

  @NonNull
  public final AutoRelativeLayout autoRlContent;

  @NonNull
  public final AutoRelativeLayout autoRlDayEnd;

  @NonNull
  public final AutoRelativeLayout autoRlDayStart;

  @NonNull
  public final AutoRelativeLayout autoRlEffect;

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

  /**
   * The four buttons are only referenced here; this class attaches no listeners, so any click
   * handling must be wired by the code that owns the binding.
   */
  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btToCoerce;

  @NonNull
  public final Button btToSet;

  @NonNull
  public final Button btToSetForever;

  @NonNull
  public final ImageView ivHead;

  /**
   * ntb is typed as the shared NormalTitleBar widget, so the layout element with id ntb must be
   * that class or a subclass.
   */
  @NonNull
  public final NormalTitleBar ntb;

  /**
   * The TextView fields are plain references; this class never sets or reads their text.
   */
  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvAuthorityTitle;

  @NonNull
  public final TextView tvCoerce;

  @NonNull
  public final TextView tvCoerceTitle;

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
   * Private so that bind is the only way in; it stores each argument without checks because bind
   * has already rejected every null.
   */
  private ActivityLockUserDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlAuthority, @NonNull AutoRelativeLayout autoRlCoerce,
      @NonNull AutoRelativeLayout autoRlContent, @NonNull AutoRelativeLayout autoRlDayEnd,
      @NonNull AutoRelativeLayout autoRlDayStart, @NonNull AutoRelativeLayout autoRlEffect,
      @NonNull AutoRelativeLayout autoRlEffectiveness,
      @NonNull AutoRelativeLayout autoRlEffectivenessDay,
      @NonNull AutoRelativeLayout autoRlEffectivenessRepeat, @NonNull AutoRelativeLayout autoRlHead,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTime,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout autoRlUserType,
      @NonNull AutoRelativeLayout autoRlWeek, @NonNull Button btEdit, @NonNull Button btToCoerce,
      @NonNull Button btToSet, @NonNull Button btToSetForever, @NonNull ImageView ivHead,
      @NonNull NormalTitleBar ntb, @NonNull TextView tvAuthority,
      @NonNull TextView tvAuthorityTitle, @NonNull TextView tvCoerce,
      @NonNull TextView tvCoerceTitle, @NonNull TextView tvDayEnd, @NonNull TextView tvDayEndTitle,
      @NonNull TextView tvDayStart, @NonNull TextView tvDayTitle,
      @NonNull TextView tvEffectiveness, @NonNull TextView tvEffectivenessTitle,
      @NonNull TextView tvLockerNickName, @NonNull TextView tvModeTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvUserType, @NonNull TextView tvUserTypeTitle,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.autoRlAuthority = autoRlAuthority;
    this.autoRlCoerce = autoRlCoerce;
    this.autoRlContent = autoRlContent;
    this.autoRlDayEnd = autoRlDayEnd;
    this.autoRlDayStart = autoRlDayStart;
    this.autoRlEffect = autoRlEffect;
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
    this.btToCoerce = btToCoerce;
    this.btToSet = btToSet;
    this.btToSetForever = btToSetForever;
    this.ivHead = ivHead;
    this.ntb = ntb;
    this.tvAuthority = tvAuthority;
    this.tvAuthorityTitle = tvAuthorityTitle;
    this.tvCoerce = tvCoerce;
    this.tvCoerceTitle = tvCoerceTitle;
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
   * Returns the same root view that was passed to bind, which an activity would typically pass to
   * setContentView.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflater has no parent to build
   * LayoutParams from and the layout_* attributes on the XML root are not applied.
   */
  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent lets the inflater create LayoutParams from the XML root even when
   * the view is not attached.
   */
  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, because inflate(..., true) would return the parent
    // rather than the inflated root; attaching is instead done explicitly below so that root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_lock_user_detail, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root whether or not it was attached, so both paths produce the
    // same kind of object.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example one from setContentView or a fragment. The
   * lookups run in declaration order and stop at the first miss. Example: if every id before
   * bt_edit is present but bt_edit is absent, the block is left while id still equals
   * R.id.bt_edit, and the exception message names that resource.
   */
  @NonNull
  public static ActivityLockUserDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the single error path below,
    // instead of nesting 38 if statements.
    missingId: {
      id = R.id.autoRl_authority;
      // findChildViewById returns null when no view below rootView carries the id. The result is
      // assigned to the declared field type without a check, so a view of a different class under
      // the same id would fail with ClassCastException rather than take the missing-view path.
      AutoRelativeLayout autoRlAuthority = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAuthority == null) {
        break missingId;
      }

      // Each step first records the id in the shared variable and only then searches for it, so
      // after a break the variable always names the id that failed.
      id = R.id.autoRl_coerce;
      AutoRelativeLayout autoRlCoerce = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCoerce == null) {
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

      id = R.id.autoRl_effect;
      AutoRelativeLayout autoRlEffect = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEffect == null) {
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

      // The effectiveness containers are looked up in the order plain, day, repeat; when several
      // ids are missing, only the earliest one in this sequence is reported.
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

      // Button lookups follow the containers; a layout that lacks a button but also lacks a
      // container reports the container.
      id = R.id.bt_edit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_to_coerce;
      Button btToCoerce = ViewBindings.findChildViewById(rootView, id);
      if (btToCoerce == null) {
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

      // The head image view is resolved before the title bar, matching the field order of the
      // class.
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

      // The TextView lookups make up the rest of the sequence; tv_week is the last id checked
      // before construction.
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

      id = R.id.tv_coerce;
      TextView tvCoerce = ViewBindings.findChildViewById(rootView, id);
      if (tvCoerce == null) {
        break missingId;
      }

      id = R.id.tv_coerce_title;
      TextView tvCoerceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoerceTitle == null) {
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

      // Reaching the end of this check means all 38 child lookups succeeded.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a tree whose top view is not an
      // AutoRelativeLayout throws ClassCastException here, after all the child lookups have
      // passed.
      return new ActivityLockUserDetailBinding((AutoRelativeLayout) rootView, autoRlAuthority,
          autoRlCoerce, autoRlContent, autoRlDayEnd, autoRlDayStart, autoRlEffect,
          autoRlEffectiveness, autoRlEffectivenessDay, autoRlEffectivenessRepeat, autoRlHead,
          autoRlNtb, autoRlTime, autoRlTop, autoRlUserType, autoRlWeek, btEdit, btToCoerce, btToSet,
          btToSetForever, ivHead, ntb, tvAuthority, tvAuthorityTitle, tvCoerce, tvCoerceTitle,
          tvDayEnd, tvDayEndTitle, tvDayStart, tvDayTitle, tvEffectiveness, tvEffectivenessTitle,
          tvLockerNickName, tvModeTitle, tvTime, tvTimeTitle, tvUserType, tvUserTypeTitle, tvWeek);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, which is easier to trace back to the layout than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a named NullPointerException here keeps a missing view from surfacing later as
    // an unexplained null dereference in the screen that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
