package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.CoinInfoModel;
import com.cyredor.mecoin.eac.net.bean.HelpModel;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.net.bean.NewOnlineModel;
import com.cyredor.mecoin.eac.net.bean.NoticeModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stub server endpoints of the home page (index/*): banners, notices, new coins and help links
 * from the seed; the risers list and recommended pairs from the pairs' market figures; coin
 * details from the seed's coins. All public.
 */
public class HomeRoutes {

    private final StubServer server;

    public HomeRoutes(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed();
        JsonObject banner = seed.getAsJsonObject("banner");
        banner.addProperty("BannerCount", banner.getAsJsonArray("BannerList").size());
        for (JsonElement e : banner.getAsJsonArray("BannerList")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("BannerUrl", server.url(b.get("BannerUrl").getAsString()));
        }
        NoticeModel notice = StubServer.GSON.fromJson(seed.get("notice"), NoticeModel.class);
        NewOnlineModel newcoin = StubServer.GSON.fromJson(seed.get("newcoin"), NewOnlineModel.class);
        HelpModel help = StubServer.GSON.fromJson(seed.get("help"), HelpModel.class);
        server.publicRoute("index/bannerinfo", c -> Reply.ok("成功", banner));
        server.publicRoute("index/notice", c -> Reply.plain(notice));
        server.publicRoute("index/newcoin", c -> Reply.ok("成功", newcoin));
        server.publicRoute("index/help", c -> Reply.ok("成功", help));
        server.publicRoute("index/performer", c -> Reply.ok("成功", quotes(false)));
        server.publicRoute("index/recommend", c -> Reply.ok("成功", quotes(true)));
        server.publicRoute("index/coininfo", c -> coinInfo(c, server.coin(c.integer("CoinID"))));
        server.publicRoute("index/coininfobyname", c -> coinInfo(c, server.coin(c.str("CoinName"))));
    }

    /** All pairs from the biggest riser down, or only the hot and recommended ones. */
    private MarketListModel2 quotes(boolean recommended) {
        List<Pair> pairs = new ArrayList<>();
        for (Pair p : server.pairs) {
            if (!recommended || p.sign != 0) {
                pairs.add(p);
            }
        }
        if (!recommended) {
            pairs.sort((a, b) -> b.change().compareTo(a.change()));
        }
        List<MarketListModel2.CoinlistBean> rows = new ArrayList<>();
        for (Pair p : pairs) {
            rows.add(p.quote(server));
        }
        MarketListModel2 model = new MarketListModel2();
        model.setCoinlist(rows);
        return model;
    }

    private Reply coinInfo(Call c, Coin coin) {
        c.check(coin != null, "币种不存在");
        return Reply.ok("成功", StubServer.GSON.fromJson(coin.seed, CoinInfoModel.class));
    }
}
