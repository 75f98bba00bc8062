/*
 * Renders each of the user's ads as a row showing its id, a price with a yuan sign, the coin total
 * with the coin name, the money range, and labels for trade level and direction. Taps on the
 * sold-out and delete views go to the adapter's child-click listener. The text colour of the
 * sold-out view follows the ad's status.
 */
package com.cyredor.mecoin.eac.moudle.me.ad.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.AdvertisingModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class AdvertisingAdapter extends BaseQuickAdapter<AdvertisingModel.ListBean,BaseViewHolder> {

    public AdvertisingAdapter(@Nullable List<AdvertisingModel.ListBean> data) {
        super(R.layout.item_advertising,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertisingModel.ListBean item) {

        // Price and coin total pass through CommonUtil.doubleTrans2 before display. The limit is
        // shown unformatted as "min 至 max", for example 100 至 5000.
        helper.setText(R.id.tv_adid,item.getUuid())
                .setText(R.id.tv_unit_price, "¥"+ CommonUtil.doubleTrans2(item.getPrice()))
                .setText(R.id.tv_number, CommonUtil.doubleTrans2(item.getCoinTotal()) +" "+item.getCoinName())
                .setText(R.id.tv_limit,item.getMinMoney() + " 至 " + item.getMaxMoney())
                .addOnClickListener(R.id.img_sold_out)
                .addOnClickListener(R.id.img_delete);

        // Levels 0 and 1 show the same label. Any other level sets no text, so a recycled row
        // keeps whatever label it already had.
        switch (item.getTransLevel()){
            case 0:
                helper.setText(R.id.tv_ad_type,"普通");
                break;
            case 1:
                helper.setText(R.id.tv_ad_type,"普通");
                break;
            case 2:
                helper.setText(R.id.tv_ad_type,"大宗");
                break;
        }

        // Only trade type 1 (buy label) and trade type 2 (sell label) write this field. Other
        // values leave the row's earlier text in place.
        switch (item.getTradType()){
            case 1:
                helper.setText(R.id.tv_deal_type,"购买");
                break;
            case 2:
                helper.setText(R.id.tv_deal_type,"出售");
                break;
        }

        TextView textView = helper.getView(R.id.img_sold_out);
        // Statuses 0, 1 and 2 get the dark colour; every other status gets the lighter colour.
        if(item.getStatus()==1||item.getStatus()==2||(item.getStatus()==0)){
            textView.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.color_d5));
        }

    }
}
