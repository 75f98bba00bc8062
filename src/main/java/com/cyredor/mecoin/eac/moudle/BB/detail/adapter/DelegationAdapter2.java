/*
 * Binds order-history rows into the same item_delegation layout used for current orders. It fills
 * the pair name, the buy or sell label and its colour, price over coin total, total volume, and
 * dealt over not-dealt amounts. It then passes the item's status straight into the action view.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class DelegationAdapter2 extends BaseQuickAdapter<HistoryModel.CecHistoryListBean, BaseViewHolder> {

    private int type;

    public DelegationAdapter2(@Nullable List<HistoryModel.CecHistoryListBean> data, int type) {
        super(R.layout.item_delegation, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryModel.CecHistoryListBean item) {
        // Here the coin total goes through getStringNumber, not doubleTrans2 as in the
        // current-order rows.
        helper.setText(R.id.tv_pairid, item.getPairName())
                .setText(R.id.tv_type, item.getTradType() == 1 ? "买入" : "卖出")
                .setText(R.id.tv_price_num, CommonUtil.getStringNumber(item.getProportion()) + "/" + CommonUtil.getStringNumber(item.getCoinTotal()))
                .setText(R.id.tv_total, "" + CommonUtil.getStringNumber(item.getTotalVolume()))
                .setText(R.id.tv_complete_un, CommonUtil.getStringNumber(item.getPartDillNum()) + "/" + CommonUtil.getStringNumber(item.getNotDillNum()))
                .addOnClickListener(R.id.tv_handle);
        // Trade types other than 1 and 2 keep the colour the reused holder's view last had.
        switch (item.getTradType()) {
            case 1:
                ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.green_03));
                break;
            case 2:
                ((TextView) helper.getView(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.orange_e5));
                break;
        }
        // The status is shown as the item gives it, with no wording table keyed on type.
        helper.setText(R.id.tv_handle, item.getStatus());

    }
}
