/*
 * Exercises the OTC tab through the Otc helpers: listing sell and buy ads, the 大宗 filter, paging,
 * an oversized filter amount, a merchant's page and blacklist, taking ads both ways, and the
 * checks that stop an order. Users and ads are created on the stub server first. The tests then
 * drive the real fragments and activities and assert on rows, toasts, dialogs and started intents.
 * Orders are looked up on the server by the uuid the app passes on.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.OTC.buy.BuyActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.OrderDeatilActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.SoldOutActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.TraderActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.DealListAdapter;
import com.cyredor.mecoin.eac.moudle.me.certification_center.CertificationCenterActivity;
import com.cyredor.mecoin.eac.net.bean.OrderInfo;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.stubserver.OtcRoutes;
import com.cyredor.mecoin.eac.stubserver.User;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Browse the buy and sell ads, filter them, a merchant's page and blacklist, take an ad; and the checks before an order. */
@RunWith(RobolectricTestRunner.class)
public class OtcAdsJobTest {

    /** A tab per OTC coin; the USDT page lists a merchant's sell ad with price, limits and 购买. */
    @Test
    public void browseBuyAds() {
        User merchant = Otc.user(3);
        OtcRoutes.Ad ad = Otc.ad(merchant, 1, 0, 1);
        Fragment tab = Otc.host(1);
        String row = TestApp.texts(Otc.adRow(tab, merchant));
        // The price is formatted with CommonUtil.getStringNumber2, and the limits come from the
        // ad's MinMoney and MaxMoney of 100 and 7000.
        assertTrue(row, row.contains("¥ " + CommonUtil.getStringNumber2(ad.Price.doubleValue())) && row.contains("限额 ¥100.0 - ¥7000.0") && row.contains("购买"));
        String tabs = TestApp.texts(tab.getView().findViewById(R.id.tablayout));
        assertTrue(tabs, tabs.contains("USDT") && tabs.contains("BTC") && tabs.contains("ETH"));
    }

    /** The sell side lists the merchants' buy ads with 出售. */
    @Test
    public void browseSellAds() {
        User merchant = Otc.user(3);
        Otc.ad(merchant, 2, 0, 1);
        // On the sell side the row's action button reads 出售.
        assertEquals("出售", ((TextView) Otc.adRow(Otc.host(2), merchant).findViewById(R.id.tv_buy)).getText().toString());
    }

    /** 大宗 in the filter reloads the page with bulk ads only. */
    @Test
    public void filterAds() {
        User ordinary = Otc.user(3);
        User bulk = Otc.user(3);
        Otc.ad(ordinary, 1, 0, 1);
        // The last argument, transLevel, is 2 for this ad and 1 for the other; 大宗 is expected to
        // keep only the former.
        Otc.ad(bulk, 1, 0, 2);
        TransactionFragment otc = Otc.otcTab();
        RecyclerView list = Otc.list(otc.getChildFragmentManager().findFragmentByTag("BuyFragment"), "USDT");
        // Both rows must be present before filtering, so their later absence comes from the
        // filter.
        TestApp.waitFor("both ads", () -> Otc.row(list, ordinary.username) != null && Otc.row(list, bulk.username) != null);

        TestApp.click(otc.getView().findViewById(R.id.img_right));
        // The filter dialog is found in the OTC fragment's child manager under its class's simple
        // name.
        Fragment filter = otc.getChildFragmentManager().findFragmentByTag(SelectDialogFragment.class.getSimpleName());
        TestApp.click(filter.getView().findViewById(R.id.rb_staple));
        TestApp.click(filter.getView().findViewById(R.id.tv_sure));
        TestApp.waitFor("the bulk ads only", () -> Otc.row(list, ordinary.username) == null && Otc.row(list, bulk.username) != null);
    }

    /** Loading more adds the next page of ads once each. */
    @Test
    public void loadMoreAddsEachAdOnce() {
        User merchant = Otc.user(3);
        // Otc.user gave 5000 USDT; 20000 more makes 25000, enough to back 25 ads of 1000 each.
        TestApp.server().credit(merchant.mobile, "USDT", 20000);
        for (int i = 0; i < 25; i++) {
            Otc.ad(merchant, 1, 0, 1);
        }
        RecyclerView list = Otc.list(Otc.host(1), "USDT");
        DealListAdapter adapter = (DealListAdapter) list.getAdapter();
        // The first page holds 20 ads, so 5 remain for the second.
        TestApp.waitFor("the first page", () -> adapter.getData().size() == 20);
        // Scrolling far past the end triggers loading more.
        list.scrollBy(0, 100000);
        TestApp.waitFor("the second page", () -> adapter.getData().size() > 20);
        Set<Integer> ids = new HashSet<>();
        for (OtcListModel.ListBean row : adapter.getData()) {
            // HashSet.add returns false on a repeat, naming the duplicated ad id in the message.
            assertTrue("twice: " + row.getOtcID(), ids.add(row.getOtcID()));
        }
    }

    /** An amount past the int range keeps the filter open instead of crashing it. */
    @Test
    public void filterWithTooLargeAnAmount() {
        TransactionFragment otc = Otc.otcTab();
        TestApp.click(otc.getView().findViewById(R.id.img_right));
        Fragment filter = otc.getChildFragmentManager().findFragmentByTag(SelectDialogFragment.class.getSimpleName());
        ((EditText) filter.getView().findViewById(R.id.et_money)).setText("99999999999");
        TestApp.click(filter.getView().findViewById(R.id.tv_sure));
        // The dialog fragment must still be added after the tap.
        assertTrue(filter.isAdded());
    }

    /** The merchant's name opens its page (figures, ads of both sides); 拉黑 hides its ads from the viewer. */
    @Test
    public void merchantPageAndBlacklist() {
        User viewer = Otc.user(2);
        User merchant = Otc.user(3);
        Otc.ad(merchant, 1, 0, 1);
        Otc.ad(merchant, 2, 0, 1);
        Otc.signIn(viewer);
        Fragment tab = Otc.host(1);
        TestApp.click(Otc.adRow(tab, merchant).findViewById(R.id.tv_name));
        Intent page = Otc.next(tab.getActivity());
        // The name tap passes the merchant's uid as "UID".
        assertEquals(merchant.uid, page.getIntExtra("UID", 0));

        TraderActivity trader = Otc.open(TraderActivity.class, page);
        RecyclerView ads = trader.findViewById(R.id.recyclerView);
        // The page starts on one side with one ad; 出售 confirms the other side's ad after
        // switching.
        TestApp.waitFor("the figures and ads", () -> Otc.shown(trader).contains(merchant.username) && ads.getAdapter().getItemCount() == 1);
        TestApp.click(trader.findViewById(R.id.rb_sale));
        assertTrue(TestApp.texts(ads), TestApp.texts(ads).contains("出售"));
        TestApp.click(trader.findViewById(R.id.toolbar_right));
        // Confirms blacklisting through the dialog's tv_to_vertify button.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify));
        TestApp.waitFor("blacklisted", trader::isFinishing);
        assertEquals("已加入黑名单", ShadowToast.getTextOfLatestToast());

        RecyclerView again = Otc.list(Otc.host(1), "USDT");
        // Waits for more than one row so the list has loaded before asserting the merchant is
        // missing.
        TestApp.waitFor("the list", () -> again.getAdapter().getItemCount() > 1);
        assertNull(Otc.row(again, merchant.username));
    }

    /** A verified user buys for ¥700 (the order screen opens on an unpaid order) and sells for ¥700 (the coin is frozen). */
    @Test
    public void takeAnAd() {
        User taker = Otc.user(2);
        User merchant = Otc.user(3);
        OtcRoutes.Ad sellAd = Otc.ad(merchant, 1, 0, 1);
        OtcRoutes.Ad buyAd = Otc.ad(merchant, 2, 0, 1);
        Otc.signIn(taker);

        // ¥700 at about ¥7 is roughly 100 USDT; the buy opens the order detail screen.
        Intent order = Otc.take(1, merchant, "700");
        assertEquals(OrderDeatilActivity.class.getName(), order.getComponent().getClassName());
        OtcRoutes.Order bought = order(((OrderInfo) order.getSerializableExtra("orderInfo")).getOrderInfo().getOrderUUID());
        // Comparisons with == test that the server linked the very User and Ad objects created
        // above.
        assertTrue(bought.buyer == taker && bought.OtcId == sellAd.Id && bought.Status == 4 && bought.TotalMoney.doubleValue() == 700);

        Intent sold = Otc.take(2, merchant, "700");
        assertEquals(SoldOutActivity.class.getName(), sold.getComponent().getClassName());
        // Selling opens SoldOutActivity, which gets the uuid as a plain string extra.
        OtcRoutes.Order selling = order(sold.getStringExtra("OrderUUID"));
        assertTrue(selling.seller == taker && selling.OtcId == buyAd.Id && selling.Status == 4);
        // The taker's frozen USDT equals the coin amount of the sell order.
        assertEquals(0, selling.CoinNum.compareTo(taker.balance(1).frozen));
    }

    /** Logged out, 购买 only asks to log in. */
    @Test
    public void takeLoggedOut() {
        User merchant = Otc.user(3);
        Otc.ad(merchant, 1, 0, 1);
        // No screen was started, so tapAd returns a null intent.
        assertNull(Otc.tapAd(1, merchant));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    /** A merchant asking for real-name verification: the row says 商家设限 and 购买 offers the certification centre. */
    @Test
    public void takeNotVerified() {
        User merchant = Otc.user(3);
        // buyerType 1, with a taker of status 0, is what triggers the 商家设限 label.
        Otc.ad(merchant, 1, 1, 1);
        Otc.signIn(Otc.user(0));
        Fragment tab = Otc.host(1);
        TextView buy = Otc.adRow(tab, merchant).findViewById(R.id.tv_buy);
        assertEquals("商家设限", buy.getText().toString());
        TestApp.click(buy);
        // The tap starts nothing and shows a dialog instead.
        assertNull(Otc.next(tab.getActivity()));
        assertTrue(TestApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("商家要求需通过身份认证"));
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify));
        assertEquals(CertificationCenterActivity.class.getName(), Otc.next(tab.getActivity()).getComponent().getClassName());
    }

    /** Without a payment method of one's own, no order is placed. */
    @Test
    public void takeWithoutPaymentMethod() {
        User taker = Otc.user(2);
        // Removes the bank card Otc.user added, leaving the taker no payment method.
        Otc.otc().payments.removeIf(p -> p.user == taker);
        User merchant = Otc.user(3);
        Otc.ad(merchant, 1, 0, 1);
        Otc.signIn(taker);
        // Opens the form directly rather than through Otc.buy, whose wait is for the form's
        // isHavePay flag to turn true.
        BuyActivity buy = Otc.open(BuyActivity.class, Otc.tapAd(1, merchant));
        Otc.type(buy, R.id.et_buy_number, "700");
        // Gives posted work after typing time to run before the tap.
        TestApp.idle(300);
        TestApp.click(buy.findViewById(R.id.tv_orders));
        assertEquals("请先设置支付方式", ShadowToast.getTextOfLatestToast());
        assertNull(Otc.next(buy));
    }

    /** An amount outside the ad's ¥100–7000 is refused before any order. */
    @Test
    public void takeOutsideLimits() {
        User merchant = Otc.user(3);
        OtcRoutes.Ad ad = Otc.ad(merchant, 1, 0, 1);
        Otc.signIn(Otc.user(2));
        BuyActivity buy = Otc.buy(1, merchant);
        Otc.type(buy, R.id.et_buy_number, "50");
        TestApp.click(buy.findViewById(R.id.tv_orders));
        assertEquals("不可低于最小限额", ShadowToast.getTextOfLatestToast());
        // 8000 is above MaxMoney 7000, as 50 above is below MinMoney 100.
        Otc.type(buy, R.id.et_buy_number, "8000");
        TestApp.click(buy.findViewById(R.id.tv_orders));
        assertEquals("不可高于最大限额", ShadowToast.getTextOfLatestToast());
        assertNull(Otc.next(buy));
        // CoinTotal unchanged at 1000: nothing was taken from the ad.
        assertEquals(0, ad.CoinTotal.compareTo(new BigDecimal("1000")));
    }

    private static OtcRoutes.Order order(String uuid) {
        // get() throws when no order has the uuid, failing the test.
        return Otc.otc().orders.stream().filter(o -> o.OrderUuid.equals(uuid)).findFirst().get();
    }
}
