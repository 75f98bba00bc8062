/*
 * Binds each order-record row: a buy or sell label coloured by trade type, the coin amount, money
 * total, counterparty name, creation time and status text.
 */
package com.cyredor.mecoin.eac.moudle.OTC.main_adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordModel.OrderListBean, BaseViewHolder> {

    public OrderRecordAdapter(List<OrderRecordModel.OrderListBean> data) {
        super(R.layout.item_order_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRecordModel.OrderListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        // Only TradType 1 is shown as a buy (购买, color_1e8c59). Every other value, including 0, is
        // shown as a sell (出售, color_e3).
        if(item.getTradType() != 1){
            helper.setText(R.id.tv_name, "出售"+item.getCoinName());
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_e3));
        }else{
            helper.setText(R.id.tv_name, "购买"+item.getCoinName());
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_1e8c59));
        }


        // The coin total first passes through CommonUtil.getStringNumber. Appending "" turns each
        // value into a String for setText.
        helper.setText(R.id.tv_num, CommonUtil.getStringNumber(item.getCoinTotal())+"")
                .setText(R.id.tv_total, item.getMoneyTotal()+"")
                .setText(R.id.tv_shop_name, item.getTransUsername()+"");

        String createTime = item.getCreateTime();
        // The stored time has a T between date and time and is shown again with a space. parse
        // reads only the start of the text, so trailing parts such as fractional seconds are
        // ignored. If parsing fails, time stays empty and the row shows a blank time.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String time = "";
        try {
            Date date = sf.parse(createTime);
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_time, time + "");
        helper.setText(R.id.tv_status, item.getStatusName());
    }

}
