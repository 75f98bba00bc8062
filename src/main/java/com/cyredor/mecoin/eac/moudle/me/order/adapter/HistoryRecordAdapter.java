/*
 * Binds each historical order record into the same row layout as the open-order list but without a
 * revoke action. Each row shows the side, pair, status text, price, amount, total and reformatted
 * creation time.
 */
package com.cyredor.mecoin.eac.moudle.me.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryModel.CecHistoryListBean, BaseViewHolder> {

    public HistoryRecordAdapter(@Nullable List<HistoryModel.CecHistoryListBean> data) {
        super(R.layout.item_current_commission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryModel.CecHistoryListBean item) {
        // The shared layout contains the revoke button, so it is hidden on every bind, and no
        // click listener is attached to it here.
        helper.getView(R.id.tv_revoke).setVisibility(View.GONE);
        // Status is written straight from the model rather than mapped from a numeric code as in
        // the open-order adapter. Any TradType other than 1 reads as a sell.
        helper.setText(R.id.tv_status, item.getTradType() == 1 ? "买入" : "卖出")
                .setText(R.id.tv_currency, item.getPairName())
                .setText(R.id.tv_order_status, item.getStatus())
                .setText(R.id.tv_unit_price, "" + CommonUtil.getStringNumber(item.getProportion()))
                .setText(R.id.tv_num, "" + CommonUtil.getStringNumber(item.getCoinTotal()))
                .setText(R.id.tv_total, "" + CommonUtil.getStringNumber(item.getTotalVolume()))
                .setText(R.id.tv_time, CommonUtil.StringToString(item.getCreateTime(),
                        "yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd HH:mm:ss"));
        // Only types 1 and 2 recolour the side label, so any other value keeps the recycled view's
        // previous colour.
        switch (item.getTradType()) {
            case 1:
                ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.color_1e8c59));
                break;
            case 2:
                ((TextView) helper.getView(R.id.tv_status)).setTextColor(mContext.getResources().getColor(R.color.color_e3));
                break;
        }
    }

}
