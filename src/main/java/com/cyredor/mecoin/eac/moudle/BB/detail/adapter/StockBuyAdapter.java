/*
 * Fills buy-side rows of item_stock_buy with a green bar of random width, the 1-based rank, and
 * the outstanding amount and price formatted with getStringNumber. Unlike the market buy rows, it
 * uses the base item count, so it binds one row per entry.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.adapter;

import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;
import java.util.Random;

public class StockBuyAdapter extends BaseQuickAdapter<HandicapModel.BuyListBean, BaseViewHolder> {

    public StockBuyAdapter(@Nullable List<HandicapModel.BuyListBean> data) {
        super(R.layout.item_stock_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandicapModel.BuyListBean item) {
        View bacView = helper.getView(R.id.v_bac);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bacView.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The width is picked again on each bind from 0 to widthPixels / 2 minus one; for example,
        // 720 px gives 0 to 359 px. The call throws if that bound is 0.
        layoutParams.width = new Random().nextInt(dm.widthPixels / 2);
        bacView.setLayoutParams(layoutParams);
        bacView.setBackgroundColor(mContext.getResources().getColor(R.color.green_1B));
        // Ranks below 10 get a trailing space: position 0 shows "1 " and position 9 shows "10".
        helper.setText(R.id.tv_num, "" + (helper.getAdapterPosition() + 1 < 10 ? (helper.getAdapterPosition() + 1) + " " : helper.getAdapterPosition() + 1))
                .setText(R.id.tv_coin_num, "" + CommonUtil.getStringNumber(item.getOutstandnum()))
                .setText(R.id.tv_price, "" + CommonUtil.getStringNumber(item.getPrice()));

    }
}
