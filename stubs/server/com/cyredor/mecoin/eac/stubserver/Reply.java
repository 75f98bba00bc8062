package com.cyredor.mecoin.eac.stubserver;

/**
 * An answer of the stub server: the envelope's Code and Msg, and Data (an object written as JSON,
 * or a String sent as it is), DES3-encoded unless plain.
 */
public class Reply {

    /** Thrown by a route (or Call.check) to refuse a request: Code 400 with the message as Msg. */
    public static class Refusal extends RuntimeException {
        public Refusal(String msg) {
            super(msg);
        }
    }

    final int code;
    final String msg;
    final Object data;
    final boolean plain;
    String token;

    Reply(int code, String msg, Object data, boolean plain) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.plain = plain;
    }

    public static Reply ok(String msg) {
        return new Reply(200, msg, null, false);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(200, msg, data, false);
    }

    /** Data written as plain JSON text, not DES3 (index/notice). */
    public static Reply plain(Object data) {
        return new Reply(200, "成功", data, true);
    }

    /** Puts the token in the Authorization response header (login, register). */
    public Reply token(String token) {
        this.token = token;
        return this;
    }
}
