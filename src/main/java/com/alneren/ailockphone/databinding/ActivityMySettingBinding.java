/*
 * Binds the activity_my_setting layout to an object with 29 public final view references plus the
 * root AutoRelativeLayout. The views are a title bar, ten AutoRelativeLayout rows, a sign-out
 * button, a check box, six image views, four text views and six plain views. Either inflate
 * overload creates the tree and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind checks the required IDs one by one in field order and either returns a fully
 * populated binding or throws on the first ID it cannot find. Callers then read the fields
 * directly and set listeners or text on them.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object an activity passes to setContentView or a parent
   * attaches.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlAppVersion;

  @NonNull
  public final AutoRelativeLayout autoRlCleanCache;

  @NonNull
  public final AutoRelativeLayout autoRlLogout;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlPolicy;

  @NonNull
  public final AutoRelativeLayout autoRlRemoteCode;

  @NonNull
  public final AutoRelativeLayout autoRlSet;

  @NonNull
  public final AutoRelativeLayout autoRlSos;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUserAgreement;

  /**
   * Typed as Button, so the view with ID bt_sign_out must be a Button or a subclass. A different
   * widget there throws ClassCastException inside bind rather than a missing-view error.
   */
  @NonNull
  public final Button btSignOut;

  @NonNull
  public final CheckBox cbRemoteCode;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacy2;

  @NonNull
  public final ImageView ivPrivacy3;

  @NonNull
  public final ImageView ivSos;

  @NonNull
  public final ImageView ivVersion;

  /**
   * NormalTitleBar comes from the common widget package. It is looked up like any other child, so
   * the layout must contain that class under the ntb ID.
   */
  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvRemoteCode;

  @NonNull
  public final TextView tvSosMobile;

  /**
   * The six View-typed fields accept any widget class under their IDs, so changing the element
   * type in the layout does not break binding for them.
   */
  @NonNull
  public final View viewCache;

  @NonNull
  public final View viewPolicy;

  @NonNull
  public final View viewRemoteCode;

  @NonNull
  public final View viewSos;

  @NonNull
  public final View viewUserAgreement;

  @NonNull
  public final View viewVersion;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Only bind calls this
   * constructor, so a new view must be added to all three in step.
   */
  private ActivityMySettingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlAppVersion, @NonNull AutoRelativeLayout autoRlCleanCache,
      @NonNull AutoRelativeLayout autoRlLogout, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlPolicy, @NonNull AutoRelativeLayout autoRlRemoteCode,
      @NonNull AutoRelativeLayout autoRlSet, @NonNull AutoRelativeLayout autoRlSos,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout autoRlUserAgreement,
      @NonNull Button btSignOut, @NonNull CheckBox cbRemoteCode, @NonNull ImageView ivCache,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivPrivacy2, @NonNull ImageView ivPrivacy3,
      @NonNull ImageView ivSos, @NonNull ImageView ivVersion, @NonNull NormalTitleBar ntb,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCleanCache,
      @NonNull TextView tvRemoteCode, @NonNull TextView tvSosMobile, @NonNull View viewCache,
      @NonNull View viewPolicy, @NonNull View viewRemoteCode, @NonNull View viewSos,
      @NonNull View viewUserAgreement, @NonNull View viewVersion) {
    this.rootView = rootView;
    this.autoRlAppVersion = autoRlAppVersion;
    this.autoRlCleanCache = autoRlCleanCache;
    this.autoRlLogout = autoRlLogout;
    this.autoRlNtb = autoRlNtb;
    this.autoRlPolicy = autoRlPolicy;
    this.autoRlRemoteCode = autoRlRemoteCode;
    this.autoRlSet = autoRlSet;
    this.autoRlSos = autoRlSos;
    this.autoRlTop = autoRlTop;
    this.autoRlUserAgreement = autoRlUserAgreement;
    this.btSignOut = btSignOut;
    this.cbRemoteCode = cbRemoteCode;
    this.ivCache = ivCache;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacy2 = ivPrivacy2;
    this.ivPrivacy3 = ivPrivacy3;
    this.ivSos = ivSos;
    this.ivVersion = ivVersion;
    this.ntb = ntb;
    this.tvAppVersion = tvAppVersion;
    this.tvCleanCache = tvCleanCache;
    this.tvRemoteCode = tvRemoteCode;
    this.tvSosMobile = tvSosMobile;
    this.viewCache = viewCache;
    this.viewPolicy = viewPolicy;
    this.viewRemoteCode = viewRemoteCode;
    this.viewSos = viewSos;
    this.viewUserAgreement = viewUserAgreement;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML have no container to build
    // params from, and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create the root's layout params. Attachment is done manually
    // below, so the value returned from inflate is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and left unchanged on break, so the code after the block
    // always knows which ID failed. When several views are missing, only the first in this order
    // is reported. For example, with both ntb and view_sos absent, the message names ntb.
    missingId: {
      id = R.id.autoRl_app_version;
      // findChildViewById searches below rootView for the given ID and returns null when nothing
      // matches. The generic return type means the assignment casts the view to the declared field
      // type.
      AutoRelativeLayout autoRlAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAppVersion == null) {
        break missingId;
      }

      id = R.id.autoRl_clean_cache;
      AutoRelativeLayout autoRlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCleanCache == null) {
        break missingId;
      }

      id = R.id.autoRl_logout;
      AutoRelativeLayout autoRlLogout = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLogout == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_policy;
      AutoRelativeLayout autoRlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (autoRlPolicy == null) {
        break missingId;
      }

      id = R.id.autoRl_remote_code;
      AutoRelativeLayout autoRlRemoteCode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRemoteCode == null) {
        break missingId;
      }

      id = R.id.autoRl_set;
      AutoRelativeLayout autoRlSet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlSet == null) {
        break missingId;
      }

      id = R.id.autoRl_sos;
      AutoRelativeLayout autoRlSos = ViewBindings.findChildViewById(rootView, id);
      if (autoRlSos == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.autoRl_user_agreement;
      AutoRelativeLayout autoRlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUserAgreement == null) {
        break missingId;
      }

      // From here the lookups move from the row containers to the widgets inside them. A type
      // mismatch on any of these fails as ClassCastException, not through missingId.
      id = R.id.bt_sign_out;
      Button btSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btSignOut == null) {
        break missingId;
      }

      id = R.id.cb_remote_code;
      CheckBox cbRemoteCode = ViewBindings.findChildViewById(rootView, id);
      if (cbRemoteCode == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      ImageView ivCache = ViewBindings.findChildViewById(rootView, id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_privacy2;
      ImageView ivPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy2 == null) {
        break missingId;
      }

      id = R.id.iv_privacy3;
      ImageView ivPrivacy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy3 == null) {
        break missingId;
      }

      id = R.id.iv_sos;
      ImageView ivSos = ViewBindings.findChildViewById(rootView, id);
      if (ivSos == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      // The title bar is checked after the image views, so a missing ntb is only reported when
      // every earlier ID was found.
      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_remote_code;
      TextView tvRemoteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteCode == null) {
        break missingId;
      }

      id = R.id.tv_sos_mobile;
      TextView tvSosMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSosMobile == null) {
        break missingId;
      }

      // These last six lookups only need some view to exist under each ID, because they are typed
      // as plain View.
      id = R.id.view_cache;
      View viewCache = ViewBindings.findChildViewById(rootView, id);
      if (viewCache == null) {
        break missingId;
      }

      id = R.id.view_policy;
      View viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.view_remote_code;
      View viewRemoteCode = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoteCode == null) {
        break missingId;
      }

      id = R.id.view_sos;
      View viewSos = ViewBindings.findChildViewById(rootView, id);
      if (viewSos == null) {
        break missingId;
      }

      id = R.id.view_user_agreement;
      View viewUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAgreement == null) {
        break missingId;
      }

      // The final check. Reaching the return below means all 29 IDs resolved to non-null views.
      id = R.id.view_version;
      View viewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoRelativeLayout. Any other root class
      // throws ClassCastException even when every child ID is present.
      return new ActivityMySettingBinding((AutoRelativeLayout) rootView, autoRlAppVersion,
          autoRlCleanCache, autoRlLogout, autoRlNtb, autoRlPolicy, autoRlRemoteCode, autoRlSet,
          autoRlSos, autoRlTop, autoRlUserAgreement, btSignOut, cbRemoteCode, ivCache, ivPrivacy,
          ivPrivacy2, ivPrivacy3, ivSos, ivVersion, ntb, tvAppVersion, tvCleanCache, tvRemoteCode,
          tvSosMobile, viewCache, viewPolicy, viewRemoteCode, viewSos, viewUserAgreement,
          viewVersion);
    }
    // getResourceName turns the numeric ID into its full name. For example, a missing
    // tv_sos_mobile gives a message ending in id/tv_sos_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers can treat the
    // returned binding as always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
