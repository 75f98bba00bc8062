/*
 * Sets a fund password for a new user who has none. The safety centre must show 去设置 for it and
 * open MoneyPwdActivity with type 0, titled 设置资金密码. An SMS code is requested on that screen. The
 * code the stub server last recorded for the phone is typed in, along with the password twice.
 * Success is checked three ways: the 设置成功 toast, the server's stored password, and hasPaypwd equal
 * to 1 in the personInfo preference after signing in again.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;
import com.netease.nim.uikit.common.util.string.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoneyPwdJobTest {

    @Test
    public void setsTheFundPasswordWithAnSmsCode() {
        String phone = TestApp.newUser();
        TestApp.signIn(phone, TestApp.PASSWORD);
        SafeCenterActivity safe = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        assertEquals("去设置", ((TextView) safe.findViewById(R.id.tv_business_status)).getText().toString());
        TestApp.click(safe.findViewById(R.id.ll_business_status));
        Intent next = shadowOf(safe).getNextStartedActivity();
        assertEquals(0, next.getExtras().getInt("type"));

        MoneyPwdActivity activity = Robolectric.buildActivity(MoneyPwdActivity.class, next).setup().get();
        assertEquals("设置资金密码", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The code from registration is kept first. The wait can then tell the newly sent code
        // apart from it, rather than read the old one before the request lands.
        String registerCode = TestApp.server().lastCode(phone);
        TestApp.click(activity.findViewById(R.id.tv_get_code));
        TestApp.waitFor("the SMS code", () -> !TestApp.server().lastCode(phone).equals(registerCode));
        fill(activity, TestApp.server().lastCode(phone), "135790", "135790");
        TestApp.waitFor("the fund password", activity::isFinishing);

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The check passes the MD5 of 135790, which is the form Assets.user also uses when it sets
        // payPassword.
        assertTrue(TestApp.server().user(phone).payPasswordIs(MD5.getStringMD5("135790")));
        // The second sign-in comes before personInfo is read, and hasPaypwd is then expected to be
        // 1.
        TestApp.signIn(phone, TestApp.PASSWORD);
        assertEquals(1, ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(
                RuntimeEnvironment.getApplication(), "personInfo")).getHasPaypwd());
    }

    /** Types the code and the two passwords and taps next (a second after any earlier tap), then idles. */
    static void fill(MoneyPwdActivity activity, String code, String password, String again) {
        ((EditText) activity.findViewById(R.id.tiet_code)).setText(code);
        ((EditText) activity.findViewById(R.id.tiet_password)).setText(password);
        ((EditText) activity.findViewById(R.id.tiet_password_again)).setText(again);
        TestApp.click(activity.findViewById(R.id.tv_next));
    }
}
