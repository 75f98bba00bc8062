/*
 * Sell-side counterpart of the stock buy rows. It fills item_stock_sale with an orange bar of
 * random width, the 1-based rank, and the outstanding amount and price formatted with
 * getStringNumber. It keeps the base item count, so it binds one row per sell entry.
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

public class StockSaleAdapter extends BaseQuickAdapter<HandicapModel.SellListBean, BaseViewHolder> {
    public StockSaleAdapter(@Nullable List<HandicapModel.SellListBean> data) {
        super(R.layout.item_stock_sale, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandicapModel.SellListBean item) {
        View bacView = helper.getView(R.id.v_bac);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bacView.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // The width is picked again on each bind from 0 to half the display width minus one; for
        // example, 1080 px gives 0 to 539 px. The call throws if that bound is 0.
        layoutParams.width = new Random().nextInt((dm.widthPixels / 2));
        bacView.setLayoutParams(layoutParams);
        bacView.setBackgroundColor(mContext.getResources().getColor(R.color.orange_2A));
        // A single-digit rank gets a trailing space so it takes the same width as two digits:
        // position 0 shows "1 " and position 9 shows "10".
        helper.setText(R.id.tv_num, "" + (helper.getAdapterPosition() + 1 < 10 ? (helper.getAdapterPosition() + 1) + " " : helper.getAdapterPosition() + 1))
                .setText(R.id.tv_coin_num, "" + CommonUtil.getStringNumber(item.getOutstandnum()))
                .setText(R.id.tv_price, "" + CommonUtil.getStringNumber(item.getPrice()));
    }
}
