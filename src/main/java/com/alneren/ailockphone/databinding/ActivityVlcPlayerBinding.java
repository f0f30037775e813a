/*
 * Binds the activity_vlc_player layout to typed fields. inflate expands it and passes the root to
 * bind. bind finds eight child views by id and hands them, with the root, to the private
 * constructor. Besides the two AutoRelativeLayout containers and the title bar, the holder exposes
 * a TextureView, an AutoLinearLayout, an ImageButton, a SeekBar and a TextView. Callers can wire
 * those widgets without their own id lookups.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityVlcPlayerBinding implements ViewBinding {
  /**
   * Layout root as passed to bind, returned by getRoot with its AutoRelativeLayout type kept.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final AutoLinearLayout controlLayout;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityVlcPlayerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlTop,
      @NonNull ImageButton btnPlayPause, @NonNull AutoLinearLayout controlLayout,
      @NonNull NormalTitleBar ntb, @NonNull SeekBar seekBar, @NonNull TextureView textureView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlTop = autoRlTop;
    this.btnPlayPause = btnPlayPause;
    this.controlLayout = controlLayout;
    this.ntb = ntb;
    this.seekBar = seekBar;
    this.textureView = textureView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, not the
    // layout root bind expects. addView attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vlc_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVlcPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Children are checked in a fixed order, so only the first absent one is reported. With both
    // seekBar and tvTime missing, the message names seekBar.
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

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      AutoLinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The ids here mix naming styles, such as btnPlayPause and texture_view. Each lookup must
      // use the exact id declared in the layout, or that view is reported as missing.
      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoRelativeLayout and throws
      // ClassCastException otherwise.
      return new ActivityVlcPlayerBinding((AutoRelativeLayout) rootView, autoRlNtb, autoRlTop,
          btnPlayPause, controlLayout, ntb, seekBar, textureView, tvTime);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the full resource
    // name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
