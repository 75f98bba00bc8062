package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.AdvertisingModel;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.BlackListModel;
import com.cyredor.mecoin.eac.net.bean.CoinModel;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.net.bean.OrderInfo;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.SkipModel;
import com.cyredor.mecoin.eac.net.bean.TraderInfoModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.cyredor.mecoin.eac.stubserver.StubServer.GSON;

/**
 * Stub server endpoints of OTC trading: payment methods, merchants' ads, orders between a taker and
 * an advertiser, order lists, merchant pages and the blacklist; seeded from the seed's "otc" key.
 * Ad TradType 1: the advertiser sells (a taker buys; the otclist buy tab, TradType 1); 2: the
 * advertiser buys. A sell ad keeps what is left of it frozen; an order keeps the seller's coin frozen
 * until it is released to the buyer (less the fee CoinNum x Rate) or cancelled. Order Status: 4
 * unpaid, 2 paid, 1 released, 5 cancelled, 8 appealing.
 */
public class OtcRoutes {

    /** Fee rate of every ad, paid by the buyer out of the coin. */
    public static final BigDecimal RATE = new BigDecimal("0.001");
    private static final long MONTH = 30L * 24 * 3600 * 1000;
    /** Status names by order Status. */
    private static final String[] STATUS = {"", "已完成", "已付款", "", "待付款", "已取消", "", "", "申诉中"};

    /** A payment method; fields named as BankModel.ListBean. */
    public static class Payment {
        public int PayID, PayType, IsOpen = 1;
        public String PayName, PayUname, BankName, PayAccount, PayUrl;
        public transient User user;
        public transient String createTime = StubServer.now();
    }

    /** An ad; fields named as AdvertisingModel.ListBean. CoinTotal is what is left of OtcAll. */
    public static class Ad {
        public int Id, Uid, TradType, CoinType, PhoneVerifiy, Status = 1, MoneyType, TransArea, TransLevel, BuyerType, DealCount;
        public String CoinName, PayType, CreateTime, Uuid;
        public BigDecimal MinMoney, MaxMoney, MinCoinNum, MaxCoinNum, CoinTotal, Price, OtcAll;
        public BigDecimal Rate = RATE, HasBuy = BigDecimal.ZERO, Fee = BigDecimal.ZERO;
        public transient User user;
    }

    /** An order; fields named as OrderDeatilModel.OrderInfoBean. TradType is the ad's, OwnId the advertiser, TransId the taker. */
    public static class Order {
        public int Id, OtcId, TransId, OwnId, CoinType, PayType, Status = 4, TradType, SurePayId;
        public BigDecimal CoinNum, TotalMoney, Price, Rate, ServiceCharge;
        public String CreateTime = StubServer.now(), OrderUuid, ReferNum;
        public transient User buyer, seller;
        public transient long created = System.currentTimeMillis(), paid, done;
        public transient String appealLink, appealRemark;
    }

    private final StubServer server;
    public final List<Coin> coins = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    public final List<Ad> ads = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    private final Map<User, List<BlackListModel.BlackListBean>> blacklists = new HashMap<>();
    /** Sellers whose fund password otc/authpaypwd accepted; the next release uses it up. */
    private final Set<User> payChecked = new HashSet<>();
    private int ids;

    public OtcRoutes(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed().getAsJsonObject("otc");
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            coins.add(server.coin(e.getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("payments")) {
            addPayment(server.user(e.getAsJsonObject().get("mobile").getAsString()), GSON.fromJson(e, Payment.class));
        }
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            addAd(server.user(e.getAsJsonObject().get("mobile").getAsString()), GSON.fromJson(e, Ad.class));
        }
        server.publicRoute("otc/otccoin", this::otccoin);
        server.publicRoute("otc/otclist", this::otclist);
        server.userRoute("otc/paytype", this::paytype);
        server.userRoute("otc/addtype", this::addtype);
        server.userRoute("otc/typeupdate", this::typeupdate);
        server.userRoute("otc/deletetype", this::deletetype);
        server.userRoute("otc/typelimit", this::typelimit);
        server.userRoute("otc/istrader", this::istrader);
        server.userRoute("otc/create", this::create);
        server.userRoute("asset/myotc", this::myotc);
        server.userRoute("otc/updateotc", c -> takeDown(c, false));
        server.userRoute("otc/repeal", c -> takeDown(c, true));
        server.userRoute("otc/checkin", this::checkin);
        server.userRoute("otc/otcdetail", this::otcdetail);
        server.userRoute("otc/orderupdate", this::orderupdate);
        server.userRoute("otc/authpaypwd", this::authpaypwd);
        server.userRoute("otc/appeal", this::appeal);
        server.userRoute("asset/otcdetail", this::orderList);
        server.publicRoute("trader/baseinfo", this::baseinfo);
        server.publicRoute("trader/buytrader", c -> traderAds(c, 1));
        server.publicRoute("trader/selltrader", c -> traderAds(c, 2));
        server.userRoute("user/black", this::black);
        server.userRoute("user/addblack", this::addblack);
        server.userRoute("user/deleteblack", this::deleteblack);
    }

    /** Adds an (open) payment method of the user, as otc/addtype does. */
    public Payment addPayment(User user, Payment p) {
        p.PayID = ++ids;
        p.user = user;
        payments.add(p);
        return p;
    }

    /** Places an ad of the user, as otc/create does: a sell ad freezes its CoinTotal. */
    public Ad addAd(User user, Ad ad) {
        Coin coin = server.coin(ad.CoinType);
        if (!coins.contains(coin)) {
            throw new Reply.Refusal("该币种不支持法币交易");
        }
        if (ad.TradType == 1) {
            user.balance(coin.id).freeze(ad.CoinTotal);
        }
        ad.Id = ++ids;
        ad.Uid = user.uid;
        ad.user = user;
        ad.CoinName = coin.name;
        ad.OtcAll = ad.CoinTotal;
        ad.Status = 1;
        ad.CreateTime = StubServer.now();
        ad.Uuid = number(ad.Id);
        ads.add(ad);
        return ad;
    }

    // ---- payment methods

    private Reply paytype(Call c) {
        BankModel model = new BankModel();
        model.setList(new ArrayList<>());
        for (Payment p : payments) {
            if (p.user == c.user) {
                model.getList().add(bean(p, BankModel.ListBean.class));
            }
        }
        return Reply.ok("成功", model);
    }

    /** The request's keys are Payment's, except PayURL. */
    private Reply addtype(Call c) {
        c.checkPayPassword();
        Payment p = GSON.fromJson(c.data, Payment.class);
        p.PayUrl = c.str("PayURL");
        addPayment(c.user, p);
        return Reply.ok("添加成功");
    }

    private Reply typeupdate(Call c) {
        Payment p = payment(c);
        c.checkPayPassword();
        Payment n = GSON.fromJson(c.data, Payment.class);
        p.PayType = n.PayType;
        p.PayName = n.PayName;
        p.PayUname = n.PayUname;
        p.BankName = n.BankName;
        p.PayAccount = n.PayAccount;
        p.PayUrl = c.str("PayURL");
        return Reply.ok("修改成功");
    }

    private Reply deletetype(Call c) {
        Payment p = payment(c);
        c.checkPayPassword();
        payments.remove(p);
        return Reply.ok("删除成功");
    }

    private Reply typelimit(Call c) {
        Payment p = payment(c);
        p.IsOpen = c.integer("IsOpen") == 1 ? 1 : 0;
        return Reply.ok(p.IsOpen == 1 ? "已开启" : "已关闭");
    }

    private Payment payment(Call c) {
        for (Payment p : payments) {
            if (p.PayID == c.integer("PayID") && p.user == c.user) {
                return p;
            }
        }
        throw new Reply.Refusal("收款方式不存在");
    }

    private List<Payment> open(User user) {
        List<Payment> list = new ArrayList<>();
        for (Payment p : payments) {
            if (p.user == user && p.IsOpen == 1) {
                list.add(p);
            }
        }
        return list;
    }

    /** The user's open methods as flags, one position per PayType 1-4: "0010" = bank card only. */
    private String payFlags(User user) {
        char[] flags = "0000".toCharArray();
        for (Payment p : open(user)) {
            if (p.PayType >= 1 && p.PayType <= 4) {
                flags[p.PayType - 1] = '1';
            }
        }
        return new String(flags);
    }

    /** A payment method as one of the beans with Id, Uid, CreateTime and PayURL/PayUrl keys. */
    private static <T> T payBean(Payment p, Class<T> type) {
        JsonObject j = GSON.toJsonTree(p).getAsJsonObject();
        j.addProperty("Id", p.PayID);
        j.addProperty("Uid", p.user.uid);
        j.addProperty("CreateTime", p.createTime);
        j.addProperty("PayURL", p.PayUrl);
        return GSON.fromJson(j, type);
    }

    // ---- ads

    private Reply otccoin(Call c) {
        CoinModel model = new CoinModel();
        model.setCoin(new ArrayList<>());
        for (Coin coin : coins) {
            CoinModel.CoinBean b = new CoinModel.CoinBean();
            b.setCoinID(coin.id);
            b.setCoinName(coin.name);
            model.getCoin().add(b);
        }
        return Reply.ok("成功", model);
    }

    /**
     * Live ads of the trade type and coin, cheapest first for the buy tab (dearest first for the sell
     * tab), without advertisers the viewer blacklisted. Filter: PointMoney within the ad's limits,
     * TransType = TransLevel (1 ordinary, 2 bulk), PayType flags the advertiser has open, MoneyType
     * and TransArea equal (an ad's 0 means any); 0 or "" filters nothing.
     */
    private Reply otclist(Call c) {
        Call f = c.filter();
        double point = f.num("PointMoney").doubleValue();
        int level = f.integer("TransType");
        int money = f.integer("MoneyType");
        int area = f.integer("TransArea");
        String pay = f.str("PayType");
        List<Ad> found = new ArrayList<>();
        for (Ad ad : ads) {
            if (!live(ad) || ad.TradType != c.integer("TradType") || ad.CoinType != c.integer("CoinType")
                    || c.user != null && blacked(c.user, ad.user)
                    || point > 0 && (point < ad.MinMoney.doubleValue() || point > ad.MaxMoney.doubleValue())
                    || level > 0 && Math.max(ad.TransLevel, 1) != level
                    || money > 0 && ad.MoneyType != 0 && ad.MoneyType != money
                    || area > 0 && ad.TransArea != 0 && ad.TransArea != area
                    || !hasFlags(payFlags(ad.user), pay)) {
                continue;
            }
            found.add(ad);
        }
        Comparator<Ad> byPrice = Comparator.comparing(ad -> ad.Price);
        found.sort(c.integer("TradType") == 2 ? byPrice.reversed() : byPrice);
        return adList(c, found);
    }

    private static boolean hasFlags(String flags, String wanted) {
        for (int i = 0; i < wanted.length() && i < flags.length(); i++) {
            if (wanted.charAt(i) == '1' && flags.charAt(i) != '1') {
                return false;
            }
        }
        return true;
    }

    private static boolean live(Ad ad) {
        return ad.Status != 3 && ad.CoinTotal.signum() > 0;
    }

    /** A page of ads as OtcListModel; "" when the page is empty. */
    private Reply adList(Call c, List<Ad> found) {
        List<OtcListModel.ListBean> rows = new ArrayList<>();
        for (Ad ad : c.page(found)) {
            OtcListModel.ListBean r = new OtcListModel.ListBean();
            r.setOtcID(ad.Id);
            r.setUID(ad.Uid);
            r.setTraderID(ad.Uid);
            r.setTraderName(ad.user.username);
            r.setCoinTotal(ad.CoinTotal.doubleValue());
            r.setMinMoney(ad.MinMoney.doubleValue());
            r.setMaxMoney(ad.MaxMoney.doubleValue());
            r.setMinCoinNum(ad.MinCoinNum.doubleValue());
            r.setMaxCoinNum(ad.MaxCoinNum.doubleValue());
            r.setPrice(ad.Price.doubleValue());
            r.setBuyerType(ad.BuyerType);
            r.setMonthSucc(count(ad.user, true, true));
            r.setRate(ad.Rate.doubleValue());
            r.setIsSelf(ad.user == c.user ? 1 : 0);
            r.setCoinName(ad.CoinName);
            r.setCoinType(ad.CoinType);
            r.setPayType(new ArrayList<>());
            for (Payment p : open(ad.user)) {
                OtcListModel.ListBean.PayTypeBean t = new OtcListModel.ListBean.PayTypeBean();
                t.setPayType(p.PayType);
                t.setPayName(p.PayName);
                r.getPayType().add(t);
            }
            rows.add(r);
        }
        if (rows.isEmpty()) {
            return Reply.ok("暂无数据");
        }
        OtcListModel model = new OtcListModel();
        model.setCount(found.size());
        model.setList(rows);
        return Reply.ok("成功", model);
    }

    private Reply istrader(Call c) {
        int t = c.user.trader;
        SkipModel model = new SkipModel();
        model.setSkip(t == 2 ? 1 : 0);
        return Reply.ok(t == 2 ? "成功" : t == 1 ? "商家认证审核中，请耐心等待" : t == 5 ? "商家解绑中，无法发布广告" : "请先申请成为认证商家", model);
    }

    /** The request's keys are Ad's. */
    private Reply create(Call c) {
        c.check(c.user.trader == 2, "请先申请成为认证商家");
        Ad ad = GSON.fromJson(c.data, Ad.class);
        c.check(ad.Price.signum() > 0 && ad.CoinTotal.signum() > 0, "请输入正确的单价和数量");
        c.check(ad.MinMoney.compareTo(ad.MaxMoney) <= 0, "最小限额不能大于最大限额");
        addAd(c.user, ad);
        return Reply.ok("发布成功");
    }

    /** The user's ads, newest first. */
    private Reply myotc(Call c) {
        List<Ad> mine = new ArrayList<>();
        for (Ad ad : ads) {
            if (ad.user == c.user) {
                ad.PayType = payFlags(ad.user);
                mine.add(0, ad);
            }
        }
        List<AdvertisingModel.ListBean> rows = new ArrayList<>();
        for (Ad ad : c.page(mine)) {
            rows.add(bean(ad, AdvertisingModel.ListBean.class));
        }
        if (rows.isEmpty()) {
            return Reply.ok("暂无数据");
        }
        AdvertisingModel model = new AdvertisingModel();
        model.setCount(mine.size());
        model.setList(rows);
        return Reply.ok("成功", model);
    }

    /** Takes an ad down (Status 3), or deletes it; what is left of a sell ad is unfrozen. */
    private Reply takeDown(Call c, boolean delete) {
        Ad ad = ad(c.integer("OtcID"));
        c.check(ad != null && ad.user == c.user, "广告不存在");
        c.check(delete || ad.Status != 3, "广告已下架");
        if (ad.Status != 3 && ad.TradType == 1) {
            ad.user.balance(ad.CoinType).unfreeze(ad.CoinTotal);
        }
        ad.Status = 3;
        if (delete) {
            ads.remove(ad);
        }
        return Reply.ok(delete ? "删除成功" : "下架成功");
    }

    private Ad ad(int id) {
        for (Ad ad : ads) {
            if (ad.Id == id) {
                return ad;
            }
        }
        return null;
    }

    // ---- orders

    /** The taker takes CoinNumber of an ad; the seller's coin is frozen (a sell ad's already is). */
    private Reply checkin(Call c) {
        Ad ad = ad(c.integer("OtcID"));
        c.check(ad != null && ad.Status != 3, "广告已下架");
        c.check(ad.user != c.user, "无法跟自己交易");
        BigDecimal coinNum = c.num("CoinNumber");
        c.check(coinNum.signum() > 0 && coinNum.compareTo(ad.CoinTotal) <= 0, "广告剩余数量不足");
        if (ad.TradType == 2) {
            c.checkPayPassword();
            c.user.balance(ad.CoinType).freeze(coinNum);
        }
        ad.CoinTotal = ad.CoinTotal.subtract(coinNum);
        Order o = new Order();
        o.Id = ++ids;
        o.OtcId = ad.Id;
        o.TransId = c.user.uid;
        o.OwnId = ad.Uid;
        o.CoinType = ad.CoinType;
        o.TradType = ad.TradType;
        o.buyer = ad.TradType == 1 ? c.user : ad.user;
        o.seller = ad.TradType == 1 ? ad.user : c.user;
        o.CoinNum = coinNum;
        o.Price = ad.Price;
        o.TotalMoney = c.num("TotalMoney");
        o.Rate = ad.Rate;
        o.ServiceCharge = coinNum.multiply(ad.Rate).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros();
        o.OrderUuid = number(o.Id);
        o.ReferNum = server.randomHex(3).toUpperCase(Locale.US);
        orders.add(o);
        notify(o, ad.user, "新订单");
        OrderInfo.OrderInfoBean info = new OrderInfo.OrderInfoBean();
        info.setOrderID(o.Id);
        info.setOrderUUID(o.OrderUuid);
        info.setBuyerName(o.buyer.username);
        info.setSellerName(o.seller.username);
        info.setMoneyNum(o.TotalMoney.intValue());
        info.setPrice(o.Price.intValue());
        info.setCoinTotal(o.CoinNum.doubleValue());
        info.setReferNum(o.ReferNum);
        info.setStatus(o.Status);
        info.setCreateTime(o.CreateTime);
        info.setPayList(new ArrayList<>());
        for (Payment p : open(o.seller)) {
            info.getPayList().add(payBean(p, OrderInfo.OrderInfoBean.PayListBean.class));
        }
        OrderInfo model = new OrderInfo();
        model.setOrderInfo(info);
        return Reply.ok("下单成功", model);
    }

    /** An order of the viewer: by OrderUUID when sent (callers send ad or order ids as OtcID/OrderID), else by Id. */
    private Order order(Call c, int id) {
        String uuid = c.str("OrderUUID");
        for (Order o : orders) {
            if ((uuid.isEmpty() ? o.Id == id : o.OrderUuid.equals(uuid)) && (o.buyer == c.user || o.seller == c.user)) {
                return o;
            }
        }
        throw new Reply.Refusal("订单不存在");
    }

    private Reply otcdetail(Call c) {
        Order o = order(c, c.integer("OtcID"));
        boolean buy = o.buyer == c.user;
        User other = buy ? o.seller : o.buyer;
        OrderDeatilModel m = new OrderDeatilModel();
        m.setBuy(buy);
        m.setServerTime(StubServer.now());
        m.setOwnUUID(c.user.uuid);
        m.setOwnName(c.user.username);
        m.setTransUUID(other.uuid);
        m.setTransName(other.username);
        m.setCoinName(server.coin(o.CoinType).name);
        m.setKey("");
        OrderDeatilModel.UserInfoBean u = new OrderDeatilModel.UserInfoBean();
        u.setUserName(other.username);
        u.setUserType(other.trader == 2 ? 1 : 0);
        u.setUSerOrder(count(other, true, false));
        m.setUserInfo(u);
        m.setOrderInfo(bean(o, OrderDeatilModel.OrderInfoBean.class));
        m.setPayList(new ArrayList<>());
        for (Payment p : open(o.seller)) {
            m.getPayList().add(payBean(p, OrderDeatilModel.PayListBean.class));
        }
        for (Payment p : payments) {
            if (p.PayID == o.SurePayId) {
                m.setSurePayInfo(payBean(p, OrderDeatilModel.SurePayInfoBean.class));
            }
        }
        m.setFromUser(bean(im(c.user), OrderDeatilModel.FromUserBean.class));
        m.setToUser(bean(im(other), OrderDeatilModel.ToUserBean.class));
        return Reply.ok("成功", m);
    }

    /** The stand-in IM account of a user: the UID, with the invite code as password. */
    private static JsonObject im(User user) {
        JsonObject j = new JsonObject();
        j.addProperty("UserName", String.valueOf(user.uid));
        j.addProperty("Password", user.uuid);
        return j;
    }

    /** Buyer: paid (4 -> 2) or cancel (4 -> 5); seller, after otc/authpaypwd: release (2 or 8 -> 1). */
    private Reply orderupdate(Call c) {
        Order o = order(c, c.integer("OrderID"));
        c.check(o.Status == c.integer("NowStatus"), "订单状态已变更，请刷新");
        boolean buyer = o.buyer == c.user;
        switch (c.integer("NextStatus")) {
            case 2:
                c.check(buyer && o.Status == 4, "当前订单无法标记付款");
                List<Payment> open = open(o.seller);
                Payment sure = open.isEmpty() ? null : open.get(0);
                for (Payment p : open) {
                    sure = p.PayID == c.integer("SurePayID") ? p : sure;
                }
                if (sure != null) {
                    o.SurePayId = sure.PayID;
                    o.PayType = sure.PayType;
                }
                o.paid = System.currentTimeMillis();
                o.Status = 2;
                notify(o, o.seller, "买家已付款，请确认收款后放行");
                return Reply.ok("已标记付款，等待卖家放行");
            case 5:
                c.check(buyer && o.Status == 4, "当前订单无法取消");
                Ad ad = ad(o.OtcId);
                boolean back = ad != null && ad.Status != 3;
                if (back) {
                    ad.CoinTotal = ad.CoinTotal.add(o.CoinNum);
                }
                if (o.TradType == 2 || !back) {
                    o.seller.balance(o.CoinType).unfreeze(o.CoinNum);
                }
                o.done = System.currentTimeMillis();
                o.Status = 5;
                notify(o, o.seller, "买家已取消订单");
                return Reply.ok("订单已取消");
            case 1:
                c.check(!buyer && (o.Status == 2 || o.Status == 8), "买家未付款不能放行");
                c.check(payChecked.remove(c.user), "请先验证资金密码");
                User.Balance from = o.seller.balance(o.CoinType);
                from.frozen = from.frozen.subtract(o.CoinNum);
                User.Balance to = o.buyer.balance(o.CoinType);
                to.available = to.available.add(o.CoinNum.subtract(o.ServiceCharge));
                Ad sold = ad(o.OtcId);
                if (sold != null) {
                    sold.HasBuy = sold.HasBuy.add(o.CoinNum);
                    sold.Fee = sold.Fee.add(o.ServiceCharge);
                    sold.DealCount++;
                }
                o.done = System.currentTimeMillis();
                o.Status = 1;
                notify(o, o.buyer, "卖家已放行，币已到账");
                return Reply.ok("放行成功");
            default:
                throw new Reply.Refusal("不支持的订单操作");
        }
    }

    private Reply authpaypwd(Call c) {
        c.checkPayPassword();
        payChecked.add(c.user);
        return Reply.ok("验证成功");
    }

    private Reply appeal(Call c) {
        Order o = order(c, c.integer("OrderID"));
        c.check(o.Status == 2, "买家未付款不能申诉");
        o.appealLink = c.str("DataLink");
        o.appealRemark = c.str("Remark");
        o.Status = 8;
        notify(o, o.buyer == c.user ? o.seller : o.buyer, "对方已提交申诉");
        return Reply.ok("申诉已提交");
    }

    /** The viewer's orders, newest first; Filter.Status 9 = ended (completed or cancelled), 0 = all. */
    private Reply orderList(Call c) {
        int status = c.filter().integer("Status");
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if ((o.buyer == c.user || o.seller == c.user)
                    && (status == 0 || o.Status == status || status == 9 && (o.Status == 1 || o.Status == 5))) {
                mine.add(0, o);
            }
        }
        List<OrderRecordModel.OrderListBean> rows = new ArrayList<>();
        for (Order o : c.page(mine)) {
            boolean buy = o.buyer == c.user;
            User other = buy ? o.seller : o.buyer;
            OrderRecordModel.OrderListBean r = new OrderRecordModel.OrderListBean();
            r.setOrderID(o.Id);
            r.setOrderUUID(o.OrderUuid);
            r.setOtcID(o.OtcId);
            r.setCreateTime(o.CreateTime);
            r.setCoinType(o.CoinType);
            r.setCoinName(server.coin(o.CoinType).name);
            r.setTransUser(other.uid);
            r.setTransUsername(other.username);
            r.setMoneyTotal(o.TotalMoney.doubleValue());
            r.setCoinTotal(o.CoinNum.doubleValue());
            r.setPrice(o.Price.doubleValue());
            r.setServiceCharge(o.ServiceCharge.doubleValue());
            r.setTradType(buy ? 1 : 2);
            r.setTradTypeName(buy ? "购买" : "出售");
            r.setStatus(o.Status);
            r.setStatusName(STATUS[o.Status]);
            rows.add(r);
        }
        if (rows.isEmpty()) {
            return Reply.ok("暂无数据");
        }
        OrderRecordModel model = new OrderRecordModel();
        model.setCount(mine.size());
        model.setOrderList(rows);
        return Reply.ok("成功", model);
    }

    private void notify(Order o, User to, String what) {
        to.message("法币订单", "订单 " + o.OrderUuid + "：" + what, o.OrderUuid, STATUS[o.Status]);
    }

    // ---- merchants

    private Reply baseinfo(Call c) {
        User u = byUid(c.integer("UID"));
        c.check(u != null, "商家不存在");
        int all = 0, finished = 0, cancelled = 0, monthAll = 0, bought = 0, sold = 0, released = 0;
        long releaseTime = 0;
        for (Order o : orders) {
            if (o.buyer != u && o.seller != u) {
                continue;
            }
            all++;
            monthAll += System.currentTimeMillis() - o.created < MONTH ? 1 : 0;
            cancelled += o.Status == 5 ? 1 : 0;
            if (o.Status == 1) {
                finished++;
                bought += o.buyer == u ? 1 : 0;
                sold += o.seller == u ? 1 : 0;
                if (o.seller == u) {
                    released++;
                    releaseTime += o.done - o.paid;
                }
            }
        }
        TraderInfoModel.TraderInfoBean t = new TraderInfoModel.TraderInfoBean();
        t.setTraderName(u.username);
        t.setSuccRate(String.format(Locale.US, "%.2f%%", finished + cancelled == 0 ? 0 : 100.0 * finished / (finished + cancelled)));
        t.setFinishOrder(finished);
        t.setUnFinishOrder(all - finished);
        t.setMonthFinishOrder(count(u, true, true));
        t.setMonthAllOrder(monthAll);
        t.setAuthType(u.status);
        t.setBuyOrder(bought);
        t.setSellOrder(sold);
        t.setAvator("");
        t.setMargin(u.trader == 2 || u.trader == 5
                ? server.seed().getAsJsonArray("margins").get(0).getAsJsonObject().get("amount").getAsInt() : 0);
        t.setHasEmail(!u.email.isEmpty());
        t.setOtcTime(u.traderTime.isEmpty() ? u.createTime : u.traderTime);
        t.setPassAvgTime(released == 0 ? 0 : Math.round(releaseTime / 6000.0 / released) / 10.0);
        t.setRegisterTime(u.createTime);
        TraderInfoModel model = new TraderInfoModel();
        model.setTraderInfo(t);
        return Reply.ok("成功", model);
    }

    /** A merchant's live ads of one type: 1 those a taker buys from (trader/buytrader), 2 those a taker sells to. */
    private Reply traderAds(Call c, int tradType) {
        List<Ad> found = new ArrayList<>();
        for (Ad ad : ads) {
            if (ad.Uid == c.integer("TraderID") && ad.TradType == tradType && live(ad)) {
                found.add(ad);
            }
        }
        return adList(c, found);
    }

    /** The user's orders (completed only, within 30 days only, as asked). */
    private int count(User user, boolean completed, boolean month) {
        int n = 0;
        for (Order o : orders) {
            if ((o.buyer == user || o.seller == user) && (!completed || o.Status == 1)
                    && (!month || System.currentTimeMillis() - o.created < MONTH)) {
                n++;
            }
        }
        return n;
    }

    private User byUid(int uid) {
        for (User u : server.users) {
            if (u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    // ---- blacklist

    private List<BlackListModel.BlackListBean> blacklist(User user) {
        return blacklists.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private boolean blacked(User user, User other) {
        for (BlackListModel.BlackListBean b : blacklist(user)) {
            if (b.getBlackUid() == other.uid) {
                return true;
            }
        }
        return false;
    }

    private Reply black(Call c) {
        BlackListModel model = new BlackListModel();
        model.setBlackList(blacklist(c.user));
        return Reply.ok("成功", model);
    }

    private Reply addblack(Call c) {
        User other = byUid(c.integer("BlackUid"));
        c.check(other != null, "用户不存在");
        c.check(other != c.user, "不能将自己加入黑名单");
        c.check(!blacked(c.user, other), "该用户已在黑名单中");
        BlackListModel.BlackListBean b = new BlackListModel.BlackListBean();
        b.setId(++ids);
        b.setBlackUid(other.uid);
        b.setBlackName(other.username);
        b.setCreateTime(StubServer.now());
        blacklist(c.user).add(b);
        return Reply.ok("已加入黑名单");
    }

    private Reply deleteblack(Call c) {
        for (JsonElement e : c.data.getAsJsonArray("RemoveList")) {
            int id = e.getAsJsonObject().get("BlackID").getAsInt();
            blacklist(c.user).removeIf(b -> b.getId() == id);
        }
        return Reply.ok("已移出黑名单");
    }

    // ---- helpers

    /** An object as the app's bean of the same field names. */
    static <T> T bean(Object o, Class<T> type) {
        return GSON.fromJson(o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o), type);
    }

    /** An ad or order number: the time and the id. */
    private static String number(int id) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + String.format(Locale.US, "%04d", id);
    }
}
