/*
 * Checks adding an X2600 lock from its QR code through LockAddV4Activity. qrOf builds the code
 * from a protobuf WifiConfigServerCheck holding a token, lock id, device key and hardware and
 * software versions. Operation.Request.frame wraps it as command 74, and the frame is hex-encoded
 * and then Base64-encoded. scan opens the screen, clicks the scan button, asserts
 * CustomScannerActivity was started for result, and feeds the code back. A fresh token leads to
 * registration; an old or differently prefixed one is refused.
 */
package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.ui.customScanner.CustomScannerActivity;
import com.alneren.ailockphone.ui.lockAddYLX2600.activity.LockAddV4Activity;
import com.google.protobuf.ByteString;
import com.velralio.iot.common.protocol.IotConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import app.util.HexUtils;

import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding an X2600 lock from its QR code. The camera does not run here, so the scanner's result is
 * handed back as CustomScannerActivity sets it: RESULT_OK with the scanned text.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAddV4Test {

    /**
     * Sixteen bytes, 1 through 16. Written as hex they read 0102030405060708090A0B0C0D0E0F10, the
     * pin the server must then hold.
     */
    private static final byte[] KEY = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    @After
    public void closeScreens() {
        LockUsersTest.closeAll();
    }

    /**
     * What the lock prints: Base64 of the hex of a command 74 frame whose body is its check token.
     */
    private static String qrOf(String lockId, String token) {
        byte[] body = IotConfig.WifiConfigServerCheck.newBuilder().setToken(token).setLockId(lockId)
                .setDevicekey(ByteString.copyFrom(KEY)).setFrontHw(1).setFrontSw(2).setRearHw(3)
                .setRearSw(4).setLockcaseHw(5).setLockcaseSw(6).build().toByteArray();
        byte[] frame = Operation.Request.frame(74, Operation.MessageFormat.Spi.SPI_DEFAULT, (byte) 0, 0, body);
        // The hex text, not the raw frame, is what gets Base64-encoded, so the screen has to undo
        // both encodings to reach the frame.
        return Base64.getEncoder().encodeToString(HexUtils.bytesToHex(frame).getBytes());
    }

    private static long now() {
        // Whole seconds since the epoch, the unit appended to tokens; now() - 301 is 301 seconds
        // in the past.
        return System.currentTimeMillis() / 1000;
    }

    private static LockAddV4Activity scan(String qr) {
        // Camera permission is granted before img_bt_scan is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LockAddV4Activity add = open(LockAddV4Activity.class, new Intent(RuntimeEnvironment.getApplication(), LockAddV4Activity.class));
        add.findViewById(R.id.img_bt_scan).performClick();
        // getNextStartedActivityForResult gives the started intent along with its request code;
        // only the intent is reused.
        ShadowActivity.IntentForResult scanner = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(CustomScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The result copies the scanner intent and carries the code as a one-element string list
        // under INTENT_KEY_RESULT_SUCCESS.
        Intent result = new Intent(scanner.intent).putStringArrayListExtra(CustomScannerActivity.INTENT_KEY_RESULT_SUCCESS,
                new ArrayList<>(Collections.singletonList(qr)));
        shadowOf(add).receiveResult(scanner.intent, Activity.RESULT_OK, result);
        return add;
    }

    @Test
    public void scannedLockIsRegistered() {
        signIn("13800000091");
        // The token is the prefix 061 followed by the current epoch seconds.
        LockAddV4Activity add = scan(qrOf("X2600091", "061" + now()));
        assertEquals("X2600091", ((TextView) add.findViewById(R.id.tv_lock_id)).getText().toString());

        add.findViewById(R.id.btn_add).performClick();
        // btn_add opens a dialog, and its bt_add button starts the registration.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_add).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        LockerListItemInfo lock = Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}"))
                .toBlocking().first().data.get(0);
        assertEquals("X2600091", lock.getLockDeviceId());
        assertEquals(6, lock.getLockDeviceType());
        // Unlike the other tests, the pin is compared without a case change.
        assertEquals("0102030405060708090A0B0C0D0E0F10", lock.getPin());
    }

    @Test
    public void anExpiredCodeOrAnotherDeviceTypeIsRefused() {
        signIn("13800000092");
        // The first token carries a time 301 seconds old; the second carries the current time
        // behind the prefix 051. Both must be refused the same way.
        for (String token : new String[]{"061" + (now() - 301), "051" + now()}) {
            // The toast record is reset each round, so the second check cannot pass on the first
            // round's toast.
            ShadowToast.reset();
            LockAddV4Activity add = scan(qrOf("X2600092", token));
            assertEquals("设备信息为空", ShadowToast.getTextOfLatestToast());
            // A refused code leaves tv_lock_id empty.
            assertEquals("", ((TextView) add.findViewById(R.id.tv_lock_id)).getText().toString());
        }
    }
}
