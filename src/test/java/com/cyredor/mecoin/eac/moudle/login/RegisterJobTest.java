/*
 * Covers registration across two screens. Regist2Activity takes a phone number, asks the stub
 * server for an SMS code and hands both to FillInInformation2Activity, where the nickname and
 * password are entered. Results are read from the stub server's user record, the stored
 * preferences, toasts and the dialog shown on success. Local password checks toast at once on the
 * tap. A wrong code is refused by the server and leaves no user behind. The agreement link is
 * followed into WebActivity to check that the url it carries is the one loaded.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.homepage.WebActivity;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;
import com.netease.nim.uikit.common.util.string.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /**
     * Application context for reading the stored login flag.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Regist2Activity: phone, SMS code from the server, agreement ticked, 下一步; returns the next screen. */
    private FillInInformation2Activity registStep(String phone) {
        Regist2Activity regist = Robolectric.buildActivity(Regist2Activity.class).setup().get();
        type(regist, R.id.et_phone, phone);
        // Asking for a code makes the stub server generate one, and the test reads it back from
        // the server.
        TestApp.click(regist, R.id.tv_get_code);
        // The request is asynchronous, so the test polls until the server has recorded a code for
        // this phone.
        TestApp.waitFor("the SMS code", () -> TestApp.server().lastCode(phone) != null);
        type(regist, R.id.et_code, TestApp.server().lastCode(phone));
        TestApp.click(regist, R.id.img_sure);
        TestApp.click(regist, R.id.tv_next);
        // The next screen has already started when the tap returns, so no wait is needed before
        // reading the intent.
        Intent next = shadowOf(regist).getNextStartedActivity();
        assertEquals(FillInInformation2Activity.class.getName(), next.getComponent().getClassName());
        // The intent Regist2Activity built is passed on unchanged, so the form gets whatever
        // extras that screen put in.
        return Robolectric.buildActivity(FillInInformation2Activity.class, next).setup().get();
    }

    /**
     * Returns only a toast raised during the tap. A toast from the server's answer comes later,
     * and callers wait for it themselves.
     */
    private String fill(FillInInformation2Activity fill, String pwd, String again) {
        type(fill, R.id.et_nick_name, "新用户");
        type(fill, R.id.et_pwd, pwd);
        type(fill, R.id.et_pwd_agin, again);
        // Cleared first, so a null return means the tap raised no toast.
        ShadowToast.reset();
        TestApp.click(fill, R.id.tv_next);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registersAndLogsIn() {
        // A phone the stub server has no user for yet; the refusal test asserts exactly that with
        // user(phone) being null.
        String phone = TestApp.freshPhone();
        FillInInformation2Activity fill = registStep(phone);
        fill(fill, "abc12345", "abc12345");
        TestApp.waitFor("the 注册成功 dialog", () -> ShadowDialog.getLatestDialog() != null);

        // The check uses the MD5 hash of the typed password, not the plaintext.
        assertTrue(TestApp.server().user(phone).passwordIs(MD5.getStringMD5("abc12345")));
        assertEquals("新用户", TestApp.server().user(phone).username);
        // Registering also signs the user in: the flag and phone are stored by the time the dialog
        // shows.
        assertTrue(PreferencesUtils.getBoolean(context, "islogin"));
        assertEquals(phone, PreferencesUtils.getString(context, "phone"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains("注册成功！"));
        // Closing the success dialog through tv_cancle starts MainActivity.
        dialog.findViewById(R.id.tv_cancle).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(fill).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementOpensInWebActivity() {
        TestApp.server();
        // Only the agreement link is tapped; opening it needs no phone or code.
        Regist2Activity regist = Robolectric.buildActivity(Regist2Activity.class).setup().get();
        TestApp.click(regist, R.id.tv_agreement);
        Intent next = shadowOf(regist).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        // The WebView must load exactly the url extra, so the link and WebActivity must agree on
        // that key.
        assertEquals(next.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void refusesBadPasswordsAndAWrongCode() {
        String phone = TestApp.freshPhone();
        // Built straight from extras, skipping Regist2Activity. No code is requested for this
        // phone, and the server is expected to refuse 000000.
        Intent intent = new Intent(context, FillInInformation2Activity.class).putExtra("phone", phone)
                .putExtra("code", "000000").putExtra("invite", "").putExtra("mobileArea", "86");
        FillInInformation2Activity fill = Robolectric.buildActivity(FillInInformation2Activity.class, intent).setup().get();
        assertEquals("两次密码不一致", fill(fill, "abc12345", "abc12346"));
        // Letters only, and a 4-character mix, both break the 6-16 letters-and-digits rule and
        // toast on the tap.
        assertEquals("密码由6-16位数字和字母组合", fill(fill, "abcdefgh", "abcdefgh"));
        assertEquals("密码由6-16位数字和字母组合", fill(fill, "ab12", "ab12"));

        // Matching valid passwords pass the local checks, so this tap reaches the server. fill's
        // return is ignored, and the test waits for the server's toast.
        fill(fill, "abc12345", "abc12345");
        TestApp.waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(TestApp.server().user(phone));
        assertFalse(PreferencesUtils.getBoolean(context, "islogin"));
    }
}
