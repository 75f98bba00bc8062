/*
 * Checks how the certification centre labels each verification row and which screen or toast each
 * tap leads to, for users whose server-side status and trader fields are set before sign-in. open
 * signs in, builds the screen and waits until the phone row reads verified and the business row
 * shows the expected label, which marks the end of the profile load. text and tap read the screen
 * held in the shared field, so open or at must run first. Each at call makes a new user and a new
 * screen, so the blocks of eachStatusRoutesTheRows do not affect each other.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.realname.RealNameActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.sernior.FaceLivenessExpActivity;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.stubserver.User;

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
public class CertificationStatusJobTest {

    /**
     * Screen from the latest open call; each call replaces it.
     */
    private CertificationCenterActivity screen;

    private void open(String phone, String businessLabel) {
        TestApp.signIn(phone, TestApp.PASSWORD);
        screen = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        // Both rows are checked because the business label differs by trader state, and it is the
        // only sign that the status load matched the case under test.
        TestApp.waitFor("the status rows", () -> "已认证".equals(text(R.id.tv_phone_status))
                && businessLabel.equals(text(R.id.tv_business_status)));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a row; returns the screen it opened (null if none) after checking it opened only one. */
    private Intent tap(int id) {
        TestApp.click(screen.findViewById(id));
        // The first read takes the started activity off the queue; the second must then be null,
        // which proves the tap started at most one screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNull(shadowOf(screen).getNextStartedActivity());
        return next;
    }

    private static String screenOf(Intent intent) {
        // Throws on a null intent, so it is only given taps that are expected to open a screen.
        return intent.getComponent().getClassName();
    }

    @Test
    public void showsANewUsersRowsAndRoutesThem() {
        String phone = TestApp.newUser();
        open(phone, "去认证");
        assertEquals(phone, text(R.id.tv_phone));
        assertEquals(RealNameActivity.class.getName(), screenOf(tap(R.id.ll_real_name_status)));
        assertEquals(EmialSettingActivity.class.getName(), screenOf(tap(R.id.ll_email_status)));
        assertEquals(ChangePhoneNumActivity.class.getName(), screenOf(tap(R.id.tv_change_phone)));
        // A new user has no real name, so the senior row only shows a toast and opens nothing; the
        // business row below is refused the same way.
        assertNull(tap(R.id.ll_sernior_status));
        assertEquals("请先通过实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(tap(R.id.ll_business_status));
        assertEquals("请先完成实名认证和高级认证", ShadowToast.getTextOfLatestToast());

        // Leaving goes to MainActivity with position 3 and finishes this screen; 0 is only the
        // default if the extra were missing.
        screen.onBackPressed();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), screenOf(main));
        assertEquals(3, main.getIntExtra("position", 0));
        assertTrue(screen.isFinishing());
    }

    /**
     * Changes the user's live record on the stub server before open signs in, so the screen's
     * first load already sees these values.
     */
    private void at(int status, int trader, String businessLabel) {
        String phone = TestApp.newUser();
        User user = TestApp.server().user(phone);
        user.status = status;
        user.trader = trader;
        // A fixed request time that the reviewing intent must later carry unchanged.
        user.traderTime = "2026-01-02 03:04:05";
        // Only status 1 is given an email, which is the case where the email row reveals its
        // second row.
        user.email = status == 1 ? "a" + phone + "@example.com" : "";
        open(phone, businessLabel);
    }

    @Test
    public void eachStatusRoutesTheRows() {
        at(1, 0, "去认证");
        assertEquals("已认证", text(R.id.tv_real_name_status));
        assertNull(tap(R.id.ll_real_name_status));
        assertEquals("您已经通过实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(tap(R.id.ll_email_status));
        // At status 1 the email row opens nothing and instead shows the second email row.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_email_status2).getVisibility());
        assertEquals(FaceLivenessExpActivity.class.getName(), screenOf(tap(R.id.ll_sernior_status)));

        // At status 2 the senior row only shows a toast, and the business row opens the merchant
        // application intro.
        at(2, 0, "去认证");
        assertNull(tap(R.id.ll_sernior_status));
        assertEquals("您已经通过高级认证", ShadowToast.getTextOfLatestToast());
        assertEquals(BusinessAuthActivity.class.getName(), screenOf(tap(R.id.ll_business_status)));

        at(2, 1, "审核中");
        // At trader 1 the business row opens the review screen with type 1 and an IsTraderModel
        // holding the server's request time.
        Intent reviewing = tap(R.id.ll_business_status);
        assertEquals(ReviewingActivity.class.getName(), screenOf(reviewing));
        assertEquals(1, reviewing.getIntExtra("type", 0));
        assertEquals("2026-01-02 03:04:05", ((IsTraderModel) reviewing.getSerializableExtra("isTraderModel")).getRequestTime());

        // Status 3 with trader 2 routes the business row to the screen for ending merchant status.
        at(3, 2, "解除认证");
        assertEquals(UnbundingActivity.class.getName(), screenOf(tap(R.id.ll_business_status)));

        at(4, 5, "解除商家中");
        // At trader 5 the business row opens the review screen with type 2, the unbinding mode.
        assertEquals(2, tap(R.id.ll_business_status).getIntExtra("type", 0));
    }
}
