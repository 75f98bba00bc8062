/*
 * Binds each CoinListBean into an item_updown row showing the pair name split at the slash, 24H
 * volume, latest price, ¥ value and change percent. It then colours the change badge and the price
 * by the sign of the change string.
 */
package com.cyredor.mecoin.eac.moudle.BB.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.CoinListBean;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

/**
 * 自选列表:行与 MarketListAdapter 相同,数据为 cec/colpair 的 CoinListBean
 */
public class MarketListAdapter2 extends BaseQuickAdapter<CoinListBean, BaseViewHolder> {

    public MarketListAdapter2(@Nullable List<CoinListBean> data) {
        super(R.layout.item_updown, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinListBean item) {
        // For a pair name like BTC/USDT, tv_name gets BTC and tv_name2 gets /USDT; daycoin and rmb
        // arrive as strings and are parsed before formatting, and the ¥ value is shown to two
        // decimals.
        helper.setText(R.id.tv_name, item.getPairname().split("/")[0])
                .setText(R.id.tv_name2, "/" + item.getPairname().split("/")[1])
                .setText(R.id.tv_volume, "24H " + CommonUtil.getStringNumber4(Double.parseDouble(item.getDaycoin())))
                .setText(R.id.tv_now_price, item.getNewprice() + "")
                .setText(R.id.tv_rmb_price, "¥ " + CommonUtil.double6Point(Double.parseDouble(item.getRmb()), 2))
                .setText(R.id.tv_increase, item.getIncrease() + "%");
        // Looks up both views again after the text is set, so the colours follow the same item.
        setRiseFall(mContext, (TextView) helper.getView(R.id.tv_increase), (TextView) helper.getView(R.id.tv_now_price), item.getIncrease());
    }

    /**
     * 涨(含无符号)为绿色,跌为红色
     */
    private static void setRiseFall(Context context, TextView tvIncrease, TextView tvNowPrice, String increase) {
        // Only the first character is checked, so "0.00" counts as a rise.
        boolean fall = increase.startsWith("-");
        tvIncrease.setBackground(context.getResources().getDrawable(fall ? R.drawable.rectangle_r2_ec : R.drawable.rectangle_r2_22a6668));
        tvNowPrice.setTextColor(context.getResources().getColor(fall ? R.color.color_e3 : R.color.color_22A668));
    }
}
