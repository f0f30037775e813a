/*
 * Maps a frame's command code to the MiiData subclass that will parse its payload, so the decoding
 * side can turn dataLen and bData into typed data. buildData does no parsing itself. It passes
 * both arguments unchanged to the chosen constructor and returns the new object. Codes that share
 * a payload layout share one class, and codes with their own layout get a class named after the
 * code. Any code not listed falls through to the generic MiiInData.
 */
package com.alneren.ailockphone.agreement.iot.netty.data.factory;

import com.alneren.ailockphone.agreement.iot.common.bytes.factory.MiiDataFactory;
import com.alneren.ailockphone.agreement.iot.common.data.MiiData;
import com.alneren.ailockphone.agreement.iot.common.data.MiiInData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdDblStrBoolData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdDblStrData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdDblStrUint32Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdDblStrUserData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdStrAckData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdStrBoolData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.YilCmdStrData;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.lock.YilCmd0037Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.control.YilCmd0023Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.control.ack.YilCmd8023Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.YilCmd0015Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.YilCmd0016Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack.YilCmd8011Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack.YilCmd8014Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack.YilCmd8015Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.get.ack.YilCmd8016Data;
import com.alneren.ailockphone.agreement.iot.common.data.cmd.set.YilCmd0021Data;

public class MiiClientDataFactory implements MiiDataFactory {
    /**
     * 按命令码选择数据解析类, 未知命令使用 MiiInData
     */
    @Override
    public MiiData buildData(int command, int dataLen, byte[] bData) {

        // The switch compares the whole int, so a code matches only when its bits are exactly
        // these. For example, 0x0021 picks YilCmd0021Data while 0x8021 lands in the
        // YilCmdStrAckData group. Java rejects a code listed under two case labels, so moving a
        // code means deleting it from its old group.
        switch (command) {
            case 0x000B:
            case 0x0011:
            case 0x0022: {
                return new YilCmdDblStrData(dataLen, bData);
            }
            case 0x0014:
            case 0x0024: {
                return new YilCmdDblStrUserData(dataLen, bData);
            }
            case 0x0015: {
                return new YilCmd0015Data(dataLen, bData);
            }
            case 0x0016: {
                return new YilCmd0016Data(dataLen, bData);
            }
            // Thirteen codes share YilCmdDblStrBoolData, so a new code with the same payload
            // layout only needs another case label here.
            case 0x001E:
            case 0x001F:
            case 0x0020:
            case 0x0026:
            case 0x0028:
            case 0x002A:
            case 0x002B:
            case 0x002C:
            case 0x002E:
            case 0x002F:
            case 0x0040:
            case 0x0041:
            case 0x0042: {
                return new YilCmdDblStrBoolData(dataLen, bData);
            }
            case 0x0021: {
                return new YilCmd0021Data(dataLen, bData);
            }
            case 0x0023: {
                return new YilCmd0023Data(dataLen, bData);
            }
            case 0x0027: {
                return new YilCmdDblStrUint32Data(dataLen, bData);
            }
            // Most codes at 0x8000 and above are routed here, along with 0x0032, 0x0033 and
            // 0x0036. The exceptions 0x8011, 0x8014, 0x8015, 0x8016 and 0x8023 have their own
            // classes further down.
            case 0x0032:
            case 0x0033:
            case 0x0036:
            case 0x801E:
            case 0x801F:
            case 0x8020:
            case 0x8021:
            case 0x8022:
            case 0x8024:
            case 0x8026:
            case 0x8027:
            case 0x8028:
            case 0x802A:
            case 0x802B:
            case 0x802C:
            case 0x802E:
            case 0x802F:
            case 0x8037:
            case 0x8040:
            case 0x8041:
            case 0x8042:
            case 0x8046:
            case 0x8047:
            case 0x8048:
            case 0x8061:
            case 0x8064:
            case 0x8065:
            case 0x8066:
            case 0x8067: {
                return new YilCmdStrAckData(dataLen, bData);
            }
            case 0x0037: {
                return new YilCmd0037Data(dataLen, bData);
            }
            case 0x0039:
            case 0x003A:
            case 0x003B:
            case 0x003C:
            case 0x0061: {
                return new YilCmdStrData(dataLen, bData);
            }
            case 0x0047:
            case 0x0064: {
                return new YilCmdStrBoolData(dataLen, bData);
            }
            case 0x8011: {
                return new YilCmd8011Data(dataLen, bData);
            }
            case 0x8014: {
                return new YilCmd8014Data(dataLen, bData);
            }
            case 0x8015: {
                return new YilCmd8015Data(dataLen, bData);
            }
            case 0x8016: {
                return new YilCmd8016Data(dataLen, bData);
            }
            case 0x8023: {
                return new YilCmd8023Data(dataLen, bData);
            }
            // An unknown command is not an error. The default case only breaks out, and the
            // fall-back below still returns an object, so buildData never returns null.
            default:
                break;
        }

        // MiiInData receives the same dataLen and bData, for example for a code such as 0x0050
        // that has no case above.
        return new MiiInData(dataLen, bData);
    }
}
