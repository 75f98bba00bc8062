/*
 * Tests ending merchant status. A user set to status 3 and trader 2 on the stub server applies on
 * UnbundingActivity. The server's trader field then becomes 5, and the screen closes and opens the
 * review screen in unbinding mode (type 2) with the server's request time.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.content.Intent;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.stubserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiveUpMerchantJobTest {

    @Test
    public void asksToEndTheMerchantStatusAndShowsItsReview() {
        String phone = TestApp.newUser();
        User user = TestApp.server().user(phone);
        // Set before sign-in so the screen loads as an approved merchant.
        user.status = 3;
        user.trader = 2;
        TestApp.signIn(phone, TestApp.PASSWORD);
        UnbundingActivity screen = Robolectric.buildActivity(UnbundingActivity.class).setup().get();
        TestApp.click(screen.findViewById(R.id.tv_apply));
        TestApp.waitFor("applied", screen::isFinishing);

        // user is the server's live record, so the server's change to trader shows up here without
        // a new lookup.
        assertEquals(5, user.trader);
        Intent reviewing = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReviewingActivity.class.getName(), reviewing.getComponent().getClassName());
        assertEquals(2, reviewing.getIntExtra("type", 0));
        assertEquals(user.traderTime, reviewing.getStringExtra("time"));
    }
}
