/*
 * Passes the coin list, which may be null, straight to UpDownAdapter and adds no behaviour of its
 * own.
 */
package com.cyredor.mecoin.eac.moudle.BB.adapter;

import android.support.annotation.Nullable;

import com.cyredor.mecoin.eac.moudle.homepage.adapter.UpDownAdapter;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;

import java.util.List;

/**
 * 币币行情列表:币对名称、24H量、最新价、折合人民币、涨跌幅, 行与首页涨幅榜 UpDownAdapter 相同
 */
public class MarketListAdapter extends UpDownAdapter {

    public MarketListAdapter(@Nullable List<MarketListModel2.CoinlistBean> data) {
        super(data);
    }
}
