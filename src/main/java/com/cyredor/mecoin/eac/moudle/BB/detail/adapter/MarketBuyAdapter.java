/*
 * Fills buy-side order-book rows in item_market_buy. Each row gets its 1-based rank, an
 * outstanding amount and a price formatted by doubleTrans2, and a green background bar of random
 * width. The row count is fixed at five, whatever the size of the data list.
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

public class MarketBuyAdapter extends BaseQuickAdapter<HandicapModel.BuyListBean, BaseViewHolder> {

    public MarketBuyAdapter(@Nullable List<HandicapModel.BuyListBean> data) {
        super(R.layout.item_market_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandicapModel.BuyListBean item) {
        View bacView = helper.getView(R.id.v_bac);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bacView.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // nextInt returns a value from 0 to half the screen width minus one; for example, 1080 px
        // gives a bar of 0 to 539 px, picked again on every bind. The call throws if widthPixels /
        // 2 is 0.
        layoutParams.width = new Random().nextInt(dm.widthPixels / 2);
        bacView.setLayoutParams(layoutParams);
        bacView.setBackgroundColor(mContext.getResources().getColor(R.color.green_F2));
        // Adapter position 0 shows rank "1".
        helper.setText(R.id.tv_num, "" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_coin_num, "" + CommonUtil.doubleTrans2(item.getOutstandnum()))
                .setText(R.id.tv_price, CommonUtil.doubleTrans2(item.getPrice()) + "");
    }

    @Override
    public int getItemCount() {
        return 5;
    }
}
