/*
 * Tests binding an email on EmialSettingActivity. askCode makes a signed-in user, types an address
 * built from the phone number and asks for a code, storing screen, phone and email in fields that
 * submit and the assertions then read. It uses ChangePhoneJobTest.tap, so each step waits for the
 * toast it caused.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;


import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class EmailJobTest {

    private EmialSettingActivity screen;
    private String phone;
    private String email;

    private void askCode() {
        phone = TestApp.newUser();
        // Built from the phone number, so each test's address is unique on the shared stub server.
        email = "m" + phone + "@example.com";
        TestApp.signIn(phone, TestApp.PASSWORD);
        screen = Robolectric.buildActivity(EmialSettingActivity.class).setup().get();
        ChangePhoneJobTest.tap(screen, R.id.tv_get_code, R.id.et_email, email);
        assertEquals("验证码已发送至邮箱", ShadowToast.getTextOfLatestToast());
    }

    private void submit(String code) {
        ChangePhoneJobTest.tap(screen, R.id.tv_sure, R.id.et_code, code);
    }

    @Test
    public void bindsTheEmailWithTheCodeSentToIt() {
        askCode();
        // The server keys codes by recipient, so the code is looked up by email rather than by
        // phone.
        submit(TestApp.server().lastCode(email));
        assertEquals("邮箱绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(email, TestApp.server().user(phone).email);
        TestApp.waitFor("closed", screen::isFinishing);
    }

    @Test
    public void refusesAWrongCode() {
        askCode();
        // A seven-digit code the server never sent; the screen must show an error and stay open.
        submit("1234567");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
