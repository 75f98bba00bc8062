package com.cyredor.mecoin.eac.stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** A coin of the seed: id, symbol, value in CNY; seed holds its whole seed object (CoinInfoModel keys...). */
public class Coin {
    public int id;
    public String name;
    public BigDecimal cny;
    public transient JsonObject seed;
}
