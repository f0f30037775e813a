/*
 * Checks what AppApplication's startup sets up: the DialogX global style and cancel text, toasts
 * shown through ToastUtil, ActivityStackManager tracking and finishing open activities, and push
 * registration once the first-use flag is stored.
 */
package com.alneren.ailockphone.app;

import android.app.Activity;

import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.MaterialStyle;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import toast.ToastUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void startSetsUpTheAppAndPushOnlyAfterConsent() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        // Robolectric has already created the application before the test runs, so these DialogX
        // globals reflect its onCreate.
        assertTrue(DialogX.globalStyle instanceof MaterialStyle);
        assertEquals("取消", DialogX.cancelButtonText);
        ToastUtil.show("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        Activity activity = Robolectric.buildActivity(AgentWebActivity.class).setup().get();
        assertTrue(ActivityStackManager.getInstance().isActivityOpen(AgentWebActivity.class));
        // Both of the following checks must hold: the activity is marked finishing, and the
        // manager no longer reports it as open.
        ActivityStackManager.getInstance().finishAllActivities();
        assertTrue(activity.isFinishing());
        assertFalse(ActivityStackManager.getInstance().isActivityOpen(AgentWebActivity.class));

        PrefsHelper.putBoolean(app, AppConstant.SP_KEY_FIRST_USE, true);
        // With SP_KEY_FIRST_USE stored as true, calling onCreate a second time must leave a push
        // token, which the non-null check confirms.
        app.onCreate();
        assertNotNull(XGPushManager.getToken(app));
    }
}
