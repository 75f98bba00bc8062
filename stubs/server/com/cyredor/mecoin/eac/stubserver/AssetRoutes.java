package com.cyredor.mecoin.eac.stubserver;

import com.cyredor.mecoin.eac.net.bean.AddressListModel;
import com.cyredor.mecoin.eac.net.bean.AssetDetailModel;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;
import com.cyredor.mecoin.eac.net.bean.PinckInfoModel;
import com.cyredor.mecoin.eac.net.bean.RateModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntBinaryOperator;

import javax.imageio.ImageIO;

/**
 * Stub server endpoints of the user's assets (asset/*): every coin with its balance, CNY value and
 * the user's deposit address (with a QR image this server serves), the ledger of deposits and
 * withdrawals, withdrawals and the withdrawal address book. Withdrawal terms follow the coin's CNY
 * value, rounded to one significant digit: a fee worth about 7 CNY, at least ten fees, at most
 * about 100000 CNY. A withdrawal completes at once (there is no chain).
 */
public class AssetRoutes {

    private static final MathContext ONE_DIGIT = new MathContext(1);

    private final StubServer server;
    /** Deposit addresses by "uid:coin id". */
    private final Map<String, String> deposits = new HashMap<>();
    private final Map<User, List<AddressListModel.ListBean>> books = new HashMap<>();
    private int addressIds;

    public AssetRoutes(StubServer server) {
        this.server = server;
        for (Coin coin : server.coins) {
            int colour = 0x404040 | coin.name.hashCode() & 0xBFBFBF;
            server.putFile("coin-" + coin.id + ".png", png(48, (x, y) -> (x - 24) * (x - 24) + (y - 24) * (y - 24) < 576 ? colour : 0xFFFFFF));
        }
        server.userRoute("asset/list", this::list);
        server.userRoute("asset/coinwaste", this::coinwaste);
        server.userRoute("asset/pickrate", c -> {
            RateModel model = new RateModel();
            model.setPickRate(fee(coin(c)).doubleValue());
            return Reply.ok("成功", model);
        });
        server.userRoute("asset/pickinfo", c -> {
            PinckInfoModel model = new PinckInfoModel();
            model.setCoinMin(min(coin(c)).doubleValue());
            model.setCoinMax(max(coin(c)).doubleValue());
            return Reply.ok("成功", model);
        });
        server.userRoute("asset/pickcoin", this::pickcoin);
        server.userRoute("asset/pickadres", this::pickadres);
        server.userRoute("asset/addadres", this::addadres);
        server.userRoute("asset/updateadres", this::updateadres);
        server.userRoute("asset/deleteadres", this::deleteadres);
    }

    public BigDecimal fee(Coin coin) {
        return BigDecimal.valueOf(7).divide(coin.cny, ONE_DIGIT);
    }

    public BigDecimal min(Coin coin) {
        return fee(coin).multiply(BigDecimal.TEN);
    }

    public BigDecimal max(Coin coin) {
        return BigDecimal.valueOf(100000).divide(coin.cny, ONE_DIGIT);
    }

    /** The user's deposit address of the coin, made (with its QR image) when first asked for. */
    public String depositAddress(User user, Coin coin) {
        return deposits.computeIfAbsent(user.uid + ":" + coin.id, k -> {
            String address = "0x" + server.randomHex(20);
            try {
                BitMatrix m = new QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 240, 240);
                server.putFile("qr-" + address + ".png", png(240, (x, y) -> m.get(x, y) ? 0 : 0xFFFFFF));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return address;
        });
    }

    /** The user's withdrawal addresses, all coins, oldest first. */
    public List<AddressListModel.ListBean> addresses(User user) {
        return books.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private Coin coin(Call c) {
        Coin coin = server.coin(c.integer("CoinType"));
        c.check(coin != null, "币种不存在");
        return coin;
    }

    /** Every coin; Price and SumAsset are CNY values of available plus frozen. "" past the last page. */
    private Reply list(Call c) {
        List<MyAssetModel.ListBean> rows = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Coin coin : server.coins) {
            User.Balance b = c.user.balance(coin.id);
            BigDecimal value = b.total().multiply(coin.cny);
            sum = sum.add(value);
            String address = depositAddress(c.user, coin);
            MyAssetModel.ListBean row = new MyAssetModel.ListBean();
            row.setID(coin.id);
            row.setAccountType(coin.id);
            row.setAccountName(coin.name);
            row.setFullName(coin.seed.get("CoinNameZH").getAsString());
            row.setCoin(b.available.doubleValue());
            row.setFrostCoin(b.frozen.doubleValue());
            row.setPrice(value.doubleValue());
            row.setIconLink(server.url("files/coin-" + coin.id + ".png"));
            row.setReferNum("");
            row.setServerAddress(address);
            row.setAddressCode(server.url("files/qr-" + address + ".png"));
            rows.add(row);
        }
        MyAssetModel model = new MyAssetModel();
        model.setCount(rows.size());
        model.setSumAsset(sum.doubleValue());
        model.setList(c.page(rows));
        return Reply.ok("成功", model.getList().isEmpty() ? null : model);
    }

    /** The user's ledger rows of CoinType (0: all) and WasteType (0: all), newest first. */
    private Reply coinwaste(Call c) {
        List<AssetDetailModel.ListBean> rows = new ArrayList<>();
        for (User.Entry e : c.user.ledger) {
            if ((c.integer("CoinType") == 0 || c.integer("CoinType") == e.coin) && (c.integer("WasteType") == 0 || c.integer("WasteType") == e.type)) {
                AssetDetailModel.ListBean row = new AssetDetailModel.ListBean();
                row.setCoinType(e.coin);
                row.setCoinName(server.coin(e.coin).name);
                row.setBlockHeight("");
                row.setTransHash(e.hash);
                row.setWasteType(e.type);
                row.setServiceCharge(e.fee.doubleValue());
                row.setCoinNum(e.amount.subtract(e.fee).doubleValue());
                row.setCoinTotal(e.amount.doubleValue());
                row.setStatus(e.status);
                row.setAddress(e.address);
                row.setCreateTime(e.time);
                row.setFinishTime(e.time.replace('T', ' '));
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        AssetDetailModel model = new AssetDetailModel();
        model.setCount(rows.size());
        model.setList(c.page(rows));
        return Reply.ok("成功", model);
    }

    /** Takes CoinTotal (the fee included) from the available balance; the address gets CoinTotal - fee. */
    private Reply pickcoin(Call c) {
        Coin coin = coin(c);
        User u = c.user;
        c.checkPayPassword();
        String address = c.str("CoinAddress");
        c.check(!address.isEmpty(), "请输入提币地址");
        BigDecimal total = c.num("CoinTotal");
        c.check(total.compareTo(min(coin)) >= 0 && total.compareTo(max(coin)) <= 0,
                "提币数量需在 " + min(coin).toPlainString() + " 至 " + max(coin).toPlainString() + " 之间");
        User.Balance b = u.balance(coin.id);
        c.check(b.available.compareTo(total) >= 0, "可用余额不足");
        b.available = b.available.subtract(total);
        BigDecimal fee = fee(coin);
        u.ledger.add(new User.Entry(coin.id, User.Entry.WITHDRAWAL, total, fee, address, server.randomHex(32)));
        u.message("提币成功", "您提取的 " + total.subtract(fee).toPlainString() + " " + coin.name + " 已发送至 " + address, "", "已完成");
        return Reply.ok("提币成功");
    }

    /** The user's addresses of CoinType; "" past the last page. */
    private Reply pickadres(Call c) {
        List<AddressListModel.ListBean> rows = new ArrayList<>();
        for (AddressListModel.ListBean a : addresses(c.user)) {
            if (a.getCoinType() == c.integer("CoinType")) {
                rows.add(a);
            }
        }
        AddressListModel model = new AddressListModel();
        model.setCount(rows.size());
        model.setList(c.page(rows));
        return Reply.ok("成功", model.getList().isEmpty() ? null : model);
    }

    private Reply addadres(Call c) {
        AddressListModel.ListBean a = new AddressListModel.ListBean();
        edit(c, a);
        a.setId(++addressIds);
        addresses(c.user).add(a);
        return Reply.ok("添加成功");
    }

    private Reply updateadres(Call c) {
        edit(c, address(c));
        return Reply.ok("修改成功");
    }

    private Reply deleteadres(Call c) {
        addresses(c.user).remove(address(c));
        return Reply.ok("删除成功");
    }

    private AddressListModel.ListBean address(Call c) {
        for (AddressListModel.ListBean a : addresses(c.user)) {
            if (a.getId() == c.integer("AddressID")) {
                return a;
            }
        }
        throw new Reply.Refusal("地址不存在");
    }

    private void edit(Call c, AddressListModel.ListBean a) {
        c.check(!c.str("CoinAddress").isEmpty(), "请输入提币地址");
        a.setCoinType(coin(c).id);
        a.setCoinAddress(c.str("CoinAddress"));
        a.setRemark(c.str("Remark"));
    }

    /** A size x size PNG, pixel colours (RGB) from rgb(x, y). */
    private static byte[] png(int size, IntBinaryOperator rgb) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                image.setRGB(x, y, rgb.applyAsInt(x, y));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
