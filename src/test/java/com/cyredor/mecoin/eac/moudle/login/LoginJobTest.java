/*
 * Drives the login screen under Robolectric against the stub server from TestApp. Setup registers
 * a new user, marks the app logged out and reaches LoginActivity through MainActivity's Me tab,
 * keeping the intent MainActivity started. Each test then types into the form and taps login, or
 * presses back. A successful login is checked through the started MainActivity and the values
 * stored by PreferencesUtils. Refusals are checked through the latest toast and the lack of any
 * started activity.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Application context for reading and writing the stored login state.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private LoginActivity screen;
    private String phone;

    /** Logged out, the Me tab opens the login screen. */
    @Before
    public void open() {
        // A newly registered stub-server user whose password is TestApp.PASSWORD, which the
        // success test types.
        phone = TestApp.newUser();
        // With islogin false, opening the Me tab starts LoginActivity, as the assertion below
        // requires; a login stored by an earlier test is cleared here first.
        PreferencesUtils.putBoolean(context, "islogin", false);
        // position 3 selects the Me tab. The intent MainActivity then starts is reused, so
        // LoginActivity gets the same extras the app gives it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 3)).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * The parameters hide the field of the same name, so tests can pass empty or wrong values.
     * Clearing toasts before the tap lets a later toast check see only what this tap caused.
     */
    private void tapLogin(String phone, String password) {
        ((EditText) screen.findViewById(R.id.edit)).setText(phone);
        ((EditText) screen.findViewById(R.id.tiet_pwd)).setText(password);
        ShadowToast.reset();
        TestApp.click(screen.findViewById(R.id.tv_login));
    }

    @Test
    public void logsInAndReturnsToMain() {
        tapLogin(phone, TestApp.PASSWORD);
        // Login answers asynchronously, so the test waits for a recorded start; peek leaves the
        // intent queued for the assertion below.
        TestApp.waitFor("MainActivity", () -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, PreferencesUtils.getBoolean(context, "islogin"));
        assertEquals(phone, PreferencesUtils.getString(context, "phone"));
        assertFalse(PreferencesUtils.getString(context, "token").isEmpty());
        assertEquals(phone, ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(context, "personInfo")).getMobile());
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() {
        // The empty-field toasts are read with no wait, so they are raised on the tap itself.
        tapLogin("", TestApp.PASSWORD);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        tapLogin(phone, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        tapLogin(phone, "wrong123");
        // A wrong password needs the server's answer; tapLogin cleared the toasts, so null here
        // means no answer yet.
        TestApp.waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferencesUtils.getBoolean(context, "islogin"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The network thread that carried the refusal is free again, not held in a message loop.
        TestApp.waitFor("the network thread", () -> Thread.getAllStackTraces().entrySet().stream()
                .filter(e -> e.getKey().getName().startsWith("RxIoScheduler"))
                .noneMatch(e -> Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().equals(Looper.class.getName()))));
    }

    @Test
    public void backGoesToTheHomeTab() {
        // Back does not just close the screen: it starts MainActivity with position 0, the Home
        // tab.
        screen.onBackPressed();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("position", -1));
    }
}
