/*
 * Lists gainers and losers. Each item_updown row shows the pair split into base and quote, the
 * 24-hour volume, latest price, yuan price and percentage change, colored by the sign of the
 * change.
 */
package com.cyredor.mecoin.eac.moudle.homepage.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class UpDownAdapter extends BaseQuickAdapter<MarketListModel2.CoinlistBean, BaseViewHolder> {

    public UpDownAdapter(@Nullable List<MarketListModel2.CoinlistBean> data) {
        super(R.layout.item_updown, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListModel2.CoinlistBean item) {
        // The pair name is split on "/", so "ABC/XYZ" shows "ABC" and "/XYZ"; a name without "/"
        // throws ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tv_name, item.getPairname().split("/")[0])
                .setText(R.id.tv_name2,"/"+item.getPairname().split("/")[1])
                .setText(R.id.tv_volume,"24H "+ CommonUtil.getStringNumber4(Double.parseDouble(item.getDaycoin())))
                .setText(R.id.tv_now_price, item.getNewprice()+"")
                .setText(R.id.tv_rmb_price, "¥ " + CommonUtil.double6Point(Double.parseDouble(item.getRmb()), 2))
                .setText(R.id.tv_increase, item.getIncrease()+"%");

        TextView tv_increase = helper.getView(R.id.tv_increase);
        TextView tv_now_price = helper.getView(R.id.tv_now_price);
        // '+' gives the rectangle_r2_22a6668 badge and a color_22A668 price. '-' gives the
        // rectangle_r2_ec badge and a color_e3 price. Any other first character falls back to the
        // '+' look. An empty increase string leaves the previous background and color in place.
        if(item.getIncrease().length()!=0){
            char firstDigit = item.getIncrease().charAt(0);
            switch (firstDigit) {
                case '+':
                    tv_increase.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_r2_22a6668));
                    tv_now_price.setTextColor(mContext.getResources().getColor(R.color.color_22A668));
                    break;
                case '-':
                    tv_increase.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_r2_ec));
                    tv_now_price.setTextColor(mContext.getResources().getColor(R.color.color_e3));
                    break;
                default:
                    tv_now_price.setTextColor(mContext.getResources().getColor(R.color.color_22A668));
                    tv_increase.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_r2_22a6668));
                    break;
            }
        }
    }
}
