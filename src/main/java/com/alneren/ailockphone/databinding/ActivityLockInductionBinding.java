/*
 * Binds the activity_lock_induction layout, exposing its NormalTitleBar, PullToLoadRecyclerView,
 * platform CalendarView, two Buttons, three TextViews, an ImageView and several AutoRelativeLayout
 * containers as typed final fields. Either inflate overload produces a detached root and passes it
 * to bind. bind is the only caller of the private constructor, and it resolves all seventeen
 * required children by id first. A binding therefore exists only when every field is non-null. A
 * layout lacking any of these ids fails inside bind with a NullPointerException naming the first
 * missing id, not later when a field is first used.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityLockInductionBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoFrameLayout autoFlRoot;

  @NonNull
  public final AutoRelativeLayout autoRlCVInduction;

  @NonNull
  public final AutoRelativeLayout autoRlCalendar;

  @NonNull
  public final AutoRelativeLayout autoRlCalendarSelect;

  @NonNull
  public final AutoRelativeLayout autoRlMsgList;

  @NonNull
  public final AutoRelativeLayout autoRlMsgListParent;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  /**
   * A plain android.widget.CalendarView, configured through the platform API, unlike the Auto*
   * container classes around it.
   */
  @NonNull
  public final CalendarView cVInduction;

  @NonNull
  public final AutoRelativeLayout emptyAutoRl;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final PullToLoadRecyclerView rcv;

  @NonNull
  public final TextView textSelected;

  @NonNull
  public final TextView tvEmptyErrorMsg;

  @NonNull
  public final TextView tvEmptyTitleMsg;

  /**
   * Parameter order mirrors the argument list built at the end of bind. Several parameters share
   * the AutoRelativeLayout or TextView type, so swapping two of them still compiles but binds the
   * wrong views.
   */
  private ActivityLockInductionBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout autoFlRoot, @NonNull AutoRelativeLayout autoRlCVInduction,
      @NonNull AutoRelativeLayout autoRlCalendar, @NonNull AutoRelativeLayout autoRlCalendarSelect,
      @NonNull AutoRelativeLayout autoRlMsgList, @NonNull AutoRelativeLayout autoRlMsgListParent,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull CalendarView cVInduction,
      @NonNull AutoRelativeLayout emptyAutoRl, @NonNull ImageView ivEmpty,
      @NonNull NormalTitleBar ntb, @NonNull PullToLoadRecyclerView rcv,
      @NonNull TextView textSelected, @NonNull TextView tvEmptyErrorMsg,
      @NonNull TextView tvEmptyTitleMsg) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlCVInduction = autoRlCVInduction;
    this.autoRlCalendar = autoRlCalendar;
    this.autoRlCalendarSelect = autoRlCalendarSelect;
    this.autoRlMsgList = autoRlMsgList;
    this.autoRlMsgListParent = autoRlMsgListParent;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.cVInduction = cVInduction;
    this.emptyAutoRl = emptyAutoRl;
    this.ivEmpty = ivEmpty;
    this.ntb = ntb;
    this.rcv = rcv;
    this.textSelected = textSelected;
    this.tvEmptyErrorMsg = tvEmptyErrorMsg;
    this.tvEmptyTitleMsg = tvEmptyTitleMsg;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockInductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout parameters
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockInductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not parent.
    // parent is still passed so its layout parameters are applied.
    View root = inflater.inflate(R.layout.activity_lock_induction, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockInductionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If the inflated root is not an AutoFrameLayout, this cast throws ClassCastException before
      // any id lookup.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      // Each step stores the id before searching, so at any break id names exactly the view that
      // was absent. findChildViewById searches the descendants of rootView, not only its direct
      // children.
      id = R.id.autoRl_cV_induction;
      AutoRelativeLayout autoRlCVInduction = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCVInduction == null) {
        break missingId;
      }

      id = R.id.autoRl_calendar;
      AutoRelativeLayout autoRlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCalendar == null) {
        break missingId;
      }

      id = R.id.autoRl_calendar_select;
      AutoRelativeLayout autoRlCalendarSelect = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCalendarSelect == null) {
        break missingId;
      }

      id = R.id.autoRl_msg_list;
      AutoRelativeLayout autoRlMsgList = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMsgList == null) {
        break missingId;
      }

      id = R.id.autoRl_msg_list_parent;
      AutoRelativeLayout autoRlMsgListParent = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMsgListParent == null) {
        break missingId;
      }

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

      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // Worked case: if every view up to bt_confirm resolves but cV_induction does not, control
      // leaves the block with id equal to R.id.cV_induction, and the seven later ids are never
      // checked.
      id = R.id.cV_induction;
      CalendarView cVInduction = ViewBindings.findChildViewById(rootView, id);
      if (cVInduction == null) {
        break missingId;
      }

      id = R.id.empty_autoRl;
      AutoRelativeLayout emptyAutoRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyAutoRl == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.rcv;
      PullToLoadRecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.text_selected;
      TextView textSelected = ViewBindings.findChildViewById(rootView, id);
      if (textSelected == null) {
        break missingId;
      }

      id = R.id.tv_empty_error_msg;
      TextView tvEmptyErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_title_msg;
      TextView tvEmptyTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitleMsg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as autoFlRoot, which is why both
      // fields hold the same object.
      return new ActivityLockInductionBinding((AutoFrameLayout) rootView, autoFlRoot,
          autoRlCVInduction, autoRlCalendar, autoRlCalendarSelect, autoRlMsgList,
          autoRlMsgListParent, autoRlNtb, autoRlTop, btCancel, btConfirm, cVInduction, emptyAutoRl,
          ivEmpty, ntb, rcv, textSelected, tvEmptyErrorMsg, tvEmptyTitleMsg);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message is readable instead of showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
