/*
 * Wraps the activity_lock_setting layout so callers get typed, non-null references instead of
 * calling findViewById themselves. Control runs from inflate (or a caller who already has the
 * tree) into bind, which looks up each required child by its R.id and passes them to the private
 * constructor. The constructor stores them in public final fields. If the root is not an
 * AutoRelativeLayout, or any listed id is absent, bind throws before an instance exists. Lookups
 * happen once, so each field keeps the view found at bind time, and the object holds no other
 * state.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the root plus one typed reference per required child. Instances come only from bind,
 * directly or through inflate, because the constructor is private.
 */
public final class ActivityLockSettingBinding implements ViewBinding {
  /**
   * The exact view given to bind, narrowed to AutoRelativeLayout. getRoot returns this object, and
   * bind never searches it for ids, only its children.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Bound from R.id.autoLL_close_model. It is the first lookup in bind, so if it is absent its id
   * is the one reported, ahead of any other missing view.
   */
  @NonNull
  public final AutoRelativeLayout autoLLCloseModel;

  /**
   * Bound from R.id.autoLL_keyBoard2_model. The field name drops the underscores and keeps the
   * id's own camel case.
   */
  @NonNull
  public final AutoRelativeLayout autoLLKeyBoard2Model;

  /**
   * Bound from R.id.autoLL_keyBoard_model, which is looked up just after its keyBoard2 sibling.
   */
  @NonNull
  public final AutoRelativeLayout autoLLKeyBoardModel;

  /**
   * Bound from R.id.autoLL_lampStripMode_model. A view of another class under that id fails the
   * cast inside bind.
   */
  @NonNull
  public final AutoRelativeLayout autoLLLampStripModeModel;

  /**
   * Bound from R.id.autoLL_open_model, and it must be an AutoRelativeLayout or a subclass.
   */
  @NonNull
  public final AutoRelativeLayout autoLLOpenModel;

  /**
   * Bound from R.id.autoLL_radar_model, the last of the autoLL lookups in bind.
   */
  @NonNull
  public final AutoRelativeLayout autoLLRadarModel;

  /**
   * Bound from R.id.autoRl_alert. Renaming that id in the layout means changing the lookup in bind
   * and this field together.
   */
  @NonNull
  public final AutoRelativeLayout autoRlAlert;

  /**
   * Bound from R.id.autoRl_alert_error. Its id is distinct from autoRl_alert, so each resolves on
   * its own.
   */
  @NonNull
  public final AutoRelativeLayout autoRlAlertError;

  /**
   * Bound from R.id.autoRl_auto_lock.
   */
  @NonNull
  public final AutoRelativeLayout autoRlAutoLock;

  /**
   * Bound from R.id.autoRl_bln, looked up just before autoRl_bln_color.
   */
  @NonNull
  public final AutoRelativeLayout autoRlBln;

  /**
   * Bound from R.id.autoRl_bln_color, which becomes autoRlBlnColor once the underscores go.
   */
  @NonNull
  public final AutoRelativeLayout autoRlBlnColor;

  /**
   * Bound from R.id.autoRl_bolt_dir_set.
   */
  @NonNull
  public final AutoRelativeLayout autoRlBoltDirSet;

  /**
   * Bound from R.id.autoRl_case_func.
   */
  @NonNull
  public final AutoRelativeLayout autoRlCaseFunc;

  /**
   * Bound from R.id.autoRl_case_set.
   */
  @NonNull
  public final AutoRelativeLayout autoRlCaseSet;

  /**
   * Bound from R.id.autoRl_close_mode. It is separate from autoLL_close_model, and both must be
   * present.
   */
  @NonNull
  public final AutoRelativeLayout autoRlCloseMode;

  /**
   * Bound from R.id.autoRl_en.
   */
  @NonNull
  public final AutoRelativeLayout autoRlEn;

  /**
   * Bound from R.id.autoRl_fire.
   */
  @NonNull
  public final AutoRelativeLayout autoRlFire;

  /**
   * Bound from R.id.autoRl_front_func.
   */
  @NonNull
  public final AutoRelativeLayout autoRlFrontFunc;

  /**
   * Bound from R.id.autoRl_front_hw, the first of the front_hw group checked in bind.
   */
  @NonNull
  public final AutoRelativeLayout autoRlFrontHw;

  /**
   * Bound from R.id.autoRl_front_hw_func.
   */
  @NonNull
  public final AutoRelativeLayout autoRlFrontHwFunc;

  /**
   * Bound from R.id.autoRl_front_hw_version.
   */
  @NonNull
  public final AutoRelativeLayout autoRlFrontHwVersion;

  /**
   * Bound from R.id.autoRl_front_set.
   */
  @NonNull
  public final AutoRelativeLayout autoRlFrontSet;

  /**
   * Bound from R.id.autoRl_front_sw.
   */
  @NonNull
  public final AutoRelativeLayout autoRlFrontSw;

  /**
   * Bound from R.id.autoRl_hidden.
   */
  @NonNull
  public final AutoRelativeLayout autoRlHidden;

  /**
   * Bound from R.id.autoRl_keyBoard, whose camel case carries over unchanged into the field name.
   */
  @NonNull
  public final AutoRelativeLayout autoRlKeyBoard;

  /**
   * Bound from R.id.autoRl_keyBoard2.
   */
  @NonNull
  public final AutoRelativeLayout autoRlKeyBoard2;

  /**
   * Bound from R.id.autoRl_lampStripMode.
   */
  @NonNull
  public final AutoRelativeLayout autoRlLampStripMode;

  /**
   * Bound from R.id.autoRl_lock_case_hw.
   */
  @NonNull
  public final AutoRelativeLayout autoRlLockCaseHw;

  /**
   * Bound from R.id.autoRl_lock_case_hw_func.
   */
  @NonNull
  public final AutoRelativeLayout autoRlLockCaseHwFunc;

  /**
   * Bound from R.id.autoRl_lock_case_hw_version.
   */
  @NonNull
  public final AutoRelativeLayout autoRlLockCaseHwVersion;

  /**
   * Bound from R.id.autoRl_lock_case_sw.
   */
  @NonNull
  public final AutoRelativeLayout autoRlLockCaseSw;

  /**
   * Bound from R.id.autoRl_mode.
   */
  @NonNull
  public final AutoRelativeLayout autoRlMode;

  /**
   * Bound from R.id.autoRl_nb_server.
   */
  @NonNull
  public final AutoRelativeLayout autoRlNbServer;

  /**
   * Bound from R.id.autoRl_ntb. This is a different id from R.id.ntb, which backs the ntb field.
   */
  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  /**
   * Bound from R.id.autoRl_open_record.
   */
  @NonNull
  public final AutoRelativeLayout autoRlOpenRecord;

  /**
   * Bound from R.id.autoRl_operation_res_light.
   */
  @NonNull
  public final AutoRelativeLayout autoRlOperationResLight;

  /**
   * Bound from R.id.autoRl_ota_version.
   */
  @NonNull
  public final AutoRelativeLayout autoRlOtaVersion;

  /**
   * Bound from R.id.autoRl_pad_set.
   */
  @NonNull
  public final AutoRelativeLayout autoRlPadSet;

  /**
   * Bound from R.id.autoRl_photo_set.
   */
  @NonNull
  public final AutoRelativeLayout autoRlPhotoSet;

  /**
   * Bound from R.id.autoRl_proximity. It is distinct from autoRl_rear_proximity.
   */
  @NonNull
  public final AutoRelativeLayout autoRlProximity;

  /**
   * Bound from R.id.autoRl_radar.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRadar;

  /**
   * Bound from R.id.autoRl_radarMode, camel case kept, unlike the underscored autoRl_rear_* ids.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRadarMode;

  /**
   * Bound from R.id.autoRl_rb.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRb;

  /**
   * Bound from R.id.autoRl_rear_func.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRearFunc;

  /**
   * Bound from R.id.autoRl_rear_hw.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRearHw;

  /**
   * Bound from R.id.autoRl_rear_hw_func.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRearHwFunc;

  /**
   * Bound from R.id.autoRl_rear_hw_version.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRearHwVersion;

  /**
   * Bound from R.id.autoRl_rear_proximity.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRearProximity;

  /**
   * Bound from R.id.autoRl_rear_set.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRearSet;

  /**
   * Bound from R.id.autoRl_rear_sw.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRearSw;

  /**
   * Bound from R.id.autoRl_remote.
   */
  @NonNull
  public final AutoRelativeLayout autoRlRemote;

  /**
   * Bound from R.id.autoRl_top.
   */
  @NonNull
  public final AutoRelativeLayout autoRlTop;

  /**
   * Bound from R.id.autoRl_video.
   */
  @NonNull
  public final AutoRelativeLayout autoRlVideo;

  /**
   * Bound from R.id.autoRl_voice, the last AutoRelativeLayout looked up before the Button ids.
   */
  @NonNull
  public final AutoRelativeLayout autoRlVoice;

  /**
   * Bound from R.id.bt_bln_color. It must be a Button or a subclass.
   */
  @NonNull
  public final Button btBlnColor;

  /**
   * Bound from R.id.bt_close_mode_confirm.
   */
  @NonNull
  public final Button btCloseModeConfirm;

  /**
   * Bound from R.id.bt_hidden.
   */
  @NonNull
  public final Button btHidden;

  /**
   * Bound from R.id.bt_keyBoard2_confirm.
   */
  @NonNull
  public final Button btKeyBoard2Confirm;

  /**
   * Bound from R.id.bt_keyBoard_confirm.
   */
  @NonNull
  public final Button btKeyBoardConfirm;

  /**
   * Bound from R.id.bt_lampStripMode_confirm.
   */
  @NonNull
  public final Button btLampStripModeConfirm;

  /**
   * Bound from R.id.bt_mode_confirm.
   */
  @NonNull
  public final Button btModeConfirm;

  /**
   * Bound from R.id.bt_nb_server.
   */
  @NonNull
  public final Button btNbServer;

  /**
   * Bound from R.id.bt_ota_version_get.
   */
  @NonNull
  public final Button btOtaVersionGet;

  /**
   * Bound from R.id.bt_ota_version_up.
   */
  @NonNull
  public final Button btOtaVersionUp;

  /**
   * Bound from R.id.bt_radarMode_confirm.
   */
  @NonNull
  public final Button btRadarModeConfirm;

  /**
   * Bound from R.id.cb_alert_error_push. It must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox cbAlertErrorPush;

  /**
   * Bound from R.id.cb_alert_push.
   */
  @NonNull
  public final CheckBox cbAlertPush;

  /**
   * Bound from R.id.cb_auto_lock.
   */
  @NonNull
  public final CheckBox cbAutoLock;

  /**
   * Bound from R.id.cb_bln.
   */
  @NonNull
  public final CheckBox cbBln;

  /**
   * Bound from R.id.cb_bolt_dir.
   */
  @NonNull
  public final CheckBox cbBoltDir;

  /**
   * Bound from R.id.cb_en.
   */
  @NonNull
  public final CheckBox cbEn;

  /**
   * Bound from R.id.cb_fire.
   */
  @NonNull
  public final CheckBox cbFire;

  /**
   * Bound from R.id.cb_op_res_light. The id is shorter than autoRl_operation_res_light, so the two
   * names do not line up.
   */
  @NonNull
  public final CheckBox cbOpResLight;

  /**
   * Bound from R.id.cb_open_record_push.
   */
  @NonNull
  public final CheckBox cbOpenRecordPush;

  /**
   * Bound from R.id.cb_photo.
   */
  @NonNull
  public final CheckBox cbPhoto;

  /**
   * Bound from R.id.cb_proximity.
   */
  @NonNull
  public final CheckBox cbProximity;

  /**
   * Bound from R.id.cb_radar.
   */
  @NonNull
  public final CheckBox cbRadar;

  /**
   * Bound from R.id.cb_rear_proximity.
   */
  @NonNull
  public final CheckBox cbRearProximity;

  /**
   * Bound from R.id.cb_remote.
   */
  @NonNull
  public final CheckBox cbRemote;

  /**
   * Bound from R.id.cb_video.
   */
  @NonNull
  public final CheckBox cbVideo;

  /**
   * Bound from R.id.cb_voice.
   */
  @NonNull
  public final CheckBox cbVoice;

  /**
   * Bound from R.id.ntb and typed as NormalTitleBar, so the view under that id must be of that
   * class.
   */
  @NonNull
  public final NormalTitleBar ntb;

  /**
   * Bound from R.id.rb_close_mode_auto. It is found from the root directly, not through its
   * RadioGroup.
   */
  @NonNull
  public final RadioButton rbCloseModeAuto;

  /**
   * Bound from R.id.rb_close_mode_manual.
   */
  @NonNull
  public final RadioButton rbCloseModeManual;

  /**
   * Bound from R.id.rb_close_mode_timing.
   */
  @NonNull
  public final RadioButton rbCloseModeTiming;

  /**
   * Bound from R.id.rb_keyBoard2Put0. Its digit suffix is copied into the field name as is.
   */
  @NonNull
  public final RadioButton rbKeyBoard2Put0;

  /**
   * Bound from R.id.rb_keyBoard2Put1.
   */
  @NonNull
  public final RadioButton rbKeyBoard2Put1;

  /**
   * Bound from R.id.rb_keyBoard2Put2.
   */
  @NonNull
  public final RadioButton rbKeyBoard2Put2;

  /**
   * Bound from R.id.rb_keyBoardPut0.
   */
  @NonNull
  public final RadioButton rbKeyBoardPut0;

  /**
   * Bound from R.id.rb_keyBoardPut1.
   */
  @NonNull
  public final RadioButton rbKeyBoardPut1;

  /**
   * Bound from R.id.rb_keyBoardPut2.
   */
  @NonNull
  public final RadioButton rbKeyBoardPut2;

  /**
   * Bound from R.id.rb_lampStripMode0.
   */
  @NonNull
  public final RadioButton rbLampStripMode0;

  /**
   * Bound from R.id.rb_lampStripMode1.
   */
  @NonNull
  public final RadioButton rbLampStripMode1;

  /**
   * Bound from R.id.rb_mode_anything.
   */
  @NonNull
  public final RadioButton rbModeAnything;

  /**
   * Bound from R.id.rb_mode_fp_fp, where each underscore part is capitalised to give FpFp.
   */
  @NonNull
  public final RadioButton rbModeFpFp;

  /**
   * Bound from R.id.rb_mode_fp_pwd.
   */
  @NonNull
  public final RadioButton rbModeFpPwd;

  /**
   * Bound from R.id.rb_mode_pwd_pwd.
   */
  @NonNull
  public final RadioButton rbModePwdPwd;

  /**
   * Bound from R.id.rb_radar_mode1. The underscores here differ from rg_radarMode1, yet both names
   * collapse to RadarMode1.
   */
  @NonNull
  public final RadioButton rbRadarMode1;

  /**
   * Bound from R.id.rb_radar_mode2.
   */
  @NonNull
  public final RadioButton rbRadarMode2;

  /**
   * Bound from R.id.rb_radar_mode3.
   */
  @NonNull
  public final RadioButton rbRadarMode3;

  /**
   * Bound from R.id.rb_radar_mode4.
   */
  @NonNull
  public final RadioButton rbRadarMode4;

  /**
   * Bound from R.id.rb_radar_mode5.
   */
  @NonNull
  public final RadioButton rbRadarMode5;

  /**
   * Bound from R.id.rg_close_mode_1. The trailing _1 becomes 1, which gives rgCloseMode1.
   */
  @NonNull
  public final RadioGroup rgCloseMode1;

  /**
   * Bound from R.id.rg_close_mode_2.
   */
  @NonNull
  public final RadioGroup rgCloseMode2;

  /**
   * Bound from R.id.rg_keyBoard2Put.
   */
  @NonNull
  public final RadioGroup rgKeyBoard2Put;

  /**
   * Bound from R.id.rg_keyBoardPut.
   */
  @NonNull
  public final RadioGroup rgKeyBoardPut;

  /**
   * Bound from R.id.rg_lampStripMode.
   */
  @NonNull
  public final RadioGroup rgLampStripMode;

  /**
   * Bound from R.id.rg_mode.
   */
  @NonNull
  public final RadioGroup rgMode;

  /**
   * Bound from R.id.rg_mode_pwd.
   */
  @NonNull
  public final RadioGroup rgModePwd;

  /**
   * Bound from R.id.rg_radarMode1.
   */
  @NonNull
  public final RadioGroup rgRadarMode1;

  /**
   * Bound from R.id.rg_radarMode2.
   */
  @NonNull
  public final RadioGroup rgRadarMode2;

  /**
   * Bound from R.id.shadow_hidden. It must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView shadowHidden;

  /**
   * Bound from R.id.tv_case_func. It must be a TextView or a subclass.
   */
  @NonNull
  public final TextView tvCaseFunc;

  /**
   * Bound from R.id.tv_close_mode_title.
   */
  @NonNull
  public final TextView tvCloseModeTitle;

  /**
   * Bound from R.id.tv_front_func.
   */
  @NonNull
  public final TextView tvFrontFunc;

  /**
   * Bound from R.id.tv_front_hw, a different id from tv_title_front_hw.
   */
  @NonNull
  public final TextView tvFrontHw;

  /**
   * Bound from R.id.tv_front_hw2.
   */
  @NonNull
  public final TextView tvFrontHw2;

  /**
   * Bound from R.id.tv_front_hw_func.
   */
  @NonNull
  public final TextView tvFrontHwFunc;

  /**
   * Bound from R.id.tv_front_hw_version.
   */
  @NonNull
  public final TextView tvFrontHwVersion;

  /**
   * Bound from R.id.tv_front_sw.
   */
  @NonNull
  public final TextView tvFrontSw;

  /**
   * Bound from R.id.tv_keyBoard2_title.
   */
  @NonNull
  public final TextView tvKeyBoard2Title;

  /**
   * Bound from R.id.tv_keyBoard_title.
   */
  @NonNull
  public final TextView tvKeyBoardTitle;

  /**
   * Bound from R.id.tv_lampStripMode_title.
   */
  @NonNull
  public final TextView tvLampStripModeTitle;

  /**
   * Bound from R.id.tv_lock_case_hw.
   */
  @NonNull
  public final TextView tvLockCaseHw;

  /**
   * Bound from R.id.tv_lock_case_hw2.
   */
  @NonNull
  public final TextView tvLockCaseHw2;

  /**
   * Bound from R.id.tv_lock_case_hw_func.
   */
  @NonNull
  public final TextView tvLockCaseHwFunc;

  /**
   * Bound from R.id.tv_lock_case_hw_version.
   */
  @NonNull
  public final TextView tvLockCaseHwVersion;

  /**
   * Bound from R.id.tv_lock_case_sw.
   */
  @NonNull
  public final TextView tvLockCaseSw;

  /**
   * Bound from R.id.tv_mode_title.
   */
  @NonNull
  public final TextView tvModeTitle;

  /**
   * Bound from R.id.tv_ota_version.
   */
  @NonNull
  public final TextView tvOtaVersion;

  /**
   * Bound from R.id.tv_ota_version_title.
   */
  @NonNull
  public final TextView tvOtaVersionTitle;

  /**
   * Bound from R.id.tv_radarMode_title.
   */
  @NonNull
  public final TextView tvRadarModeTitle;

  /**
   * Bound from R.id.tv_rear_func.
   */
  @NonNull
  public final TextView tvRearFunc;

  /**
   * Bound from R.id.tv_rear_hw.
   */
  @NonNull
  public final TextView tvRearHw;

  /**
   * Bound from R.id.tv_rear_hw2.
   */
  @NonNull
  public final TextView tvRearHw2;

  /**
   * Bound from R.id.tv_rear_hw_func.
   */
  @NonNull
  public final TextView tvRearHwFunc;

  /**
   * Bound from R.id.tv_rear_hw_version.
   */
  @NonNull
  public final TextView tvRearHwVersion;

  /**
   * Bound from R.id.tv_rear_sw.
   */
  @NonNull
  public final TextView tvRearSw;

  /**
   * Bound from R.id.tv_title_front_hw.
   */
  @NonNull
  public final TextView tvTitleFrontHw;

  /**
   * Bound from R.id.tv_title_front_hw_func.
   */
  @NonNull
  public final TextView tvTitleFrontHwFunc;

  /**
   * Bound from R.id.tv_title_front_hw_version.
   */
  @NonNull
  public final TextView tvTitleFrontHwVersion;

  /**
   * Bound from R.id.tv_title_lock_case_hw.
   */
  @NonNull
  public final TextView tvTitleLockCaseHw;

  /**
   * Bound from R.id.tv_title_lock_case_hw_func.
   */
  @NonNull
  public final TextView tvTitleLockCaseHwFunc;

  /**
   * Bound from R.id.tv_title_lock_case_hw_version.
   */
  @NonNull
  public final TextView tvTitleLockCaseHwVersion;

  /**
   * Bound from R.id.tv_title_rear_hw.
   */
  @NonNull
  public final TextView tvTitleRearHw;

  /**
   * Bound from R.id.tv_title_rear_hw_func.
   */
  @NonNull
  public final TextView tvTitleRearHwFunc;

  /**
   * Bound from R.id.tv_title_rear_hw_version.
   */
  @NonNull
  public final TextView tvTitleRearHwVersion;

  /**
   * Bound from R.id.view_alert_ForceOn. Because the field is typed only as View, any class under
   * that id is accepted, and only its absence fails.
   */
  @NonNull
  public final View viewAlertForceOn;

  /**
   * Bound from R.id.view_auto_bln, typed as View.
   */
  @NonNull
  public final View viewAutoBln;

  /**
   * Bound from R.id.view_bln_alert.
   */
  @NonNull
  public final View viewBlnAlert;

  /**
   * Bound from R.id.view_dir.
   */
  @NonNull
  public final View viewDir;

  /**
   * Bound from R.id.view_en_nb_push.
   */
  @NonNull
  public final View viewEnNbPush;

  /**
   * Bound from R.id.view_fire.
   */
  @NonNull
  public final View viewFire;

  /**
   * Bound from R.id.view_hw.
   */
  @NonNull
  public final View viewHw;

  /**
   * Bound from R.id.view_nb, a separate id from view_nb_push_auto.
   */
  @NonNull
  public final View viewNb;

  /**
   * Bound from R.id.view_nb_push_auto.
   */
  @NonNull
  public final View viewNbPushAuto;

  /**
   * Bound from R.id.view_open_mode.
   */
  @NonNull
  public final View viewOpenMode;

  /**
   * Bound from R.id.view_operation_res_light.
   */
  @NonNull
  public final View viewOperationResLight;

  /**
   * Bound from R.id.view_photo.
   */
  @NonNull
  public final View viewPhoto;

  /**
   * Bound from R.id.view_radar.
   */
  @NonNull
  public final View viewRadar;

  /**
   * Bound from R.id.view_radar_mode.
   */
  @NonNull
  public final View viewRadarMode;

  /**
   * Bound from R.id.view_yc. It is the last lookup in bind, so it is reported only when every
   * earlier id was found.
   */
  @NonNull
  public final View viewYc;

  private ActivityLockSettingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoLLCloseModel,
      @NonNull AutoRelativeLayout autoLLKeyBoard2Model,
      @NonNull AutoRelativeLayout autoLLKeyBoardModel,
      @NonNull AutoRelativeLayout autoLLLampStripModeModel,
      @NonNull AutoRelativeLayout autoLLOpenModel, @NonNull AutoRelativeLayout autoLLRadarModel,
      @NonNull AutoRelativeLayout autoRlAlert, @NonNull AutoRelativeLayout autoRlAlertError,
      @NonNull AutoRelativeLayout autoRlAutoLock, @NonNull AutoRelativeLayout autoRlBln,
      @NonNull AutoRelativeLayout autoRlBlnColor, @NonNull AutoRelativeLayout autoRlBoltDirSet,
      @NonNull AutoRelativeLayout autoRlCaseFunc, @NonNull AutoRelativeLayout autoRlCaseSet,
      @NonNull AutoRelativeLayout autoRlCloseMode, @NonNull AutoRelativeLayout autoRlEn,
      @NonNull AutoRelativeLayout autoRlFire, @NonNull AutoRelativeLayout autoRlFrontFunc,
      @NonNull AutoRelativeLayout autoRlFrontHw, @NonNull AutoRelativeLayout autoRlFrontHwFunc,
      @NonNull AutoRelativeLayout autoRlFrontHwVersion, @NonNull AutoRelativeLayout autoRlFrontSet,
      @NonNull AutoRelativeLayout autoRlFrontSw, @NonNull AutoRelativeLayout autoRlHidden,
      @NonNull AutoRelativeLayout autoRlKeyBoard, @NonNull AutoRelativeLayout autoRlKeyBoard2,
      @NonNull AutoRelativeLayout autoRlLampStripMode,
      @NonNull AutoRelativeLayout autoRlLockCaseHw, @NonNull AutoRelativeLayout autoRlLockCaseHwFunc,
      @NonNull AutoRelativeLayout autoRlLockCaseHwVersion,
      @NonNull AutoRelativeLayout autoRlLockCaseSw, @NonNull AutoRelativeLayout autoRlMode,
      @NonNull AutoRelativeLayout autoRlNbServer, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlOpenRecord,
      @NonNull AutoRelativeLayout autoRlOperationResLight,
      @NonNull AutoRelativeLayout autoRlOtaVersion, @NonNull AutoRelativeLayout autoRlPadSet,
      @NonNull AutoRelativeLayout autoRlPhotoSet, @NonNull AutoRelativeLayout autoRlProximity,
      @NonNull AutoRelativeLayout autoRlRadar, @NonNull AutoRelativeLayout autoRlRadarMode,
      @NonNull AutoRelativeLayout autoRlRb, @NonNull AutoRelativeLayout autoRlRearFunc,
      @NonNull AutoRelativeLayout autoRlRearHw, @NonNull AutoRelativeLayout autoRlRearHwFunc,
      @NonNull AutoRelativeLayout autoRlRearHwVersion,
      @NonNull AutoRelativeLayout autoRlRearProximity, @NonNull AutoRelativeLayout autoRlRearSet,
      @NonNull AutoRelativeLayout autoRlRearSw, @NonNull AutoRelativeLayout autoRlRemote,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull AutoRelativeLayout autoRlVideo,
      @NonNull AutoRelativeLayout autoRlVoice, @NonNull Button btBlnColor,
      @NonNull Button btCloseModeConfirm, @NonNull Button btHidden,
      @NonNull Button btKeyBoard2Confirm, @NonNull Button btKeyBoardConfirm,
      @NonNull Button btLampStripModeConfirm, @NonNull Button btModeConfirm,
      @NonNull Button btNbServer, @NonNull Button btOtaVersionGet, @NonNull Button btOtaVersionUp,
      @NonNull Button btRadarModeConfirm, @NonNull CheckBox cbAlertErrorPush,
      @NonNull CheckBox cbAlertPush, @NonNull CheckBox cbAutoLock, @NonNull CheckBox cbBln,
      @NonNull CheckBox cbBoltDir, @NonNull CheckBox cbEn, @NonNull CheckBox cbFire,
      @NonNull CheckBox cbOpResLight, @NonNull CheckBox cbOpenRecordPush,
      @NonNull CheckBox cbPhoto, @NonNull CheckBox cbProximity, @NonNull CheckBox cbRadar,
      @NonNull CheckBox cbRearProximity, @NonNull CheckBox cbRemote, @NonNull CheckBox cbVideo,
      @NonNull CheckBox cbVoice, @NonNull NormalTitleBar ntb,
      @NonNull RadioButton rbCloseModeAuto, @NonNull RadioButton rbCloseModeManual,
      @NonNull RadioButton rbCloseModeTiming, @NonNull RadioButton rbKeyBoard2Put0,
      @NonNull RadioButton rbKeyBoard2Put1, @NonNull RadioButton rbKeyBoard2Put2,
      @NonNull RadioButton rbKeyBoardPut0, @NonNull RadioButton rbKeyBoardPut1,
      @NonNull RadioButton rbKeyBoardPut2, @NonNull RadioButton rbLampStripMode0,
      @NonNull RadioButton rbLampStripMode1, @NonNull RadioButton rbModeAnything,
      @NonNull RadioButton rbModeFpFp, @NonNull RadioButton rbModeFpPwd,
      @NonNull RadioButton rbModePwdPwd, @NonNull RadioButton rbRadarMode1,
      @NonNull RadioButton rbRadarMode2, @NonNull RadioButton rbRadarMode3,
      @NonNull RadioButton rbRadarMode4, @NonNull RadioButton rbRadarMode5,
      @NonNull RadioGroup rgCloseMode1, @NonNull RadioGroup rgCloseMode2,
      @NonNull RadioGroup rgKeyBoard2Put, @NonNull RadioGroup rgKeyBoardPut,
      @NonNull RadioGroup rgLampStripMode, @NonNull RadioGroup rgMode,
      @NonNull RadioGroup rgModePwd, @NonNull RadioGroup rgRadarMode1,
      @NonNull RadioGroup rgRadarMode2, @NonNull ImageView shadowHidden,
      @NonNull TextView tvCaseFunc, @NonNull TextView tvCloseModeTitle,
      @NonNull TextView tvFrontFunc, @NonNull TextView tvFrontHw, @NonNull TextView tvFrontHw2,
      @NonNull TextView tvFrontHwFunc, @NonNull TextView tvFrontHwVersion,
      @NonNull TextView tvFrontSw, @NonNull TextView tvKeyBoard2Title,
      @NonNull TextView tvKeyBoardTitle, @NonNull TextView tvLampStripModeTitle,
      @NonNull TextView tvLockCaseHw, @NonNull TextView tvLockCaseHw2,
      @NonNull TextView tvLockCaseHwFunc, @NonNull TextView tvLockCaseHwVersion,
      @NonNull TextView tvLockCaseSw, @NonNull TextView tvModeTitle,
      @NonNull TextView tvOtaVersion, @NonNull TextView tvOtaVersionTitle,
      @NonNull TextView tvRadarModeTitle, @NonNull TextView tvRearFunc, @NonNull TextView tvRearHw,
      @NonNull TextView tvRearHw2, @NonNull TextView tvRearHwFunc, @NonNull TextView tvRearHwVersion,
      @NonNull TextView tvRearSw, @NonNull TextView tvTitleFrontHw,
      @NonNull TextView tvTitleFrontHwFunc, @NonNull TextView tvTitleFrontHwVersion,
      @NonNull TextView tvTitleLockCaseHw, @NonNull TextView tvTitleLockCaseHwFunc,
      @NonNull TextView tvTitleLockCaseHwVersion, @NonNull TextView tvTitleRearHw,
      @NonNull TextView tvTitleRearHwFunc, @NonNull TextView tvTitleRearHwVersion,
      @NonNull View viewAlertForceOn, @NonNull View viewAutoBln, @NonNull View viewBlnAlert,
      @NonNull View viewDir, @NonNull View viewEnNbPush, @NonNull View viewFire,
      @NonNull View viewHw, @NonNull View viewNb, @NonNull View viewNbPushAuto,
      @NonNull View viewOpenMode, @NonNull View viewOperationResLight, @NonNull View viewPhoto,
      @NonNull View viewRadar, @NonNull View viewRadarMode, @NonNull View viewYc) {
    // Plain reference assignments with no calls on the views, so building the object has no effect
    // on the view tree.
    this.rootView = rootView;
    this.autoLLCloseModel = autoLLCloseModel;
    this.autoLLKeyBoard2Model = autoLLKeyBoard2Model;
    this.autoLLKeyBoardModel = autoLLKeyBoardModel;
    this.autoLLLampStripModeModel = autoLLLampStripModeModel;
    this.autoLLOpenModel = autoLLOpenModel;
    this.autoLLRadarModel = autoLLRadarModel;
    this.autoRlAlert = autoRlAlert;
    this.autoRlAlertError = autoRlAlertError;
    this.autoRlAutoLock = autoRlAutoLock;
    this.autoRlBln = autoRlBln;
    this.autoRlBlnColor = autoRlBlnColor;
    this.autoRlBoltDirSet = autoRlBoltDirSet;
    this.autoRlCaseFunc = autoRlCaseFunc;
    this.autoRlCaseSet = autoRlCaseSet;
    this.autoRlCloseMode = autoRlCloseMode;
    this.autoRlEn = autoRlEn;
    this.autoRlFire = autoRlFire;
    this.autoRlFrontFunc = autoRlFrontFunc;
    this.autoRlFrontHw = autoRlFrontHw;
    this.autoRlFrontHwFunc = autoRlFrontHwFunc;
    this.autoRlFrontHwVersion = autoRlFrontHwVersion;
    this.autoRlFrontSet = autoRlFrontSet;
    this.autoRlFrontSw = autoRlFrontSw;
    this.autoRlHidden = autoRlHidden;
    this.autoRlKeyBoard = autoRlKeyBoard;
    this.autoRlKeyBoard2 = autoRlKeyBoard2;
    this.autoRlLampStripMode = autoRlLampStripMode;
    this.autoRlLockCaseHw = autoRlLockCaseHw;
    this.autoRlLockCaseHwFunc = autoRlLockCaseHwFunc;
    this.autoRlLockCaseHwVersion = autoRlLockCaseHwVersion;
    this.autoRlLockCaseSw = autoRlLockCaseSw;
    this.autoRlMode = autoRlMode;
    this.autoRlNbServer = autoRlNbServer;
    this.autoRlNtb = autoRlNtb;
    this.autoRlOpenRecord = autoRlOpenRecord;
    this.autoRlOperationResLight = autoRlOperationResLight;
    this.autoRlOtaVersion = autoRlOtaVersion;
    this.autoRlPadSet = autoRlPadSet;
    this.autoRlPhotoSet = autoRlPhotoSet;
    this.autoRlProximity = autoRlProximity;
    this.autoRlRadar = autoRlRadar;
    this.autoRlRadarMode = autoRlRadarMode;
    this.autoRlRb = autoRlRb;
    this.autoRlRearFunc = autoRlRearFunc;
    this.autoRlRearHw = autoRlRearHw;
    this.autoRlRearHwFunc = autoRlRearHwFunc;
    this.autoRlRearHwVersion = autoRlRearHwVersion;
    this.autoRlRearProximity = autoRlRearProximity;
    this.autoRlRearSet = autoRlRearSet;
    this.autoRlRearSw = autoRlRearSw;
    this.autoRlRemote = autoRlRemote;
    this.autoRlTop = autoRlTop;
    this.autoRlVideo = autoRlVideo;
    this.autoRlVoice = autoRlVoice;
    this.btBlnColor = btBlnColor;
    this.btCloseModeConfirm = btCloseModeConfirm;
    this.btHidden = btHidden;
    this.btKeyBoard2Confirm = btKeyBoard2Confirm;
    this.btKeyBoardConfirm = btKeyBoardConfirm;
    this.btLampStripModeConfirm = btLampStripModeConfirm;
    this.btModeConfirm = btModeConfirm;
    this.btNbServer = btNbServer;
    this.btOtaVersionGet = btOtaVersionGet;
    this.btOtaVersionUp = btOtaVersionUp;
    this.btRadarModeConfirm = btRadarModeConfirm;
    this.cbAlertErrorPush = cbAlertErrorPush;
    this.cbAlertPush = cbAlertPush;
    this.cbAutoLock = cbAutoLock;
    this.cbBln = cbBln;
    this.cbBoltDir = cbBoltDir;
    this.cbEn = cbEn;
    this.cbFire = cbFire;
    this.cbOpResLight = cbOpResLight;
    this.cbOpenRecordPush = cbOpenRecordPush;
    this.cbPhoto = cbPhoto;
    this.cbProximity = cbProximity;
    this.cbRadar = cbRadar;
    this.cbRearProximity = cbRearProximity;
    this.cbRemote = cbRemote;
    this.cbVideo = cbVideo;
    this.cbVoice = cbVoice;
    this.ntb = ntb;
    this.rbCloseModeAuto = rbCloseModeAuto;
    this.rbCloseModeManual = rbCloseModeManual;
    this.rbCloseModeTiming = rbCloseModeTiming;
    this.rbKeyBoard2Put0 = rbKeyBoard2Put0;
    this.rbKeyBoard2Put1 = rbKeyBoard2Put1;
    this.rbKeyBoard2Put2 = rbKeyBoard2Put2;
    this.rbKeyBoardPut0 = rbKeyBoardPut0;
    this.rbKeyBoardPut1 = rbKeyBoardPut1;
    this.rbKeyBoardPut2 = rbKeyBoardPut2;
    this.rbLampStripMode0 = rbLampStripMode0;
    this.rbLampStripMode1 = rbLampStripMode1;
    this.rbModeAnything = rbModeAnything;
    this.rbModeFpFp = rbModeFpFp;
    this.rbModeFpPwd = rbModeFpPwd;
    this.rbModePwdPwd = rbModePwdPwd;
    this.rbRadarMode1 = rbRadarMode1;
    this.rbRadarMode2 = rbRadarMode2;
    this.rbRadarMode3 = rbRadarMode3;
    this.rbRadarMode4 = rbRadarMode4;
    this.rbRadarMode5 = rbRadarMode5;
    this.rgCloseMode1 = rgCloseMode1;
    this.rgCloseMode2 = rgCloseMode2;
    this.rgKeyBoard2Put = rgKeyBoard2Put;
    this.rgKeyBoardPut = rgKeyBoardPut;
    this.rgLampStripMode = rgLampStripMode;
    this.rgMode = rgMode;
    this.rgModePwd = rgModePwd;
    this.rgRadarMode1 = rgRadarMode1;
    this.rgRadarMode2 = rgRadarMode2;
    this.shadowHidden = shadowHidden;
    this.tvCaseFunc = tvCaseFunc;
    this.tvCloseModeTitle = tvCloseModeTitle;
    this.tvFrontFunc = tvFrontFunc;
    this.tvFrontHw = tvFrontHw;
    this.tvFrontHw2 = tvFrontHw2;
    this.tvFrontHwFunc = tvFrontHwFunc;
    this.tvFrontHwVersion = tvFrontHwVersion;
    this.tvFrontSw = tvFrontSw;
    this.tvKeyBoard2Title = tvKeyBoard2Title;
    this.tvKeyBoardTitle = tvKeyBoardTitle;
    this.tvLampStripModeTitle = tvLampStripModeTitle;
    this.tvLockCaseHw = tvLockCaseHw;
    this.tvLockCaseHw2 = tvLockCaseHw2;
    this.tvLockCaseHwFunc = tvLockCaseHwFunc;
    this.tvLockCaseHwVersion = tvLockCaseHwVersion;
    this.tvLockCaseSw = tvLockCaseSw;
    this.tvModeTitle = tvModeTitle;
    this.tvOtaVersion = tvOtaVersion;
    this.tvOtaVersionTitle = tvOtaVersionTitle;
    this.tvRadarModeTitle = tvRadarModeTitle;
    this.tvRearFunc = tvRearFunc;
    this.tvRearHw = tvRearHw;
    this.tvRearHw2 = tvRearHw2;
    this.tvRearHwFunc = tvRearHwFunc;
    this.tvRearHwVersion = tvRearHwVersion;
    this.tvRearSw = tvRearSw;
    this.tvTitleFrontHw = tvTitleFrontHw;
    this.tvTitleFrontHwFunc = tvTitleFrontHwFunc;
    this.tvTitleFrontHwVersion = tvTitleFrontHwVersion;
    this.tvTitleLockCaseHw = tvTitleLockCaseHw;
    this.tvTitleLockCaseHwFunc = tvTitleLockCaseHwFunc;
    this.tvTitleLockCaseHwVersion = tvTitleLockCaseHwVersion;
    this.tvTitleRearHw = tvTitleRearHw;
    this.tvTitleRearHwFunc = tvTitleRearHwFunc;
    this.tvTitleRearHwVersion = tvTitleRearHwVersion;
    this.viewAlertForceOn = viewAlertForceOn;
    this.viewAutoBln = viewAutoBln;
    this.viewBlnAlert = viewBlnAlert;
    this.viewDir = viewDir;
    this.viewEnNbPush = viewEnNbPush;
    this.viewFire = viewFire;
    this.viewHw = viewHw;
    this.viewNb = viewNb;
    this.viewNbPushAuto = viewNbPushAuto;
    this.viewOpenMode = viewOpenMode;
    this.viewOperationResLight = viewOperationResLight;
    this.viewPhoto = viewPhoto;
    this.viewRadar = viewRadar;
    this.viewRadarMode = viewRadarMode;
    this.viewYc = viewYc;
  }

  /**
   * Satisfies ViewBinding. It returns the object stored at construction, the same view bind
   * received, typed as AutoRelativeLayout.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The result is detached and must be added to a window
   * or container by the caller, for example through setContentView with getRoot.
   */
  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch below, so the missing
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root to parent if asked, and binds it. attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // from parent but still return the layout root itself. With attachToRoot true it would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_lock_setting, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout's own top view while
    // still honouring the attach request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed child makes bind throw here, after the root has already been
    // added to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order, stops at the first one not found,
   * and throws naming that id. If every id resolves, it casts rootView to AutoRelativeLayout and
   * builds the binding.
   */
  @NonNull
  public static ActivityLockSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // A break from this block skips the constructor call and falls through to the exception code.
    // The block itself can only end by returning or by breaking.
    missingId: {
      // Each step sets id, calls ViewBindings.findChildViewById, which searches rootView's
      // children and their subtrees but not rootView itself, and breaks on null. If an id appears
      // more than once, the first child subtree that holds it supplies the view.
      id = R.id.autoLL_close_model;
      AutoRelativeLayout autoLLCloseModel = ViewBindings.findChildViewById(rootView, id);
      if (autoLLCloseModel == null) {
        // Later ids are not checked once one is missing, so only the first missing id in this
        // order ever appears in the message.
        break missingId;
      }

      id = R.id.autoLL_keyBoard2_model;
      AutoRelativeLayout autoLLKeyBoard2Model = ViewBindings.findChildViewById(rootView, id);
      if (autoLLKeyBoard2Model == null) {
        break missingId;
      }

      id = R.id.autoLL_keyBoard_model;
      AutoRelativeLayout autoLLKeyBoardModel = ViewBindings.findChildViewById(rootView, id);
      if (autoLLKeyBoardModel == null) {
        break missingId;
      }

      id = R.id.autoLL_lampStripMode_model;
      AutoRelativeLayout autoLLLampStripModeModel = ViewBindings.findChildViewById(rootView, id);
      if (autoLLLampStripModeModel == null) {
        break missingId;
      }

      id = R.id.autoLL_open_model;
      AutoRelativeLayout autoLLOpenModel = ViewBindings.findChildViewById(rootView, id);
      if (autoLLOpenModel == null) {
        break missingId;
      }

      id = R.id.autoLL_radar_model;
      AutoRelativeLayout autoLLRadarModel = ViewBindings.findChildViewById(rootView, id);
      if (autoLLRadarModel == null) {
        break missingId;
      }

      id = R.id.autoRl_alert;
      AutoRelativeLayout autoRlAlert = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAlert == null) {
        break missingId;
      }

      id = R.id.autoRl_alert_error;
      AutoRelativeLayout autoRlAlertError = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAlertError == null) {
        break missingId;
      }

      id = R.id.autoRl_auto_lock;
      AutoRelativeLayout autoRlAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (autoRlAutoLock == null) {
        break missingId;
      }

      id = R.id.autoRl_bln;
      AutoRelativeLayout autoRlBln = ViewBindings.findChildViewById(rootView, id);
      if (autoRlBln == null) {
        break missingId;
      }

      id = R.id.autoRl_bln_color;
      AutoRelativeLayout autoRlBlnColor = ViewBindings.findChildViewById(rootView, id);
      if (autoRlBlnColor == null) {
        break missingId;
      }

      id = R.id.autoRl_bolt_dir_set;
      AutoRelativeLayout autoRlBoltDirSet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlBoltDirSet == null) {
        break missingId;
      }

      id = R.id.autoRl_case_func;
      AutoRelativeLayout autoRlCaseFunc = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCaseFunc == null) {
        break missingId;
      }

      id = R.id.autoRl_case_set;
      AutoRelativeLayout autoRlCaseSet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCaseSet == null) {
        break missingId;
      }

      id = R.id.autoRl_close_mode;
      AutoRelativeLayout autoRlCloseMode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCloseMode == null) {
        break missingId;
      }

      id = R.id.autoRl_en;
      AutoRelativeLayout autoRlEn = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEn == null) {
        break missingId;
      }

      id = R.id.autoRl_fire;
      AutoRelativeLayout autoRlFire = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFire == null) {
        break missingId;
      }

      id = R.id.autoRl_front_func;
      AutoRelativeLayout autoRlFrontFunc = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontFunc == null) {
        break missingId;
      }

      id = R.id.autoRl_front_hw;
      AutoRelativeLayout autoRlFrontHw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontHw == null) {
        break missingId;
      }

      id = R.id.autoRl_front_hw_func;
      AutoRelativeLayout autoRlFrontHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontHwFunc == null) {
        break missingId;
      }

      id = R.id.autoRl_front_hw_version;
      AutoRelativeLayout autoRlFrontHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontHwVersion == null) {
        break missingId;
      }

      id = R.id.autoRl_front_set;
      AutoRelativeLayout autoRlFrontSet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontSet == null) {
        break missingId;
      }

      id = R.id.autoRl_front_sw;
      AutoRelativeLayout autoRlFrontSw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlFrontSw == null) {
        break missingId;
      }

      id = R.id.autoRl_hidden;
      AutoRelativeLayout autoRlHidden = ViewBindings.findChildViewById(rootView, id);
      if (autoRlHidden == null) {
        break missingId;
      }

      id = R.id.autoRl_keyBoard;
      AutoRelativeLayout autoRlKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (autoRlKeyBoard == null) {
        break missingId;
      }

      id = R.id.autoRl_keyBoard2;
      AutoRelativeLayout autoRlKeyBoard2 = ViewBindings.findChildViewById(rootView, id);
      if (autoRlKeyBoard2 == null) {
        break missingId;
      }

      id = R.id.autoRl_lampStripMode;
      AutoRelativeLayout autoRlLampStripMode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLampStripMode == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_case_hw;
      AutoRelativeLayout autoRlLockCaseHw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockCaseHw == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_case_hw_func;
      AutoRelativeLayout autoRlLockCaseHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockCaseHwFunc == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_case_hw_version;
      AutoRelativeLayout autoRlLockCaseHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockCaseHwVersion == null) {
        break missingId;
      }

      id = R.id.autoRl_lock_case_sw;
      AutoRelativeLayout autoRlLockCaseSw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlLockCaseSw == null) {
        break missingId;
      }

      id = R.id.autoRl_mode;
      AutoRelativeLayout autoRlMode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlMode == null) {
        break missingId;
      }

      id = R.id.autoRl_nb_server;
      AutoRelativeLayout autoRlNbServer = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNbServer == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_open_record;
      AutoRelativeLayout autoRlOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (autoRlOpenRecord == null) {
        break missingId;
      }

      id = R.id.autoRl_operation_res_light;
      AutoRelativeLayout autoRlOperationResLight = ViewBindings.findChildViewById(rootView, id);
      if (autoRlOperationResLight == null) {
        break missingId;
      }

      id = R.id.autoRl_ota_version;
      AutoRelativeLayout autoRlOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (autoRlOtaVersion == null) {
        break missingId;
      }

      id = R.id.autoRl_pad_set;
      AutoRelativeLayout autoRlPadSet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlPadSet == null) {
        break missingId;
      }

      id = R.id.autoRl_photo_set;
      AutoRelativeLayout autoRlPhotoSet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlPhotoSet == null) {
        break missingId;
      }

      id = R.id.autoRl_proximity;
      AutoRelativeLayout autoRlProximity = ViewBindings.findChildViewById(rootView, id);
      if (autoRlProximity == null) {
        break missingId;
      }

      id = R.id.autoRl_radar;
      AutoRelativeLayout autoRlRadar = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRadar == null) {
        break missingId;
      }

      id = R.id.autoRl_radarMode;
      AutoRelativeLayout autoRlRadarMode = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRadarMode == null) {
        break missingId;
      }

      id = R.id.autoRl_rb;
      AutoRelativeLayout autoRlRb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRb == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_func;
      AutoRelativeLayout autoRlRearFunc = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearFunc == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_hw;
      AutoRelativeLayout autoRlRearHw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearHw == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_hw_func;
      AutoRelativeLayout autoRlRearHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearHwFunc == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_hw_version;
      AutoRelativeLayout autoRlRearHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearHwVersion == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_proximity;
      AutoRelativeLayout autoRlRearProximity = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearProximity == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_set;
      AutoRelativeLayout autoRlRearSet = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearSet == null) {
        break missingId;
      }

      id = R.id.autoRl_rear_sw;
      AutoRelativeLayout autoRlRearSw = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRearSw == null) {
        break missingId;
      }

      id = R.id.autoRl_remote;
      AutoRelativeLayout autoRlRemote = ViewBindings.findChildViewById(rootView, id);
      if (autoRlRemote == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.autoRl_video;
      AutoRelativeLayout autoRlVideo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlVideo == null) {
        break missingId;
      }

      id = R.id.autoRl_voice;
      AutoRelativeLayout autoRlVoice = ViewBindings.findChildViewById(rootView, id);
      if (autoRlVoice == null) {
        break missingId;
      }

      // From here the targets are Button. findChildViewById is generic, so the type comes from the
      // assignment, and a view of another class under the id raises ClassCastException here
      // instead of the NullPointerException below.
      id = R.id.bt_bln_color;
      Button btBlnColor = ViewBindings.findChildViewById(rootView, id);
      if (btBlnColor == null) {
        break missingId;
      }

      id = R.id.bt_close_mode_confirm;
      Button btCloseModeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btCloseModeConfirm == null) {
        break missingId;
      }

      id = R.id.bt_hidden;
      Button btHidden = ViewBindings.findChildViewById(rootView, id);
      if (btHidden == null) {
        break missingId;
      }

      id = R.id.bt_keyBoard2_confirm;
      Button btKeyBoard2Confirm = ViewBindings.findChildViewById(rootView, id);
      if (btKeyBoard2Confirm == null) {
        break missingId;
      }

      id = R.id.bt_keyBoard_confirm;
      Button btKeyBoardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btKeyBoardConfirm == null) {
        break missingId;
      }

      id = R.id.bt_lampStripMode_confirm;
      Button btLampStripModeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btLampStripModeConfirm == null) {
        break missingId;
      }

      id = R.id.bt_mode_confirm;
      Button btModeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btModeConfirm == null) {
        break missingId;
      }

      id = R.id.bt_nb_server;
      Button btNbServer = ViewBindings.findChildViewById(rootView, id);
      if (btNbServer == null) {
        break missingId;
      }

      id = R.id.bt_ota_version_get;
      Button btOtaVersionGet = ViewBindings.findChildViewById(rootView, id);
      if (btOtaVersionGet == null) {
        break missingId;
      }

      id = R.id.bt_ota_version_up;
      Button btOtaVersionUp = ViewBindings.findChildViewById(rootView, id);
      if (btOtaVersionUp == null) {
        break missingId;
      }

      id = R.id.bt_radarMode_confirm;
      Button btRadarModeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btRadarModeConfirm == null) {
        break missingId;
      }

      // CheckBox lookups follow the same pattern: a null result breaks out, and a wrong class
      // fails the cast on assignment.
      id = R.id.cb_alert_error_push;
      CheckBox cbAlertErrorPush = ViewBindings.findChildViewById(rootView, id);
      if (cbAlertErrorPush == null) {
        break missingId;
      }

      id = R.id.cb_alert_push;
      CheckBox cbAlertPush = ViewBindings.findChildViewById(rootView, id);
      if (cbAlertPush == null) {
        break missingId;
      }

      id = R.id.cb_auto_lock;
      CheckBox cbAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoLock == null) {
        break missingId;
      }

      id = R.id.cb_bln;
      CheckBox cbBln = ViewBindings.findChildViewById(rootView, id);
      if (cbBln == null) {
        break missingId;
      }

      id = R.id.cb_bolt_dir;
      CheckBox cbBoltDir = ViewBindings.findChildViewById(rootView, id);
      if (cbBoltDir == null) {
        break missingId;
      }

      id = R.id.cb_en;
      CheckBox cbEn = ViewBindings.findChildViewById(rootView, id);
      if (cbEn == null) {
        break missingId;
      }

      id = R.id.cb_fire;
      CheckBox cbFire = ViewBindings.findChildViewById(rootView, id);
      if (cbFire == null) {
        break missingId;
      }

      id = R.id.cb_op_res_light;
      CheckBox cbOpResLight = ViewBindings.findChildViewById(rootView, id);
      if (cbOpResLight == null) {
        break missingId;
      }

      id = R.id.cb_open_record_push;
      CheckBox cbOpenRecordPush = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenRecordPush == null) {
        break missingId;
      }

      id = R.id.cb_photo;
      CheckBox cbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.cb_proximity;
      CheckBox cbProximity = ViewBindings.findChildViewById(rootView, id);
      if (cbProximity == null) {
        break missingId;
      }

      id = R.id.cb_radar;
      CheckBox cbRadar = ViewBindings.findChildViewById(rootView, id);
      if (cbRadar == null) {
        break missingId;
      }

      id = R.id.cb_rear_proximity;
      CheckBox cbRearProximity = ViewBindings.findChildViewById(rootView, id);
      if (cbRearProximity == null) {
        break missingId;
      }

      id = R.id.cb_remote;
      CheckBox cbRemote = ViewBindings.findChildViewById(rootView, id);
      if (cbRemote == null) {
        break missingId;
      }

      id = R.id.cb_video;
      CheckBox cbVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.cb_voice;
      CheckBox cbVoice = ViewBindings.findChildViewById(rootView, id);
      if (cbVoice == null) {
        break missingId;
      }

      // The title bar is resolved by the bare id ntb and must be a NormalTitleBar for this
      // assignment to succeed.
      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      // Radio buttons are looked up from the root directly rather than through their RadioGroup,
      // so each of these ids needs to resolve under the root on its own.
      id = R.id.rb_close_mode_auto;
      RadioButton rbCloseModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseModeAuto == null) {
        break missingId;
      }

      id = R.id.rb_close_mode_manual;
      RadioButton rbCloseModeManual = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseModeManual == null) {
        break missingId;
      }

      id = R.id.rb_close_mode_timing;
      RadioButton rbCloseModeTiming = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseModeTiming == null) {
        break missingId;
      }

      id = R.id.rb_keyBoard2Put0;
      RadioButton rbKeyBoard2Put0 = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyBoard2Put0 == null) {
        break missingId;
      }

      id = R.id.rb_keyBoard2Put1;
      RadioButton rbKeyBoard2Put1 = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyBoard2Put1 == null) {
        break missingId;
      }

      id = R.id.rb_keyBoard2Put2;
      RadioButton rbKeyBoard2Put2 = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyBoard2Put2 == null) {
        break missingId;
      }

      id = R.id.rb_keyBoardPut0;
      RadioButton rbKeyBoardPut0 = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyBoardPut0 == null) {
        break missingId;
      }

      id = R.id.rb_keyBoardPut1;
      RadioButton rbKeyBoardPut1 = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyBoardPut1 == null) {
        break missingId;
      }

      id = R.id.rb_keyBoardPut2;
      RadioButton rbKeyBoardPut2 = ViewBindings.findChildViewById(rootView, id);
      if (rbKeyBoardPut2 == null) {
        break missingId;
      }

      id = R.id.rb_lampStripMode0;
      RadioButton rbLampStripMode0 = ViewBindings.findChildViewById(rootView, id);
      if (rbLampStripMode0 == null) {
        break missingId;
      }

      id = R.id.rb_lampStripMode1;
      RadioButton rbLampStripMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rbLampStripMode1 == null) {
        break missingId;
      }

      id = R.id.rb_mode_anything;
      RadioButton rbModeAnything = ViewBindings.findChildViewById(rootView, id);
      if (rbModeAnything == null) {
        break missingId;
      }

      id = R.id.rb_mode_fp_fp;
      RadioButton rbModeFpFp = ViewBindings.findChildViewById(rootView, id);
      if (rbModeFpFp == null) {
        break missingId;
      }

      id = R.id.rb_mode_fp_pwd;
      RadioButton rbModeFpPwd = ViewBindings.findChildViewById(rootView, id);
      if (rbModeFpPwd == null) {
        break missingId;
      }

      id = R.id.rb_mode_pwd_pwd;
      RadioButton rbModePwdPwd = ViewBindings.findChildViewById(rootView, id);
      if (rbModePwdPwd == null) {
        break missingId;
      }

      id = R.id.rb_radar_mode1;
      RadioButton rbRadarMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRadarMode1 == null) {
        break missingId;
      }

      id = R.id.rb_radar_mode2;
      RadioButton rbRadarMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRadarMode2 == null) {
        break missingId;
      }

      id = R.id.rb_radar_mode3;
      RadioButton rbRadarMode3 = ViewBindings.findChildViewById(rootView, id);
      if (rbRadarMode3 == null) {
        break missingId;
      }

      id = R.id.rb_radar_mode4;
      RadioButton rbRadarMode4 = ViewBindings.findChildViewById(rootView, id);
      if (rbRadarMode4 == null) {
        break missingId;
      }

      id = R.id.rb_radar_mode5;
      RadioButton rbRadarMode5 = ViewBindings.findChildViewById(rootView, id);
      if (rbRadarMode5 == null) {
        break missingId;
      }

      // RadioGroup lookups. Resolving the buttons above does not depend on these groups having
      // been found first.
      id = R.id.rg_close_mode_1;
      RadioGroup rgCloseMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rgCloseMode1 == null) {
        break missingId;
      }

      id = R.id.rg_close_mode_2;
      RadioGroup rgCloseMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rgCloseMode2 == null) {
        break missingId;
      }

      id = R.id.rg_keyBoard2Put;
      RadioGroup rgKeyBoard2Put = ViewBindings.findChildViewById(rootView, id);
      if (rgKeyBoard2Put == null) {
        break missingId;
      }

      id = R.id.rg_keyBoardPut;
      RadioGroup rgKeyBoardPut = ViewBindings.findChildViewById(rootView, id);
      if (rgKeyBoardPut == null) {
        break missingId;
      }

      id = R.id.rg_lampStripMode;
      RadioGroup rgLampStripMode = ViewBindings.findChildViewById(rootView, id);
      if (rgLampStripMode == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.rg_mode_pwd;
      RadioGroup rgModePwd = ViewBindings.findChildViewById(rootView, id);
      if (rgModePwd == null) {
        break missingId;
      }

      id = R.id.rg_radarMode1;
      RadioGroup rgRadarMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rgRadarMode1 == null) {
        break missingId;
      }

      id = R.id.rg_radarMode2;
      RadioGroup rgRadarMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rgRadarMode2 == null) {
        break missingId;
      }

      // The only ImageView required. Any ImageView subclass also passes the cast.
      id = R.id.shadow_hidden;
      ImageView shadowHidden = ViewBindings.findChildViewById(rootView, id);
      if (shadowHidden == null) {
        break missingId;
      }

      // The TextView lookups. Button and CheckBox both extend TextView, so a view of either class
      // under one of these ids would also pass the cast.
      id = R.id.tv_case_func;
      TextView tvCaseFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseFunc == null) {
        break missingId;
      }

      id = R.id.tv_close_mode_title;
      TextView tvCloseModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_front_func;
      TextView tvFrontFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontFunc == null) {
        break missingId;
      }

      id = R.id.tv_front_hw;
      TextView tvFrontHw = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHw == null) {
        break missingId;
      }

      id = R.id.tv_front_hw2;
      TextView tvFrontHw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHw2 == null) {
        break missingId;
      }

      id = R.id.tv_front_hw_func;
      TextView tvFrontHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHwFunc == null) {
        break missingId;
      }

      id = R.id.tv_front_hw_version;
      TextView tvFrontHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHwVersion == null) {
        break missingId;
      }

      id = R.id.tv_front_sw;
      TextView tvFrontSw = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontSw == null) {
        break missingId;
      }

      id = R.id.tv_keyBoard2_title;
      TextView tvKeyBoard2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyBoard2Title == null) {
        break missingId;
      }

      id = R.id.tv_keyBoard_title;
      TextView tvKeyBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyBoardTitle == null) {
        break missingId;
      }

      id = R.id.tv_lampStripMode_title;
      TextView tvLampStripModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLampStripModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_hw;
      TextView tvLockCaseHw = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseHw == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_hw2;
      TextView tvLockCaseHw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseHw2 == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_hw_func;
      TextView tvLockCaseHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseHwFunc == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_hw_version;
      TextView tvLockCaseHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseHwVersion == null) {
        break missingId;
      }

      id = R.id.tv_lock_case_sw;
      TextView tvLockCaseSw = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCaseSw == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ota_version;
      TextView tvOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaVersion == null) {
        break missingId;
      }

      id = R.id.tv_ota_version_title;
      TextView tvOtaVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_radarMode_title;
      TextView tvRadarModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_rear_func;
      TextView tvRearFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvRearFunc == null) {
        break missingId;
      }

      id = R.id.tv_rear_hw;
      TextView tvRearHw = ViewBindings.findChildViewById(rootView, id);
      if (tvRearHw == null) {
        break missingId;
      }

      id = R.id.tv_rear_hw2;
      TextView tvRearHw2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRearHw2 == null) {
        break missingId;
      }

      id = R.id.tv_rear_hw_func;
      TextView tvRearHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvRearHwFunc == null) {
        break missingId;
      }

      id = R.id.tv_rear_hw_version;
      TextView tvRearHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRearHwVersion == null) {
        break missingId;
      }

      id = R.id.tv_rear_sw;
      TextView tvRearSw = ViewBindings.findChildViewById(rootView, id);
      if (tvRearSw == null) {
        break missingId;
      }

      id = R.id.tv_title_front_hw;
      TextView tvTitleFrontHw = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrontHw == null) {
        break missingId;
      }

      id = R.id.tv_title_front_hw_func;
      TextView tvTitleFrontHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrontHwFunc == null) {
        break missingId;
      }

      id = R.id.tv_title_front_hw_version;
      TextView tvTitleFrontHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrontHwVersion == null) {
        break missingId;
      }

      id = R.id.tv_title_lock_case_hw;
      TextView tvTitleLockCaseHw = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLockCaseHw == null) {
        break missingId;
      }

      id = R.id.tv_title_lock_case_hw_func;
      TextView tvTitleLockCaseHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLockCaseHwFunc == null) {
        break missingId;
      }

      id = R.id.tv_title_lock_case_hw_version;
      TextView tvTitleLockCaseHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLockCaseHwVersion == null) {
        break missingId;
      }

      id = R.id.tv_title_rear_hw;
      TextView tvTitleRearHw = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRearHw == null) {
        break missingId;
      }

      id = R.id.tv_title_rear_hw_func;
      TextView tvTitleRearHwFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRearHwFunc == null) {
        break missingId;
      }

      id = R.id.tv_title_rear_hw_version;
      TextView tvTitleRearHwVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRearHwVersion == null) {
        break missingId;
      }

      // These are typed only as View, so any class passes, and the only failure left for them is a
      // missing id.
      id = R.id.view_alert_ForceOn;
      View viewAlertForceOn = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertForceOn == null) {
        break missingId;
      }

      id = R.id.view_auto_bln;
      View viewAutoBln = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoBln == null) {
        break missingId;
      }

      id = R.id.view_bln_alert;
      View viewBlnAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewBlnAlert == null) {
        break missingId;
      }

      id = R.id.view_dir;
      View viewDir = ViewBindings.findChildViewById(rootView, id);
      if (viewDir == null) {
        break missingId;
      }

      id = R.id.view_en_nb_push;
      View viewEnNbPush = ViewBindings.findChildViewById(rootView, id);
      if (viewEnNbPush == null) {
        break missingId;
      }

      id = R.id.view_fire;
      View viewFire = ViewBindings.findChildViewById(rootView, id);
      if (viewFire == null) {
        break missingId;
      }

      id = R.id.view_hw;
      View viewHw = ViewBindings.findChildViewById(rootView, id);
      if (viewHw == null) {
        break missingId;
      }

      id = R.id.view_nb;
      View viewNb = ViewBindings.findChildViewById(rootView, id);
      if (viewNb == null) {
        break missingId;
      }

      id = R.id.view_nb_push_auto;
      View viewNbPushAuto = ViewBindings.findChildViewById(rootView, id);
      if (viewNbPushAuto == null) {
        break missingId;
      }

      id = R.id.view_open_mode;
      View viewOpenMode = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenMode == null) {
        break missingId;
      }

      id = R.id.view_operation_res_light;
      View viewOperationResLight = ViewBindings.findChildViewById(rootView, id);
      if (viewOperationResLight == null) {
        break missingId;
      }

      id = R.id.view_photo;
      View viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.view_radar;
      View viewRadar = ViewBindings.findChildViewById(rootView, id);
      if (viewRadar == null) {
        break missingId;
      }

      id = R.id.view_radar_mode;
      View viewRadarMode = ViewBindings.findChildViewById(rootView, id);
      if (viewRadarMode == null) {
        break missingId;
      }

      id = R.id.view_yc;
      View viewYc = ViewBindings.findChildViewById(rootView, id);
      if (viewYc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be an
      // AutoRelativeLayout, and the argument order must stay in step with the constructor's
      // parameter list.
      return new ActivityLockSettingBinding((AutoRelativeLayout) rootView, autoLLCloseModel,
          autoLLKeyBoard2Model, autoLLKeyBoardModel, autoLLLampStripModeModel, autoLLOpenModel,
          autoLLRadarModel, autoRlAlert, autoRlAlertError, autoRlAutoLock, autoRlBln, autoRlBlnColor,
          autoRlBoltDirSet, autoRlCaseFunc, autoRlCaseSet, autoRlCloseMode, autoRlEn, autoRlFire,
          autoRlFrontFunc, autoRlFrontHw, autoRlFrontHwFunc, autoRlFrontHwVersion, autoRlFrontSet,
          autoRlFrontSw, autoRlHidden, autoRlKeyBoard, autoRlKeyBoard2, autoRlLampStripMode,
          autoRlLockCaseHw, autoRlLockCaseHwFunc, autoRlLockCaseHwVersion, autoRlLockCaseSw,
          autoRlMode, autoRlNbServer, autoRlNtb, autoRlOpenRecord, autoRlOperationResLight,
          autoRlOtaVersion, autoRlPadSet, autoRlPhotoSet, autoRlProximity, autoRlRadar,
          autoRlRadarMode, autoRlRb, autoRlRearFunc, autoRlRearHw, autoRlRearHwFunc,
          autoRlRearHwVersion, autoRlRearProximity, autoRlRearSet, autoRlRearSw, autoRlRemote,
          autoRlTop, autoRlVideo, autoRlVoice, btBlnColor, btCloseModeConfirm, btHidden,
          btKeyBoard2Confirm, btKeyBoardConfirm, btLampStripModeConfirm, btModeConfirm, btNbServer,
          btOtaVersionGet, btOtaVersionUp, btRadarModeConfirm, cbAlertErrorPush, cbAlertPush,
          cbAutoLock, cbBln, cbBoltDir, cbEn, cbFire, cbOpResLight, cbOpenRecordPush, cbPhoto,
          cbProximity, cbRadar, cbRearProximity, cbRemote, cbVideo, cbVoice, ntb, rbCloseModeAuto,
          rbCloseModeManual, rbCloseModeTiming, rbKeyBoard2Put0, rbKeyBoard2Put1, rbKeyBoard2Put2,
          rbKeyBoardPut0, rbKeyBoardPut1, rbKeyBoardPut2, rbLampStripMode0, rbLampStripMode1,
          rbModeAnything, rbModeFpFp, rbModeFpPwd, rbModePwdPwd, rbRadarMode1, rbRadarMode2,
          rbRadarMode3, rbRadarMode4, rbRadarMode5, rgCloseMode1, rgCloseMode2, rgKeyBoard2Put,
          rgKeyBoardPut, rgLampStripMode, rgMode, rgModePwd, rgRadarMode1, rgRadarMode2,
          shadowHidden, tvCaseFunc, tvCloseModeTitle, tvFrontFunc, tvFrontHw, tvFrontHw2,
          tvFrontHwFunc, tvFrontHwVersion, tvFrontSw, tvKeyBoard2Title, tvKeyBoardTitle,
          tvLampStripModeTitle, tvLockCaseHw, tvLockCaseHw2, tvLockCaseHwFunc, tvLockCaseHwVersion,
          tvLockCaseSw, tvModeTitle, tvOtaVersion, tvOtaVersionTitle, tvRadarModeTitle, tvRearFunc,
          tvRearHw, tvRearHw2, tvRearHwFunc, tvRearHwVersion, tvRearSw, tvTitleFrontHw,
          tvTitleFrontHwFunc, tvTitleFrontHwVersion, tvTitleLockCaseHw, tvTitleLockCaseHwFunc,
          tvTitleLockCaseHwVersion, tvTitleRearHw, tvTitleRearHwFunc, tvTitleRearHwVersion,
          viewAlertForceOn, viewAutoBln, viewBlnAlert, viewDir, viewEnNbPush, viewFire, viewHw,
          viewNb, viewNbPushAuto, viewOpenMode, viewOperationResLight, viewPhoto, viewRadar,
          viewRadarMode, viewYc);
    }
    // Reached only via break. getResourceName turns the failing int into its package:type/entry
    // name, so a missing autoRl_bln gives a message ending in id/autoRl_bln.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object and must make sure the layout declares every id above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
