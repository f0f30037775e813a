/*
 * Sends a lock user's validity-period settings to a lock over Bluetooth and relays the outcome to
 * the view through event-bus posts. setLockUserEffectiveness encodes the settings as a protobuf
 * message, frames it as command 33 for the given session, and hands it with a reply handler to
 * BleControl. The handler and the framing-failure path post named events. onStart must have
 * subscribed to those names first, because each subscription only casts the posted object and
 * forwards it to the matching View method.
 */
package com.alneren.ailockphone.ui.lockUserEffectiveness.presenter;

import androidx.annotation.NonNull;

import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.ui.lockUserEffectiveness.contract.LockUserEffectivenessContract;

public class LockUserEffectivenessPresenter extends LockUserEffectivenessContract.Presenter {

    /**
     * Each forwarder casts the posted object to the type its View method expects, so a post of
     * another type under the same name would fail the cast.
     */
    @Override
    public void onStart() {
        // 蓝牙连接状态的改变
        mRxManager.on("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_BLE_STATE_CHANGED", object -> {
            mView.bleStateChanged((int) object);
        });
        // 蓝牙消息发送的回调
        mRxManager.on("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_SENDDATA_FAIL", object -> {
            // This name also receives the bean built when framing fails below, and the same name
            // is handed to BleControl for its send results.
            mView.mWiseBluetoothLeSendDataSuccess((BleConfig.BleBaseResBean) object);
        });
        // 蓝牙数据接收的统一回调, 执行个性回调
        mRxManager.on("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", object -> {
            mView.bleReceiveDataCheckError((BleReceiveDataCheckRes) object);
        });
        // 成功
        mRxManager.on("EVENT_LOCK_USER_EFFECTIVENESS_MAC_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", object -> {
            mView.setLockUserEffectivenessSuccess((int) object);
        });
        // 失败
        mRxManager.on("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", object -> {
            mView.setLockUserEffectivenessError((String) object);
        });
    }

    /**
     * 设置用户有效期
     *
     * @param address         蓝牙地址
     * @param lockId       门锁Id
     * @param userName        用户名
     * @param timeLimitBegin  权限开始时间
     * @param timeLimitEnd    权限结束时间
     * @param timeLimitRule   权限生效规则
     * @param timeRepeatBegin 权限生效规则开始时间
     * @param timeRepeatEnd   权限生效规则结束时间
     */
    @Override
    public void setLockUserEffectiveness(@NonNull byte[] address, @NonNull String lockId, @NonNull String userName, IotLockKey.LockUsertype usertype, int userSequence, int sessionID, int timeLimitBegin, int timeLimitEnd, int timeLimitRule, int timeRepeatBegin, int timeRepeatEnd) {
        //1.生成protobuff电文
        IotLockKey.SetUserTimLmt setUserTimLmt = IotLockKey.SetUserTimLmt.newBuilder()
                .setUserId(userName)
                .setLockId(lockId)
                .setUsertype(usertype)
                .setUsersequen(userSequence)
                .setTimelmtbgnUtctime(timeLimitBegin)
                .setTimelmtendUtctime(timeLimitEnd)
                .setTimelimitRule(timeLimitRule)
                .setTimerptbgnUtcHM(timeRepeatBegin)
                .setTimerptendUtcHM(timeRepeatEnd)
                .build();
        //2.createSendData
        byte[] data;
        // Framing uses command 33, a null extra argument, default SPI and padding, and the
        // caller's session id. The same 33 and session id are reused in the error bean, BleControl
        // and the reply handler.
        try {
            data = Operation.Request.createSendData(33, setUserTimLmt.toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, sessionID);
        } catch (Exception e) {
            // On any framing exception nothing is sent, and the failure is reported as an
            // unsuccessful send result with the exception message, command and session.
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = e.getMessage();
            bleBaseResBean.currentCmd = 33;
            bleBaseResBean.currentSessionId = sessionID;
            mRxManager.post("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_SENDDATA_FAIL", bleBaseResBean);
            // Returning here keeps BleControl from being started with an unassigned data array.
            return;
        }
        //3.发送数据
        new BleControl(mRxManager, "EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_SENDDATA_FAIL", setBleReadResponseForEffectiveness(33, lockId), data, Operation.MessageFormat.Spi.SPI_DEFAULT, sessionID, 33, 3500).start();
    }

    /**
     * 校验Mac蓝牙的应答
     *
     * @param cmdType   命令类型
     * @param macOrUuid mac地址或者编码之后的Uuid
     * @return {@link BleClient.BleReadResponse}
     */
    private BleClient.BleReadResponse setBleReadResponseForEffectiveness(final int cmdType, @NonNull final String macOrUuid) {
        // lockId is passed in as macOrUuid. Each reply becomes one event: a connection-state
        // change, a transport failure, or one of three answer outcomes.
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int mConnectState_Type) {
                mRxManager.post("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_BLE_STATE_CHANGED", mConnectState_Type);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode ackErrCode, byte[] value) {
                // A nonzero outer ack means the frame itself was rejected, so it takes the
                // check-error path with that ack's message and the body is never parsed.
                if (ackErrCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(ackErrCode));
                    return;
                }
                IotSimple.StrCommandAck strCommandAck;
                try {
                    // The body must parse as a StrCommandAck, and unparsable bytes also end on the
                    // check-error path.
                    strCommandAck = IotSimple.StrCommandAck.parseFrom(value);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }
                // 板子返回的id与Mac或者Uuid不一致
                if (!macOrUuid.equals(strCommandAck.getStrVal())) {
                    // The echoed string must equal the lockId given to setLockUserEffectiveness,
                    // and a mismatch is reported as ACK_IDERR even when the inner ack is zero.
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode strAckCode = strCommandAck.getAckCode();
                // Example: outer ack 0, echoed id equal to lockId and inner ack 0 post 1, so
                // setLockUserEffectivenessSuccess receives 1. A nonzero inner ack posts its
                // message to the fail event instead.
                if (strAckCode.getNumber() == 0) {
                    // 锁权限设置绑定执行 - 成功
                    mRxManager.post("EVENT_LOCK_USER_EFFECTIVENESS_MAC_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", 1);
                } else {
                    mRxManager.post("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(strAckCode));
                }
            }
        };
    }

    /**
     * 封装蓝牙的应答控制
     *
     * @param cmdType 命令类型
     * @param msg     具体信息
     */
    private void setBleReceiveDataCheckRes(int cmdType, String msg) {
        // Bundles the command type with the message so the view's bleReceiveDataCheckError can
        // tell which command the rejected reply belonged to.
        BleReceiveDataCheckRes bleReceiveDataCheckRes = new BleReceiveDataCheckRes();
        bleReceiveDataCheckRes.cmdType = cmdType;
        bleReceiveDataCheckRes.msg = msg;
        mRxManager.post("EVENT_LOCK_USER_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes);
    }
}
