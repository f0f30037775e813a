/*
 * Binds the activity_sos_mobile layout to typed fields. inflate expands the layout and passes its
 * root to bind. bind finds eight child views by id: five AutoRelativeLayout containers, a Button,
 * an EditText and a NormalTitleBar. It passes them, with the root, to the private constructor.
 * Once construction succeeds every field is final and non-null, so callers read etSosMobile or
 * btSetSos directly. bind is public and can also be called on a root that was inflated elsewhere.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySosMobileBinding implements ViewBinding {
  /**
   * The same view bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlSosDown;

  @NonNull
  public final AutoRelativeLayout autoRlSosMobile;

  @NonNull
  public final AutoRelativeLayout autoRlSosUp;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final Button btSetSos;

  @NonNull
  public final EditText etSosMobile;

  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by the time it arrives here.
   */
  private ActivitySosMobileBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlSosDown,
      @NonNull AutoRelativeLayout autoRlSosMobile, @NonNull AutoRelativeLayout autoRlSosUp,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull Button btSetSos,
      @NonNull EditText etSosMobile, @NonNull NormalTitleBar ntb) {
    this.rootView = rootView;
    this.autoRlNtb = autoRlNtb;
    this.autoRlSosDown = autoRlSosDown;
    this.autoRlSosMobile = autoRlSosMobile;
    this.autoRlSosUp = autoRlSosUp;
    this.autoRlTop = autoRlTop;
    this.btSetSos = btSetSos;
    this.etSosMobile = etSosMobile;
    this.ntb = ntb;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower AutoRelativeLayout return type, so callers
   * need no cast to use the root as that class.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout root that bind expects. addView attaches it afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sos_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. If both
    // et_sos_mobile and ntb were missing, the exception would name et_sos_mobile.
    missingId: {
      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_sos_down;
      AutoRelativeLayout autoRlSosDown = ViewBindings.findChildViewById(rootView, id);
      if (autoRlSosDown == null) {
        break missingId;
      }

      id = R.id.autoRl_sos_mobile;
      AutoRelativeLayout autoRlSosMobile = ViewBindings.findChildViewById(rootView, id);
      if (autoRlSosMobile == null) {
        break missingId;
      }

      id = R.id.autoRl_sos_up;
      AutoRelativeLayout autoRlSosUp = ViewBindings.findChildViewById(rootView, id);
      if (autoRlSosUp == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.bt_set_sos;
      Button btSetSos = ViewBindings.findChildViewById(rootView, id);
      if (btSetSos == null) {
        break missingId;
      }

      id = R.id.et_sos_mobile;
      EditText etSosMobile = ViewBindings.findChildViewById(rootView, id);
      if (etSosMobile == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoRelativeLayout. A root of another class throws
      // ClassCastException here, after all eight children were found.
      return new ActivitySosMobileBinding((AutoRelativeLayout) rootView, autoRlNtb,
          autoRlSosDown, autoRlSosMobile, autoRlSosUp, autoRlTop, btSetSos, etSosMobile, ntb);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
