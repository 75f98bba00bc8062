/*
 * Each test gets a fresh user with 20 USDT and a fresh withdrawal screen from open(). It then
 * submits one bad input: an amount above the balance, a wrong fund password, an empty address, or
 * a lone dot as the amount. All four end in refused, which takes the toast each case expects and
 * checks both the screen and the server balance.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import com.cyredor.mecoin.eac.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The withdrawal's refusals: each leaves the screen open and the balance (20 USDT) as it was. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawBranchesTest {

    private static final String ADDRESS = "0x5a1e0000000000000000000000000000000000bb";
    private String phone;
    private MentionMoneyActivity screen;

    @Before
    public void open() {
        phone = Assets.user(20);
        screen = Assets.withdrawal(Assets.list());
    }

    @Test
    public void moreThanAvailable() {
        // 50 is more than the 20 credited in open(), so the available-balance toast is expected.
        Assets.withdraw(screen, ADDRESS, "50", Assets.FUND_PASSWORD);
        refused("可用余额不足");
    }

    @Test
    public void wrongFundPassword() {
        Assets.withdraw(screen, ADDRESS, "15", "654321");
        refused("资金密码错误");
    }

    @Test
    public void emptyAddress() {
        Assets.withdraw(screen, "", "15", Assets.FUND_PASSWORD);
        refused("请输入提币地址");
    }

    @Test
    public void loneDecimalPoint() {
        // A lone "." must bring the same 请输入提币数量 toast that an amount with no value would.
        Assets.withdraw(screen, ADDRESS, ".", Assets.FUND_PASSWORD);
        refused("请输入提币数量");
    }

    private void refused(String toast) {
        // The latest toast is polled rather than read once, so a refusal shown after the click
        // still counts. compareTo ignores BigDecimal scale, so 20 and 20.00 are equal here.
        TestApp.waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(0, new BigDecimal(20).compareTo(Assets.usdt(phone)));
    }
}
