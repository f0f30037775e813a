/*
 * Binds the camera-message layout to typed fields, covering a message list with its empty-state
 * views, a calendar area and a title bar. The inflate overloads create the view tree and delegate
 * to bind. bind resolves every required child by id, one after another, and builds the immutable
 * binding only when all of them are found. A missing child aborts the whole bind with a
 * NullPointerException that carries the resource name of that child, so no partly filled binding
 * ever exists.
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

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentCameraMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as autoFlRoot, and bind requires the root view
   * to be an AutoFrameLayout.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * Not looked up by id: bind stores the cast root view in this field.
   */
  @NonNull
  public final AutoFrameLayout autoFlRoot;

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
   * Reached only through bind, after every lookup has returned non-null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentCameraMsgBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout autoFlRoot, @NonNull AutoRelativeLayout autoRlCalendar,
      @NonNull AutoRelativeLayout autoRlCalendarSelect,
      @NonNull AutoRelativeLayout autoRlMsgList,
      @NonNull AutoRelativeLayout autoRlMsgListParent, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout emptyAutoRl,
      @NonNull ImageView ivEmpty, @NonNull NormalTitleBar ntb, @NonNull PullToLoadRecyclerView rcv,
      @NonNull TextView textSelected, @NonNull TextView tvEmptyErrorMsg,
      @NonNull TextView tvEmptyTitleMsg) {
    this.rootView = rootView;
    this.autoFlRoot = autoFlRoot;
    this.autoRlCalendar = autoRlCalendar;
    this.autoRlCalendarSelect = autoRlCalendarSelect;
    this.autoRlMsgList = autoRlMsgList;
    this.autoRlMsgListParent = autoRlMsgListParent;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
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
  public static FragmentCameraMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build proper layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_camera_msg, parent, false);
    // Attaching needs a non-null parent; a null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The label lets any failed lookup jump past the return to the shared error path, with id left
    // set to the lookup that failed.
    missingId: {
      // A root of any other view class ends bind here with ClassCastException, before any child
      // lookup runs.
      AutoFrameLayout autoFlRoot = (AutoFrameLayout) rootView;

      // Only the first missing view in this sequence is reported; views later in the order are
      // never checked once an earlier lookup fails.
      id = R.id.autoRl_calendar;
      // findChildViewById looks through the root's descendants for the id and returns null if none
      // matches.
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

      return new FragmentCameraMsgBinding((AutoFrameLayout) rootView, autoFlRoot, autoRlCalendar,
          autoRlCalendarSelect, autoRlMsgList, autoRlMsgListParent, autoRlNtb, autoRlTop,
          emptyAutoRl, ivEmpty, ntb, rcv, textSelected, tvEmptyErrorMsg, tvEmptyTitleMsg);
    }
    // Reached only through a break. getResourceName converts the numeric id into its
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
