/*
 * Inflates the activity_lock_user_effectiveness layout, or wraps a root that is already inflated,
 * and puts each required child view into a public final field. Both inflate overloads end in bind.
 * bind looks up each id in a fixed order and then either builds the instance through the private
 * constructor or throws, naming the first id it could not find. An instance holds nothing but
 * these references, so it belongs to the one view tree it was bound to. Each inflate or bind call
 * yields a separate object with its own views.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ViewBinding so that getRoot returns the layout root typed as AutoRelativeLayout
 * rather than plain View. Instances come only from bind, since the constructor is private.
 */
public final class ActivityLockUserEffectivenessBinding implements ViewBinding {
  /**
   * The view passed to bind, held after the cast to AutoRelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor from a lookup in bind
   * that was already checked for null, so the NonNull annotation holds for any instance.
   */
  @NonNull
  public final AutoRelativeLayout autoLLWeek;

  @NonNull
  public final AutoRelativeLayout autoRlDay;

  @NonNull
  public final AutoRelativeLayout autoRlDayEnd;

  @NonNull
  public final AutoRelativeLayout autoRlDayEndContent;

  @NonNull
  public final AutoRelativeLayout autoRlDayStart;

  @NonNull
  public final AutoRelativeLayout autoRlDayStartContent;

  @NonNull
  public final AutoRelativeLayout autoRlDayTimeEndContent;

  @NonNull
  public final AutoRelativeLayout autoRlDayTimeStartContent;

  @NonNull
  public final AutoRelativeLayout autoRlEffectiveness;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTimeEnd;

  @NonNull
  public final AutoRelativeLayout autoRlTimeStart;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btSetting;

  /**
   * The weekday check boxes are separate fields with no array or list grouping them, so code that
   * reads them must name each one.
   */
  @NonNull
  public final CheckBox cbWeekFriday;

  @NonNull
  public final CheckBox cbWeekMonday;

  @NonNull
  public final CheckBox cbWeekSaturday;

  @NonNull
  public final CheckBox cbWeekSunday;

  @NonNull
  public final CheckBox cbWeekThursday;

  @NonNull
  public final CheckBox cbWeekTuesday;

  @NonNull
  public final CheckBox cbWeekWednesday;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayEndTitle;

  @NonNull
  public final TextView tvDayStart;

  @NonNull
  public final TextView tvDayTimeEnd;

  @NonNull
  public final TextView tvDayTimeStart;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeEndTitle;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTimeStartTitle;

  /**
   * Private and called only from bind. Many parameters share a type (AutoRelativeLayout, CheckBox,
   * TextView). Swapping two arguments of the same type at the call site would still compile but
   * would wire a field to the wrong view, so the argument order in bind must match this list.
   */
  private ActivityLockUserEffectivenessBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoLLWeek, @NonNull AutoRelativeLayout autoRlDay,
      @NonNull AutoRelativeLayout autoRlDayEnd, @NonNull AutoRelativeLayout autoRlDayEndContent,
      @NonNull AutoRelativeLayout autoRlDayStart, @NonNull AutoRelativeLayout autoRlDayStartContent,
      @NonNull AutoRelativeLayout autoRlDayTimeEndContent,
      @NonNull AutoRelativeLayout autoRlDayTimeStartContent,
      @NonNull AutoRelativeLayout autoRlEffectiveness, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlTimeEnd, @NonNull AutoRelativeLayout autoRlTimeStart,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull Button btSetting,
      @NonNull CheckBox cbWeekFriday, @NonNull CheckBox cbWeekMonday,
      @NonNull CheckBox cbWeekSaturday, @NonNull CheckBox cbWeekSunday,
      @NonNull CheckBox cbWeekThursday, @NonNull CheckBox cbWeekTuesday,
      @NonNull CheckBox cbWeekWednesday, @NonNull NormalTitleBar ntb, @NonNull TextView tvDayEnd,
      @NonNull TextView tvDayEndTitle, @NonNull TextView tvDayStart,
      @NonNull TextView tvDayTimeEnd, @NonNull TextView tvDayTimeStart,
      @NonNull TextView tvDayTitle, @NonNull TextView tvModeTitle, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeEndTitle, @NonNull TextView tvTimeStart,
      @NonNull TextView tvTimeStartTitle) {
    this.rootView = rootView;
    this.autoLLWeek = autoLLWeek;
    this.autoRlDay = autoRlDay;
    this.autoRlDayEnd = autoRlDayEnd;
    this.autoRlDayEndContent = autoRlDayEndContent;
    this.autoRlDayStart = autoRlDayStart;
    this.autoRlDayStartContent = autoRlDayStartContent;
    this.autoRlDayTimeEndContent = autoRlDayTimeEndContent;
    this.autoRlDayTimeStartContent = autoRlDayTimeStartContent;
    this.autoRlEffectiveness = autoRlEffectiveness;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTimeEnd = autoRlTimeEnd;
    this.autoRlTimeStart = autoRlTimeStart;
    this.autoRlTop = autoRlTop;
    this.btSetting = btSetting;
    this.cbWeekFriday = cbWeekFriday;
    this.cbWeekMonday = cbWeekMonday;
    this.cbWeekSaturday = cbWeekSaturday;
    this.cbWeekSunday = cbWeekSunday;
    this.cbWeekThursday = cbWeekThursday;
    this.cbWeekTuesday = cbWeekTuesday;
    this.cbWeekWednesday = cbWeekWednesday;
    this.ntb = ntb;
    this.tvDayEnd = tvDayEnd;
    this.tvDayEndTitle = tvDayEndTitle;
    this.tvDayStart = tvDayStart;
    this.tvDayTimeEnd = tvDayTimeEnd;
    this.tvDayTimeStart = tvDayTimeStart;
    this.tvDayTitle = tvDayTitle;
    this.tvModeTitle = tvModeTitle;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeEndTitle = tvTimeEndTitle;
    this.tvTimeStart = tvTimeStart;
    this.tvTimeStartTitle = tvTimeStartTitle;
  }

  /**
   * Returns the root held since bind, with the narrower AutoRelativeLayout type that the covariant
   * override of ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockUserEffectivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not applied against any container. Use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockUserEffectivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout parameters suited to it. attachToRoot is
    // always false, so the returned View is the layout root itself rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_lock_user_effectiveness, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it has to be an AutoRelativeLayout and must hold
   * every required id among its descendants.
   */
  @NonNull
  public static ActivityLockUserEffectivenessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a null result breaks out, id still names
    // that view. The return at the end of the block is reached only when every lookup has
    // succeeded, so leaving the block always means a view is missing.
    missingId: {
      id = R.id.autoLL_week;
      // findChildViewById is generic and its result is assigned to the declared type. If the
      // layout has a different view class at this id, the failure is a ClassCastException here
      // rather than the missing-id NullPointerException.
      AutoRelativeLayout autoLLWeek = ViewBindings.findChildViewById(rootView, id);
      if (autoLLWeek == null) {
        break missingId;
      }

      id = R.id.autoRl_day;
      AutoRelativeLayout autoRlDay = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDay == null) {
        break missingId;
      }

      id = R.id.autoRl_day_end;
      AutoRelativeLayout autoRlDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayEnd == null) {
        break missingId;
      }

      id = R.id.autoRl_day_end_content;
      AutoRelativeLayout autoRlDayEndContent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayEndContent == null) {
        break missingId;
      }

      id = R.id.autoRl_day_start;
      AutoRelativeLayout autoRlDayStart = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayStart == null) {
        break missingId;
      }

      id = R.id.autoRl_day_start_content;
      AutoRelativeLayout autoRlDayStartContent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayStartContent == null) {
        break missingId;
      }

      id = R.id.autoRl_day_time_end_content;
      AutoRelativeLayout autoRlDayTimeEndContent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayTimeEndContent == null) {
        break missingId;
      }

      id = R.id.autoRl_day_time_start_content;
      AutoRelativeLayout autoRlDayTimeStartContent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlDayTimeStartContent == null) {
        break missingId;
      }

      id = R.id.autoRl_effectiveness;
      AutoRelativeLayout autoRlEffectiveness = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEffectiveness == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_time_end;
      AutoRelativeLayout autoRlTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTimeEnd == null) {
        break missingId;
      }

      id = R.id.autoRl_time_start;
      AutoRelativeLayout autoRlTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTimeStart == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several views are absent the error names the
      // first one reached. For example, with both cb_week_friday and tv_day_end missing, the
      // message reports cb_week_friday.
      id = R.id.cb_week_friday;
      CheckBox cbWeekFriday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekFriday == null) {
        break missingId;
      }

      id = R.id.cb_week_monday;
      CheckBox cbWeekMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekMonday == null) {
        break missingId;
      }

      id = R.id.cb_week_saturday;
      CheckBox cbWeekSaturday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekSaturday == null) {
        break missingId;
      }

      id = R.id.cb_week_sunday;
      CheckBox cbWeekSunday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekSunday == null) {
        break missingId;
      }

      id = R.id.cb_week_thursday;
      CheckBox cbWeekThursday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekThursday == null) {
        break missingId;
      }

      id = R.id.cb_week_tuesday;
      CheckBox cbWeekTuesday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekTuesday == null) {
        break missingId;
      }

      id = R.id.cb_week_wednesday;
      CheckBox cbWeekWednesday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekWednesday == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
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

      id = R.id.tv_day_time_end;
      TextView tvDayTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_day_time_start;
      TextView tvDayTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_end_title;
      TextView tvTimeEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_time_start_title;
      TextView tvTimeStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups. A root that is not an
      // AutoRelativeLayout passes every lookup and then fails with a ClassCastException instead of
      // the missing-view error.
      return new ActivityLockUserEffectivenessBinding((AutoRelativeLayout) rootView, autoLLWeek,
          autoRlDay, autoRlDayEnd, autoRlDayEndContent, autoRlDayStart, autoRlDayStartContent,
          autoRlDayTimeEndContent, autoRlDayTimeStartContent, autoRlEffectiveness, autoRlNtb,
          autoRlTimeEnd, autoRlTimeStart, autoRlTop, btSetting, cbWeekFriday, cbWeekMonday,
          cbWeekSaturday, cbWeekSunday, cbWeekThursday, cbWeekTuesday, cbWeekWednesday, ntb,
          tvDayEnd, tvDayEndTitle, tvDayStart, tvDayTimeEnd, tvDayTimeStart, tvDayTitle,
          tvModeTitle, tvTimeEnd, tvTimeEndTitle, tvTimeStart, tvTimeStartTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, of the form package:type/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_mode_title, the message is "Missing required view with ID:" followed by a
    // name ending in id/tv_mode_title. The exception type is NullPointerException even though no
    // dereference failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
