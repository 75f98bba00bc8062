/*
 * Covers the settings screen: logging out must clear the saved sign-in state and start
 * MainActivity. With no server, tapping the version row must show no dialog. Before logout,
 * NimUIKit.account is set by hand to the phone, so its being null afterwards shows the logout
 * cleared it.
 */
package com.cyredor.mecoin.eac.moudle.me.setting;

import android.content.Context;
import android.content.Intent;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void logsOutAndReturnsToMain() {
        Context context = RuntimeEnvironment.getApplication();
        String phone = TestApp.newUser();
        TestApp.signIn(phone, TestApp.PASSWORD);
        NimUIKit.account = phone;

        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.findViewById(R.id.tv_logout).performClick();
        // The test waits on the islogin flag. After that, token and phone are expected to be empty
        // strings.
        TestApp.waitFor("logged out", () -> !PreferencesUtils.getBoolean(context, "islogin"));

        assertEquals("", PreferencesUtils.getString(context, "token"));
        assertEquals("", PreferencesUtils.getString(context, "phone"));
        assertNull(NimUIKit.account);
        // The activity started by logout must be MainActivity.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** 版本 before the version answer has come offers no download. */
    @Test
    public void versionWithoutAnAnswer() {
        // The block runs under withoutServer, and the version tap must leave no dialog.
        TestApp.withoutServer(() -> {
            SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
            TestApp.click(screen, R.id.ll_version);
            assertNull(ShadowDialog.getLatestDialog());
        });
    }
}
