package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.MessageModel;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An account of the stub server: profile, certification, balances per coin and their ledger,
 * messages. Passwords are the MD5 hex the app sends. Groups added later keep their own per-user
 * state (orders, ads, addresses...) in their group, keyed by the user.
 */
public class User {

    public int uid;
    public String uuid;
    public String mobile;
    public String mobileArea = "0086";
    public String username;
    public String password;
    public String payPassword;
    public String email = "";
    public String truename = "";
    public String idcard = "";
    public String nationality = "";
    public String createTime;
    /** PersonInfo Status: 0 phone, 1 real name, 2 senior, 3 trader, 4 trader unbinding. */
    public int status;
    /** auth/istrader Code: 0 none, 1 in review, 2 trader, 5 unbinding. */
    public int trader;
    public String traderTime = "";
    public JsonObject traderApplication;
    /** updatephone_1 passed: the next updatephone_2 may change the phone. */
    boolean phoneChecked;

    public final transient Map<Integer, Balance> balances = new LinkedHashMap<>();
    public final transient List<Entry> ledger = new ArrayList<>();
    public final transient List<MessageModel.MessageBean> messages = new ArrayList<>();

    /** A coin balance: available and frozen (in orders, ads, margin). */
    public static class Balance {
        public BigDecimal available = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;

        /** Moves amount from available to frozen; refuses when not enough is available. */
        public void freeze(BigDecimal amount) {
            if (available.compareTo(amount) < 0) {
                throw new Reply.Refusal("可用余额不足");
            }
            available = available.subtract(amount);
            frozen = frozen.add(amount);
        }

        /** Moves amount from frozen back to available. */
        public void unfreeze(BigDecimal amount) {
            frozen = frozen.subtract(amount);
            available = available.add(amount);
        }

        public BigDecimal total() {
            return available.add(frozen);
        }
    }

    /** A ledger row: one change of a balance from outside (deposit, withdrawal...). */
    public static class Entry {
        public static final int DEPOSIT = 1;
        public static final int WITHDRAWAL = 2;

        public final int coin;
        public final int type;
        public final BigDecimal amount;
        public final BigDecimal fee;
        public final String address;
        public final String hash;
        public final String time = StubServer.now();
        public String status = "已完成";

        public Entry(int coin, int type, BigDecimal amount, BigDecimal fee, String address, String hash) {
            this.coin = coin;
            this.type = type;
            this.amount = amount;
            this.fee = fee;
            this.address = address;
            this.hash = hash;
        }
    }

    public Balance balance(int coin) {
        Balance b = balances.get(coin);
        if (b == null) {
            b = new Balance();
            balances.put(coin, b);
        }
        return b;
    }

    public boolean passwordIs(String md5) {
        return md5.equalsIgnoreCase(password);
    }

    public boolean payPasswordIs(String md5) {
        return md5.equalsIgnoreCase(payPassword);
    }

    /** Adds a notification, shown by utils/msgdetail. */
    public void message(String title, String content, String orderUuid, String status) {
        MessageModel.MessageBean m = new MessageModel.MessageBean();
        m.setMsgId(messages.size() + 1);
        m.setTitle(title);
        m.setContent(content);
        m.setOrderUuid(orderUuid);
        m.setStatus(status);
        m.setCreateTime(StubServer.now());
        messages.add(m);
    }
}
