package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.AllowUseModel;
import com.cyredor.mecoin.eac.net.bean.CoinModel;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.net.bean.KModel;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;
import com.cyredor.mecoin.eac.net.bean.PairInfoModel;
import com.cyredor.mecoin.eac.net.bean.StockDealModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stub server endpoints of spot trading ("cec"): the markets and pairs, the order book matched
 * price-time, trades, candles, open and past orders, cancelling, and each user's watchlist.
 * An order (agencytrans) has TradType 1 buy / 2 sell and DelegateType 1 limit / 2 market: a limit
 * order is Proportion (price) x CoinTotal (amount); a market buy spends BaseCoinTotal of the base
 * coin, a market sell sells CoinTotal. Its funds are frozen, it fills against the resting orders
 * at their prices, and what a market order could not fill is unfrozen. Order Status: 0 pending,
 * 1 filled, 2 partly filled, 3 cancelled, 4 partly cancelled. No trading fee is charged.
 */
public class SpotRoutes {

    private static final String[] STATUS = {"挂单中", "已成交", "部分成交", "已撤单", "部分撤单"};
    private static final int RECENT_TRADES = 50;

    /** A spot order. price is 0 for a market order; amount of a market buy is what it bought. */
    public static class Order {
        public int id;
        public User user;
        public Pair pair;
        public int side;
        public int type;
        public int status;
        public BigDecimal price;
        public BigDecimal amount;
        public BigDecimal filled = BigDecimal.ZERO;
        public BigDecimal turnover = BigDecimal.ZERO;
        /** What this order still holds frozen (base coin for a buy, the coin for a sell). */
        public BigDecimal frozen;
        public final String time = StubServer.now();

        public BigDecimal left() {
            return amount.subtract(filled);
        }

        boolean open() {
            return type == 1 && (status == 0 || status == 2);
        }
    }

    /** A trade: the price of the resting order, side is the taker's TradType. */
    public static class Trade {
        public final Pair pair;
        public final BigDecimal price;
        public final BigDecimal amount;
        public final int side;
        public final long time = System.currentTimeMillis();

        Trade(Pair pair, BigDecimal price, BigDecimal amount, int side) {
            this.pair = pair;
            this.price = price;
            this.amount = amount;
            this.side = side;
        }
    }

    private static class Watch {
        int id;
        Pair pair;
        long date = System.currentTimeMillis();
    }

    private final StubServer server;
    public final List<Order> orders = new ArrayList<>();
    public final List<Trade> trades = new ArrayList<>();
    private final Map<User, List<Watch>> watchlists = new HashMap<>();
    private int watchIds;

    public SpotRoutes(StubServer server) {
        this.server = server;
        server.publicRoute("cec/ceccoin", this::ceccoin);
        server.publicRoute("cec/coininfo", this::coininfo);
        server.publicRoute("cec/kline", this::kline);
        server.publicRoute("cec/handicap", this::handicap);
        server.publicRoute("cec/rtdeal", this::rtdeal);
        server.userRoute("cec/colpair", this::colpair);
        server.userRoute("cec/addcolpair", this::addcolpair);
        server.userRoute("cec/removecolpair", this::removecolpair);
        server.userRoute("cec/allowuse", this::allowuse);
        server.userRoute("cec/agencytrans", this::agencytrans);
        server.userRoute("cec/nowcec", c -> list(c, false));
        server.userRoute("cec/nowcechitory", c -> list(c, true));
        server.userRoute("cec/repeal", this::repeal);
        server.userRoute("utils/pairinfo", this::pairinfo);
    }

    // ---- orders and matching

    /**
     * Places an order for a user, as cec/agencytrans does: freezes its funds and matches it.
     * funds is only read for a market buy (the base coin to spend), price only for a limit order.
     */
    public Order place(User user, int pairId, int side, int type, BigDecimal price, BigDecimal amount, BigDecimal funds) {
        synchronized (server) {
            Pair pair = server.pair(pairId);
            boolean buy = side == 1;
            boolean market = type == 2;
            refuseUnless(market || price.signum() > 0, "请输入正确的价格");
            refuseUnless(market && buy ? funds.signum() > 0 : amount.signum() > 0, "请输入正确的数量");
            Order o = new Order();
            o.user = user;
            o.pair = pair;
            o.side = side;
            o.type = type;
            o.price = market ? BigDecimal.ZERO : price;
            o.amount = market && buy ? BigDecimal.ZERO : amount;
            o.frozen = !buy ? amount : market ? funds : price.multiply(amount);
            user.balance(server.coin(buy ? pair.base : pair.coin).id).freeze(o.frozen);
            o.id = orders.size() + 1;
            orders.add(o);
            boolean done = match(o) || o.frozen.signum() == 0;
            if (market) {
                release(o);
                o.amount = buy ? o.filled : o.amount;
                o.status = o.filled.signum() == 0 ? 3 : done ? 1 : 4;
            }
            return o;
        }
    }

    /** Cancels an open order: unfreezes what it still holds. */
    public void cancel(Order o) {
        synchronized (server) {
            release(o);
            o.status = o.filled.signum() == 0 ? 3 : 4;
        }
    }

    /** Fills o against the other side of its pair's book, best price first, then oldest; true when o has nothing left to fill. */
    private boolean match(Order o) {
        for (Order m : book(o.pair, 3 - o.side)) {
            if (o.type == 1 && o.price.compareTo(m.price) * (o.side == 1 ? 1 : -1) < 0) {
                return false;
            }
            BigDecimal q = o.type == 2 && o.side == 1 ? o.frozen.divide(m.price, 8, RoundingMode.DOWN) : o.left();
            if (q.signum() == 0) {
                return true;
            }
            fill(o.side == 1 ? o : m, o.side == 1 ? m : o, m.price, q.min(m.left()), o.side);
        }
        return false;
    }

    /** A trade of amount at price between a buy and a sell order: moves both users' balances and the pair's figures. */
    private void fill(Order b, Order s, BigDecimal price, BigDecimal amount, int side) {
        Pair pair = b.pair;
        int coin = server.coin(pair.coin).id;
        int base = server.coin(pair.base).id;
        BigDecimal money = price.multiply(amount);
        BigDecimal held = b.type == 1 ? b.price.multiply(amount) : money;
        User.Balance buyerBase = b.user.balance(base);
        buyerBase.frozen = buyerBase.frozen.subtract(held);
        buyerBase.available = buyerBase.available.add(held.subtract(money));
        b.frozen = b.frozen.subtract(held);
        User.Balance buyerCoin = b.user.balance(coin);
        buyerCoin.available = buyerCoin.available.add(amount);
        User.Balance sellerCoin = s.user.balance(coin);
        sellerCoin.frozen = sellerCoin.frozen.subtract(amount);
        s.frozen = s.frozen.subtract(amount);
        User.Balance sellerBase = s.user.balance(base);
        sellerBase.available = sellerBase.available.add(money);
        for (Order o : new Order[]{b, s}) {
            o.filled = o.filled.add(amount);
            o.turnover = o.turnover.add(money);
            o.status = o.left().signum() == 0 ? 1 : 2;
        }
        trades.add(new Trade(pair, price, amount, side));
        pair.last = price;
        pair.high = pair.high.max(price);
        pair.low = pair.low.min(price);
        pair.volume = pair.volume.add(amount);
        pair.turnover = pair.turnover.add(money);
    }

    private void release(Order o) {
        o.user.balance(server.coin(o.side == 1 ? o.pair.base : o.pair.coin).id).unfreeze(o.frozen);
        o.frozen = BigDecimal.ZERO;
    }

    /** The open limit orders of one side of a pair, best price first, then oldest. */
    private List<Order> book(Pair pair, int side) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.pair == pair && o.side == side && o.open()) {
                list.add(o);
            }
        }
        list.sort((a, b) -> side == 1 ? b.price.compareTo(a.price) : a.price.compareTo(b.price));
        return list;
    }

    private static void refuseUnless(boolean ok, String msg) {
        if (!ok) {
            throw new Reply.Refusal(msg);
        }
    }

    // ---- endpoints

    /** The base coins that pairs are quoted in: the market tabs. */
    private Reply ceccoin(Call c) {
        List<CoinModel.CoinBean> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Pair p : server.pairs) {
            if (!seen.contains(p.base)) {
                seen.add(p.base);
                CoinModel.CoinBean b = new CoinModel.CoinBean();
                b.setCoinID(server.coin(p.base).id);
                b.setCoinName(p.base);
                list.add(b);
            }
        }
        CoinModel model = new CoinModel();
        model.setCoin(list);
        return Reply.ok("成功", model);
    }

    /** The pairs quoted in CoinID; ocid is the caller's watchlist entry of the pair, 0 if none. */
    private Reply coininfo(Call c) {
        Coin coin = server.coin(c.integer("CoinID"));
        List<MarketListModel2.CoinlistBean> rows = new ArrayList<>();
        for (Pair p : server.pairs) {
            if (coin != null && p.base.equals(coin.name)) {
                MarketListModel2.CoinlistBean q = p.quote(server);
                Watch w = c.user == null ? null : watch(c.user, w2 -> w2.pair == p);
                q.setOcid(w == null ? 0 : w.id);
                rows.add(q);
            }
        }
        MarketListModel2 model = new MarketListModel2();
        model.setCoinlist(rows);
        return Reply.ok("成功", model);
    }

    private List<Watch> watchlist(User user) {
        return watchlists.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private Watch watch(User user, Predicate<Watch> which) {
        for (Watch w : watchlist(user)) {
            if (which.test(w)) {
                return w;
            }
        }
        return null;
    }

    /** {"CoinList":[CoinListBean]}: the market rows of the watched pairs, with ocid and date. */
    private Reply colpair(Call c) {
        JsonArray list = new JsonArray();
        for (Watch w : watchlist(c.user)) {
            MarketListModel2.CoinlistBean q = w.pair.quote(server);
            q.setOcid(w.id);
            JsonObject row = StubServer.GSON.toJsonTree(q).getAsJsonObject();
            row.addProperty("date", w.date);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("CoinList", list);
        return Reply.ok("成功", data);
    }

    /** Data is the new entry's ocid. */
    private Reply addcolpair(Call c) {
        Pair pair = server.pair(c.integer("PairID"));
        c.check(watch(c.user, w -> w.pair == pair) == null, "已添加自选");
        Watch w = new Watch();
        w.id = ++watchIds;
        w.pair = pair;
        watchlist(c.user).add(w);
        return Reply.ok("添加自选成功", w.id);
    }

    private Reply removecolpair(Call c) {
        Watch w = watch(c.user, w2 -> w2.id == c.integer("OcID"));
        c.check(w != null, "自选不存在");
        watchlist(c.user).remove(w);
        return Reply.ok("已取消自选");
    }

    /** Candles of DimType from the pair's trades, oldest first; periods without trades have none. */
    private Reply kline(Call c) {
        Pair pair = server.pair(c.integer("PairID"));
        String dim = c.str("DimType");
        long period = period(dim);
        long offset = TimeZone.getDefault().getRawOffset();
        BigDecimal cny = server.coin(pair.base).cny;
        List<KModel.KlinelistBean> list = new ArrayList<>();
        KModel.KlinelistBean k = null;
        long start = -1;
        for (Trade t : trades) {
            if (t.pair != pair) {
                continue;
            }
            double price = t.price.doubleValue();
            long bucket = (t.time + offset) / period * period - offset;
            if (k == null || bucket != start) {
                start = bucket;
                k = new KModel.KlinelistBean();
                k.setPairid(pair.id);
                k.setPairname(pair.coin + "/" + pair.base);
                k.setDimensionTy(dim);
                k.setTime(time(bucket));
                k.setOpenprice(price);
                k.setHeighprice(price);
                k.setLowprice(price);
                list.add(k);
            }
            k.setHeighprice(Math.max(k.getHeighprice(), price));
            k.setLowprice(Math.min(k.getLowprice(), price));
            k.setCloseprice(price);
            k.setCoinprice(price);
            k.setMoneyprice(t.price.multiply(cny).doubleValue());
            k.setIncrease(Math.round((price - k.getOpenprice()) * 10000 / k.getOpenprice()) / 100.0);
            k.setCount(BigDecimal.valueOf(k.getCount()).add(t.amount).doubleValue());
            k.setLatestprice(pair.last.doubleValue());
        }
        KModel model = new KModel();
        model.setKlinelist(list);
        return Reply.ok("成功", model);
    }

    /** A DimType's period in ms: [k][n]unit, unit m(inute) h(our) d(ay) w(eek), e.g. "km", "5m", "1h"; else one minute. */
    private static long period(String dim) {
        Matcher m = Pattern.compile("k?(\\d*)([mhdw])[a-z]*").matcher(dim.toLowerCase(Locale.US));
        if (!m.matches()) {
            return 60000;
        }
        long unit = new long[]{60000L, 3600000L, 86400000L, 604800000L}["mhdw".indexOf(m.group(2))];
        return unit * (m.group(1).isEmpty() ? 1 : Math.max(1, Long.parseLong(m.group(1))));
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    /** The book aggregated by price, best first; weight is a level's share of the side's biggest, in percent. */
    private Reply handicap(Call c) {
        Pair pair = server.pair(c.integer("PairID"));
        HandicapModel model = new HandicapModel();
        model.setBuyList(new ArrayList<>());
        model.setSellList(new ArrayList<>());
        for (int side = 1; side <= 2; side++) {
            Map<BigDecimal, BigDecimal> levels = new LinkedHashMap<>();
            BigDecimal max = BigDecimal.ZERO;
            for (Order o : book(pair, side)) {
                max = max.max(levels.merge(o.price.stripTrailingZeros(), o.left(), BigDecimal::add));
            }
            for (Map.Entry<BigDecimal, BigDecimal> e : levels.entrySet()) {
                int weight = e.getValue().multiply(BigDecimal.valueOf(100)).divide(max, 0, RoundingMode.DOWN).intValue();
                if (side == 1) {
                    HandicapModel.BuyListBean b = new HandicapModel.BuyListBean();
                    b.setWeight(weight);
                    b.setPairid(pair.id);
                    b.setPrice(e.getKey().doubleValue());
                    b.setOutstandnum(e.getValue().doubleValue());
                    model.getBuyList().add(b);
                } else {
                    HandicapModel.SellListBean s = new HandicapModel.SellListBean();
                    s.setWeight(weight);
                    s.setPairid(pair.id);
                    s.setPrice(e.getKey().doubleValue());
                    s.setOutstandnum(e.getValue().doubleValue());
                    s.setOutstandtotal(e.getKey().multiply(e.getValue()).doubleValue());
                    model.getSellList().add(s);
                }
            }
        }
        return Reply.ok("成功", model);
    }

    /** The pair's latest trades, newest first. */
    private Reply rtdeal(Call c) {
        Pair pair = server.pair(c.integer("PairID"));
        List<StockDealModel.DealListBean> list = new ArrayList<>();
        for (int i = trades.size() - 1; i >= 0 && list.size() < RECENT_TRADES; i--) {
            Trade t = trades.get(i);
            if (t.pair == pair) {
                StockDealModel.DealListBean d = new StockDealModel.DealListBean();
                d.setPairid(pair.id);
                d.setTime(time(t.time));
                d.setPrice(t.price.doubleValue());
                d.setTradenum(t.amount.doubleValue());
                d.setTradety(t.side);
                list.add(d);
            }
        }
        StockDealModel model = new StockDealModel();
        model.setDealList(list);
        return Reply.ok("成功", model);
    }

    /** The available balances of the pair's coin and base coin. */
    private Reply allowuse(Call c) {
        Pair pair = server.pair(c.integer("PairID"));
        AllowUseModel model = new AllowUseModel();
        model.setCoinNum(c.user.balance(server.coin(pair.coin).id).available.doubleValue());
        model.setBaseCoinNum(c.user.balance(server.coin(pair.base).id).available.doubleValue());
        return Reply.ok("成功", model);
    }

    private Reply agencytrans(Call c) {
        place(c.user, c.integer("PairID"), c.integer("TradType"), c.integer("DelegateType"),
                c.num("Proportion"), c.num("CoinTotal"), c.num("BaseCoinTotal"));
        return Reply.ok("委托成功");
    }

    /**
     * The user's open orders (nowcec) or finished and cancelled ones (nowcechitory), newest first,
     * filtered by Filter.PairID and Filter.TradType (0 = all). The app's history screen sends its
     * buy/sell choice as Filter.Status with TradType 0, so there Status filters the side.
     */
    private Reply list(Call c, boolean history) {
        Call f = c.filter();
        int pairId = f.integer("PairID");
        int side = f.integer("TradType") != 0 || !history ? f.integer("TradType") : f.integer("Status");
        List<Order> all = new ArrayList<>();
        for (Order o : orders) {
            if (o.user == c.user && o.open() != history && (pairId == 0 || o.pair.id == pairId)
                    && (side == 0 || o.side == side)) {
                all.add(o);
            }
        }
        Collections.reverse(all);
        if (history) {
            List<HistoryModel.CecHistoryListBean> past = new ArrayList<>();
            for (Order o : c.page(all)) {
                HistoryModel.CecHistoryListBean h = StubServer.GSON.fromJson(StubServer.GSON.toJsonTree(row(o)), HistoryModel.CecHistoryListBean.class);
                h.setStatus(STATUS[o.status]);
                past.add(h);
            }
            HistoryModel model = new HistoryModel();
            model.setCount(all.size());
            model.setCecHistoryList(past);
            return Reply.ok("成功", model);
        }
        List<NowCecModel.CecListBean> rows = new ArrayList<>();
        for (Order o : c.page(all)) {
            rows.add(row(o));
        }
        NowCecModel model = new NowCecModel();
        model.setCount(all.size());
        model.setCecList(rows);
        return Reply.ok("成功", model);
    }

    /** An order as the lists show it: Proportion the price (a market order's average), CoinTotal the amount, TotalVolume the total. */
    private static NowCecModel.CecListBean row(Order o) {
        NowCecModel.CecListBean r = new NowCecModel.CecListBean();
        r.setCecID(o.id);
        r.setPairID(o.pair.id);
        r.setPairName(o.pair.coin + "/" + o.pair.base);
        r.setTradType(o.side);
        r.setDelegateType(o.type);
        BigDecimal average = o.filled.signum() == 0 ? BigDecimal.ZERO : o.turnover.divide(o.filled, 8, RoundingMode.HALF_UP);
        r.setProportion((o.type == 1 ? o.price : average).doubleValue());
        r.setCoinTotal(o.amount.doubleValue());
        r.setTotalVolume((o.type == 1 ? o.price.multiply(o.amount) : o.turnover).doubleValue());
        r.setPartDillNum(o.filled.doubleValue());
        r.setTradingVolume(o.filled.doubleValue());
        r.setNotDillNum(o.left().doubleValue());
        r.setStatus(o.status);
        r.setStatusName(STATUS[o.status]);
        r.setCreateTime(o.time);
        return r;
    }

    private Reply repeal(Call c) {
        Order o = null;
        for (Order each : orders) {
            if (each.id == c.integer("CecID") && each.user == c.user) {
                o = each;
            }
        }
        c.check(o != null && o.open(), "该委托无法撤销");
        cancel(o);
        return Reply.ok("撤单成功");
    }

    private Reply pairinfo(Call c) {
        List<PairInfoModel.ListBean> list = new ArrayList<>();
        for (Pair p : server.pairs) {
            PairInfoModel.ListBean b = new PairInfoModel.ListBean();
            b.setId(p.id);
            b.setCoinId(server.coin(p.coin).id);
            b.setBaseCoinId(server.coin(p.base).id);
            b.setCoinTag(p.coin);
            b.setBaseCoinTag(p.base);
            b.setCoinTitle(p.coin + "/" + p.base);
            list.add(b);
        }
        PairInfoModel model = new PairInfoModel();
        model.setList(list);
        return Reply.ok("成功", model);
    }
}
