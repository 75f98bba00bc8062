/*
 * Sell-side counterpart of the market buy rows. It fills item_market_sale with the rank, and with
 * the outstanding amount and price formatted by doubleTrans2, over an orange bar of random width.
 * It keeps the base adapter's item count, so it binds one row per sell entry.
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

public class MarketSaleAdapter extends BaseQuickAdapter<HandicapModel.SellListBean, BaseViewHolder> {
    public MarketSaleAdapter(@Nullable List<HandicapModel.SellListBean> data) {
        super(R.layout.item_market_sale, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandicapModel.SellListBean item) {
        View bacView = helper.getView(R.id.v_bac);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bacView.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The width is drawn again from 0 to half the display width minus one on each bind, so the
        // bar changes length whenever a row is rebound. A display narrower than 2 px makes the
        // bound 0, and then nextInt throws.
        layoutParams.width = new Random().nextInt((dm.widthPixels / 2));
        bacView.setLayoutParams(layoutParams);
        bacView.setBackgroundColor(mContext.getResources().getColor(R.color.orange_fef9));
        // The rank is the adapter position plus one, so the first row shows "1".
        helper.setText(R.id.tv_num, "" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_coin_num, "" + CommonUtil.doubleTrans2(item.getOutstandnum()))
                .setText(R.id.tv_price, "" + CommonUtil.doubleTrans2(item.getPrice()));

    }
}
