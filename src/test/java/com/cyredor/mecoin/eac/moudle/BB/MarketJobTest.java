/*
 * Drives the Market tab, the pair detail screen and the landscape chart under Robolectric against
 * the TestApp stub server, asserting on shown text, toasts and the intents each screen starts.
 * Each test first seeds server state, such as a crossing trade that fixes a last price or a
 * signed-in user. It then builds the activities and polls with TestApp.waitFor until the
 * asynchronous answers have landed. The helpers find a market page by its "type" argument, find a
 * row by its rendered text and read adapter data directly. detailIntent rebuilds the extras the
 * list passes, so the detail screens can be started without going through the list.
 */
package com.cyredor.mecoin.eac.moudle.BB;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.BB.detail.MarketBuyActivity;
import com.cyredor.mecoin.eac.moudle.BB.detail.StockDetailActivity;
import com.cyredor.mecoin.eac.moudle.BB.detail.StockDetailLandActivity;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.stubserver.SpotRoutes;
import com.cyredor.mecoin.eac.stubserver.User;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyredor.mecoin.eac.TestApp.click;

/** The Market tab's lists and watchlist, the pair detail and the landscape chart. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobTest {

    /**
     * Pair id of LTC/USDT on the stub server; it is also the value the forwarded bean's getPairid
     * is compared against.
     */
    private static final int LTC_USDT = 3;

    /** 行情 → the USDT tab lists the pairs quoted in USDT at their last price; a row opens the pair. */
    @Test
    public void browseMarketList() {
        // A trade placed before the list loads gives the pair a known last price, 83.5.
        trade(LTC_USDT, "83.5");
        MainActivity main = openMarket();
        // Selects the USDT coin tab; list() then waits until that page's fragment exists and has a
        // view.
        click(TestApp.find(main.findViewById(R.id.tablayout), "USDT"));
        RecyclerView list = list(main, "USDT");
        // Rows appear only after the server answers and the list lays them out, so the test polls
        // instead of reading at once.
        TestApp.waitFor("the USDT pairs", () -> row(list, "LTC/USDT") != null);
        MarketListModel2.CoinlistBean ltc = quote(LTC_USDT);
        String shown = TestApp.texts(row(list, "LTC/USDT"));
        // Expected price and percentage come from the server's own quote, so the check follows
        // whatever the stub computes; the shown text doubles as the failure message.
        assertTrue(shown, shown.contains("LTC") && shown.contains("/USDT") && shown.contains(ltc.getNewprice()) && shown.contains(ltc.getIncrease() + "%"));

        click(row(list, "LTC/USDT"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LTC/USDT", ((MarketListModel2.CoinlistBean) next.getSerializableExtra("data")).getPairname());
        // Alongside the bean under "data", the row passes CoinID, expected to be 1 for this pair.
        assertEquals(1, next.getIntExtra("CoinID", -1));
    }

    /** Logged in: 加自选 on the detail puts the pair on 自选; 取消自选 takes it off, leaving 自选 empty. */
    @Test
    public void watchlistAddAndRemove() {
        TestApp.signIn(TestApp.newUser(), TestApp.PASSWORD);
        // Starts the detail screen directly with the extras the list would pass, skipping the
        // list.
        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, detailIntent(LTC_USDT)).setup().get();
        TextView star = detail.findViewById(R.id.toolbar_right);
        assertEquals("加自选", star.getText().toString());
        click(star);
        // The label flips only after the add request returns, so the test waits before checking
        // the success toast.
        TestApp.waitFor("added", () -> "取消自选".contentEquals(star.getText()));
        assertEquals("添加自选成功", ShadowToast.getTextOfLatestToast());

        // A fresh MainActivity is built after the add, so its 自选 page loads with the pair already
        // on the server's watchlist.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.rb_market));
        RecyclerView watched = list(main.get(), "自选");
        TestApp.waitFor("the watchlist", () -> row(watched, "LTC/USDT") != null);
        click(row(watched, "LTC/USDT"));
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        // The bean a watchlist row passes on must carry a nonzero ocid.
        assertTrue(((MarketListModel2.CoinlistBean) next.getSerializableExtra("data")).getOcid() != 0);

        click(star);
        TestApp.waitFor("removed", () -> "加自选".contentEquals(star.getText()));
        // The test relies on cycling the activity through pause and resume to make the 自选 page
        // refetch, then expects its adapter data to be empty.
        main.pause().resume();
        TestApp.waitFor("an empty watchlist", () -> data(watched).isEmpty());
    }

    /** Logged out: 自选 stays empty and 加自选 asks to log in, leaving the server alone. */
    @Test
    public void watchlistLoggedOut() {
        MainActivity main = openMarket();
        RecyclerView watched = list(main, "自选");
        // Logged out there is no answer to wait for, so the test idles a fixed 500 ms and then
        // expects the adapter data still to be empty.
        TestApp.idle(500);
        assertTrue(data(watched).isEmpty());
        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, detailIntent(LTC_USDT)).setup().get();
        click(detail.findViewById(R.id.toolbar_right));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Besides the 请先登录 toast, the label must stay 加自选: the tap changed nothing on screen.
        assertEquals("加自选", ((TextView) detail.findViewById(R.id.toolbar_right)).getText().toString());
    }

    /** A failed answer (no server): the market shows no coin tabs. */
    @Test
    public void marketWithoutServer() {
        // Runs the block with no server answering, so the market's coin request fails.
        TestApp.withoutServer(() -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(main.findViewById(R.id.rb_market));
            TestApp.idle(1000);
            // A TabLayout's first child is its strip of tab views; zero children there means no
            // coin tab was added after the failure.
            assertEquals(0, ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tablayout)).getChildAt(0)).getChildCount());
        });
    }

    /** The pair detail shows its figures, book, latest trades and coin intro; 横屏 opens the landscape chart. */
    @Test
    public void pairDetail() {
        // Trades at 84.25, so the detail figures, the book and the latest trades all have that
        // price to show.
        trade(LTC_USDT, "84.25");
        StockDetailActivity detail = Robolectric.buildActivity(StockDetailActivity.class, detailIntent(LTC_USDT)).setup().get();
        RecyclerView deals = detail.findViewById(R.id.rc_deal);
        RecyclerView sale = detail.findViewById(R.id.rc_sale);
        // Waits until both the latest-trades list and the order book have at least one row.
        TestApp.waitFor("trades and book", () -> deals.getAdapter().getItemCount() > 0 && sale.getAdapter().getItemCount() > 0);
        click(TestApp.find(detail.findViewById(R.id.tablayout), "简介"));
        String shown = TestApp.texts(detail.getWindow().getDecorView());
        // The book is checked against CommonUtil.getStringNumber(84.25), the app's own number
        // formatting, rather than a literal; the intro text comes from the 简介 tab.
        assertTrue(shown, shown.contains("LTC/USDT") && shown.contains("84.25") && shown.contains("买入") && shown.contains("基于比特币的轻量级数字货币。")
                && TestApp.texts(sale).contains(CommonUtil.getStringNumber(84.25)));

        click(detail.findViewById(R.id.tv_land));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(StockDetailLandActivity.class.getName(), next.getComponent().getClassName());
        // The landscape screen gets the same bean, so its pair id must still be 3.
        assertEquals(LTC_USDT, ((MarketListModel2.CoinlistBean) next.getSerializableExtra("data")).getPairid());

        click(detail.findViewById(R.id.tv_sale));
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MarketBuyActivity.class.getName(), next.getComponent().getClassName());
        // The sale button opens MarketBuyActivity with TradType 2.
        assertEquals(2, next.getIntExtra("TradType", 0));
    }

    /** The landscape chart shows the pair's figures and switches periods by tab; × closes it. */
    @Test
    public void landscapeChart() {
        // Reuses the detail extras but retargets the intent at StockDetailLandActivity.
        Intent intent = detailIntent(LTC_USDT).setClass(RuntimeEnvironment.getApplication(), StockDetailLandActivity.class);
        StockDetailLandActivity land = Robolectric.buildActivity(StockDetailLandActivity.class, intent).setup().get();
        String shown = TestApp.texts(land.getWindow().getDecorView());
        assertTrue(shown, shown.contains("LTC/USDT") && shown.contains(quote(LTC_USDT).getNewprice()) && shown.contains("1小时"));
        click(TestApp.find(land.findViewById(R.id.tablayout), "1天"));
        // Tapping 1天 is expected to move the pager to page 4, so tabs and pages must keep the same
        // order.
        assertEquals(4, ((ViewPager) land.findViewById(R.id.view_pager)).getCurrentItem());
        click(land.findViewById(R.id.img_close));
        assertTrue(land.isFinishing());
    }

    // ---- helpers

    /** A fresh seller rests 2 coins at price; a fresh buyer takes 0.5 of them: a trade at price. */
    private static void trade(int pairId, String price) {
        // Both users are new and funded: the seller with 10 of the pair's coin, the buyer with
        // 1000 of its base.
        SpotRoutes spot = TestApp.server().group(SpotRoutes.class);
        User seller = TestApp.server().user(TestApp.newUser());
        User buyer = TestApp.server().user(TestApp.newUser());
        TestApp.server().credit(seller.mobile, TestApp.server().pair(pairId).coin, 10);
        TestApp.server().credit(buyer.mobile, TestApp.server().pair(pairId).base, 1000);
        // The seller's side-2 order rests 2 coins at price; the buyer's side-1 order for 0.5 at
        // the same price crosses it, leaving 1.5 on the book.
        spot.place(seller, pairId, 2, 1, new BigDecimal(price), new BigDecimal(2), BigDecimal.ZERO);
        spot.place(buyer, pairId, 1, 1, new BigDecimal(price), new BigDecimal("0.5"), BigDecimal.ZERO);
    }

    /** The pair's row as the market list gives it. */
    private static MarketListModel2.CoinlistBean quote(int pairId) {
        return TestApp.server().pair(pairId).quote(TestApp.server());
    }

    /** StockDetailActivity's extras as MarketListFragment passes them. */
    private static Intent detailIntent(int pairId) {
        return new Intent(RuntimeEnvironment.getApplication(), StockDetailActivity.class)
                .putExtra("data", quote(pairId)).putExtra("CoinID", 1);
    }

    private static MainActivity openMarket() {
        // Calls TestApp.server() first, discarding the result, so the stub server is in place
        // before MainActivity makes its first requests.
        TestApp.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_market));
        // Coin tabs arrive from the server, so the market is ready only once a USDT tab exists.
        TestApp.waitFor("the coin tabs", () -> TestApp.find(main.findViewById(R.id.tablayout), "USDT") != null);
        return main;
    }

    /** The list of the market page titled type ("自选" or a coin). */
    private static RecyclerView list(MainActivity main, String type) {
        MarketFragment market = TestApp.fragment(main.getSupportFragmentManager(), MarketFragment.class);
        // The page must both be in the child fragment manager and have created its view before
        // findViewById can run on it.
        TestApp.waitFor("the " + type + " page", () -> page(market, type) != null && page(market, type).getView() != null);
        return page(market, type).getView().findViewById(R.id.recyclerView);
    }

    private static Fragment page(MarketFragment market, String type) {
        for (Fragment f : market.getChildFragmentManager().getFragments()) {
            // Skips pages without arguments and matches the "type" argument, e.g. "USDT" or "自选".
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f;
            }
        }
        return null;
    }

    /** The shown row of the pair, or null. */
    private static View row(RecyclerView list, String pairName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A row's text starts with the base coin, a newline, then "/" and the quote coin, so
            // "LTC/USDT" is matched as "LTC\n/USDT"; only laid-out children are searched, so an
            // off-screen row gives null.
            if (TestApp.texts(child).startsWith(pairName.split("/")[0] + "\n/" + pairName.split("/")[1])) {
                return child;
            }
        }
        return null;
    }

    private static List<?> data(RecyclerView list) {
        // Reads the adapter's data rather than its child views, so "empty" means no items at all,
        // whatever is laid out; the cast requires a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
