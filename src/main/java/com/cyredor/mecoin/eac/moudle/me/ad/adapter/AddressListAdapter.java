/*
 * Binds each address entry to an item_address_list row that shows its coin address and remark. A
 * tap on the edit icon is not handled here; it is passed to whatever child-click listener is set
 * on the adapter.
 */
package com.cyredor.mecoin.eac.moudle.me.ad.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.AddressListModel;

import java.util.List;

/**
 * 地址列表
 */

public class AddressListAdapter extends BaseQuickAdapter<AddressListModel.ListBean,BaseViewHolder> {

    public AddressListAdapter(@Nullable List<AddressListModel.ListBean> data) {
        super(R.layout.item_address_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListModel.ListBean item) {


        helper.setText(R.id.tv_mention_address,item.getCoinAddress())
                .setText(R.id.tv_remark,item.getRemark())
                .addOnClickListener(R.id.img_edit);

    }

}
