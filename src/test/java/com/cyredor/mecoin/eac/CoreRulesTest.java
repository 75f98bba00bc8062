/*
 * Robolectric tests of rules that the app's network and utility code depends on. One test runs a
 * canned response through DefaultTransformer and ApiSubscriber, first with code 201 and then with
 * 202, and checks that the saved login is cleared. Another serves a failing answer from a local
 * HTTP server and checks that the presenter passes its message to the view. The last two check the
 * one-click-per-second throttle and JsonMap's number types. The network tests pump the main looper
 * through TestApp.waitFor until an answer arrives.
 */
package com.cyredor.mecoin.eac;

import android.content.Context;

import com.cyredor.mecoin.eac.moudle.me.black.presenter.BlackListConstract;
import com.cyredor.mecoin.eac.moudle.me.black.presenter.BlackListPresenter;
import com.cyredor.mecoin.eac.net.ApiSubscriber;
import com.cyredor.mecoin.eac.net.DefaultTransformer;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.BlackListModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.JsonMap;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: session expiry, server errors, double clicks, filter maps. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void code201And202EndTheLocalLogin() {
        // Each code starts from a logged-in state, so the second round cannot pass on what the
        // first round already cleared.
        for (int code : new int[]{201, 202}) {
            PreferencesUtils.putString(context, "token", "t");
            PreferencesUtils.putString(context, "phone", "13900000000");
            PreferencesUtils.putBoolean(context, "islogin", true);
            BaseResponse<String> response = new BaseResponse<>();
            response.setCode(code);
            response.setMsg("登录失效");
            // A one-element array lets the anonymous subscriber set a flag the test can read.
            // Either callback ends the wait, and onError still runs the base class handling first.
            final boolean[] done = new boolean[1];
            Observable.just(response).compose(DefaultTransformer.<BaseResponse<String>>create())
                    .subscribe(new ApiSubscriber<BaseResponse<String>>(context) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            done[0] = true;
                        }

                        @Override
                        public void onNext(BaseResponse<String> r) {
                            done[0] = true;
                        }
                    });
            TestApp.waitFor("the answer", () -> done[0]);
            // After the answer, token and phone must hold empty strings rather than be removed,
            // and islogin must read false.
            assertEquals("", PreferencesUtils.getString(context, "token"));
            assertEquals("", PreferencesUtils.getString(context, "phone"));
            assertFalse(PreferencesUtils.getBoolean(context, "islogin"));
        }
    }

    @Test
    public void nonSuccessCodeReachesThePresenterErrorPathWithItsMessage() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress. The
        // server answers with HTTP 200 and a body whose Code is 500, so only the app's own code
        // check can turn it into an error.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"Code\":500,\"Msg\":\"系统繁忙\",\"Data\":\"\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Keeps the previous base URL so that finally can restore it, or clear it, for the other
        // tests.
        String before = System.getProperty(HttpMethods.BASE_URL_PROPERTY);
        System.setProperty(HttpMethods.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            RecordingView view = new RecordingView();
            new BlackListPresenter(context, view).black();
            TestApp.waitFor("the error", () -> view.toast != null);
            assertEquals("系统繁忙", view.toast);
        } finally {
            if (before == null) {
                System.clearProperty(HttpMethods.BASE_URL_PROPERTY);
            } else {
                System.setProperty(HttpMethods.BASE_URL_PROPERTY, before);
            }
            server.stop(0);
        }
    }

    @Test
    public void isFastClickLetsOneOfTwoQuickClicksThrough() throws InterruptedException {
        Thread.sleep(1100); // no click accepted just before
        // The sleep puts the last accepted click more than a second in the past. XOR is true only
        // when exactly one of the two back-to-back calls returns true.
        assertTrue(ActivityUtils.isFastClick() ^ ActivityUtils.isFastClick());
    }

    @Test
    public void jsonMapKeepsWholeNumbersAsInteger() {
        Map<String, Object> map = JsonMap.getMap("{\"TransType\":2,\"PayType\":\"1\",\"PointMoney\":500}");
        // Casting to int unboxes an Integer, and a Double here would throw ClassCastException. The
        // test therefore fails if whole numbers come back as floating point, while the quoted "1"
        // must stay a String.
        assertEquals(2, (int) map.get("TransType"));
        assertEquals(500, (int) map.get("PointMoney"));
        assertEquals("1", map.get("PayType"));
    }

    private static class RecordingView implements BlackListConstract.View {
        String toast;

        @Override
        public void setData(BlackListModel blackListModel) {
        }

        @Override
        public void deleteBlackSuccess() {
        }

        @Override
        public void showToast(String msg) {
            toast = msg;
        }

        @Override
        public void showToastW(String msg) {
        }

        @Override
        public void noNet() {
        }

        @Override
        public void useNightMode(boolean isNight) {
        }
    }
}
