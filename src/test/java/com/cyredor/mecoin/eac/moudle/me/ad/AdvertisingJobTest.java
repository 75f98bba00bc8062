/*
 * Runs the OTC ad flows against the stub server's OtcRoutes group. member creates a signed-in user
 * with 1000 USDT. Ads are then published through AdvertisingActivity or put straight into the
 * server with sellAd. Results are read from the server's ad list, the user's frozen balance and an
 * otc/otclist call made through the app's own API service. The coin wheel is driven through the
 * popup it opens. The form's checks are read from toasts, and the server's list is checked
 * afterwards to confirm nothing was created.
 */
package com.cyredor.mecoin.eac.moudle.me.ad;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.base.custom_view.WheelView;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.stubserver.OtcRoutes;
import com.cyredor.mecoin.eac.stubserver.User;
import com.cyredor.mecoin.eac.utils.DES3;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyredor.mecoin.eac.TestApp.click;

/** A merchant publishes an OTC ad from "my ads", takes one down and deletes it; then the form's branches. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingJobTest {

    /**
     * Coin type id for USDT, used both for ad CoinType and for balance lookups.
     */
    private static final int USDT = 1;

    /** 发布 → sell 100 USDT at ¥7 for ¥100–700: the coin is frozen, the ad is in the OTC list and in "my ads". */
    @Test
    public void publishAd() {
        // trader 2 makes the user a merchant; notMerchantCannotPublish covers trader 0.
        User u = member(2);
        ActivityController<AdvertisingListActivity> list = Robolectric.buildActivity(AdvertisingListActivity.class).setup();
        click(list.get().findViewById(R.id.toolbar_right));
        // 发布 starts the form only after an asynchronous step, so the test waits for a recorded
        // start.
        TestApp.waitFor("the publish screen", () -> shadowOf(list.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(AdvertisingActivity.class.getName(), next.getComponent().getClassName());

        AdvertisingActivity form = Robolectric.buildActivity(AdvertisingActivity.class, next).setup().get();
        EditText currency = form.findViewById(R.id.et_currency);
        // The coin hint is filled only after the coin list loads, so the wait keeps pickCoin from
        // running on a form that is still loading.
        TestApp.waitFor("the coins", () -> currency.getHint() != null && currency.getHint().length() > 0);
        // Selling is chosen before the coin, because a tab switch empties the coin field, as
        // tabSwitchResetsTheCoin shows.
        click(TestApp.find(form.findViewById(R.id.tablayout), "我要出售"));
        pickCoin(form, 0);
        assertEquals("USDT", currency.getText().toString());
        // 100 coins at 7, limits 100 and 700: the maximum equals 100 × 7, the value of the whole
        // amount.
        fill(form, "100", "7", "100", "700");
        click(form.findViewById(R.id.tv_save));
        // The form finishes once publishing succeeds, so isFinishing marks the end of the round
        // trip.
        TestApp.waitFor("published", form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        OtcRoutes.Ad ad = ads(u).get(0);
        // Joined into one string so a mismatch shows every field at once. stripTrailingZeros
        // removes scale, e.g. 7.00 prints as 7.
        assertEquals("1 1 100 7 100 700", ad.TradType + " " + ad.CoinType + " " + ad.CoinTotal.stripTrailingZeros().toPlainString() + " "
                + ad.Price.stripTrailingZeros().toPlainString() + " " + ad.MinMoney.intValue() + " " + ad.MaxMoney.intValue());
        // compareTo ignores scale, so 100 and 100.00 match; the 100 USDT put on sale is frozen out
        // of the 1000.
        assertEquals(0, new BigDecimal(100).compareTo(u.balance(USDT).frozen));
        assertTrue(otcList().contains(ad.Id));

        // Pausing and resuming makes the list show the ad published meanwhile, which the wait
        // below depends on.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        TestApp.waitFor("the ad in my ads", () -> TestApp.texts(rows).contains(ad.Uuid));
        assertTrue(TestApp.texts(rows).contains("100 USDT"));
    }

    /** A tab switch empties the coin field, and the ad then goes out for the coin that its hint shows. */
    @Test
    public void tabSwitchResetsTheCoin() {
        User u = member(2);
        AdvertisingActivity form = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        EditText currency = form.findViewById(R.id.et_currency);
        TestApp.waitFor("the coins", () -> currency.getHint() != null && currency.getHint().length() > 0);
        // A coin other than the first is picked, so the final USDT must come from the tab switch
        // clearing the field.
        pickCoin(form, 1);
        // Switching away and back ends on buying, with the coin field emptied by the switch.
        click(TestApp.find(form.findViewById(R.id.tablayout), "我要出售"));
        click(TestApp.find(form.findViewById(R.id.tablayout), "我要购买"));
        fill(form, "100", "7", "100", "700");
        click(form.findViewById(R.id.tv_save));
        TestApp.waitFor("published", form::isFinishing);
        assertEquals(USDT, ads(u).get(0).CoinType);
    }

    /** 下架 then 删除 (each confirmed, then the captcha): the ad goes down, the coin is freed, the row goes. */
    @Test
    public void takeDownAndDeleteAd() {
        User u = member(2);
        // Put straight into the server, so this test does not depend on the publish flow.
        OtcRoutes.Ad ad = sellAd(u);
        AdvertisingListActivity list = Robolectric.buildActivity(AdvertisingListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        TestApp.waitFor("the ad", () -> TestApp.texts(rows).contains(ad.Uuid));

        // This user has only one ad, so the first row is that ad.
        click(rows.getChildAt(0).findViewById(R.id.img_sold_out));
        // Each action first opens a confirm dialog; tv_to_vertify is the button tapped to go on.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify));
        // ad is the object the server returned, and the wait reads its Status again on each poll.
        TestApp.waitFor("taken down", () -> ad.Status == 3);
        // Taking the ad down releases the coin sellAd froze, leaving a frozen balance of zero.
        assertEquals(0, u.balance(USDT).frozen.signum());
        assertTrue(!otcList().contains(ad.Id));

        // The row stays after 下架, so the same first row is used for 删除.
        click(rows.getChildAt(0).findViewById(R.id.img_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify));
        // Both the server's list and the screen must drop the ad.
        TestApp.waitFor("deleted", () -> ads(u).isEmpty() && !TestApp.texts(rows).contains(ad.Uuid));
    }

    /** The form's checks: empty fields, a minimum under 50, a maximum not above the minimum; nothing is sent. */
    @Test
    public void emptyFieldsAndLimitsOutOfOrder() {
        User u = member(2);
        AdvertisingActivity form = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // With every field empty, the amount is the first check that fails.
        save(form, "请填写数量");
        fill(form, "100", "7", "", "700");
        save(form, "请填写最小限额");
        fill(form, "100", "7", "40", "700");
        // 40 falls under the minimum of 50.
        save(form, "最小限额不能小于50");
        // A maximum under the minimum, and then equal to it, get the same toast, so the maximum
        // must be strictly greater.
        fill(form, "100", "7", "700", "100");
        save(form, "最大限额不能小于最小限额");
        fill(form, "100", "7", "100", "100");
        save(form, "最大限额不能小于最小限额");
        // None of the refused saves reached the server.
        assertTrue(ads(u).isEmpty());
    }

    /** Not a merchant: 发布 shows the server's answer and opens nothing. */
    @Test
    public void notMerchantCannotPublish() {
        member(0);
        AdvertisingListActivity list = Robolectric.buildActivity(AdvertisingListActivity.class).setup().get();
        click(list.findViewById(R.id.toolbar_right));
        // This refusal is the server's answer, so it arrives asynchronously.
        TestApp.waitFor("the answer", () -> "请先申请成为认证商家".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    // ---- helpers

    /** Picks the coin at that place of the form's coin wheel. */
    private static void pickCoin(AdvertisingActivity form, int item) {
        click(form.findViewById(R.id.img_currency_arrow));
        // The arrow opens the coin wheel as a popup; the latest popup the application recorded is
        // that wheel.
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) wheel.getContentView().findViewById(R.id.wheel)).setCenterItem(item);
        // right confirms the centred item; publishAd shows that item 0 puts USDT into et_currency.
        click(wheel.getContentView().findViewById(R.id.right));
    }

    /** A fresh signed-in user (trader 2 = merchant) with 1000 USDT. */
    private static User member(int trader) {
        // newUser registers the phone with TestApp.PASSWORD, which the sign-in below uses.
        String phone = TestApp.newUser();
        User u = TestApp.server().user(phone);
        // Merchants get status 3 and everyone else 1: member(2) gives status 3, member(0) gives
        // status 1.
        u.status = trader == 2 ? 3 : 1;
        u.trader = trader;
        // Credited before sign-in, so the balance is there before any screen reads it.
        TestApp.server().credit(phone, "USDT", 1000);
        TestApp.signIn(phone, TestApp.PASSWORD);
        return u;
    }

    /**
     * The stub server's OTC route group; its ads list holds the ads of every user.
     */
    private static OtcRoutes otc() {
        return TestApp.server().group(OtcRoutes.class);
    }

    private static OtcRoutes.Ad sellAd(User u) {
        OtcRoutes.Ad ad = new OtcRoutes.Ad();
        ad.TradType = 1;
        ad.CoinType = USDT;
        ad.Price = new BigDecimal("7");
        ad.CoinTotal = new BigDecimal("100");
        ad.MinMoney = new BigDecimal("100");
        ad.MaxMoney = new BigDecimal("700");
        // MinCoinNum is MinMoney / Price to four places, 100 / 7 ≈ 14.2857; MaxCoinNum is 700 / 7
        // = 100.
        ad.MinCoinNum = new BigDecimal("14.2857");
        ad.MaxCoinNum = new BigDecimal("100");
        return otc().addAd(u, ad);
    }

    private static List<OtcRoutes.Ad> ads(User u) {
        List<OtcRoutes.Ad> mine = new ArrayList<>();
        for (OtcRoutes.Ad ad : otc().ads) {
            // Compared by reference: the owner must be the same User object the server holds, as
            // member returns.
            if (ad.user == u) {
                mine.add(ad);
            }
        }
        return mine;
    }

    /** The ad ids the OTC tab's buy list of USDT shows (otc/otclist, TradType 1, no filter). */
    private static List<Integer> otcList() {
        JsonObject data = new JsonObject();
        data.addProperty("TradType", 1);
        data.addProperty("CoinType", USDT);
        data.add("Filter", new JsonObject());
        JsonObject body = new JsonObject();
        // The request data is DES3-encoded into Data, and the answer's data is decoded the same
        // way below.
        body.addProperty("Data", DES3.encode(data.toString()));
        String answer = HttpMethods.getInstance().getApiService()
                .otclist("", RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .toBlocking().first().getData();
        List<Integer> ids = new ArrayList<>();
        try {
            for (OtcListModel.ListBean row : new Gson().fromJson(DES3.decode(answer), OtcListModel.class).getList()) {
                ids.add(row.getOtcID());
            }
        } catch (Exception e) {
            // Parse errors are rethrown as unchecked exceptions, so the test fails instead of
            // seeing an empty list.
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /**
     * Sets the four fields without saving, so callers can trigger each check one step at a time.
     */
    private static void fill(AdvertisingActivity form, String number, String price, String min, String max) {
        ((EditText) form.findViewById(R.id.et_number)).setText(number);
        ((EditText) form.findViewById(R.id.et_unit_price)).setText(price);
        ((EditText) form.findViewById(R.id.et_min_price)).setText(min);
        ((EditText) form.findViewById(R.id.et_max_price)).setText(max);
    }

    private static void save(AdvertisingActivity form, String toast) {
        click(form.findViewById(R.id.tv_save));
        // No wait: these checks toast during the tap itself.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
