/*
 * Binds the activity_open_door layout to an object holding the root AutoRelativeLayout and twelve
 * required child views. These are an info row, three plain views, an image view, an inner
 * AutoLinearLayout, and six text views for a title, two messages, an online label and two button
 * labels. The inflate overloads create the tree and pass it to bind, which resolves each ID in
 * field order. bind returns a complete binding or throws on the first missing view.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityOpenDoorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlMyInfo;

  /**
   * blank, blank2 and blank4 are typed as plain View, so any widget class under those IDs
   * satisfies binding.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final View blank2;

  @NonNull
  public final View blank4;

  @NonNull
  public final ImageView ivOnlineLogo;

  @NonNull
  public final AutoLinearLayout llSendCommentDialogContent;

  /**
   * tvLeftButton and tvRightButton are typed as TextView, so the layout elements behind these IDs
   * must be TextView or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and the order of lookups in bind. Adding a view means
   * updating all three together.
   */
  private ActivityOpenDoorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlMyInfo, @NonNull View blank, @NonNull View blank2,
      @NonNull View blank4, @NonNull ImageView ivOnlineLogo,
      @NonNull AutoLinearLayout llSendCommentDialogContent, @NonNull TextView tvLeftButton,
      @NonNull TextView tvMessage, @NonNull TextView tvMessage2, @NonNull TextView tvOnline,
      @NonNull TextView tvRightButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoRlMyInfo = autoRlMyInfo;
    this.blank = blank;
    this.blank2 = blank2;
    this.blank4 = blank4;
    this.ivOnlineLogo = ivOnlineLogo;
    this.llSendCommentDialogContent = llSendCommentDialogContent;
    this.tvLeftButton = tvLeftButton;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvOnline = tvOnline;
    this.tvRightButton = tvRightButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachment stays manual. As a result,
    // bind always receives the layout root itself rather than the parent container.
    View root = inflater.inflate(R.layout.activity_open_door, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so the flag requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDoorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup. A null result breaks out of the block with id
    // naming that view, so the first missing ID in field order is the one reported.
    missingId: {
      id = R.id.autoRl_my_info;
      AutoRelativeLayout autoRlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMyInfo == null) {
        break missingId;
      }

      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.blank2;
      View blank2 = ViewBindings.findChildViewById(rootView, id);
      if (blank2 == null) {
        break missingId;
      }

      id = R.id.blank4;
      View blank4 = ViewBindings.findChildViewById(rootView, id);
      if (blank4 == null) {
        break missingId;
      }

      id = R.id.iv_online_logo;
      ImageView ivOnlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineLogo == null) {
        break missingId;
      }

      id = R.id.ll_send_comment_dialog_content;
      // The inner AutoLinearLayout must exist under this ID and be of that class. A different
      // class fails with ClassCastException at this assignment.
      AutoLinearLayout llSendCommentDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommentDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element of activity_open_door to be an AutoRelativeLayout,
      // matching the type returned by getRoot.
      return new ActivityOpenDoorBinding((AutoRelativeLayout) rootView, autoRlMyInfo, blank, blank2,
          blank4, ivOnlineLogo, llSendCommentDialogContent, tvLeftButton, tvMessage, tvMessage2,
          tvOnline, tvRightButton, tvTitle);
    }
    // The full resource name is used in the message. For example, a missing tv_message2 gives a
    // message ending in id/tv_message2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
