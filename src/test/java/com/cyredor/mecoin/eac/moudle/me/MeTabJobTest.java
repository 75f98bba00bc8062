/*
 * Signs in a new user, makes that user a trader on the stub server and opens MainActivity on the
 * Me tab. It then checks the profile text, the invite-code copy and which activity each Me row
 * starts. Most rows start their activity on the tap and are checked in one table-driven loop. The
 * my-ads entry starts its screen asynchronously, so it is checked after the loop with a wait.
 */
package com.cyredor.mecoin.eac.moudle.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.OTC.OrderRecord2Activity;
import com.cyredor.mecoin.eac.moudle.OTC.payment.PaymentActivity;
import com.cyredor.mecoin.eac.moudle.homepage.WebActivity;
import com.cyredor.mecoin.eac.moudle.me.ad.AdvertisingListActivity;
import com.cyredor.mecoin.eac.moudle.me.black.BlackListActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.CertificationCenterActivity;
import com.cyredor.mecoin.eac.moudle.me.message.MessageCenterActivity;
import com.cyredor.mecoin.eac.moudle.me.my_asset.MyAssetActivity;
import com.cyredor.mecoin.eac.moudle.me.order.OrderManageActivity;
import com.cyredor.mecoin.eac.moudle.me.safe_center.SafeCenterActivity;
import com.cyredor.mecoin.eac.moudle.me.setting.SettingActivity;
import com.cyredor.mecoin.eac.moudle.me.share.ShareActivity;
import com.cyredor.mecoin.eac.stubserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeTabJobTest {

    /** The Me tab shows the profile, copies the invite code and opens every Me screen. */
    @Test
    public void meTabShowsTheProfileAndOpensEveryMeScreen() {
        String phone = TestApp.newUser();
        TestApp.signIn(phone, TestApp.PASSWORD);
        User user = TestApp.server().user(phone);
        // Changed on the server record after sign-in and before MainActivity opens and loads the
        // profile.
        user.trader = 2;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 3)).setup().get();
        // The profile loads asynchronously; the uid text shows it has been drawn.
        TestApp.waitFor("the profile", () -> TestApp.texts(main.getWindow().getDecorView()).contains("ID：" + user.uid));
        assertTrue(TestApp.texts(main.getWindow().getDecorView()).contains(user.username));

        TestApp.click(main, R.id.img_copy);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the invite code shown on screen.
        assertEquals(((TextView) main.findViewById(R.id.tv_invite)).getText().toString(), clipboard.getText().toString());

        // Each pair is a row id and the activity a tap on it must start.
        Object[][] rows = {{R.id.ll_my_asset, MyAssetActivity.class}, {R.id.ll_order_management, OrderManageActivity.class},
                {R.id.mine_wait_pay, OrderRecord2Activity.class}, {R.id.ll_payment, PaymentActivity.class},
                {R.id.ll_certification_center, CertificationCenterActivity.class}, {R.id.ll_safe_center, SafeCenterActivity.class},
                {R.id.ll_message_center, MessageCenterActivity.class}, {R.id.ll_blacklist, BlackListActivity.class},
                {R.id.ll_share, ShareActivity.class}, {R.id.ll_customer_service, WebActivity.class},
                {R.id.ll_setting, SettingActivity.class}};
        for (Object[] row : rows) {
            TestApp.click(main, (Integer) row[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start its own tap caused.
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        TestApp.click(main, R.id.tv_my_ad);
        // Unlike the rows above, this start comes asynchronously, so the test polls with peek
        // before consuming it.
        TestApp.waitFor("my ads", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(AdvertisingListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
