/*
 * Seeds one user's history with two orders: a BTC/USDT buy that is cancelled at once, and an
 * ETH/BTC sell. A second user, credited BTC, places an order on the same pair at the same figures,
 * but with a different value in the second argument. The history page of 委托管理 must show both
 * orders with 已成交 and 已撤单 and the filled figures. Choosing the side filter must then leave only
 * the sell.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.support.v7.app.AlertDialog;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.stubserver.SpotRoutes;
import com.cyredor.mecoin.eac.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The history tab of 委托管理 shows filled and cancelled orders, filtered by side. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {

    @Test
    public void showsFilledAndCancelledOrdersBySide() {
        StubServer server = TestApp.server();
        String phone = TestApp.newUser();
        String other = TestApp.newUser();
        server.credit(phone, "USDT", 100);
        // The user holds USDT for the buy and ETH for the sell, while the other user holds BTC for
        // the order on the far side of the ETH/BTC pair.
        server.credit(phone, "ETH", 1);
        server.credit(other, "BTC", 1);
        SpotRoutes spot = server.group(SpotRoutes.class);
        spot.cancel(spot.place(server.user(phone), 1, 1, 1, new BigDecimal("3"), new BigDecimal("2"), BigDecimal.ZERO));
        spot.place(server.user(phone), 4, 2, 1, new BigDecimal("0.04"), new BigDecimal("1"), BigDecimal.ZERO);
        spot.place(server.user(other), 4, 1, 1, new BigDecimal("0.04"), new BigDecimal("1"), BigDecimal.ZERO);
        TestApp.signIn(phone, TestApp.PASSWORD);
        OrderManageActivity a = Robolectric.buildActivity(OrderManageActivity.class).setup().get();
        a.vpOrder.setCurrentItem(1);
        HistoricalRecordFragment history = TestApp.fragment(a.getSupportFragmentManager(), HistoricalRecordFragment.class);
        TestApp.waitFor("both orders", () -> TestApp.texts(history.recyclerView).contains("卖出\nETH/BTC\n")
                && TestApp.texts(history.recyclerView).contains("买入\nBTC/USDT\n"));
        String texts = TestApp.texts(history.recyclerView);
        // The three figures 0.040000, 1.000000 and 0.040000 must appear in a row, each with six
        // decimals, in the filled ETH/BTC order's text.
        assertTrue(texts.contains("已成交\n") && texts.contains("已撤单\n") && texts.contains("0.040000\n1.000000\n0.040000\n"));

        // After a 300 idle, the trade-type dialog's item at position 2 is chosen. The checks below
        // show that this keeps sells only: BTC/USDT and 买入 drop out, and ETH/BTC stays.
        TestApp.idle(300);
        a.findViewById(R.id.tv_trad_type).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        TestApp.waitFor("the sells", () -> !TestApp.texts(history.recyclerView).contains("BTC/USDT"));
        assertTrue(TestApp.texts(history.recyclerView).contains("ETH/BTC"));
        assertFalse(TestApp.texts(history.recyclerView).contains("买入"));
    }
}
