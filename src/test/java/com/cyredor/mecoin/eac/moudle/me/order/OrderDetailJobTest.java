/*
 * Follows one open BTC/USDT order from the current-orders list into its detail screen, cancels it
 * there, and finds it again under the history tab. Each detail screen is built by hand from the
 * intent recorded on OrderManageActivity's shadow. After the cancel, the controller is paused and
 * resumed before the pager moves to the history page. Both detail screens are checked for status
 * text and for the revoke button's visibility.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.content.Intent;
import android.view.View;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.stubserver.SpotRoutes;
import com.cyredor.mecoin.eac.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An order row opens its detail, where an open order is cancelled; a past one has no 撤单. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobTest {

    @Test
    public void opensFromARowAndCancels() {
        StubServer server = TestApp.server();
        String phone = TestApp.newUser();
        server.credit(phone, "USDT", 100);
        SpotRoutes.Order order = server.group(SpotRoutes.class)
                .place(server.user(phone), 1, 1, 1, new BigDecimal("6"), new BigDecimal("1.5"), BigDecimal.ZERO);
        TestApp.signIn(phone, TestApp.PASSWORD);
        ActivityController<OrderManageActivity> controller = Robolectric.buildActivity(OrderManageActivity.class).setup();
        OrderManageActivity a = controller.get();
        CurrentCommissionedFragment current = TestApp.fragment(a.getSupportFragmentManager(), CurrentCommissionedFragment.class);
        TestApp.waitFor("the order", () -> current.recyclerView.getAdapter().getItemCount() == 1
                && TestApp.texts(current.recyclerView).contains("BTC/USDT"));
        current.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // A row in the current list starts the detail with the int extra type set to 0. The
        // history row's intent is used as it comes.
        assertEquals(0, intent.getIntExtra("type", -1));

        MineOrderDeatilActivity detail = Robolectric.buildActivity(MineOrderDeatilActivity.class, intent).setup().get();
        assertEquals("挂单中", detail.tvOrderStatus.getText().toString());
        assertEquals("6.000000", detail.tvUnitPrice.getText().toString());
        assertEquals("1.500000", detail.tvNoDeal.getText().toString());
        detail.tvRevoke.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify).performClick();
        // The cancel counts as done when tvRevoke becomes GONE. Only then is the server-side
        // status expected to be 3.
        TestApp.waitFor("the cancel", () -> detail.tvRevoke.getVisibility() == View.GONE);
        assertEquals(3, order.status);

        controller.pause().resume();
        // Page 1 of vpOrder holds HistoricalRecordFragment, which is looked up after the page is
        // switched.
        a.vpOrder.setCurrentItem(1);
        HistoricalRecordFragment history = TestApp.fragment(a.getSupportFragmentManager(), HistoricalRecordFragment.class);
        TestApp.waitFor("the past order", () -> TestApp.texts(history.recyclerView).contains("已撤单"));
        history.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        MineOrderDeatilActivity past = Robolectric.buildActivity(MineOrderDeatilActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("已撤单", past.tvOrderStatus.getText().toString());
        // A cancelled order opened from history must show 已撤单 and no revoke button at all.
        assertEquals(View.GONE, past.tvRevoke.getVisibility());
    }
}
