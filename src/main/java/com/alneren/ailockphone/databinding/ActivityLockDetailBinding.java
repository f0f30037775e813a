/*
 * Binds the activity_lock_detail layout to typed fields, so callers reach each view without their
 * own findViewById calls and casts. Either inflate overload turns the layout into a view tree and
 * passes its root to bind. bind looks up every required id in a fixed order and only then calls
 * the private constructor with all the results. bind can also be called directly on a tree
 * inflated elsewhere. The object holds final references to the live views in that tree, fixed at
 * bind time. If any id has no view, no object is created and bind throws, naming the first id it
 * could not find.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ViewBinding so generic code can ask any binding for its root. Every field is final
 * and assigned once in the constructor, so an instance never switches to a different view tree.
 */
public final class ActivityLockDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it with the narrower
   * AutoRelativeLayout type. It is the same object that was passed to bind and cast there.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * bind fetches each AutoRelativeLayout field through a generic lookup, and the result is cast
   * when it is assigned. A view with the right id but a different class raises ClassCastException
   * inside bind rather than the missing-view error.
   */
  @NonNull
  public final AutoRelativeLayout autoRlAlert;

  @NonNull
  public final AutoRelativeLayout autoRlHeartBeat;

  @NonNull
  public final AutoRelativeLayout autoRlInduction;

  @NonNull
  public final AutoRelativeLayout autoRlMenu;

  @NonNull
  public final AutoRelativeLayout autoRlMyCz;

  @NonNull
  public final AutoRelativeLayout autoRlMyInfo;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlPushAbnormalOpen;

  @NonNull
  public final AutoRelativeLayout autoRlPushNormalOpen;

  @NonNull
  public final AutoRelativeLayout autoRlRb;

  @NonNull
  public final AutoRelativeLayout autoRlRecord;

  @NonNull
  public final AutoRelativeLayout autoRlShare;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final AutoRelativeLayout autoRlUsers;

  /**
   * Buttons and the other widgets below are held only as references. This class adds no listeners
   * and no state, so wiring clicks and reading values is left to whoever holds the binding.
   */
  @NonNull
  public final Button btSetWifi;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btShare;

  @NonNull
  public final Button btSynStatus;

  @NonNull
  public final Button btTemporaryPwd;

  /**
   * Check boxes are bound by reference only. Their checked state is read from the live widget each
   * time, never from a copy taken at bind time.
   */
  @NonNull
  public final CheckBox cbHeartBeat;

  @NonNull
  public final CheckBox cbPno;

  @NonNull
  public final CheckBox cbPushAo;

  /**
   * Image views are referenced as they are. The binding sets no drawables, so each shows what the
   * layout declares until a caller changes it.
   */
  @NonNull
  public final ImageView ivInduction;

  @NonNull
  public final ImageView ivLockUserLogo;

  @NonNull
  public final ImageView ivLockerLogo;

  @NonNull
  public final ImageView ivNb;

  @NonNull
  public final ImageView ivNormalAlert;

  @NonNull
  public final ImageView ivNormalHb;

  @NonNull
  public final ImageView ivNormalQa;

  @NonNull
  public final ImageView ivNormalShare;

  @NonNull
  public final ImageView ivPno;

  @NonNull
  public final ImageView ivPushAo;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final ImageView ivToCz;

  /**
   * Title bar widget from the common widget library, found under id ntb like any other child. It
   * is a separate view from autoRlNtb, which is bound from its own id autoRl_ntb.
   */
  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Bound from id progress_bar_update. The binding never sets its progress or visibility, so it
   * keeps what the layout declares until a caller changes it.
   */
  @NonNull
  public final ProgressBar progressBarUpdate;

  /**
   * Fields are sorted by name across all types, and the constructor parameters and the lookups in
   * bind use the same order. When adding a view, keep all three lists aligned. The constructor is
   * positional, so swapping two arguments of the same type still compiles.
   */
  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvHbTitle;

  @NonNull
  public final TextView tvImeicode;

  @NonNull
  public final TextView tvImsicode;

  @NonNull
  public final TextView tvInduction;

  @NonNull
  public final TextView tvInductionTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNbTitle;

  @NonNull
  public final TextView tvNbrssi;

  @NonNull
  public final TextView tvOpenRecord;

  @NonNull
  public final TextView tvPno;

  @NonNull
  public final TextView tvPnoTitle;

  @NonNull
  public final TextView tvPushAo;

  @NonNull
  public final TextView tvPushAoTitle;

  @NonNull
  public final TextView tvRzTitle;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUserCnt;

  @NonNull
  public final TextView tvUsersTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. bind makes sure
   * every argument was found, and so is non-null, before this runs.
   */
  private ActivityLockDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlAlert, @NonNull AutoRelativeLayout autoRlHeartBeat,
      @NonNull AutoRelativeLayout autoRlInduction, @NonNull AutoRelativeLayout autoRlMenu,
      @NonNull AutoRelativeLayout autoRlMyCz, @NonNull AutoRelativeLayout autoRlMyInfo,
      @NonNull AutoRelativeLayout autoRlNtb, @NonNull AutoRelativeLayout autoRlPushAbnormalOpen,
      @NonNull AutoRelativeLayout autoRlPushNormalOpen, @NonNull AutoRelativeLayout autoRlRb,
      @NonNull AutoRelativeLayout autoRlRecord, @NonNull AutoRelativeLayout autoRlShare,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout autoRlUsers,
      @NonNull Button btSetWifi, @NonNull Button btSetting, @NonNull Button btShare,
      @NonNull Button btSynStatus, @NonNull Button btTemporaryPwd, @NonNull CheckBox cbHeartBeat,
      @NonNull CheckBox cbPno, @NonNull CheckBox cbPushAo, @NonNull ImageView ivInduction,
      @NonNull ImageView ivLockUserLogo, @NonNull ImageView ivLockerLogo, @NonNull ImageView ivNb,
      @NonNull ImageView ivNormalAlert, @NonNull ImageView ivNormalHb,
      @NonNull ImageView ivNormalQa, @NonNull ImageView ivNormalShare, @NonNull ImageView ivPno,
      @NonNull ImageView ivPushAo, @NonNull ImageView ivTemperature, @NonNull ImageView ivToCz,
      @NonNull NormalTitleBar ntb, @NonNull ProgressBar progressBarUpdate,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvHb, @NonNull TextView tvHbTitle,
      @NonNull TextView tvImeicode, @NonNull TextView tvImsicode, @NonNull TextView tvInduction,
      @NonNull TextView tvInductionTitle, @NonNull TextView tvMessage, @NonNull TextView tvNbTitle,
      @NonNull TextView tvNbrssi, @NonNull TextView tvOpenRecord, @NonNull TextView tvPno,
      @NonNull TextView tvPnoTitle, @NonNull TextView tvPushAo, @NonNull TextView tvPushAoTitle,
      @NonNull TextView tvRzTitle, @NonNull TextView tvShareTitle, @NonNull TextView tvStatusMsg,
      @NonNull TextView tvTemperature, @NonNull TextView tvUserCnt,
      @NonNull TextView tvUsersTitle) {
    // Stores the root apart from the children. Nothing here checks that the children sit under
    // this root; bind guarantees it by finding each of them from that root.
    this.rootView = rootView;
    this.autoRlAlert = autoRlAlert;
    this.autoRlHeartBeat = autoRlHeartBeat;
    this.autoRlInduction = autoRlInduction;
    this.autoRlMenu = autoRlMenu;
    this.autoRlMyCz = autoRlMyCz;
    this.autoRlMyInfo = autoRlMyInfo;
    this.autoRlNtb = autoRlNtb;
    this.autoRlPushAbnormalOpen = autoRlPushAbnormalOpen;
    this.autoRlPushNormalOpen = autoRlPushNormalOpen;
    this.autoRlRb = autoRlRb;
    this.autoRlRecord = autoRlRecord;
    this.autoRlShare = autoRlShare;
    this.autoRlTop = autoRlTop;
    this.autoRlUsers = autoRlUsers;
    this.btSetWifi = btSetWifi;
    this.btSetting = btSetting;
    this.btShare = btShare;
    this.btSynStatus = btSynStatus;
    this.btTemporaryPwd = btTemporaryPwd;
    this.cbHeartBeat = cbHeartBeat;
    this.cbPno = cbPno;
    this.cbPushAo = cbPushAo;
    this.ivInduction = ivInduction;
    this.ivLockUserLogo = ivLockUserLogo;
    this.ivLockerLogo = ivLockerLogo;
    this.ivNb = ivNb;
    this.ivNormalAlert = ivNormalAlert;
    this.ivNormalHb = ivNormalHb;
    this.ivNormalQa = ivNormalQa;
    this.ivNormalShare = ivNormalShare;
    this.ivPno = ivPno;
    this.ivPushAo = ivPushAo;
    this.ivTemperature = ivTemperature;
    this.ivToCz = ivToCz;
    this.ntb = ntb;
    this.progressBarUpdate = progressBarUpdate;
    this.tvAlertTitle = tvAlertTitle;
    this.tvHb = tvHb;
    this.tvHbTitle = tvHbTitle;
    this.tvImeicode = tvImeicode;
    this.tvImsicode = tvImsicode;
    this.tvInduction = tvInduction;
    this.tvInductionTitle = tvInductionTitle;
    this.tvMessage = tvMessage;
    this.tvNbTitle = tvNbTitle;
    this.tvNbrssi = tvNbrssi;
    this.tvOpenRecord = tvOpenRecord;
    this.tvPno = tvPno;
    this.tvPnoTitle = tvPnoTitle;
    this.tvPushAo = tvPushAo;
    this.tvPushAoTitle = tvPushAoTitle;
    this.tvRzTitle = tvRzTitle;
    this.tvShareTitle = tvShareTitle;
    this.tvStatusMsg = tvStatusMsg;
    this.tvTemperature = tvTemperature;
    this.tvUserCnt = tvUserCnt;
    this.tvUsersTitle = tvUsersTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the root stored at construction. Because the override narrows ViewBinding's View
    // return type to AutoRelativeLayout, callers get the concrete container without a cast.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container or window itself.
   */
  @NonNull
  public static ActivityLockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root. The width and
    // height attributes on the root tag are therefore not turned into params until the root is
    // added somewhere later.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. The attach step calls
   * parent.addView directly, so a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params of the parent's type
    // from the root tag's attributes, while attaching is left to the next step. With a null
    // parent, the root simply gets no params.
    View root = inflater.inflate(R.layout.activity_lock_detail, parent, false);
    // Attaching by hand adds the root as the last child of parent. Either way the same root is
    // bound next, so attaching does not change which views the binding holds.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind. If a required id is missing, the throw comes after the attach
    // step, so with attachToParent true the root has already been added to parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is an AutoRelativeLayout and that contains every required id. It
   * checks the ids one at a time and stops at the first failure, so a tree missing several views
   * reports only the earliest one in this order.
   */
  @NonNull
  public static ActivityLockDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error path. The success path ends in return, so the only way to reach the code after the
    // block is a break, which always ends in the throw.
    missingId: {
      // Example: if autoRl_alert is absent, the lookup returns null, id still holds that view's
      // id, and the break carries it to the message. None of the later views are looked up.
      id = R.id.autoRl_alert;
      AutoRelativeLayout autoRlAlert = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAlert == null) {
        break missingId;
      }

      id = R.id.autoRl_heartBeat;
      AutoRelativeLayout autoRlHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (autoRlHeartBeat == null) {
        break missingId;
      }

      id = R.id.autoRl_induction;
      AutoRelativeLayout autoRlInduction = ViewBindings.findChildViewById(rootView, id);
      if (autoRlInduction == null) {
        break missingId;
      }

      id = R.id.autoRl_menu;
      AutoRelativeLayout autoRlMenu = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMenu == null) {
        break missingId;
      }

      id = R.id.autoRl_my_cz;
      AutoRelativeLayout autoRlMyCz = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMyCz == null) {
        break missingId;
      }

      id = R.id.autoRl_my_info;
      AutoRelativeLayout autoRlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMyInfo == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_pushAbnormalOpen;
      AutoRelativeLayout autoRlPushAbnormalOpen = ViewBindings.findChildViewById(rootView, id);
      if (autoRlPushAbnormalOpen == null) {
        break missingId;
      }

      id = R.id.autoRl_pushNormalOpen;
      AutoRelativeLayout autoRlPushNormalOpen = ViewBindings.findChildViewById(rootView, id);
      if (autoRlPushNormalOpen == null) {
        break missingId;
      }

      id = R.id.autoRl_rb;
      AutoRelativeLayout autoRlRb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRb == null) {
        break missingId;
      }

      id = R.id.autoRl_record;
      AutoRelativeLayout autoRlRecord = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRecord == null) {
        break missingId;
      }

      id = R.id.autoRl_share;
      AutoRelativeLayout autoRlShare = ViewBindings.findChildViewById(rootView, id);
      if (autoRlShare == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.autoRl_users;
      AutoRelativeLayout autoRlUsers = ViewBindings.findChildViewById(rootView, id);
      if (autoRlUsers == null) {
        break missingId;
      }

      id = R.id.bt_set_wifi;
      Button btSetWifi = ViewBindings.findChildViewById(rootView, id);
      if (btSetWifi == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.bt_share;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_syn_status;
      Button btSynStatus = ViewBindings.findChildViewById(rootView, id);
      if (btSynStatus == null) {
        break missingId;
      }

      id = R.id.bt_temporary_pwd;
      Button btTemporaryPwd = ViewBindings.findChildViewById(rootView, id);
      if (btTemporaryPwd == null) {
        break missingId;
      }

      id = R.id.cb_heartBeat;
      CheckBox cbHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (cbHeartBeat == null) {
        break missingId;
      }

      id = R.id.cb_pno;
      CheckBox cbPno = ViewBindings.findChildViewById(rootView, id);
      if (cbPno == null) {
        break missingId;
      }

      id = R.id.cb_pushAo;
      CheckBox cbPushAo = ViewBindings.findChildViewById(rootView, id);
      if (cbPushAo == null) {
        break missingId;
      }

      id = R.id.iv_induction;
      ImageView ivInduction = ViewBindings.findChildViewById(rootView, id);
      if (ivInduction == null) {
        break missingId;
      }

      id = R.id.iv_lock_user_logo;
      ImageView ivLockUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLockUserLogo == null) {
        break missingId;
      }

      id = R.id.iv_locker_logo;
      ImageView ivLockerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLockerLogo == null) {
        break missingId;
      }

      id = R.id.iv_nb;
      ImageView ivNb = ViewBindings.findChildViewById(rootView, id);
      if (ivNb == null) {
        break missingId;
      }

      id = R.id.iv_normal_alert;
      ImageView ivNormalAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalAlert == null) {
        break missingId;
      }

      id = R.id.iv_normal_hb;
      ImageView ivNormalHb = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalHb == null) {
        break missingId;
      }

      id = R.id.iv_normal_qa;
      ImageView ivNormalQa = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalQa == null) {
        break missingId;
      }

      id = R.id.iv_normal_share;
      ImageView ivNormalShare = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalShare == null) {
        break missingId;
      }

      id = R.id.iv_pno;
      ImageView ivPno = ViewBindings.findChildViewById(rootView, id);
      if (ivPno == null) {
        break missingId;
      }

      id = R.id.iv_pushAo;
      ImageView ivPushAo = ViewBindings.findChildViewById(rootView, id);
      if (ivPushAo == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      ImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.iv_to_cz;
      ImageView ivToCz = ViewBindings.findChildViewById(rootView, id);
      if (ivToCz == null) {
        break missingId;
      }

      // Looked up the same way as the plain widgets. The assignment casts the generic result, so
      // the layout entry must be a NormalTitleBar or a subclass of it.
      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // Like every lookup here, this one is required. A layout variant that leaves this view out
      // cannot be bound at all, even if callers never touch the field.
      id = R.id.progress_bar_update;
      ProgressBar progressBarUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpdate == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_hb;
      TextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_hb_title;
      TextView tvHbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHbTitle == null) {
        break missingId;
      }

      id = R.id.tv_imeicode;
      TextView tvImeicode = ViewBindings.findChildViewById(rootView, id);
      if (tvImeicode == null) {
        break missingId;
      }

      id = R.id.tv_imsicode;
      TextView tvImsicode = ViewBindings.findChildViewById(rootView, id);
      if (tvImsicode == null) {
        break missingId;
      }

      id = R.id.tv_induction;
      TextView tvInduction = ViewBindings.findChildViewById(rootView, id);
      if (tvInduction == null) {
        break missingId;
      }

      id = R.id.tv_induction_title;
      TextView tvInductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nb_title;
      TextView tvNbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNbTitle == null) {
        break missingId;
      }

      id = R.id.tv_nbrssi;
      TextView tvNbrssi = ViewBindings.findChildViewById(rootView, id);
      if (tvNbrssi == null) {
        break missingId;
      }

      id = R.id.tv_openRecord;
      TextView tvOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRecord == null) {
        break missingId;
      }

      id = R.id.tv_pno;
      TextView tvPno = ViewBindings.findChildViewById(rootView, id);
      if (tvPno == null) {
        break missingId;
      }

      id = R.id.tv_pno_title;
      TextView tvPnoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPnoTitle == null) {
        break missingId;
      }

      id = R.id.tv_pushAo;
      TextView tvPushAo = ViewBindings.findChildViewById(rootView, id);
      if (tvPushAo == null) {
        break missingId;
      }

      id = R.id.tv_pushAo_title;
      TextView tvPushAoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushAoTitle == null) {
        break missingId;
      }

      id = R.id.tv_rz_title;
      TextView tvRzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRzTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_userCnt;
      TextView tvUserCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCnt == null) {
        break missingId;
      }

      // Last check. Reaching the return below means every lookup in the block succeeded, so every
      // constructor argument is non-null.
      id = R.id.tv_users_title;
      TextView tvUsersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersTitle == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only here, after all children were found. A root of
      // another class can pass every lookup and then fail this cast with ClassCastException
      // instead of the missing-view error.
      return new ActivityLockDetailBinding((AutoRelativeLayout) rootView, autoRlAlert,
          autoRlHeartBeat, autoRlInduction, autoRlMenu, autoRlMyCz, autoRlMyInfo, autoRlNtb,
          autoRlPushAbnormalOpen, autoRlPushNormalOpen, autoRlRb, autoRlRecord, autoRlShare,
          autoRlTop, autoRlUsers, btSetWifi, btSetting, btShare, btSynStatus, btTemporaryPwd,
          cbHeartBeat, cbPno, cbPushAo, ivInduction, ivLockUserLogo, ivLockerLogo, ivNb,
          ivNormalAlert, ivNormalHb, ivNormalQa, ivNormalShare, ivPno, ivPushAo, ivTemperature,
          ivToCz, ntb, progressBarUpdate, tvAlertTitle, tvHb, tvHbTitle, tvImeicode, tvImsicode,
          tvInduction, tvInductionTitle, tvMessage, tvNbTitle, tvNbrssi, tvOpenRecord, tvPno,
          tvPnoTitle, tvPushAo, tvPushAoTitle, tvRzTitle, tvShareTitle, tvStatusMsg, tvTemperature,
          tvUserCnt, tvUsersTitle);
    }
    // Resolves the numeric id back to its resource name, such as
    // "com.alneren.ailockphone:id/tv_hb", so the message points at the exact entry in the layout.
    // This runs only after a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle it must
    // catch that type. No binding is created and nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
