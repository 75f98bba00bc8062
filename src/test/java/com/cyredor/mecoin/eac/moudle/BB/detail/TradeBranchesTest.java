/*
 * Checks that the trade screen on pair 4 turns away a missing price, a missing amount and orders
 * beyond available funds with toasts, and that no order reaches the server. It also checks that
 * the server's message is shown when a cancel is refused. open signs the user in, starts
 * MarketBuyActivity and waits for funds to load. The local click idles the looper before tapping
 * and then reads the latest toast.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.content.Intent;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.stubserver.SpotRoutes;
import com.cyredor.mecoin.eac.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

/** The trade screen's checks: an empty price or amount, more than is available, a cancel the server refuses. ETH/BTC (pair 4). */
@RunWith(RobolectricTestRunner.class)
public class TradeBranchesTest {

    private MarketBuyActivity open(String phone) {
        StubServer server = TestApp.server();
        TestApp.signIn(phone, TestApp.PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketBuyActivity.class)
                .putExtra("data", server.pairs.get(3).quote(server)).putExtra("TradType", 1);
        MarketBuyActivity a = Robolectric.buildActivity(MarketBuyActivity.class, intent).setup().get();
        // Waits until the available label no longer shows its "--" placeholder, i.e. funds have
        // loaded.
        TestApp.waitFor("funds", () -> !a.tvBuyUseable.getText().toString().contains("--"));
        return a;
    }

    private static void click(android.view.View view, String toast) {
        // Runs pending work, such as text-change handling, before the tap.
        TestApp.idle(0);
        view.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAnEmptyPriceOrAmountAndMoreThanIsAvailable() {
        String phone = TestApp.newUser();
        TestApp.server().credit(phone, "BTC", 1);
        MarketBuyActivity a = open(phone);
        click(a.tvBuy, "请输入价格");
        a.etBuyPrice.setText("0.05");
        click(a.tvBuy, "请输入数量");
        a.etBuyNum.setText("30");
        // 0.05 × 30 = 1.5 BTC, more than the 1 BTC credited.
        click(a.tvBuy, "可用余额不足");
        a.etSalePrice.setText("0.05");
        a.etSaleNum.setText("1");
        // Selling 1 ETH fails because this user was credited no ETH.
        click(a.tvSale, "可用余额不足");
        TestApp.idle(300);
        // After a pause, no server order may belong to this phone.
        for (SpotRoutes.Order o : TestApp.server().group(SpotRoutes.class).orders) {
            assertEquals(false, o.user.mobile.equals(phone));
        }
    }

    @Test
    public void showsTheServersMessageWhenACancelFails() {
        StubServer server = TestApp.server();
        String phone = TestApp.newUser();
        server.credit(phone, "BTC", 1);
        SpotRoutes spot = server.group(SpotRoutes.class);
        SpotRoutes.Order order = spot.place(server.user(phone), 4, 1, 1, new BigDecimal("0.01"), new BigDecimal("2"), BigDecimal.ZERO);
        MarketBuyActivity a = open(phone);
        TestApp.waitFor("the open order", () -> a.rcRecord.getAdapter().getItemCount() == 1);
        // Cancelling on the server first means the app's cancel request is refused, and the
        // server's message appears as a toast.
        spot.cancel(order);
        a.rcRecord.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_handle).performClick();
        TestApp.waitFor("the refusal", () -> "该委托无法撤销".equals(ShadowToast.getTextOfLatestToast()));
    }
}
