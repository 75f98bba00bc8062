package com.cyredor.mecoin.eac;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.stubserver.StubServer;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.string.MD5;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The tests' host: one stub server per test JVM, the app pointed at it, and waiting on the main looper. */
public final class TestApp {

    public static final String PASSWORD = "abc12345";
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 1000) * 1000);
    private static StubServer server;

    private TestApp() {
    }

    /** The running stub server; the app's base-URL setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty(HttpMethods.BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** Runs the steps with the app's API pointed at a port where nothing listens, then back at the server. */
    public static void withoutServer(Runnable steps) {
        server();
        System.setProperty(HttpMethods.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            System.setProperty(HttpMethods.BASE_URL_PROPERTY, server.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle(20);
        }
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap: waits out the app's one-click-a-second throttle, then lets the click's work run. */
    public static void click(View view) {
        idle(1000);
        view.performClick();
        idle(50);
    }

    /** A user's tap on the screen's view of that id. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The fragment of that class in the manager, once it has its view. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor("a " + type.getSimpleName(), () -> {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** All the text a view tree shows, one string. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The first shown TextView showing exactly text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A phone number no account has yet. */
    public static String freshPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** Registers a fresh account on the server (with the SMS code it sent); returns its phone. */
    public static String newUser() {
        String phone = freshPhone();
        post("utils/mobileauth", map("Mobile", phone, "SendType", 1), null);
        post("user/register", map("Mobile", phone, "MobileArea", "0086", "UserName", "u" + phone,
                "AuthCode", server().lastCode(phone), "Pwd", MD5.getStringMD5(PASSWORD), "SurePwd", MD5.getStringMD5(PASSWORD),
                "InviteCode", "", "Nationality", ""), null);
        return phone;
    }

    /** Logs the app in as the login screen does: token, phone, islogin and the profile in the prefs. */
    public static void signIn(String phone, String password) {
        Context context = RuntimeEnvironment.getApplication();
        String token = post("user/login", map("Account", phone, "MobileArea", "0086", "Password", MD5.getStringMD5(password),
                "Sign", "APP", "status", 3), null).header("Authorization");
        PreferencesUtils.putString(context, "token", token);
        PreferencesUtils.putString(context, "phone", phone);
        PreferencesUtils.putBoolean(context, "islogin", true);
        try (Response r = post("user/userinfo", new HashMap<String, Object>(), token)) {
            Map<?, ?> envelope = new Gson().fromJson(r.body().string(), Map.class);
            PersonInfoModel info = new Gson().fromJson(DES3.decode((String) envelope.get("Data")), PersonInfoModel.class);
            PreferencesUtils.putObject(context, "personInfo", info.getInfo());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Response post(String path, Map<String, Object> data, String token) {
        Map<String, Object> body = new HashMap<>();
        body.put("Data", DES3.encode(new Gson().toJson(data)));
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)));
        if (token != null) {
            request.header("Authorization", token);
        }
        try {
            return new OkHttpClient().newCall(request.build()).execute();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
