/*
 * Binds current-order rows into the item_delegation layout. Each row shows the pair name, a buy or
 * sell label coloured by trade type, price over coin total, total volume, and partly dealt over
 * not-dealt amounts. It also shows action text whose wording depends on both the item's status
 * code and the type passed to the constructor. Clicks on the action view are registered so that
 * the adapter's child-click listener receives them.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class DelegationAdapter extends BaseQuickAdapter<NowCecModel.CecListBean, BaseViewHolder> {

    /**
     * Chooses the status wording table in convert: 0 selects the first table, and any other value
     * selects the second.
     */
    private int type;

    public DelegationAdapter(@Nullable List<NowCecModel.CecListBean> data, int type) {
        super(R.layout.item_delegation, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NowCecModel.CecListBean item) {
        // Trade type 1 gets the first label, and every other value gets the second; the price is
        // formatted with getStringNumber but the coin total with doubleTrans2.
        helper.setText(R.id.tv_pairid, item.getPairName())
                .setText(R.id.tv_type, item.getTradType() == 1 ? "买入" : "卖出")
                .setText(R.id.tv_price_num, CommonUtil.getStringNumber(item.getProportion()) + "/" + CommonUtil.doubleTrans2(item.getCoinTotal()))
                .setText(R.id.tv_total, "" + CommonUtil.getStringNumber(item.getTotalVolume()))
                .setText(R.id.tv_complete_un, CommonUtil.getStringNumber(item.getPartDillNum()) + "/" + CommonUtil.getStringNumber(item.getNotDillNum()))
                .addOnClickListener(R.id.tv_handle);
        // Only types 1 and 2 set a colour; any other value keeps whatever colour the reused
        // holder's view already had.
        switch (item.getTradType()) {
            case 1:
                ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.green_03));
                break;
            case 2:
                ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.orange_e5));
                break;
        }
        // With type 0, statuses 0 and 2 share one label and statuses 3 and 4 share another; with
        // other types, each status from 0 to 5 has its own text. A status outside 0 to 5 leaves
        // tv_handle with the text the reused view already held.
        if (type == 0) {
            switch (item.getStatus()) {
                case 0:
                    helper.setText(R.id.tv_handle, "撤单");
                    break;
                case 1:
                    helper.setText(R.id.tv_handle, "已成交");
                    break;
                case 2:
                    helper.setText(R.id.tv_handle, "撤单");
                    break;
                case 3:
                    helper.setText(R.id.tv_handle, "已撤单");
                    break;
                case 4:
                    helper.setText(R.id.tv_handle, "已撤单");
                    break;
                case 5:
                    helper.setText(R.id.tv_handle, "撤单中");
                    break;
            }
        } else {
            switch (item.getStatus()) {
                case 0:
                    helper.setText(R.id.tv_handle, "未成交");
                    break;
                case 1:
                    helper.setText(R.id.tv_handle, "成功");
                    break;
                case 2:
                    helper.setText(R.id.tv_handle, "部成");
                    break;
                case 3:
                    helper.setText(R.id.tv_handle, "全撤单");
                    break;
                case 4:
                    helper.setText(R.id.tv_handle, "部撤");
                    break;
                case 5:
                    helper.setText(R.id.tv_handle, "撤单中");
                    break;
            }
        }


    }
}
