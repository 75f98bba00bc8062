package com.cyredor.mecoin.eac.moudle.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.base.custom_view.VerticalTextview;
import com.cyredor.mecoin.eac.moudle.BB.detail.StockDetailActivity;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyredor.mecoin.eac.TestApp.click;

/** The Home tab's dashboard, its links, its pairs and the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** The notice line, recommended pairs, gainers and new coins come from the server. */
    @Test
    public void browseDashboard() {
        MainActivity main = openHome();
        String shown = TestApp.texts(main.findViewById(R.id.fl_content));
        assertTrue(shown, shown.contains("关于系统升级维护的公告") && shown.contains("BTC/USDT") && shown.contains("ETH/USDT")
                && shown.contains("Nova") && shown.contains("24H"));
        // RecommendAdapter keeps its rows in a static list, so rows can show before this answer arrives.
        TestApp.waitFor("two recommended pairs fit one page: no dots", () -> main.findViewById(R.id.v_first).getVisibility() == View.GONE);
    }

    /** A banner, the notice, a new coin and a help link open WebActivity with their url and title. */
    @Test
    public void openPages() {
        MainActivity main = openHome();
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.xbanner)).getChildAt(0);
        TestApp.waitFor("the banner pages", () -> banners.getChildCount() > 0);
        assertWeb(main, banners.getChildAt(0), "https://help.example/guide.html", "");
        assertWeb(main, ((VerticalTextview) main.findViewById(R.id.verticalTextview)).getCurrentView(), "https://help.example/notice.html", "公告");
        assertWeb(main, row(main, R.id.rc_new_online), "https://nova.example", "");
        assertWeb(main, main.findViewById(R.id.ll_trade_question), "https://help.example/exchange.html", "交易规则");
    }

    /** A recommended pair and a gainer open the pair detail with CoinID 0. */
    @Test
    public void openPair() {
        MainActivity main = openHome();
        assertEquals("BTC/USDT", pairOpened(main, row(main, R.id.recyclerview)).getPairname());
        String gainer = TestApp.texts(row(main, R.id.rc_up_down));
        MarketListModel2.CoinlistBean opened = pairOpened(main, row(main, R.id.rc_up_down));
        assertTrue(gainer, gainer.startsWith(opened.getPairname().replace("/", "\n/")));
    }

    /** The server names the app's own version: nothing is asked. */
    @Test
    public void sameVersionAsksNothing() {
        openHome();
        TestApp.idle(500);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The server names a newer version: the dialog offers it and 确定 hands its url to the browser. */
    @Test
    public void newerVersionAsksToUpdate() {
        JsonObject version = TestApp.server().seed().getAsJsonObject("version");
        version.addProperty("Android", "1.1");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestApp.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains("发现最新版本1.1是否下载更新"));
            dialog.findViewById(R.id.tv_to_vertify).performClick();
            Intent browser = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://download.example/app.apk", browser.getDataString());
        } finally {
            version.addProperty("Android", "1.0");
        }
    }

    /** Failed answers (no server): the notice, recommended, gainers and new-coin sections hide. */
    @Test
    public void dashboardWithoutServer() {
        TestApp.withoutServer(() -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            int[] sections = {R.id.ll_notice, R.id.recyclerview, R.id.rc_up_down, R.id.ll_up_down1, R.id.rc_new_online};
            TestApp.waitFor("the sections to hide", () -> {
                for (int id : sections) {
                    if (main.findViewById(id).getVisibility() != View.GONE) {
                        return false;
                    }
                }
                return true;
            });
        });
    }

    // ---- helpers

    private static MainActivity openHome() {
        TestApp.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor("the dashboard", () -> row(main, R.id.recyclerview) != null && row(main, R.id.rc_up_down) != null
                && row(main, R.id.rc_new_online) != null
                && TestApp.texts(main.findViewById(R.id.ll_notice)).contains("关于系统升级维护的公告"));
        return main;
    }

    /** The first shown row of a list, or null. */
    private static View row(MainActivity main, int listId) {
        RecyclerView list = main.findViewById(listId);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private static void assertWeb(MainActivity main, View tapped, String url, String title) {
        click(tapped);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
        assertEquals(title, next.getStringExtra("title"));
    }

    private static MarketListModel2.CoinlistBean pairOpened(MainActivity main, View tapped) {
        click(tapped);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("CoinID", -1));
        return (MarketListModel2.CoinlistBean) next.getSerializableExtra("data");
    }
}
