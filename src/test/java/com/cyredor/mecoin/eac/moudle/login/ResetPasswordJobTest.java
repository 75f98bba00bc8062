/*
 * Exercises the forgotten-password flow in ForgetPwd2Activity against the stub server. For an
 * existing user, a code is requested and a new password is submitted. The change is checked in the
 * server's stored hash and again by logging in with the new password. The refusal test runs
 * several bad submissions on one screen, then confirms the screen is still open and the stored
 * password is unchanged.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.widget.EditText;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;
import com.netease.nim.uikit.common.util.string.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {

    /**
     * Shared by type and submit, so each test must build the activity before typing.
     */
    private ForgetPwd2Activity screen;

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Fills the form and taps 确定; returns the toast it leads to. */
    private String submit(String code, String pwd, String again) {
        type(R.id.et_code, code);
        type(R.id.et_pwd, pwd);
        type(R.id.et_pwd_agin, again);
        // Cleared first; otherwise waiting for a non-null toast would return at once with the
        // previous submission's text.
        ShadowToast.reset();
        TestApp.idle(0);
        screen.findViewById(R.id.tv_next).performClick();
        // Both local refusals and server answers end in a toast, so one wait covers both.
        TestApp.waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetsThePasswordWithAnSmsCode() {
        String phone = TestApp.newUser();
        screen = Robolectric.buildActivity(ForgetPwd2Activity.class).setup().get();
        type(R.id.et_phone, phone);
        screen.findViewById(R.id.tv_get_code).performClick();
        // The code is sent asynchronously; this toast shows the server has recorded it, so
        // lastCode is set.
        TestApp.waitFor("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        // lastCode reads the code the stub server generated for this phone.
        assertEquals("修改成功", submit(TestApp.server().lastCode(phone), "new12345", "new12345"));
        assertTrue(screen.isFinishing());
        assertTrue(TestApp.server().user(phone).passwordIs(MD5.getStringMD5("new12345")));

        // A new LoginActivity shows the new password works through login, not only that the stored
        // hash changed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit)).setText(phone);
        ((EditText) login.findViewById(R.id.tiet_pwd)).setText("new12345");
        TestApp.click(login.findViewById(R.id.tv_login));
        TestApp.waitFor("MainActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(PreferencesUtils.getBoolean(login, "islogin"));
    }

    @Test
    public void refusesBadPasswordsAndAWrongCode() {
        String phone = TestApp.newUser();
        screen = Robolectric.buildActivity(ForgetPwd2Activity.class).setup().get();
        type(R.id.et_phone, phone);
        assertEquals("两次密码输入不一致，请重新输入", submit("123456", "new12345", "new12346"));
        assertEquals("密码由6-16位数字和字母组合", submit("123456", "12345678", "12345678"));
        assertEquals("密码由6-16位数字和字母组合", submit("123456", "ab1", "ab1"));
        // Only this submission passes the local checks and reaches the server, which refuses the
        // code 000000.
        assertEquals("验证码错误", submit("000000", "new12345", "new12345"));
        assertFalse(screen.isFinishing());
        assertTrue(TestApp.server().user(phone).passwordIs(MD5.getStringMD5(TestApp.PASSWORD)));
    }
}
