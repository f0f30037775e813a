/*
 * Drives the detail screen for one lock. It reads the lock record from the launching intent, shows
 * or hides controls by the admin and connected flags and, when connected, runs a BLE handshake
 * through the presenter before unlocking, querying status, editing, deleting or sharing. The
 * handshake is a chain of callbacks: getLockMac sends an app random, getLockMacSuccess answers
 * with a MAC over the lock's random, and getLockSSKeySuccess derives the session key and queries
 * status. Disconnects and handshake failures clear the connection state, and the screen finishes
 * once the user dismisses the message.
 */
package com.alneren.ailockphone.ui.lockDetail.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.alraren.common.base.BaseEntity
import com.alraren.common.baseapp.ActivityStackManager
import com.velralio.iot.common.protocol.IotAck
import com.velralio.iot.common.protocol.IotAuthen
import com.velralio.iot.common.protocol.IotSimple
import com.velralio.iot.common.protocol.LockProtos
import com.google.gson.Gson
import com.google.protobuf.ByteString
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXMusicVideoObject
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alneren.ailockphone.R
import com.alneren.ailockphone.agreement.Operation
import com.alneren.ailockphone.agreement.ble.BleClient
import com.alneren.ailockphone.agreement.ble.BleConfig
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes
import com.alneren.ailockphone.api.bean.DelLockPa
import com.alneren.ailockphone.api.bean.EditLockPa
import com.alneren.ailockphone.api.bean.GetWxShareTokenRes
import com.alneren.ailockphone.api.bean.LockerListItemInfo
import com.alneren.ailockphone.api.bean.SaveAppLockRecordPa
import com.alneren.ailockphone.databinding.ActivityLockDetailBinding
import com.alneren.ailockphone.ui.arcall.KtBaseActivity
import com.alneren.ailockphone.ui.dialog.TwoEditConfirmDialog
import com.alneren.ailockphone.ui.lockDetail.contract.LockDetailContract
import com.alneren.ailockphone.ui.lockDetail.model.LockDetailModel
import com.alneren.ailockphone.ui.lockDetail.presenter.LockDetailPresenter
import com.alneren.ailockphone.ui.lockRecord.activity.LockRecordActivity
import com.alneren.ailockphone.ui.lockSetting.activity.LockSettingActivity
import com.alneren.ailockphone.ui.lockShare.activity.LockShareActivity
import com.alneren.ailockphone.ui.lockShareUserList.activity.LockShareUserListActivity
import com.alneren.ailockphone.ui.lockUser.activity.LockUserActivity
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity
import com.alneren.ailockphone.util.OtherUtil
import com.alneren.ailockphone.util.Utils
import app.util.CountdownHelper
import app.util.DateTimeUtils
import app.util.PrefsHelper
import app.util.HexUtils
import widget.ConfirmDialog
import statusbar.StatusBarUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import java.security.NoSuchAlgorithmException

/**
 * Serves as the view for the lock-detail presenter, whose results arrive through the
 * LockDetailContract.View overrides, and as the handler for incoming WeChat SDK events.
 */
class LkDetailKtActivity :
    KtBaseActivity<LockDetailPresenter?, LockDetailModel?, ActivityLockDetailBinding?>(),
    LockDetailContract.View, IWXAPIEventHandler {
    /**
     * Record from the intent. It is changed here (session key, connected flag, hardware functions)
     * and then passed on to the record, user and setting screens.
     */
    private var mLockDetailInfo: LockerListItemInfo? = null
    private var mLockBodyId: String? = null
    private var mLockNickName: String? = null
    private var mLockAddress: String? = null
    private var mNewLockNickName: String? = null
    private var mNewLockAddress: String? = null
    private var isNbState = false
    /**
     * Lock key taken from the record. It feeds the handshake MAC, the session key derivation and
     * createPwd.
     */
    private lateinit var mLockKey: ByteArray
    /**
     * Byte form of the app random sent with getLockMac. It is kept for deriving the session key.
     */
    private lateinit var mRandom1: ByteArray
    /**
     * Byte form of the random carried in the lock's link ack.
     */
    private lateinit var mRandom2: ByteArray
    /**
     * Session key set in getLockSSKeySuccess. Unlocking reads it, so it must be set before the
     * logo is tapped.
     */
    private lateinit var mSSKey: ByteArray
    /**
     * Unsynced unlock-log count reported by the lock. It is handed to the record screen and
     * lowered by updateRecordCnt.
     */
    private var mUnSyncRecordCnt = 0

    /**
     * Counts countdown expiries that fired while the app was in the background. It is reset only
     * in initView.
     */
    private var mtcFinishCnt = 0

    private var countdownHelper: CountdownHelper? = null

    private var mFrontHw = 0

    /**
     * Last status ack. It is cleared on restart and whenever the link is lost.
     */
    private var mBleQueryStatusAck: LockProtos.QueryStatusAck? = null

    private val TAG = LkDetailKtActivity::class.java.name

    private var mTOWHICHACTIVITY_DEFAULT = 0
    private val TOWHICHACTIVITY_USER = 1
    private val TOWHICHACTIVITY_SETTING = 2
    /**
     * Screen to open after the next successful status query. The users and setting buttons set it,
     * and onRestart puts it back to the default.
     */
    private var mToWhichActivity = mTOWHICHACTIVITY_DEFAULT

    private var confirmDialog: ConfirmDialog? = null
    private var addDialog: TwoEditConfirmDialog? = null

    override fun viewBinding(): ActivityLockDetailBinding {
        return ActivityLockDetailBinding.inflate(layoutInflater)
    }

    override fun initPresenter() {
        (mPresenter as LockDetailPresenter).setVM(this, mModel)
    }

    override fun initView() {
        StatusBarUtil.setLightStatusBar(this, true)

        mBinding!!.autoRlTop.visibility = View.VISIBLE

        mBinding!!.btTemporaryPwd.setText(R.string.btn_wx_temporary_pwd)

        this.setOnClickListener()

        // Later lines dereference this with !!, so a launch without this extra fails here.
        mLockDetailInfo = intent.getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO) as LockerListItemInfo?
        mToWhichActivity = mTOWHICHACTIVITY_DEFAULT
        mUnSyncRecordCnt = 0
        // Hides admin-only entries. The connection checks further down can hide users and setting
        // again but never show them for a non-admin, because they also require isAdmin.
        if (!mLockDetailInfo!!.isAdmin) {
            mBinding!!.btShare.visibility = View.GONE
            mBinding!!.autoRlShare.visibility = View.GONE
            mBinding!!.autoRlUsers.visibility = View.GONE
            mBinding!!.btSetting.visibility = View.GONE
        }
        mLockBodyId = mLockDetailInfo!!.lockDeviceId
        mLockKey = mLockDetailInfo!!.lockKey
        mLockNickName = mLockDetailInfo!!.lockName
        mLockAddress = mLockDetailInfo!!.addressInfo
        mFrontHw = mLockDetailInfo!!.validFrontHw

        mBinding!!.ntb.setIvLeftVisibility(true)
        mBinding!!.ntb.setOnIvLeftClickListener { finish() }
        mBinding!!.ntb.setTitleText(mLockNickName)
        mBinding!!.ntb.setOnTvTitleClickListener {
            // 修改锁昵称
            toShowEditLockDialog()
        }
        mBinding!!.ntb.setIvRight0Visibility(mLockDetailInfo!!.isAdmin)
        mBinding!!.ntb.setIvLeftImageResource(R.mipmap.common_nav_back)
        mBinding!!.ntb.setIvRight0ImageResource(R.mipmap.btn_delete)
        mBinding!!.ntb.setOnIvRight0ClickListener {
            // The delete request reaches the server only after the user confirms. delLockRes
            // closes the screen when deletion succeeds.
            MessageDialog.show(
                "提示",
                "一旦删除，锁体所有信息将不存在！",
                getString(R.string.confirm),
                getString(R.string.cancel)
            ).setOkButton { baseDialog: BaseDialog?, v: View? ->
                (baseDialog as MessageDialog).dismiss()
                val delLockPa = DelLockPa()
                delLockPa.lockBodyId = mLockBodyId
                (mPresenter as LockDetailPresenter).delLock(delLockPa)
                true
            }.setCancelable(true)
        }

        // The logo doubles as the unlock button, so it is enabled only for a connected lock.
        mBinding!!.ivLockerLogo.isEnabled = mLockDetailInfo!!.isConnected
        mBinding!!.btTemporaryPwd.visibility = if (mLockDetailInfo!!.isAdmin) View.VISIBLE else View.GONE
        mBinding!!.tvTemperature.visibility = if (mLockDetailInfo!!.isConnected) View.VISIBLE else View.GONE
        mBinding!!.ivTemperature.visibility = if (mLockDetailInfo!!.isConnected) View.VISIBLE else View.GONE
        mBinding!!.tvNbrssi.visibility = if (mLockDetailInfo!!.isConnected) View.VISIBLE else View.GONE
        mBinding!!.tvMessage.visibility = if (mLockDetailInfo!!.isConnected) View.VISIBLE else View.GONE
        mBinding!!.progressBarUpdate.visibility = if (mLockDetailInfo!!.isConnected) View.VISIBLE else View.GONE
        mBinding!!.autoRlUsers.visibility = if (mLockDetailInfo!!.isConnected && mLockDetailInfo!!.isAdmin) View.VISIBLE else View.GONE
        mBinding!!.btSetting.visibility = if (mLockDetailInfo!!.isConnected && mLockDetailInfo!!.isAdmin) View.VISIBLE else View.GONE
        // Without a connection no countdown or handshake is set up, and countdownHelper stays
        // null.
        if (!mLockDetailInfo!!.isConnected) {
            return
        }
        // Each 30000 ms expiry calls mtcFinish, which restarts the countdown and either sends a
        // heartbeat or counts a background tick.
        countdownHelper = CountdownHelper(30000)
        countdownHelper!!.setFinishListener {
            mtcFinish()
        }
        mtcFinishCnt = 0

        // getRandomInt生成随机数
        val mRandomInt = Operation.Connect.getRandomInt()
        // The same random goes out as an Int in getLockMac and is kept here as bytes, so both
        // sides use one value in the key derivation.
        mRandom1 = Operation.intToByteArray(mRandomInt)

        // The session id is re-read from preferences on every lock command, with 1 as the default.
        val mAppToLockSessionId =
            PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1)

        // This progress dialog stays up through the whole handshake chain until the status query
        // succeeds or an error handler stops it.
        startProgressDialog("Waiting", false)
        (mPresenter as LockDetailPresenter).getLockMac(
            mLockKey, mLockBodyId!!,
            OtherUtil.getLoginUserId(this).toString(),
            mRandomInt.toInt(),
            Operation.Connect.ProtocolVersion.PROTOCOL_VERSION_DEFAULT.value,
            mAppToLockSessionId
        )
    }

    fun setOnClickListener() {
        // Unlock uses the session key. Success leads to openLockSuccess, which saves a record, and
        // the dialog stays up until saveRecordRes or openLockError.
        mBinding!!.ivLockerLogo.setOnClickListener {
            startProgressDialog("Waiting", false)
            val mAppToLockSessionId =
                PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1)
            (mPresenter as LockDetailPresenter).openLock(
                mLockBodyId!!,
                OtherUtil.getLoginUserId(this).toString(), mSSKey,
                mAppToLockSessionId
            )
        }
        // Requests a share token for this lock. getShareWxInfoRes then sends the mini-program
        // card.
        mBinding!!.btTemporaryPwd.setOnClickListener {
            Operation.createPwd(mLockKey)
            showShortToast("分享小程序临时开锁")
            (mPresenter as LockDetailPresenter).getShareWxInfo(mLockDetailInfo!!.getId())
        }
        mBinding!!.autoRlMyCz.setOnClickListener {

        }
        // Users (and setting below) do not open directly. They record the target and query status
        // first, and getLockStatusSuccess opens the target only if the lock still counts as
        // connected.
        mBinding!!.autoRlUsers.setOnClickListener {
            mToWhichActivity = TOWHICHACTIVITY_USER
            startProgressDialog("Waiting", false)
            val mAppToLockSessionId =
                PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1)
            (mPresenter as LockDetailPresenter).queryStatus(
                mLockBodyId!!,
                OtherUtil.getLoginUserId(this).toString(),
                mAppToLockSessionId
            )
        }
        // Passes the current unsynced count so the record screen starts from the lock's number.
        mBinding!!.autoRlRecord.setOnClickListener {
            LockRecordActivity.startAction(this, mLockDetailInfo, mUnSyncRecordCnt)
        }
        mBinding!!.autoRlShare.setOnClickListener {
            LockShareUserListActivity.startAction(
                this,
                mLockBodyId,
                mLockNickName
            )
        }
        mBinding!!.btShare.setOnClickListener {
            LockShareActivity.startAction(this, mLockDetailInfo!!.lockDeviceId)
        }

        mBinding!!.btSetting.setOnClickListener {
            mToWhichActivity = TOWHICHACTIVITY_SETTING
            startProgressDialog("Waiting", false)
            val mAppToLockSessionId =
                PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1)
            (mPresenter as LockDetailPresenter).queryStatus(
                mLockBodyId!!,
                OtherUtil.getLoginUserId(this).toString(),
                mAppToLockSessionId
            )
        }
    }

    // region WiseBluetoothLe AreaMsg
    override fun mWiseBluetoothLeSendDataResult(res: BleConfig.BleBaseResBean) {
        // A failed command code 1 or 2 is treated as a lost link: status, session key and
        // connected flag are cleared, and the screen finishes after the dialog. Other failed
        // commands only show a toast.
        if (!res.success) {
            stopProgressDialog()
            // 对应操作失败
            if (res.currentCmd != 1 && res.currentCmd != 2) {
                showShortToast(res.message)
            } else {
                mBleQueryStatusAck = null
                mLockDetailInfo!!.setLockSSKey(null)
                mLockDetailInfo!!.setConnected(false)
                toShowConfirmDialog(res.message + ": 蓝牙信号丢失，请重新连接！") { finish() }
            }
        } else if (res.currentCmd == 41) {
            countdownHelper!!.start()
        }
    }

    public override fun onRestart() {
        super.onRestart()
        // Resetting here keeps a later status query, after coming back from the user or setting
        // screen, from opening that screen again.
        mToWhichActivity = mTOWHICHACTIVITY_DEFAULT
        mBleQueryStatusAck = null
    }

    override fun bleStateChanged(state: Int) {
        // Only the disconnected state is handled; any other state change is ignored.
        if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.value) {
            stopProgressDialog()
            mBleQueryStatusAck = null
            mLockDetailInfo!!.setLockSSKey(null)
            mLockDetailInfo!!.setConnected(false)
            toShowConfirmDialog("蓝牙信号丢失，请重新连接！") { finish() }
        }
    }

    override fun bleReceiveDataCheckError(res: BleReceiveDataCheckRes) {
        stopProgressDialog()
        // 对应操作失败
        if (res.cmdType != 1 && res.cmdType != 3) {
            toShowConfirmDialog("CheckError: " + res.msg)
        } else {
            mLockDetailInfo!!.setConnected(false)
            toShowConfirmDialog("CheckError: " + res.msg) { finish() }
        }
    }

    private fun toShowEditLockDialog() {
        // Cancels any earlier edit dialog first, so only one is open and referenced at a time.
        toDismissEditLockDialog()
        addDialog =
            object : TwoEditConfirmDialog(this, mLockNickName, mLockAddress) {
                override fun onLeftButtonClick() {
                    dismiss()
                }
            }
        addDialog!!.setOnRightButtonClickListener { newNickName, newAddress ->
            if (HexUtils.isBlank(newNickName)) {
                showShortToast("昵称还是得有一个~")
            } else {
                // The pending values are held until editLockRes confirms the change.
                mNewLockNickName = newNickName
                mNewLockAddress = newAddress
                val pa = EditLockPa()
                pa.lockBodyId = mLockBodyId
                pa.lockName = newNickName
                pa.addressInfo = newAddress
                // 修改锁昵称
                (mPresenter as LockDetailPresenter).editLock(pa)
            }
        }
        // Cleared before showing, so a pending name from an earlier dialog cannot be applied by a
        // later response.
        mNewLockNickName = ""
        mNewLockAddress = ""
        addDialog!!.show()
    }

    /**
     * Replaces any open confirm dialog. When a listener is given it runs on dismiss, which the
     * error paths use to finish the activity.
     */
    private fun toShowConfirmDialog(
        msg: String,
        onDismissListener: ConfirmDialog.DismissListener? = null,
    ) {
        toDismissConfirmDialog()
        confirmDialog = ConfirmDialog(this)
        confirmDialog!!.setButtonText(getString(R.string.i_know))
        if (null != onDismissListener) confirmDialog!!.setOnDismissListener(onDismissListener)
        confirmDialog!!.setMessage(msg)
        confirmDialog!!.show()
    }

    private fun toDismissConfirmDialog() {
        if (confirmDialog != null) {
            if (confirmDialog!!.isShowing) {
                confirmDialog!!.cancel()
            }
            confirmDialog = null
        }
    }

    private fun toDismissEditLockDialog() {
        if (addDialog != null) {
            if (addDialog!!.isShowing) {
                addDialog!!.cancel()
            }
            addDialog = null
        }
    }

    // region LockDetailContract.View AreaMsg

    override fun forbidden(msg: String) {
        // Clears the whole activity stack and opens login. The message text is not shown.
        ActivityStackManager.getInstance().finishAllActivities()
        LoginRegisterActivity.startAction(this)
    }

    override fun getLockStatusSuccess(res: LockProtos.QueryStatusAck) {
        // 获取到锁锁状态Success
        mBleQueryStatusAck = res
        val mBleBat = res.batlevel.toInt()
        // Operation converts the raw battery level to a percentage, which fills both the text and
        // the progress bar.
        val mBleBatPer = Operation.getBatLevelPercentage(mBleBat)

        mBinding!!.tvMessage.setText(
            String.format(
                resources.getString(
                    R.string.quantity_of_electricity
                ), mBleBatPer.toString()
            )
        )
        mBinding!!.progressBarUpdate.setProgress(mBleBatPer)
        val mTempture = res.tempture
        res.nbrssi
        res.imeicode.toByteArray()
        res.imsicode.toByteArray()

        // The raw reading is divided by ten before ℃ is appended, so a raw 250 shows as 25.
        mBinding!!.tvTemperature.text = "${mTempture / 10}℃"
        val mUserFingerCnt = res.fingerCount
        val mUserPasswordCnt = res.passwordCount
        val mUserCardCnt = res.cardCount
        mBinding!!.tvUserCnt.text =
            "用户数 指纹:" + mUserFingerCnt + " 密码:" + mUserPasswordCnt + " 卡:" + mUserCardCnt

        // Overwrites any locally reduced count with the lock's own figure.
        mUnSyncRecordCnt = res.unuploadlog
        mBinding!!.tvOpenRecord.text = "未同步开锁记录:$mUnSyncRecordCnt"

        // Navigation happens only while connected. A status reply arriving while the flag is false
        // sets it back to true instead, since the reply shows the link works.
        if (mLockDetailInfo!!.isConnected) {
            when (mToWhichActivity) {
                TOWHICHACTIVITY_USER -> LockUserActivity.startAction(this, mLockDetailInfo)
                TOWHICHACTIVITY_SETTING -> {
                    // Hardware-function fields from the ack are copied into the record before it
                    // is handed to the setting screen.
                    mLockDetailInfo!!.setFrontHwFunc(mBleQueryStatusAck!!.frontHwFunc)
                    mLockDetailInfo!!.setRearHwFunc(mBleQueryStatusAck!!.rearHwFunc)
                    mLockDetailInfo!!.setLockCaseHwFunc(mBleQueryStatusAck!!.lockCaseHwFunc)
                    LockSettingActivity.startAction(this, mLockDetailInfo);
                }
            }
        } else {
            mLockDetailInfo!!.setConnected(true)
        }

        stopProgressDialog()
    }

    override fun getLockStatusError(errorMsg: String) {
        stopProgressDialog()
        // A failed query leaves the connection untouched and only reports the error.
        toShowConfirmDialog("$errorMsg: 状态未同步成功，待会再试试看~")
    }

    override fun stopLoading() {

    }

    override fun showErrorTip(msg: String) {

    }

    override fun showLoading(title: String) {

    }

    override fun openLockSuccess() {
        // Records the unlock on the server as a JSON body that carries only the lock id.
        val saveAppLockRecordPa = SaveAppLockRecordPa()
        saveAppLockRecordPa.lockBodyId = mLockBodyId
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;"),
            Gson().toJson(saveAppLockRecordPa)
        )
        (mPresenter as LockDetailPresenter).saveRecord(body)
    }

    override fun openLockError(errorMsg: String) {
        stopProgressDialog()
        mLockDetailInfo!!.setConnected(false)
        toShowConfirmDialog("$errorMsg：蓝牙信号丢失，请重新连接！") { finish() }
    }

    override fun editLockRes(res: BaseEntity.BaseResBean) {
        showShortToast(res.codeMsg())
        // On failure the pending edit is dropped; on success it becomes the current name and
        // address, and the title is updated.
        if (!res.success()) {
            mNewLockNickName = ""
            mNewLockAddress = ""
        } else {
            mLockNickName = mNewLockNickName
            mLockAddress = mNewLockAddress
            mBinding!!.ntb.setTitleText(mLockNickName)
        }
    }

    override fun delLockRes(res: BaseEntity.BaseResBean) {
        showShortToast(res.codeMsg())
        // The screen closes only when the server confirms the deletion.
        if (res.success()) {
            finish()
        }
    }

    override fun saveRecordRes(resBean: BaseEntity.BaseResBean) {
        // Ends the progress dialog started by the logo tap, whatever the server answered.
        stopProgressDialog()
        toShowConfirmDialog("开锁：操作成功")
    }

    override fun updateRecordCnt(arg: Int) {
        // Subtracts synced logs and floors at zero: with 5 pending and 7 synced, 5 − 7 = −2
        // becomes 0.
        mUnSyncRecordCnt -= arg
        if (mUnSyncRecordCnt < 0) {
            mUnSyncRecordCnt = 0
        }
        mBinding!!.tvOpenRecord.text = "未同步开锁记录:$mUnSyncRecordCnt"
    }

    override fun getLockMacSuccess(res: IotAuthen.Ble_LinkReq_Ack) {
        // 获取锁终端mac地址成功

        val mLockMac = res.random
        val mUserIdByte: ByteArray =
            OtherUtil.getLoginUserId(this).toString().toByteArray()
        val mLockDeviceIdByte: ByteArray = mLockBodyId!!.toByteArray()
        // The ack's random becomes mRandom2. The MAC is built from the user id bytes, device id
        // bytes, lock key and this random.
        mRandom2 = Operation.intToByteArray(mLockMac)
        try {
            val macTo =
                Operation.Connect.getMac(mUserIdByte, mLockDeviceIdByte, mLockKey, mRandom2)
            // The MAC goes back to the lock with ACK_SUCCESS and the current time in seconds. The
            // lock's answer arrives in getLockSSKeySuccess.
            val mAppToLockSessionId =
                PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1)
            (mPresenter as LockDetailPresenter).getLockSSKey(
                mLockBodyId!!,
                OtherUtil.getLoginUserId(this).toString(),
                IotAck.AckErrCode.ACK_SUCCESS,
                ByteString.copyFrom(macTo),
                DateTimeUtils.nowSeconds(),
                mAppToLockSessionId
            )
        } catch (e: NoSuchAlgorithmException) {
            // Only NoSuchAlgorithmException is caught here. It ends the screen like a lost link.
            toShowConfirmDialog(e.message + "：蓝牙信号丢失，请重新连接！") { finish() }
        }
    }

    override fun getLockMacError(errorMsg: String) {
        stopProgressDialog()
        toShowConfirmDialog("$errorMsg：蓝牙信号丢失，请重新连接！") { finish() }
    }

    override fun getLockSSKeySuccess(res: IotAuthen.Ble_LinkFinish_Ack) {
        // 获取到锁连接密钥Success
        mSSKey = Operation.Connect.getSSkey(mLockKey, mRandom1, mRandom2)
        mLockDetailInfo!!.setLockSSKey(mSSKey)
        val mAppToLockSessionId =
            PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1)
        (mPresenter as LockDetailPresenter).queryStatus(
            mLockBodyId!!,
            OtherUtil.getLoginUserId(this).toString(),
            mAppToLockSessionId
        )
    }

    override fun getLockSSKeyError(errorMsg: String) {
        stopProgressDialog()
        mLockDetailInfo!!.setConnected(false)
        toShowConfirmDialog("$errorMsg：蓝牙信号丢失，请重新连接！") { finish() }
    }

    override fun getShareWxInfoRes(res: GetWxShareTokenRes) {
        if (res.success()) {
            // The lock id as a Long and the server token both end up in the mini-program path.
            shareToWx(mLockDetailInfo!!.getId().toLong(), res.data)
        } else {
            showShortToast(res.codeMsg())
        }
    }

    override fun setBleNBServerSuccess(res: IotSimple.StrCommandAck) {
        isNbState = true
    }

    private fun mtcFinish() {
        // Restarts the countdown first, so it keeps ticking in the background too.
        countdownHelper!!.cancel()
        countdownHelper!!.start()
        if (OtherUtil.isBackground(this)) {
            // Trace: the first background tick moves the count from 0 to 1, the second to 2, and
            // the third finds 2, cancels the countdown, closes BLE and moves the count to 3.
            if (mtcFinishCnt >= 2) {
                countdownHelper?.cancel()
                BleClient.instance()?.close()
            }
            mtcFinishCnt++
            return
        }

        // In the foreground each tick sends a heartbeat with the current session id.
        val mAppToLockSessionId =
            PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1)
        (mPresenter as LockDetailPresenter).heartbeat(
            mLockBodyId!!, OtherUtil.getLoginUserId(
                this
            ).toString(), mAppToLockSessionId
        )
    }

    override fun toStartHeartBeat(isStart: Boolean) {
        // If the lock is no longer marked connected, the heartbeat is not restarted and the screen
        // closes after the dialog.
        if (!mLockDetailInfo!!.isConnected) {
            toShowConfirmDialog("蓝牙信号丢失，请重新连接！") { finish() }
            return
        }

        // Always cancels; the countdown runs again only when isStart is true.
        countdownHelper!!.cancel()
        if (isStart) {
            countdownHelper!!.start()
        }
    }


    // endregion LockDetailContract.View AreaMsg

    // region wx AreaCode

    override fun onReq(req: BaseReq) {
        // 4: message shown from WeChat
        if (req.type == 4) {
            goToShowMsg(req as ShowMessageFromWX.Req)
        }
    }

    override fun onResp(req: BaseResp) {
    }

    private fun goToShowMsg(showReq: ShowMessageFromWX.Req) {
        val obj = showReq.message.mediaObject
        if (obj is WXMusicVideoObject) {
            val identification = obj.identification
        }
    }

    private fun shareToWx(id: Long, token: String) {
        // Creates and registers the SDK client on each share, before the request is sent.
        val iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true)
        iwxapi.registerApp("YOUR_WX_APP_ID")
        val miniProgramObj = WXMiniProgramObject()
        //低版本微信使用
        miniProgramObj.webpageUrl = "https://www.smartlock.example/"
        miniProgramObj.miniprogramType = 0 //0-正式版  1-测试版  2-体验版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id

        // The lock id and token are passed to the mini-program page as query parameters a and b.
        miniProgramObj.path = "/page/packageTemporary/pages/temporary/temporary?a=$id&b=$token"
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "门锁助手"                    // 小程序消息title
        msg.description = "门锁助手"               // 小程序消息desc

        val bitmap = BitmapFactory.decodeResource(mContext!!.resources, R.mipmap.icon_wx)
        // Scaled to 200 by 200 for the card thumbnail. The source bitmap is recycled after scaling
        // because only the copy is used.
        val thumbBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true)
        bitmap.recycle()
        msg.thumbData = Utils.bmpToByteArray(thumbBitmap) // 小程序消息封面图片
        val req = SendMessageToWX.Req()
        req.message = msg
        // The session scene sends the card to a chat rather than a timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        iwxapi.sendReq(req)
    }

    // endregion wx AreaCode

    override fun onDestroy() {
        super.onDestroy()

        // Stops the countdown, closes the BLE client and dismisses both dialogs when the activity
        // is destroyed.
        if (countdownHelper != null) {
            countdownHelper!!.cancel()
            countdownHelper = null
        }
        BleClient.instance()?.close()

        toDismissConfirmDialog()
        toDismissEditLockDialog()
    }

    companion object {
        /**
         * The key shared by both launch helpers and initView.
         */
        private const val EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO"

        fun startAction(context: Context, lockDetailInfo: LockerListItemInfo?) {
            val intent =
                Intent(context, LkDetailKtActivity::class.java)
            intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetailInfo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActionForResult(act: Activity, info: LockerListItemInfo?, req: Int) {
            val intent = Intent(act, LkDetailKtActivity::class.java)
            intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, info)
            act.startActivityForResult(intent, req)
        }

    }
}
