/*
 * Part of the stand-in for the app's cloud API (see CloudServer): a Wi-Fi lock's settings and its
 * firmware, by UDP (wifi/body/*) or TCP (nb/tcp/*). The cloud relays each setting to the lock and
 * answers at once; the lock stores it in its function words (frontHwFunc, rearHwFunc,
 * lockCaseHwFunc, which the lock list and its status report, at the bits where
 * Operation.Response.LockSysFunc reads them) and answers by push
 * (WifiLockApi.lockAnswers) under the command number the settings screen waits for. The cloud
 * also holds a firmware image for each lock platform (sys/deviceApp/checkVersion), which the lock
 * installs when told its address (upOtaVersion).
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velralio.iot.common.protocol.IotAck;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class WifiSettingApi {

    /**
     * Platforms of the device version check (the app's APP_VERSION_CHECK_DEVICE_*_PLATFORM).
     */
    static final int PLATFORM_BK7258 = 5;
    static final int PLATFORM_BK7258_B1 = 6;

    private static final int SUCCESS = IotAck.AckErrCode.ACK_SUCCESS_VALUE;
    private static final int BAD_VALUE = IotAck.AckErrCode.ACK_PARAERR_VALUE;

    /**
     * A command as the lock carries it out: stores the request's value on the lock, adds what it
     * reports to answer and returns its result (an AckErrCode number).
     */
    private interface Setting {
        int apply(CloudState.Lock lock, Call call, JsonObject answer);
    }

    /**
     * A firmware image the cloud holds for a platform, served under /files/.
     */
    private static class Firmware {
        int version;
        String fileName;
    }

    private final CloudState state;
    private final CloudServer server;
    private final Map<Integer, Firmware> firmware = new HashMap<>();

    WifiSettingApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
        // LockEWifiSetFlgPa: lockId, flg.
        setting("setVoice", "setVoice", 38, (lock, call, answer) -> front(lock, 0, flg(call)));
        setting("setStripFunc", "setStripFunc", 32, (lock, call, answer) -> front(lock, 1, flg(call)));
        setting("setLang", "setLang", 43, (lock, call, answer) -> front(lock, 2, flg(call)));
        setting("setAlertPush", "setAlertPush", 47, (lock, call, answer) -> front(lock, 3, flg(call)));
        setting("setLogPush", "setLogPush", 42, (lock, call, answer) -> front(lock, 4, flg(call)));
        setting("setProxi", "setFrontProxi", 40, (lock, call, answer) -> front(lock, 5, flg(call)));
        setting("setFrontRadar", "setFrontRadar", 65, (lock, call, answer) -> front(lock, 6, flg(call)));
        setting("setRmtOpen", "setRmtOpen", 44, (lock, call, answer) -> front(lock, 7, flg(call)));
        setting("setOTOpenFuncSet", "setOTOpenFunc", 30, (lock, call, answer) -> front(lock, 8, flg(call)));
        setting("setOperationResLightFunc", "setOperationResLightFunc", 29, (lock, call, answer) -> front(lock, 9, flg(call)));
        setting("setRearProxi", "setRearProxi", 71, (lock, call, answer) -> {
            lock.rearHwFunc = withBits(lock.rearHwFunc, 0, 1, flg(call) ? 1 : 0);
            return SUCCESS;
        });
        // Locking by itself is lock mode 0.
        setting("setAutoLock", "setAutoLock", 46, (lock, call, answer) -> {
            lock.lockCaseHwFunc = withBits(lock.lockCaseHwFunc, 0, 2, flg(call) ? 0 : 1);
            return SUCCESS;
        });
        // LockEWifiSetIntPa: lockId, type.
        setting("setBoltDir", "setBoltDir", 101, (lock, call, answer) -> rear(lock, 1, 1, call.intParam("type", -1), 0, 1));
        setting("setOpenMode", "setOpenMode", 39, this::openMode);
        setting("setLockRadarMode", "setLockRadarMode", 104, (lock, call, answer) -> frontBits(lock, 16, 3, call.intParam("type", -1), 1, 5));
        setting("setLampStripMode", "setLampStripMode", 41, (lock, call, answer) -> frontBits(lock, 19, 3, call.intParam("type", -1), 0, 1));
        setting("setLampStripColor", "setLampStripColor", 69, (lock, call, answer) -> {
            int colour = call.intParam("type", -1);
            if (colour < 0 || colour > 0xFFFFFF) {
                return BAD_VALUE;
            }
            lock.lampStripColor = colour;
            return SUCCESS;
        });
        // LockEWifiSetDblIntPa: lockId, type, delayTime.
        setting("setCloseMode", "setCloseMode", 103, this::closeMode);
        setting("setFrontBoardMode", "setFrontBoardMode", 105, this::frontBoardMode);
        // The lock reports its firmware version (command 16) or installs the image at otaUrl.
        setting("getOtaVersion", "getOtaVersion", 16, (lock, call, answer) -> {
            answer.addProperty("ackVersion", lock.firmwareVersion);
            return SUCCESS;
        });
        setting("upOtaVersion", "upOtaVersion", 15, this::upgrade);
        server.route("POST", "sys/deviceApp/checkVersion", false, this::checkVersion);
        offer(PLATFORM_BK7258, 2);
        offer(PLATFORM_BK7258_B1, 2);
    }

    /**
     * Serves a setting at wifi/body/<udp> and nb/tcp/<tcp>: the lock must exist for the account
     * and be online (else code 1403); the lock's answer to command cmdCode follows by push.
     */
    private void setting(String udp, String tcp, int cmdCode, Setting setting) {
        Handler handler = call -> {
            CloudState.Lock lock = state.lockOf(call);
            JsonObject refusal = WifiLockApi.refusal(lock);
            if (refusal != null) {
                return refusal;
            }
            JsonObject answer = new JsonObject();
            WifiLockApi.lockAnswers(call, cmdCode, setting.apply(lock, call, answer), answer);
            return Call.ok();
        };
        server.route("POST", "wifi/body/" + udp, true, handler);
        server.route("POST", "nb/tcp/" + tcp, true, handler);
    }

    private static boolean flg(Call call) {
        return "true".equals(call.param("flg"));
    }

    /**
     * word with count bits from bit from set to value.
     */
    private static int withBits(int word, int from, int count, int value) {
        int mask = ((1 << count) - 1) << from;
        return (word & ~mask) | ((value << from) & mask);
    }

    private static int front(CloudState.Lock lock, int bit, boolean on) {
        lock.frontHwFunc = withBits(lock.frontHwFunc, bit, 1, on ? 1 : 0);
        return SUCCESS;
    }

    private static int frontBits(CloudState.Lock lock, int from, int count, int value, int min, int max) {
        if (value < min || value > max) {
            return BAD_VALUE;
        }
        lock.frontHwFunc = withBits(lock.frontHwFunc, from, count, value);
        return SUCCESS;
    }

    private static int rear(CloudState.Lock lock, int from, int count, int value, int min, int max) {
        if (value < min || value > max) {
            return BAD_VALUE;
        }
        lock.rearHwFunc = withBits(lock.rearHwFunc, from, count, value);
        return SUCCESS;
    }

    /**
     * type: 0 any one way, 1 fingerprint and password, 4 two fingerprints, 5 two passwords. The
     * function word has two bits for it, so modes 4 and 5 are kept as their low bits.
     */
    private int openMode(CloudState.Lock lock, Call call, JsonObject answer) {
        int mode = call.intParam("type", -1);
        if (mode != 0 && mode != 1 && mode != 4 && mode != 5) {
            return BAD_VALUE;
        }
        lock.frontHwFunc = withBits(lock.frontHwFunc, 10, 2, mode);
        return SUCCESS;
    }

    /**
     * type: 0 automatic, 1 after delayTime seconds (10 to 300), 2 by hand.
     */
    private int closeMode(CloudState.Lock lock, Call call, JsonObject answer) {
        int mode = call.intParam("type", -1);
        int delay = call.intParam("delayTime", -1);
        if (mode < 0 || mode > 2 || mode == 1 && (delay < 10 || delay > 300)) {
            return BAD_VALUE;
        }
        lock.rearHwFunc = withBits(lock.rearHwFunc, 2, 2, mode);
        lock.closeDelay = delay;
        return SUCCESS;
    }

    /**
     * type: the keyboard (0 or 1) that becomes the active one, delayTime its input mode (0 to 2).
     */
    private int frontBoardMode(CloudState.Lock lock, Call call, JsonObject answer) {
        int keyBoard = call.intParam("type", -1);
        int putMode = call.intParam("delayTime", -1);
        if (keyBoard < 0 || keyBoard > 1 || putMode < 0 || putMode > 2) {
            return BAD_VALUE;
        }
        lock.frontHwFunc = withBits(withBits(lock.frontHwFunc, 14, 2, keyBoard), 12, 2, putMode);
        return SUCCESS;
    }

    /**
     * LockEWifiOtaForm: lockId, otaUrl. The lock installs the image at otaUrl when it is the
     * cloud's image for its own platform; otherwise it answers ACK_FAIL.
     */
    private int upgrade(CloudState.Lock lock, Call call, JsonObject answer) {
        Firmware image = firmware.get(platform(lock));
        if (image == null || !server.fileUrl(image.fileName).equals(call.param("otaUrl"))) {
            return IotAck.AckErrCode.ACK_FAIL_VALUE;
        }
        lock.firmwareVersion = image.version;
        return SUCCESS;
    }

    /**
     * Query code (the lock's firmware version), platform, orgCode. Answers VersionDetail: isUpdate
     * 1 when the image held for the platform is newer than code, and newVersionInfo for it (its
     * apkUrl the image's address).
     */
    private JsonObject checkVersion(Call call) {
        int current = call.intParam("code", -1);
        int platform = call.intParam("platform", -1);
        if (current < 0) {
            return Call.fail("版本号错误");
        }
        Firmware image = firmware.get(platform);
        if (image == null) {
            return Call.fail("没有该平台的固件");
        }
        JsonObject info = new JsonObject();
        info.addProperty("isForce", 0);
        info.addProperty("apkUrl", server.fileUrl(image.fileName));
        info.add("contentList", new JsonArray());
        info.addProperty("platform", platform);
        info.addProperty("versionCode", image.version);
        JsonObject data = new JsonObject();
        data.addProperty("isUpdate", image.version > current ? 1 : 0);
        data.add("newVersionInfo", info);
        return Call.ok(data);
    }

    /**
     * The version check's platform of a lock's Operation.DeviceType: Y_WIFI_3 is a BK7258,
     * Y_BK7258_B1 and the two Y_X2600_B1 types are B1 boards; other locks have none.
     */
    private static int platform(CloudState.Lock lock) {
        switch (lock.lockDeviceType) {
            case 4:
                return PLATFORM_BK7258;
            case 5:
            case 6:
            case 7:
                return PLATFORM_BK7258_B1;
            default:
                return -1;
        }
    }

    /**
     * Holds a firmware image of this version for the platform.
     */
    private void offer(int platform, int version) {
        Firmware image = new Firmware();
        image.version = version;
        image.fileName = "firmware-" + platform + "-" + version + ".bin";
        state.files.put(image.fileName, ("firmware " + platform + " " + version).getBytes(StandardCharsets.UTF_8));
        firmware.put(platform, image);
    }
}
