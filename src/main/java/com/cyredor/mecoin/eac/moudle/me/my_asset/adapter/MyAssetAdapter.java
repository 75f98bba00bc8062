/*
 * Fills one row of item_myasset2 per coin balance. It registers the two action buttons so that the
 * adapter's child-click listener, not this class, decides what tapping them does.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class MyAssetAdapter extends BaseQuickAdapter<MyAssetModel.ListBean, BaseViewHolder> {


    public MyAssetAdapter(@Nullable List<MyAssetModel.ListBean> data) {
        super(R.layout.item_myasset2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAssetModel.ListBean item) {
        // The name line joins two fields, so account name X and full name Y show as X(Y). Balances
        // go through getStringNumber and price through getStringNumber2, so their formats can
        // differ.
        helper.setText(R.id.tv_currency_name, item.getAccountName() + "(" + item.getFullName() + ")")
            .setText(R.id.tv_useable, CommonUtil.getStringNumber(item.getCoin()) + "")
            .setText(R.id.tv_freeze, CommonUtil.getStringNumber(item.getFrostCoin()) + "")
            .setText(R.id.tv_convert, CommonUtil.getStringNumber2(item.getPrice()) + "")
            .addOnClickListener(R.id.tv_charge_money)
            .addOnClickListener(R.id.tv_mention_money);
        ImageView imgIcon = helper.getView(R.id.img_icon);
        // Glide loads the icon asynchronously, tied to mContext. A rebound row's new request
        // replaces the one pending on the same ImageView.
        Glide.with(mContext).load(item.getIconLink()).into(imgIcon);
    }
}
