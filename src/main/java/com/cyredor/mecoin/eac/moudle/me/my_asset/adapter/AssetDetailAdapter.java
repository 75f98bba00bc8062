/*
 * Binds one asset-history record per row of the item_asset_deatil layout, reformatting the server
 * timestamp and colouring the status label by record type.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.AssetDetailModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class AssetDetailAdapter extends BaseQuickAdapter<AssetDetailModel.ListBean, BaseViewHolder> {


    public AssetDetailAdapter(@Nullable List<AssetDetailModel.ListBean> data) {
        super(R.layout.item_asset_deatil, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetDetailModel.ListBean item) {
        // WasteType 1 picks the first status label (deposit) and every other value, including 0 or
        // unknown codes, falls to the second (withdraw). The colour check below repeats this test,
        // so the two must change together. Creation time is reparsed from the T-separated form
        // into a space-separated one with the same fields, while finish time is shown exactly as
        // received.
        helper.setText(R.id.tv_status, item.getWasteType() == 1 ? "充币" : "提币")
            .setText(R.id.tv_time, CommonUtil.StringToString(item.getCreateTime(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.tv_number_charge, item.getCoinNum() + " " + item.getCoinName())
            .setText(R.id.tv_service_money_charge, CommonUtil.doubleTrans2(item.getServiceCharge()) + "")
            .setText(R.id.tv_id_charge, item.getTransHash())
            .setText(R.id.tv_data_charge, item.getFinishTime());
        // The colour is set on every bind, in both branches, because a recycled row view would
        // otherwise keep the colour of the record it showed last.
        TextView tvStatus = helper.getView(R.id.tv_status);
        if (item.getWasteType() == 1) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_1d));
        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_e3));
        }
    }
}
