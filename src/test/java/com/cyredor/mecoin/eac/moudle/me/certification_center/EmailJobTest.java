package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.widget.EditText;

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

    private void tap(int id) {
        TestApp.idle(1000);
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        TestApp.waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    private void askCode() {
        phone = TestApp.newUser();
        email = "m" + phone + "@example.com";
        TestApp.signIn(phone, TestApp.PASSWORD);
        screen = Robolectric.buildActivity(EmialSettingActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        tap(R.id.tv_get_code);
        assertEquals("验证码已发送至邮箱", ShadowToast.getTextOfLatestToast());
    }

    private void submit(String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        tap(R.id.tv_sure);
    }

    @Test
    public void bindsTheEmailWithTheCodeSentToIt() {
        askCode();
        submit(TestApp.server().lastCode(email));
        assertEquals("邮箱绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(email, TestApp.server().user(phone).email);
        TestApp.waitFor("closed", screen::isFinishing);
    }

    @Test
    public void refusesAWrongCode() {
        askCode();
        submit("1234567");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
