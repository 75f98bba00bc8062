/*
 * Fills each row of the message list from one MessageBean using the item_message_center2 layout.
 * Every row shows the create time twice, the message content, the order id with a label, and the
 * status text.
 */
package com.cyredor.mecoin.eac.moudle.me.message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.MessageModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageModel.MessageBean, BaseViewHolder> {


    public MessageCenterAdapter(@Nullable List<MessageModel.MessageBean> data) {
        super(R.layout.item_message_center2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel.MessageBean item) {
        // The same createTime goes through CommonUtil twice with one input pattern: once with a
        // date-only output pattern and once with an hour:minute one.
        helper.setText(R.id.tv_time, CommonUtil.StringToString(item.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
                .setText(R.id.tv_time2, CommonUtil.StringToString(item.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"))
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_order, "订单号:" + item.getOrderUuid())
                .setText(R.id.tv_status, item.getStatus());
    }
}
