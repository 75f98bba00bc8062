/*
 * Changes a signed-in user's login password from the safety centre, then signs in with the new
 * one. The ll_login_status row must start ChangeLoginPwdActivity, and that intent builds the
 * screen. fill types the old password and the new one twice. Success means the screen finishes
 * with the 修改成功 toast. The token preference is blanked before the second sign-in, so a non-empty
 * token afterwards comes from signing in with new12345. PasswordBranchesTest reuses fill for its
 * refusal cases.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPwdJobTest {

    @Test
    public void changesTheLoginPasswordAndTheNewOneLogsIn() {
        String phone = TestApp.newUser();
        TestApp.signIn(phone, TestApp.PASSWORD);
        SafeCenterActivity safe = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        TestApp.click(safe.findViewById(R.id.ll_login_status));
        Intent next = shadowOf(safe).getNextStartedActivity();
        assertEquals(ChangeLoginPwdActivity.class.getName(), next.getComponent().getClassName());

        ChangeLoginPwdActivity activity = fill(Robolectric.buildActivity(ChangeLoginPwdActivity.class, next).setup().get(),
                TestApp.PASSWORD, "new12345", "new12345");
        TestApp.waitFor("the change", activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Without clearing the token first, the check below would pass on the token left by the
        // first sign-in.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "");
        TestApp.signIn(phone, "new12345");
        assertFalse(PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token").isEmpty());
    }

    /** Types the three passwords and taps next (a second after any earlier tap: the screen drops fast clicks),
     * then lets the click debouncer re-enable clicks. */
    static <T extends Activity> T fill(T activity, String origin, String password, String again) {
        ((EditText) activity.findViewById(R.id.tiet_origin_pwd)).setText(origin);
        ((EditText) activity.findViewById(R.id.tiet_password)).setText(password);
        ((EditText) activity.findViewById(R.id.tiet_password_again)).setText(again);
        // fill returns the activity it was given, so callers can go on to check isFinishing or
        // toasts.
        TestApp.click(activity.findViewById(R.id.tv_next));
        return activity;
    }
}
