/*
 * Tests the two-step phone change. Step one sends a code to the current number and verifies it,
 * then starts step two with that number as the Mobile extra. Step two sends a code to a new number
 * and commits the change on the server, after which both screens finish. tap is shared with
 * EmailJobTest: it fills an optional input, clears older toasts and waits for the next one, so
 * each assertion sees only the toast its own tap caused.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneJobTest {

    /** Types into an input (if text is given), taps; returns the toast it leads to. */
    static String tap(Activity screen, int id, int input, String text) {
        // A null text skips typing; this is how firstStep taps the send-code button while passing
        // 0 as the input id.
        if (text != null) {
            ((EditText) screen.findViewById(input)).setText(text);
        }
        TestApp.idle(1000);
        // Reset first, or the wait below could return a toast left over from an earlier tap.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        TestApp.waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static ChangePhoneNumActivity firstStep(String phone) {
        TestApp.signIn(phone, TestApp.PASSWORD);
        ChangePhoneNumActivity screen = Robolectric.buildActivity(ChangePhoneNumActivity.class).setup().get();
        assertEquals(phone, ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("验证码已发送", tap(screen, R.id.tv_get_code, 0, null));
        return screen;
    }

    @Test
    public void changesThePhoneAndTheNewNumberLogsIn() {
        String phone = TestApp.newUser();
        // Keeps the length and tail of the number and replaces only the first three digits, so
        // 13812345678 becomes 13712345678.
        String newPhone = "137" + phone.substring(3);
        ChangePhoneNumActivity step1 = firstStep(phone);
        // Submits the code the stub server last sent to the current phone.
        assertEquals("验证成功", tap(step1, R.id.tv_sure, R.id.et_code, TestApp.server().lastCode(phone)));
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(phone, next.getStringExtra("Mobile"));

        // The intent from step one is passed in, so step two receives the Mobile extra it needs.
        ChangePhoneNum2Activity step2 = Robolectric.buildActivity(ChangePhoneNum2Activity.class, next).setup().get();
        assertEquals("验证码已发送", tap(step2, R.id.tv_get_code, R.id.et_phone, newPhone));
        assertEquals("手机号修改成功", tap(step2, R.id.tv_sure, R.id.et_code, TestApp.server().lastCode(newPhone)));
        assertTrue(step2.isFinishing() && step1.isFinishing());

        // The old number no longer maps to a user, and the password carries over, so signing in
        // with the new number works.
        assertNull(TestApp.server().user(phone));
        TestApp.signIn(newPhone, TestApp.PASSWORD);
        assertEquals(newPhone, ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(step2, "personInfo")).getMobile());
    }

    @Test
    public void refusesAWrongCode() {
        ChangePhoneNumActivity step1 = firstStep(TestApp.newUser());
        // A seven-digit code that the server never sent is refused, and step two is never started.
        assertEquals("验证码错误", tap(step1, R.id.tv_sure, R.id.et_code, "1234567"));
        assertNull(shadowOf(step1).getNextStartedActivity());
    }
}
