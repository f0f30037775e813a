/*
 * Binds the activity_setting layout to typed fields: a back image, two LinearLayout groups, four
 * SwitchCompat toggles and two text views. The root of this layout is a plain LinearLayout.
 * inflate builds the tree from that layout and passes its root to bind. bind finds each of the
 * nine children by ID and fails on the first one that is absent. The switches are only held here;
 * this class never reads or sets their checked state.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the AutoRelativeLayout roots of the other bindings, so bind
   * requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llVideoConfig;

  @NonNull
  public final LinearLayout llVideoSetting;

  @NonNull
  public final SwitchCompat swAvdata;

  @NonNull
  public final SwitchCompat swCamera;

  @NonNull
  public final SwitchCompat swDenoise;

  @NonNull
  public final SwitchCompat swMic;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvXy;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llVideoConfig, @NonNull LinearLayout llVideoSetting,
      @NonNull SwitchCompat swAvdata, @NonNull SwitchCompat swCamera,
      @NonNull SwitchCompat swDenoise, @NonNull SwitchCompat swMic, @NonNull TextView tvFrame,
      @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llVideoConfig = llVideoConfig;
    this.llVideoSetting = llVideoSetting;
    this.swAvdata = swAvdata;
    this.swCamera = swCamera;
    this.swDenoise = swDenoise;
    this.swMic = swMic;
    this.tvFrame = tvFrame;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; with a non-null parent and true, addView
    // appends the root after the parent's existing children.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block; id is set before each lookup, so the
    // thrown message names the missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_video_config;
      LinearLayout llVideoConfig = ViewBindings.findChildViewById(rootView, id);
      if (llVideoConfig == null) {
        break missingId;
      }

      id = R.id.ll_video_setting;
      LinearLayout llVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSetting == null) {
        break missingId;
      }

      // The four switches are looked up as SwitchCompat, so a view of an unrelated class under one
      // of these IDs fails the cast on assignment.
      id = R.id.sw_avdata;
      SwitchCompat swAvdata = ViewBindings.findChildViewById(rootView, id);
      if (swAvdata == null) {
        break missingId;
      }

      id = R.id.sw_camera;
      SwitchCompat swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.sw_denoise;
      SwitchCompat swDenoise = ViewBindings.findChildViewById(rootView, id);
      if (swDenoise == null) {
        break missingId;
      }

      id = R.id.sw_mic;
      SwitchCompat swMic = ViewBindings.findChildViewById(rootView, id);
      if (swMic == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      // tv_xy is the last required view; bind builds the object only after it is found.
      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llVideoConfig,
          llVideoSetting, swAvdata, swCamera, swDenoise, swMic, tvFrame, tvXy);
    }
    // Resolves the failing ID into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
