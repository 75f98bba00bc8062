/*
 * Checks in one flow that the trade screen on pair 3 sends a logged-out user to LoginActivity,
 * then walks a signed-in user with 1000 USDT through a limit buy. The buy is checked on the book
 * and in the open orders. A second user's crossing sell, placed straight on the stub server, then
 * fills it. Finally a market buy spends quote currency against a resting ask. Balances are read
 * both from the screen and from the server's User objects, and pause/resume is used to make the
 * screen refetch after server-side changes.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.content.Intent;

import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.login.LoginActivity;
import com.cyredor.mecoin.eac.stubserver.SpotRoutes;
import com.cyredor.mecoin.eac.stubserver.StubServer;
import com.cyredor.mecoin.eac.stubserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Logged out, the trade screen sends to the login screen; then a funded user places a limit buy that a second user's sell fills, then a market buy. LTC/USDT (pair 3). */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderJobTest {

    @Test
    public void limitBuyFilledByACrossingSellThenAMarketBuy() {
        StubServer server = TestApp.server();
        String phone = TestApp.newUser();
        server.credit(phone, "USDT", 1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketBuyActivity.class)
                .putExtra("data", server.pairs.get(2).quote(server)).putExtra("TradType", 1);
        MarketBuyActivity loggedOut = Robolectric.buildActivity(MarketBuyActivity.class, intent).setup().get();
        TestApp.click(loggedOut.tvLogin);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        TestApp.signIn(phone, TestApp.PASSWORD);
        ActivityController<MarketBuyActivity> controller = Robolectric.buildActivity(MarketBuyActivity.class, intent).setup();
        MarketBuyActivity a = controller.get();
        TestApp.waitFor("funds", () -> a.tvBuyUseable.getText().toString().equals("可用 1000.000000 USDT"));

        a.etBuyPrice.setText("69");
        a.llBuyUp.performClick();
        // The up arrow steps the price 69 → 70.
        assertEquals("70", a.etBuyPrice.getText().toString());
        // Lets posted work from the price change run before the 25% button reads it.
        TestApp.idle(0);
        a.tvBuy25.performClick();
        // 25% of 1000 USDT = 250, and 250 / 70 = 3.5714285…, shown to six places as 3.571428.
        assertEquals("3.571428", a.etBuyNum.getText().toString());
        a.etBuyNum.setText("2");
        // Trade amount 70 × 2 = 140.
        assertEquals("交易额 140.000000 USDT", a.tvBuyTrade.getText().toString());
        TestApp.idle(0);
        a.tvBuy.performClick();
        TestApp.waitFor("the bid on the book", () -> TestApp.texts(a.rcBuy).contains("70\n"));
        TestApp.waitFor("the open order", () -> TestApp.texts(a.rcRecord).contains("LTC/USDT\n买入\n70.000000/2\n"));
        User.Balance usdt = server.user(phone).balance(1);
        // The open bid holds exactly 140 USDT on the server.
        assertEquals(0, usdt.frozen.compareTo(new BigDecimal("140")));

        String seller = TestApp.newUser();
        server.credit(seller, "LTC", 5);
        SpotRoutes spot = server.group(SpotRoutes.class);
        spot.place(server.user(seller), 3, 2, 1, new BigDecimal("69"), new BigDecimal("2"), BigDecimal.ZERO);
        SpotRoutes.Trade trade = spot.trades.get(spot.trades.size() - 1);
        // The sell at 69 crosses the resting bid and trades at the bid's price, 70.
        assertEquals(0, trade.price.compareTo(new BigDecimal("70")));

        // Pause and resume make the screen reload balances and the book after the server-side
        // fill.
        controller.pause().resume();
        TestApp.waitFor("the coin bought", () -> a.tvSaleUseable.getText().toString().equals("可用 2.000000 LTC"));
        // 1000 − 140 = 860 USDT left.
        assertEquals("可用 860.000000 USDT", a.tvBuyUseable.getText().toString());
        TestApp.waitFor("the book emptied", () -> !TestApp.texts(a.rcBuy).contains("70\n"));
        a.rbHistoricalRecord.performClick();
        TestApp.waitFor("the history", () -> TestApp.texts(a.rcRecord2).contains("70.000000/2.000000\n140.000000\n2.000000/0.000000\n已成交"));

        // A resting ask of 3 LTC at 75 for the market buy to take.
        spot.place(server.user(seller), 3, 2, 1, new BigDecimal("75"), new BigDecimal("3"), BigDecimal.ZERO);
        TestApp.idle(0);
        a.llMarketPrice.performClick();
        assertEquals("市价买入", a.tvBuyType.getText().toString());
        // In market-buy mode the amount is in USDT: 150 buys 150 / 75 = 2 LTC, taking LTC to 4 and
        // USDT to 860 − 150 = 710.
        a.etBuyNum.setText("150");
        TestApp.idle(0);
        a.tvBuy.performClick();
        TestApp.waitFor("the market buy", () -> a.tvSaleUseable.getText().toString().equals("可用 4.000000 LTC"));
        assertEquals("可用 710.000000 USDT", a.tvBuyUseable.getText().toString());
        // Nothing stays frozen after the market buy.
        assertEquals(0, server.user(phone).balance(1).frozen.signum());
    }
}
