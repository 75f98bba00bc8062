package com.cyredor.mecoin.eac.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * One request to the stub server: the decoded inner JSON, and the user of its token (null when the
 * token is missing or unknown, which only public routes see). A key the app left out reads as empty.
 */
public class Call {

    public final StubServer server;
    public final User user;
    public final String token;
    public final JsonObject data;

    Call(StubServer server, User user, String token, JsonObject data) {
        this.server = server;
        this.user = user;
        this.token = token;
        this.data = data;
    }

    public String str(String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An int, also when Gson sent it as a double ("1.0"); 0 when missing. */
    public int integer(String key) {
        String s = str(key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    public BigDecimal num(String key) {
        String s = str(key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** The nested Filter object, read as a call of its own; empty when missing. */
    public Call filter() {
        JsonElement e = data.get("Filter");
        return new Call(server, user, token, e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
    }

    /** The 1-based page "Page" of "PageSize" rows; everything when no PageSize is sent. */
    public <T> List<T> page(List<T> all) {
        int size = integer("PageSize");
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), Math.max(0, integer("Page") - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** Refuses the request unless PayPassword is the user's fund password (and one is set). */
    public void checkPayPassword() {
        check(user.payPassword != null, "请先设置资金密码");
        check(user.payPasswordIs(str("PayPassword")), "资金密码错误");
    }

    /** Refuses the request with msg unless ok. */
    public void check(boolean ok, String msg) {
        if (!ok) {
            throw new Reply.Refusal(msg);
        }
    }
}
