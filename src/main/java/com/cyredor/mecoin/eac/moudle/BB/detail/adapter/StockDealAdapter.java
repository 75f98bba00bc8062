/*
 * Binds trade records into item_stock_deal rows. Each row shows the time, a buy or sell label, and
 * a price and amount formatted with doubleTrans2.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.StockDealModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class StockDealAdapter extends BaseQuickAdapter<StockDealModel.DealListBean, BaseViewHolder> {

    public StockDealAdapter(@Nullable List<StockDealModel.DealListBean> data) {
        super(R.layout.item_stock_deal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDealModel.DealListBean item) {
        // The time string is parsed with the pattern yyyy-MM-dd HH:mm:ss and rewritten as
        // HH:mm:ss, so only the time of day is shown.
        helper.setText(R.id.tv_time, CommonUtil.StringToString(item.getTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"))
                .setText(R.id.tv_deal_status, item.getTradety() == 1 ? "买入" : "卖出")
                .setText(R.id.tv_price, "" + CommonUtil.doubleTrans2(item.getPrice()))
                .setText(R.id.tv_num, "" + CommonUtil.doubleTrans2(item.getTradenum()));
        TextView tvDealStatus = helper.getView(R.id.tv_deal_status);
        // Trade type 1 is green, and every other value is orange, so each bind resets the colour
        // on a reused view.
        tvDealStatus.setTextColor(item.getTradety() == 1 ? mContext.getResources().getColor(R.color.green_03) : mContext.getResources().getColor(R.color.orange_ec));

    }
}
