/*
 * Holds three separate lists: CoinBaseId, Margin and CoinName. Nothing here checks that they have
 * the same length or keeps them in step, and each is null until set.
 */
package com.cyredor.mecoin.eac.net.bean;

import java.util.List;

public class EnSureModel {

    private List<Integer> CoinBaseId;
    private List<Integer> Margin;
    private List<String> CoinName;

    public List<Integer> getCoinBaseId() {
        return CoinBaseId;
    }

    public void setCoinBaseId(List<Integer> coinBaseId) {
        CoinBaseId = coinBaseId;
    }

    public List<Integer> getMargin() {
        return Margin;
    }

    public void setMargin(List<Integer> margin) {
        Margin = margin;
    }

    public List<String> getCoinName() {
        return CoinName;
    }

    public void setCoinName(List<String> coinName) {
        CoinName = coinName;
    }
}
