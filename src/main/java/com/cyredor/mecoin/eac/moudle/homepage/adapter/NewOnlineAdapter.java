/*
 * Fills each item_new_online row with one newly listed coin: its names, Chinese introduction,
 * crowd price, issue count, circulating count and issue date, with the numbers formatted through
 * CommonUtil.
 */
package com.cyredor.mecoin.eac.moudle.homepage.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.NewOnlineModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class NewOnlineAdapter extends BaseQuickAdapter<NewOnlineModel.CoinListBean, BaseViewHolder> {

    public NewOnlineAdapter(@Nullable List<NewOnlineModel.CoinListBean> data) {
        super(R.layout.item_new_online, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOnlineModel.CoinListBean item) {
        // Numbers pass through CommonUtil.doubleTrans2 and become text by concatenation with an
        // empty string. Both counts get a space and the coin tag appended. The coin name sits
        // between an ASCII "(" and a full-width "）".
        helper.setText(R.id.tv_coin_name, item.getCoinNameEN())
                .setText(R.id.tv_coin_tag, "(" + item.getCoinName() + "）")
                .setText(R.id.tv_introductionZH, item.getIntroductionZH())
                .setText(R.id.tv_crowd_price, CommonUtil.doubleTrans2(item.getCrowdPrice()) + "")
                .setText(R.id.tv_issue_count, CommonUtil.doubleTrans2(item.getIssueCount()) + " " + item.getCoinTag())
                .setText(R.id.tv_circulate_count, CommonUtil.doubleTrans2(item.getCirculateCount()) + " " + item.getCoinTag())
                .setText(R.id.tv_issue_date, item.getIssueDate());


        LinearLayout ll_new_online = helper.getView(R.id.ll_new_online);
    }
}
