/*
 * Holds a list of coins, each a CoinBean pairing an int CoinID with a CoinName. Coin is null and
 * CoinID is 0 until set, and neither class is Serializable.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class CoinModel {

    private List<CoinBean> Coin;

    public List<CoinBean> getCoin() {
        return Coin;
    }

    public void setCoin(List<CoinBean> Coin) {
        this.Coin = Coin;
    }

    public static class CoinBean {

        private int CoinID;
        private String CoinName;

        public int getCoinID() {
            return CoinID;
        }

        public void setCoinID(int CoinID) {
            this.CoinID = CoinID;
        }

        public String getCoinName() {
            return CoinName;
        }

        public void setCoinName(String CoinName) {
            this.CoinName = CoinName;
        }
    }
}
