/*
 * Checks refusals on the two password screens, each with a user freshly signed in by signedIn. The
 * cases are a wrong old login password, two new passwords that differ on either screen, and an
 * empty SMS code. Each case asserts the toast. Where it applies, it also checks that the screen
 * stays open, or that the server's login and fund passwords are unchanged. Here the screens are
 * built without an intent.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center;

import com.cyredor.mecoin.eac.TestApp;
import com.netease.nim.uikit.common.util.string.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PasswordBranchesTest {

    private String signedIn() {
        String phone = TestApp.newUser();
        TestApp.signIn(phone, TestApp.PASSWORD);
        return phone;
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        String phone = signedIn();
        ChangeLoginPwdActivity activity = ChangeLoginPwdJobTest.fill(
                Robolectric.buildActivity(ChangeLoginPwdActivity.class).setup().get(), "wrong999", "new12345", "new12345");
        // The wrong-password toast is polled. The mismatch toasts below are read right after fill
        // with no wait.
        TestApp.waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(TestApp.server().user(phone).passwordIs(MD5.getStringMD5(TestApp.PASSWORD)));
    }

    @Test
    public void passwordsThatDifferAreNotSent() {
        String phone = signedIn();
        ChangeLoginPwdJobTest.fill(Robolectric.buildActivity(ChangeLoginPwdActivity.class).setup().get(),
                TestApp.PASSWORD, "new12345", "new12346");
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        // The fund screen is given 123456 as its code, and the two passwords differ only in their
        // last digit.
        MoneyPwdJobTest.fill(Robolectric.buildActivity(MoneyPwdActivity.class).setup().get(), "123456", "135790", "135791");
        assertEquals("两次输入的资金密码不一样", ShadowToast.getTextOfLatestToast());
        // The idle lets any request that went out finish before the server is checked. payPassword
        // must still be null because no fund password was ever set.
        TestApp.idle(300);
        assertTrue(TestApp.server().user(phone).passwordIs(MD5.getStringMD5(TestApp.PASSWORD)));
        assertNull(TestApp.server().user(phone).payPassword);
    }

    @Test
    public void anEmptyCodeIsAskedFor() {
        signedIn();
        MoneyPwdActivity activity = Robolectric.buildActivity(MoneyPwdActivity.class).setup().get();
        MoneyPwdJobTest.fill(activity, "", "135790", "135790");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
