/*
 * Drives the OTC order screens under Robolectric against the stub server and checks both what the
 * screens show and the stub's order and balance records after each step. Each test makes users and
 * orders through the Otc helpers, signs in as one party, opens a screen with the intent extras it
 * reads, then clicks through its dialogs and uses TestApp.waitFor for anything loaded
 * asynchronously. Orders are OtcRoutes.Order objects held by the stub, so tests read o.Status
 * directly, and one test sets Status itself to force an empty reload. The private helpers open the
 * unpaid and paid screens, run the release dialog and find an order's row on a status tab.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.OTC.buy.AppealActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.AppeallingActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.OrderCancleActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.OrderCompleteActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.OrderDeatilActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.PhotoActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.SoldOutActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.WaitReleaseActivity;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.stubserver.OtcRoutes;
import com.cyredor.mecoin.eac.stubserver.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An OTC order after it is taken, as the buyer and as the seller; and the refusals on the way. */
@RunWith(RobolectricTestRunner.class)
public class OtcOrderJobTest {

    /** The buyer sees the payee's bank card, confirms payment and waits for the release. */
    @Test
    public void payForOrder() {
        User buyer = Otc.user(2);
        User merchant = Otc.user(3);
        Otc.ad(merchant, 1, 0, 1);
        Otc.signIn(buyer);
        // The intent comes from Otc.take on the merchant's ad, so the detail screen opens on a
        // freshly taken order rather than one built by Otc.order.
        OrderDeatilActivity order = Otc.open(OrderDeatilActivity.class, Otc.take(1, merchant, "700"));
        // The payee's card number is expected to read 6217 followed by the merchant's mobile, so
        // the check also proves the screen shows this merchant's payment method.
        TestApp.waitFor("the payee", () -> Otc.shown(order).contains("6217" + merchant.mobile));
        assertTrue(Otc.shown(order).contains(merchant.username));

        TestApp.click(order.findViewById(R.id.ll_have_pay));
        // Two dialogs follow each other: img_sure ticks the confirmation in the first, and tv_sure
        // confirms in the next one that getLatestDialog returns.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.img_sure));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // peekNextStartedActivity only looks at the queued intent without taking it, so Otc.next
        // on the following line can still read it.
        TestApp.waitFor("the wait for release", () -> shadowOf(order).peekNextStartedActivity() != null);
        WaitReleaseActivity wait = Otc.open(WaitReleaseActivity.class, Otc.next(order));
        // The order just taken is the last one in the stub's list, so its Status shows what the
        // confirm did on the server.
        OtcRoutes.Order o = Otc.otc().orders.get(Otc.otc().orders.size() - 1);
        assertEquals(2, o.Status);
        TestApp.waitFor("the paid order", () -> Otc.shown(wait).contains(o.OrderUuid) && Otc.shown(wait).contains("购买"));
    }

    /** The buyer cancels an unpaid order, confirming not to have paid; the seller's coin is free again. */
    @Test
    public void cancelUnpaidOrder() {
        User seller = Otc.user(3);
        // Status 4 is the value used here for an unpaid order, the same value the first
        // order-record tab filters on.
        OtcRoutes.Order o = Otc.order(Otc.user(2), seller, 4);
        OrderDeatilActivity order = openUnpaid(o);
        TestApp.click(order.findViewById(R.id.tv_cancle_order));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.img_sure));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        TestApp.waitFor("the cancel", order::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(5, o.Status);
        // compareTo is used instead of equals because BigDecimal equals also compares scale, so a
        // frozen balance of 0.00 would fail an equals check against ZERO.
        assertEquals(0, BigDecimal.ZERO.compareTo(seller.balance(1).frozen));
    }

    /** A WeChat payee's QR opens full screen. */
    @Test
    public void payeeQrFullScreen() {
        User merchant = Otc.user(3);
        // Removing every payment the merchant already has leaves the WeChat one added next as the
        // only payee, so the detail screen has to show its QR.
        Otc.otc().payments.removeIf(p -> p.user == merchant);
        // Pay type 1 is the same type the payment tests pair with the name 微信.
        OtcRoutes.Payment weChat = Otc.pay(merchant, 1);
        OrderDeatilActivity order = openUnpaid(merchant);
        TestApp.click(order.findViewById(R.id.img_scaner));
        Intent photo = Otc.next(order);
        // The QR link travels to PhotoActivity in the url extra and must be the payment's PayUrl
        // unchanged.
        assertEquals(weChat.PayUrl, photo.getStringExtra("url"));
        ImageView img = Otc.open(PhotoActivity.class, photo).findViewById(R.id.img);
        TestApp.waitFor("the QR image", () -> img.getDrawable() != null);
    }

    /** Waiting for the release, the order cannot be cancelled; an appeal with a reason puts the order in 申诉中. */
    @Test
    public void waitForReleaseAndAppeal() {
        User buyer = Otc.user(2);
        OtcRoutes.Order o = Otc.order(buyer, Otc.user(3), 2);
        Otc.signIn(buyer);
        Intent intent = new Intent().putExtra("orderId", o.Id).putExtra("OrderUUID", o.OrderUuid).putExtra("CoinName", "USDT");
        // setClass returns the same intent, so the extras put on the line above go with it.
        WaitReleaseActivity wait = Otc.open(WaitReleaseActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), WaitReleaseActivity.class));
        TestApp.waitFor("the order", () -> Otc.shown(wait).contains(o.ReferNum));
        TestApp.click(wait.findViewById(R.id.tv_cancle_order));
        // Cancelling is refused on this screen with a toast, and the status stays 2.
        assertEquals("您已付款不可取消订单", ShadowToast.getTextOfLatestToast());
        assertEquals(2, o.Status);

        TestApp.click(wait.findViewById(R.id.tv_appeal));
        AppealActivity appeal = Otc.open(AppealActivity.class, Otc.next(wait));
        TestApp.waitFor("the order", () -> Otc.shown(appeal).contains(o.ReferNum));
        Otc.type(appeal, R.id.et_reason, "已付款，卖家未放行");
        TestApp.click(appeal.findViewById(R.id.tv_commit));
        // The first submit is dismissed through the dialog's cancel button, and only the second
        // submit, confirmed with tv_to_vertify, is followed by the status check.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        TestApp.click(appeal.findViewById(R.id.tv_commit));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify));
        TestApp.waitFor("the appeal", appeal::isFinishing);
        assertEquals(8, o.Status);
        assertEquals("已付款，卖家未放行", o.appealRemark);
    }

    /** 申诉 before the order has loaded opens nothing. */
    @Test
    public void appealBeforeTheOrderLoads() {
        // With no server the order never loads, so the screen has nothing to hand to the appeal
        // screen.
        TestApp.withoutServer(() -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitReleaseActivity.class).putExtra("orderId", 1);
            WaitReleaseActivity wait = Otc.open(WaitReleaseActivity.class, intent);
            TestApp.click(wait.findViewById(R.id.tv_appeal));
            // Otc.next gives null here because the tap started no activity.
            assertNull(Otc.next(wait));
        });
    }

    /** The seller confirms with the fund password and releases; the coin, less the fee, reaches the buyer. */
    @Test
    public void releaseAsSeller() {
        User buyer = Otc.user(2);
        User seller = Otc.user(3);
        OtcRoutes.Order o = Otc.order(buyer, seller, 2);
        SoldOutActivity sold = openPaid(seller, o);
        release(sold, Otc.PAY_PASSWORD);
        TestApp.waitFor("the release", sold::isFinishing);
        assertEquals(1, o.Status);
        // Both amounts come from the stub's starting balances and order, and compareTo makes 4900
        // match 4900.00 as well.
        assertEquals(0, new BigDecimal("5099.9").compareTo(buyer.balance(1).available));
        assertEquals(0, new BigDecimal("4900").compareTo(seller.balance(1).total()));
    }

    /** A wrong fund password releases nothing. */
    @Test
    public void releaseWithWrongFundPassword() {
        User seller = Otc.user(3);
        OtcRoutes.Order o = Otc.order(Otc.user(2), seller, 2);
        SoldOutActivity sold = openPaid(seller, o);
        release(sold, "654321");
        // The refusal arrives from the server asynchronously, so the test waits for the toast
        // instead of reading it straight after the click.
        TestApp.waitFor("the refusal", () -> "资金密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, o.Status);
        assertTrue(!sold.isFinishing());
    }

    /** Chat logs in as oneself and hands the counterparty's account to the IM. */
    @Test
    public void chatWithCounterparty() {
        User merchant = Otc.user(3);
        OrderDeatilActivity order = openUnpaid(merchant);
        TestApp.click(order.findViewById(R.id.img_chat));
        // The account handed to the IM must be the merchant's uid as a string, not the signed-in
        // buyer's.
        assertEquals(String.valueOf(merchant.uid), NimUIKit.p2pSessionAccount);
    }

    /** The 15 minutes to pay run out: 我已付款 counts down to its plain label. */
    @Test
    public void paymentTimerRunsOut() {
        OrderDeatilActivity order = openUnpaid(Otc.user(3));
        TextView havePay = order.findViewById(R.id.tv_have_pay);
        // The pattern allows 15 or 14 minutes, because the countdown may have ticked once before
        // the label is first read.
        TestApp.waitFor("the countdown", () -> havePay.getText().toString().matches("我已付款 1[45]:\\d\\d"));
        // Advancing the main looper's clock by the full 15 minutes runs every pending countdown
        // tick at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals("我已付款", havePay.getText().toString());
    }

    /** The four status tabs route each row to its screen; appealing, completed and cancelled orders show their details. */
    @Test
    public void ordersByStatus() {
        User me = Otc.user(2);
        User other = Otc.user(3);
        OtcRoutes.Order unpaid = Otc.order(me, other, 4);
        OtcRoutes.Order paid = Otc.order(me, other, 2);
        // Here the signed-in user is the seller, so the same paid status should route to the
        // seller's screen.
        OtcRoutes.Order selling = Otc.order(other, me, 2);
        OtcRoutes.Order appealing = Otc.order(me, other, 8);
        OtcRoutes.Order done = Otc.order(me, other, 1);
        OtcRoutes.Order cancelled = Otc.order(me, other, 5);
        Otc.signIn(me);
        TransactionFragment otc = Otc.otcTab();
        TestApp.click(otc.getView().findViewById(R.id.img_left));
        // The order record entry sits in a popup window opened from the left icon, so it is found
        // through the latest popup.
        TestApp.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_order_record));
        OrderRecord2Activity records = Otc.open(OrderRecord2Activity.class, Otc.next(otc.getActivity()));

        assertEquals(OrderDeatilActivity.class.getName(), tap(records, 0, unpaid).getComponent().getClassName());
        assertEquals(WaitReleaseActivity.class.getName(), tap(records, 1, paid).getComponent().getClassName());
        assertEquals(SoldOutActivity.class.getName(), tap(records, 1, selling).getComponent().getClassName());
        // Appealing rows pass the id as OrderId, which is checked before the screen is opened with
        // the same intent.
        Intent appealing8 = tap(records, 2, appealing);
        assertEquals(appealing.Id, appealing8.getIntExtra("OrderId", 0));
        Activity appeal = Otc.open(AppeallingActivity.class, appealing8);
        Activity complete = Otc.open(OrderCompleteActivity.class, tap(records, 3, done));
        Activity cancel = Otc.open(OrderCancleActivity.class, tap(records, 3, cancelled));
        TestApp.waitFor("the details", () -> Otc.shown(appeal).contains(appealing.ReferNum)
                && Otc.shown(complete).contains(done.ReferNum) && Otc.shown(cancel).contains(cancelled.ReferNum));
        for (Activity a : new Activity[]{appeal, complete, cancel}) {
            // The screen text is the assertion message, so a failure prints what was actually
            // shown.
            assertTrue(Otc.shown(a), Otc.shown(a).contains(other.username) && Otc.shown(a).contains("¥700"));
        }

        // The position extra picks the starting tab, so 3 must leave the pager on its last tab.
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), OrderRecord2Activity.class).putExtra("position", 3);
        assertEquals(3, ((ViewPager) Otc.open(OrderRecord2Activity.class, shortcut).findViewById(R.id.vp_order)).getCurrentItem());
    }

    /** An order that leaves its status goes from that tab once the list reloads with nothing in it. */
    @Test
    public void emptiedStatusClearsItsRows() {
        User me = Otc.user(2);
        OtcRoutes.Order unpaid = Otc.order(me, Otc.user(3), 4);
        Otc.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRecord2Activity.class);
        // The controller is kept so that the activity can later be paused and resumed to trigger a
        // reload.
        ActivityController<OrderRecord2Activity> records = Robolectric.buildActivity(OrderRecord2Activity.class, intent).setup();
        RecyclerView list = list(records.get(), 0, unpaid);

        // Moving the stub order out of status 4 empties the first tab's query, and the resume
        // below reloads that tab.
        unpaid.Status = 2;
        records.pause().resume();
        // The old row has to disappear, meaning an empty reply replaces the rows instead of
        // leaving stale ones.
        TestApp.waitFor("the emptied list", () -> row(list, unpaid) == null);
    }

    /** The merchant's unpaid order opened by a fresh buyer from the order list (type 0). */
    private static OrderDeatilActivity openUnpaid(User merchant) {
        return openUnpaid(Otc.order(Otc.user(2), merchant, 4));
    }

    private static OrderDeatilActivity openUnpaid(OtcRoutes.Order o) {
        // Signing in as the order's buyer makes the detail screen show the buyer's side, with the
        // merchant as payee.
        Otc.signIn(o.buyer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDeatilActivity.class)
                .putExtra("type", 0).putExtra("OrderRecordModel", Otc.record(o));
        OrderDeatilActivity order = Otc.open(OrderDeatilActivity.class, intent);
        // Waiting for the reference number ensures the order details have loaded before the caller
        // clicks anything.
        TestApp.waitFor("the order", () -> Otc.shown(order).contains(o.ReferNum));
        return order;
    }

    private static SoldOutActivity openPaid(User seller, OtcRoutes.Order o) {
        Otc.signIn(seller);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoldOutActivity.class)
                .putExtra("OrderId", o.Id).putExtra("OrderUUID", o.OrderUuid).putExtra("CoinName", "USDT");
        SoldOutActivity sold = Otc.open(SoldOutActivity.class, intent);
        // 买家已付款 appears only once the paid order has loaded, so release buttons are used on real
        // data.
        TestApp.waitFor("the paid order", () -> Otc.shown(sold).contains("买家已付款"));
        return sold;
    }

    /** 放行 → the fund password, 我确认对方已付款, 确认放行. */
    private static void release(SoldOutActivity sold, String password) {
        TestApp.click(sold.findViewById(R.id.ll_have_pay));
        // The dialog's fields are read through its decor view, and the password is typed before
        // both confirm clicks.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_pay_pwd)).setText(password);
        TestApp.click(dialog.findViewById(R.id.tv_need_sure));
        TestApp.click(dialog.findViewById(R.id.tv_sure));
    }

    /** Taps the order's row on the tab: the intent of the screen it opens. */
    private static Intent tap(OrderRecord2Activity records, int tab, OtcRoutes.Order o) {
        // The row is clicked only after list has waited for it to be laid out, then the started
        // intent is taken.
        TestApp.click(row(list(records, tab, o), o));
        return Otc.next(records);
    }

    /** The list of that tab, once it shows the order. */
    private static RecyclerView list(OrderRecord2Activity records, int tab, OtcRoutes.Order o) {
        ((ViewPager) records.findViewById(R.id.vp_order)).setCurrentItem(tab);
        // A one-element array holds the result because the lambda below cannot assign a local
        // variable.
        RecyclerView[] list = new RecyclerView[1];
        TestApp.waitFor("the row", () -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                // Tab indexes map to the Status argument of each fragment: 0 to 4, 1 to 2, 2 to 8,
                // 3 to 9. Fragments whose view is not created yet are skipped.
                if (f.getArguments().getInt("Status") == new int[]{4, 2, 8, 9}[tab] && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerview);
                }
            }
            // The wait ends only once that fragment's list both exists and shows the order's row.
            return list[0] != null && row(list[0], o) != null;
        });
        return list[0];
    }

    private static View row(RecyclerView list, OtcRoutes.Order o) {
        // Rows are matched by OrderUUID against the adapter's data, not by position, so other
        // orders in the list do not matter.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children currently laid out are checked, and a child mid-layout can report a
            // position outside the data, hence the bounds check.
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && position < data.size() && o.OrderUuid.equals(((OrderRecordModel.OrderListBean) data.get(position)).getOrderUUID())) {
                return list.getChildAt(i);
            }
        }
        // Null means the order's row is not on screen, which the emptied-list test waits for.
        return null;
    }
}
