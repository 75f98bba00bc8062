/*
 * Seeds the stub server directly with two open orders for a new user holding 100 USDT, then signs
 * in and opens 委托管理 with its current-orders fragment. The test picks ETH/USDT from the pair dialog
 * and checks that only that order is left. It then cancels the order from its row through the
 * confirm dialog. On the server, that order's status must become 3 and the USDT balance must be
 * 90.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 委托管理 lists the open orders, filters them by pair, and cancels one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class CurrentOrdersJobTest {

    @Test
    public void filtersByPairAndCancels() {
        StubServer server = TestApp.server();
        String phone = TestApp.newUser();
        server.credit(phone, "USDT", 100);
        SpotRoutes spot = server.group(SpotRoutes.class);
        // The final balance shows what the orders hold. While both are open, this BTC/USDT order
        // holds 5 × 2 = 10 and the ETH/USDT order 4 × 5 = 20, leaving 70. Cancelling the ETH order
        // returns its 20, giving the 90 asserted at the end.
        spot.place(server.user(phone), 1, 1, 1, new BigDecimal("5"), new BigDecimal("2"), BigDecimal.ZERO);
        SpotRoutes.Order eth = spot.place(server.user(phone), 2, 1, 1, new BigDecimal("4"), new BigDecimal("5"), BigDecimal.ZERO);
        TestApp.signIn(phone, TestApp.PASSWORD);
        OrderManageActivity a = Robolectric.buildActivity(OrderManageActivity.class).setup().get();
        CurrentCommissionedFragment current = TestApp.fragment(a.getSupportFragmentManager(), CurrentCommissionedFragment.class);
        TestApp.waitFor("both orders", () -> TestApp.texts(current.recyclerView).contains("BTC/USDT")
                && TestApp.texts(current.recyclerView).contains("ETH/USDT\n"));

        TestApp.click(a.findViewById(R.id.tv_pair));
        AlertDialog pairs = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 of the pair dialog's list must be ETH/USDT. performItemClick at position 2 then
        // selects it as the filter.
        assertEquals("ETH/USDT", pairs.getListView().getAdapter().getItem(2));
        pairs.getListView().performItemClick(null, 2, 2);
        TestApp.waitFor("the filter", () -> !TestApp.texts(current.recyclerView).contains("BTC/USDT"));
        // After filtering, the first row's text must begin with 买入 and ETH/USDT. This makes sure
        // the revoke tap below hits the ETH order.
        assertTrue(TestApp.texts(current.recyclerView).startsWith("买入\nETH/USDT\n"));

        TestApp.click(current.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_revoke));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_to_vertify).performClick();
        // Two waits follow the confirm: first the 撤单成功 toast, then the ETH row leaving the list.
        // Only after both is the order's status read.
        TestApp.waitFor("the cancel", () -> "撤单成功".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.waitFor("the list emptied", () -> !TestApp.texts(current.recyclerView).contains("ETH/USDT"));
        assertEquals(3, eth.status);
        assertEquals(0, server.user(phone).balance(1).available.compareTo(new BigDecimal("90")));
    }
}
