/*
 * Runs one successful withdrawal: a user credited 100 USDT withdraws 50, using the fund password
 * that Assets.user sets.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import com.cyredor.mecoin.eac.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

/** A withdrawal with the fund password takes the amount from the balance on the server. */
@RunWith(RobolectricTestRunner.class)
public class MentionMoneyJobTest {

    @Test
    public void withdrawalLowersTheBalance() {
        String phone = Assets.user(100);
        MentionMoneyActivity screen = Assets.withdrawal(Assets.list());
        Assets.withdraw(screen, "0x5a1e0000000000000000000000000000000000aa", "50", Assets.FUND_PASSWORD);
        TestApp.waitFor("the withdrawal", screen::isFinishing);
        assertEquals("提币成功", ShadowToast.getTextOfLatestToast());
        // compareTo is used rather than equals because BigDecimal.equals also compares scale. 100
        // less 50 must leave 50, whatever decimals the server's value carries.
        assertEquals(0, new BigDecimal(50).compareTo(Assets.usdt(phone)));
    }
}
