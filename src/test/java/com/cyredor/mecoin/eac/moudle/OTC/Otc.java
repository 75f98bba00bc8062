package com.cyredor.mecoin.eac.moudle.OTC;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.BuyActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.DealListAdapter;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.stubserver.OtcRoutes;
import com.cyredor.mecoin.eac.stubserver.User;
import com.netease.nim.uikit.common.util.string.MD5;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared setup of the OTC job tests: users, merchants' ads and orders on the stub server; the OTC tab of MainActivity; taps. */
final class Otc {

    static final String PAY_PASSWORD = "123456";
    private static final AtomicInteger IDS = new AtomicInteger(900000);
    private static final AtomicInteger ADS = new AtomicInteger();

    private Otc() {
    }

    static OtcRoutes otc() {
        return TestApp.server().group(OtcRoutes.class);
    }

    /** A fresh account with 5000 USDT, the fund password and a bank card; status 2 is senior verified. */
    static User user(int status) {
        User u = TestApp.server().user(TestApp.newUser());
        u.status = status;
        u.payPassword = MD5.getStringMD5(PAY_PASSWORD);
        TestApp.server().credit(u.mobile, "USDT", 5000);
        pay(u, 3);
        return u;
    }

    /** Adds a payment method: 3 a bank card, 1 WeChat with a QR image. */
    static OtcRoutes.Payment pay(User u, int payType) {
        OtcRoutes.Payment p = new OtcRoutes.Payment();
        p.PayType = payType;
        p.PayName = payType == 3 ? "建设银行" : "微信";
        p.PayUname = u.username;
        p.BankName = "杭州分行";
        p.PayAccount = "6217" + u.mobile;
        p.PayUrl = payType == 3 ? "" : TestApp.server().url("files/banner1.png");
        return otc().addPayment(u, p);
    }

    /** A merchant's USDT ad of 1000, ¥100–7000 an order, priced about ¥7 to head its list; TradType 1 sells, 2 buys. */
    static OtcRoutes.Ad ad(User merchant, int tradType, int buyerType, int transLevel) {
        OtcRoutes.Ad ad = new OtcRoutes.Ad();
        ad.TradType = tradType;
        ad.CoinType = 1;
        ad.Price = new BigDecimal("7").add(new BigDecimal(tradType == 1 ? "-0.01" : "0.01").multiply(new BigDecimal(ADS.incrementAndGet())));
        ad.CoinTotal = ad.MaxCoinNum = new BigDecimal("1000");
        ad.MinMoney = new BigDecimal("100");
        ad.MaxMoney = new BigDecimal("7000");
        ad.MinCoinNum = new BigDecimal("14.2857");
        ad.BuyerType = buyerType;
        ad.TransLevel = transLevel;
        return otc().addAd(merchant, ad);
    }

    /** An order as otc/checkin and otc/orderupdate leave it: 100 USDT for ¥700, frozen while open. */
    static OtcRoutes.Order order(User buyer, User seller, int status) {
        OtcRoutes.Order o = new OtcRoutes.Order();
        o.Id = IDS.incrementAndGet();
        o.OrderUuid = "T" + o.Id;
        o.ReferNum = "R" + o.Id;
        o.Status = status;
        o.TradType = 1;
        o.CoinType = 1;
        o.CoinNum = new BigDecimal("100");
        o.Price = new BigDecimal("7");
        o.TotalMoney = new BigDecimal("700");
        o.Rate = OtcRoutes.RATE;
        o.ServiceCharge = new BigDecimal("0.1");
        o.buyer = buyer;
        o.seller = seller;
        o.TransId = buyer.uid;
        o.OwnId = seller.uid;
        if (status == 4 || status == 2 || status == 8) {
            seller.balance(1).freeze(o.CoinNum);
        }
        otc().orders.add(o);
        return o;
    }

    /** An order as a row of the order list passes it on (the extra "OrderRecordModel"). */
    static OrderRecordModel.OrderListBean record(OtcRoutes.Order o) {
        OrderRecordModel.OrderListBean r = new OrderRecordModel.OrderListBean();
        r.setOrderID(o.Id);
        r.setOtcID(o.OtcId);
        r.setOrderUUID(o.OrderUuid);
        return r;
    }

    static void signIn(User u) {
        TestApp.signIn(u.mobile, TestApp.PASSWORD);
    }

    /** The OTC tab of a freshly started MainActivity. */
    static TransactionFragment otcTab() {
        TestApp.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.click(main.findViewById(R.id.rb_otc));
        return TestApp.fragment(main.getSupportFragmentManager(), TransactionFragment.class);
    }

    /** The OTC tab's buy (tradType 1) or sell (2) side. */
    static Fragment host(int tradType) {
        TransactionFragment otc = otcTab();
        if (tradType == 2) {
            TestApp.click(otc.getView().findViewById(R.id.rb_sale));
        }
        return otc.getChildFragmentManager().findFragmentByTag(tradType == 1 ? "BuyFragment" : "saleFragment");
    }

    /** The list page of a coin in BuyFragment/SaleFragment, once its first page is in. */
    static RecyclerView list(Fragment tab, String coin) {
        Fragment[] page = new Fragment[1];
        TestApp.waitFor("the " + coin + " page", () -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (coin.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    page[0] = f;
                }
            }
            return page[0] != null;
        });
        return page[0].getView().findViewById(R.id.recyclerView);
    }

    /** The row of a merchant's ad, scrolled into view; null when the list has none. */
    static View row(RecyclerView list, String merchant) {
        List<OtcListModel.ListBean> data = ((DealListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (merchant.equals(data.get(i).getTraderName())) {
                list.scrollToPosition(i);
                TestApp.idle(0);
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && merchant.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The merchant's row in the tab's USDT list, once shown. */
    static View adRow(Fragment tab, User merchant) {
        RecyclerView list = list(tab, "USDT");
        TestApp.waitFor("the merchant's row", () -> row(list, merchant.username) != null);
        return row(list, merchant.username);
    }

    /** Taps the merchant's 购买/出售 button in the USDT list: the BuyActivity intent. */
    static Intent tapAd(int tradType, User merchant) {
        Fragment tab = host(tradType);
        TestApp.click(adRow(tab, merchant).findViewById(R.id.tv_buy));
        return next(tab.getActivity());
    }

    /** The order form of the merchant's ad, once it knows the user's own payment methods. */
    static BuyActivity buy(int tradType, User merchant) {
        BuyActivity buy = open(BuyActivity.class, tapAd(tradType, merchant));
        TestApp.waitFor("the payment methods", () -> {
            try {
                Field have = BuyActivity.class.getDeclaredField("isHavePay");
                have.setAccessible(true);
                return have.getBoolean(buy);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return buy;
    }

    /** Takes the merchant's ad for money (with the fund password when selling): the next screen's intent. */
    static Intent take(int tradType, User merchant, String money) {
        BuyActivity buy = buy(tradType, merchant);
        type(buy, R.id.et_buy_number, money);
        type(buy, R.id.et_pay_pwd, PAY_PASSWORD);
        TestApp.click(buy.findViewById(R.id.tv_orders));
        TestApp.waitFor("the order screen", () -> shadowOf(buy).peekNextStartedActivity() != null);
        return next(buy);
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String shown(Activity activity) {
        return TestApp.texts(activity.getWindow().getDecorView());
    }
}
