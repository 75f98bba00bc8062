package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.netease.nim.uikit.common.util.string.MD5;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.cyredor.mecoin.eac.TestApp.click;

/** Steps the asset tests share: a signed-in user, the asset list, and the screens it opens. */
final class Assets {

    static final String FUND_PASSWORD = "123456";

    private Assets() {
    }

    /** A fresh signed-in user with a fund password, credited usdt USDT (a deposit) when above 0. */
    static String user(double usdt) {
        String phone = TestApp.newUser();
        TestApp.server().user(phone).payPassword = MD5.getStringMD5(FUND_PASSWORD);
        if (usdt > 0) {
            TestApp.server().credit(phone, "USDT", usdt);
        }
        TestApp.signIn(phone, TestApp.PASSWORD);
        return phone;
    }

    /** The asset list, loaded. */
    static MyAssetActivity list() {
        MyAssetActivity list = Robolectric.buildActivity(MyAssetActivity.class).setup().get();
        TestApp.waitFor("the asset list", () -> list.recyclerView.getChildCount() > 1);
        return list;
    }

    /** The first row (USDT) of the asset list, or its view viewId. */
    static View usdtRow(MyAssetActivity list, int viewId) {
        View row = list.recyclerView.getChildAt(0);
        return viewId == 0 ? row : row.findViewById(viewId);
    }

    /** Clicks the view and builds the screen it starts, which must be cls. */
    static <T extends Activity> ActivityController<T> open(Activity from, View view, Class<T> cls) {
        click(view);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The withdrawal screen of the first coin (USDT), its terms loaded. */
    static MentionMoneyActivity withdrawal(MyAssetActivity list) {
        MentionMoneyActivity screen = open(list, usdtRow(list, R.id.tv_mention_money), MentionMoneyActivity.class).get();
        TestApp.waitFor("the withdrawal terms", () -> screen.etMiniNum.getHint() != null && screen.tvServiceMoney.length() > 0);
        return screen;
    }

    static void withdraw(MentionMoneyActivity screen, String address, String amount, String password) {
        screen.etAddress.setText(address);
        screen.etMiniNum.setText(amount);
        screen.etPayPwd.setText(password);
        click(screen.tvSure);
    }

    static BigDecimal usdt(String phone) {
        return TestApp.server().user(phone).balance(TestApp.server().coin("USDT").id).available;
    }
}
