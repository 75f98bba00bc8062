// Plain stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.NimUIKit). Login succeeds at once
// through the callback and logout ends it; startP2PSession records the hand-off to a chat with that
// account in p2pSessionAccount (the chat itself belongs to the IM service).
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {
    /** Account logged in to IM, null when logged out. */
    public static String account;
    /** Peer account of the last chat handed off by startP2PSession. */
    public static String p2pSessionAccount;

    private NimUIKit() {
    }

    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        account = loginInfo.getAccount();
        callback.onSuccess(loginInfo);
    }

    public static void logout() {
        account = null;
    }

    public static void startP2PSession(Context context, String account) {
        p2pSessionAccount = account;
    }
}
