/*
 * Holds typed references to the seven views of the item_induction_list layout under an
 * AutoRelativeLayout root: two AutoRelativeLayout containers, a Button, a RoundedIV and three
 * TextViews. Either inflate overload builds the tree and calls bind, and bind can also wrap an
 * existing view. bind resolves the seven IDs one by one and builds the binding only when all are
 * present, so a caller never gets a partly filled instance.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;
import com.alraren.gallery.roundedimageview.RoundedIV;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemInductionListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout autoRlInductionIcon;

  @NonNull
  public final AutoRelativeLayout autoRlInductionName;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final RoundedIV ivInductionIcon;

  @NonNull
  public final TextView tvImgTimeStamp;

  @NonNull
  public final TextView tvInducType;

  @NonNull
  public final TextView tvLockId;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ItemInductionListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlInductionIcon,
      @NonNull AutoRelativeLayout autoRlInductionName, @NonNull Button btnPlay,
      @NonNull RoundedIV ivInductionIcon, @NonNull TextView tvImgTimeStamp,
      @NonNull TextView tvInducType, @NonNull TextView tvLockId) {
    this.rootView = rootView;
    this.autoRlInductionIcon = autoRlInductionIcon;
    this.autoRlInductionName = autoRlInductionName;
    this.btnPlay = btnPlay;
    this.ivInductionIcon = ivInductionIcon;
    this.tvImgTimeStamp = tvImgTimeStamp;
    this.tvInducType = tvInducType;
    this.tvLockId = tvLockId;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInductionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // while the returned view stays the layout root; attaching is done below only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_induction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInductionListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that failed: for example, if
    // tv_inducType is absent, the five earlier lookups succeed, id is tv_inducType, and tv_lock_id
    // is never looked up.
    int id;
    missingId: {
      id = R.id.autoRl_induction_icon;
      AutoRelativeLayout autoRlInductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoRlInductionIcon == null) {
        break missingId;
      }

      id = R.id.autoRl_induction_name;
      AutoRelativeLayout autoRlInductionName = ViewBindings.findChildViewById(rootView, id);
      if (autoRlInductionName == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_induction_icon;
      // The declared type is RoundedIV, so the view with this ID must be that class or a subclass,
      // or the assignment fails at run time with ClassCastException.
      RoundedIV ivInductionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInductionIcon == null) {
        break missingId;
      }

      id = R.id.tv_imgTimeStamp;
      TextView tvImgTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTimeStamp == null) {
        break missingId;
      }

      id = R.id.tv_inducType;
      TextView tvInducType = ViewBindings.findChildViewById(rootView, id);
      if (tvInducType == null) {
        break missingId;
      }

      id = R.id.tv_lock_id;
      TextView tvLockId = ViewBindings.findChildViewById(rootView, id);
      if (tvLockId == null) {
        break missingId;
      }

      return new ItemInductionListBinding((AutoRelativeLayout) rootView, autoRlInductionIcon,
          autoRlInductionName, btnPlay, ivInductionIcon, tvImgTimeStamp, tvInducType, tvLockId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
