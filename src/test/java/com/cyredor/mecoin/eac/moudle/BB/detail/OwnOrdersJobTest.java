/*
 * Seeds a user with 500 USDT and a resting buy of 3 at 100 on pair 2 directly on the stub server.
 * It then signs in, opens MarketBuyActivity and checks the open-order row, the funds the order
 * holds, the cancel button, the refund and the history entry.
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

/** The trade screen lists the user's open orders of the pair, cancels one, and shows it in the history. ETH/USDT (pair 2). */
@RunWith(RobolectricTestRunner.class)
public class OwnOrdersJobTest {

    @Test
    public void cancelsAnOpenOrderAndSeesItInTheHistory() {
        StubServer server = TestApp.server();
        String phone = TestApp.newUser();
        server.credit(phone, "USDT", 500);
        SpotRoutes.Order order = server.group(SpotRoutes.class)
                .place(server.user(phone), 2, 1, 1, new BigDecimal("100"), new BigDecimal("3"), BigDecimal.ZERO);
        TestApp.signIn(phone, TestApp.PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketBuyActivity.class)
                .putExtra("data", server.pairs.get(1).quote(server)).putExtra("TradType", 2);
        MarketBuyActivity a = Robolectric.buildActivity(MarketBuyActivity.class, intent).setup().get();
        TestApp.waitFor("the open order", () -> TestApp.texts(a.rcRecord).contains("ETH/USDT\n买入\n100.000000/3\n300.000000\n0.000000/3.000000\n撤单"));
        // 500 credited minus 100 × 3 = 300 held by the order leaves 200 available.
        TestApp.waitFor("the frozen funds", () -> a.tvBuyUseable.getText().toString().equals("可用 200.000000 USDT"));

        a.rcRecord.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_handle).performClick();
        TestApp.waitFor("the cancel", () -> "撤单成功".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.waitFor("the list emptied", () -> a.rcRecord.getAdapter().getItemCount() == 0);
        // The server's own order object is expected to reach status 3 once cancelled.
        assertEquals(3, order.status);
        // The cancel releases the 300, so availability returns to 500.
        TestApp.waitFor("the funds back", () -> a.tvBuyUseable.getText().toString().equals("可用 500.000000 USDT"));

        a.rbHistoricalRecord.performClick();
        // The history row shows 0 of 3 filled and the cancelled state.
        TestApp.waitFor("the history", () -> TestApp.texts(a.rcRecord2).contains("0.000000/3.000000\n已撤单"));
    }
}
