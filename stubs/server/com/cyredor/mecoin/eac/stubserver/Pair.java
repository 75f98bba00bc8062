package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.MarketListModel2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A trading pair (coin quoted in base), from the seed with its opening price; last, high, low,
 * volume (coin) and turnover (base) are the market's figures since then.
 */
public class Pair {
    public int id;
    public String coin;
    public String base;
    public BigDecimal open;
    /** 1 hot, 2 recommended, 0 neither (index/recommend). */
    public int sign;
    public transient BigDecimal last;
    public transient BigDecimal high;
    public transient BigDecimal low;
    public transient BigDecimal volume = BigDecimal.ZERO;
    public transient BigDecimal turnover = BigDecimal.ZERO;

    /** Change since the opening price, in percent. */
    public BigDecimal change() {
        return last.subtract(open).multiply(BigDecimal.valueOf(100)).divide(open, 2, RoundingMode.HALF_UP);
    }

    /** The pair's row as the market lists show it. */
    public MarketListModel2.CoinlistBean quote(StubServer server) {
        BigDecimal change = change();
        String increase = (change.signum() < 0 ? "" : "+") + change.toPlainString();
        MarketListModel2.CoinlistBean q = new MarketListModel2.CoinlistBean();
        q.setPairid(id);
        q.setKey(coin.toLowerCase() + "_" + base.toLowerCase());
        q.setPairname(coin + "/" + base);
        q.setIncrease(increase);
        q.setNewratio(increase);
        q.setNewprice(plain(last));
        q.setHeighprice(plain(high));
        q.setLowprice(plain(low));
        q.setRmb(plain(last.multiply(server.coin(base).cny).setScale(2, RoundingMode.HALF_UP)));
        q.setDaycoin(plain(volume));
        q.setDaymoney(plain(turnover));
        q.setSign(sign);
        return q;
    }

    static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
