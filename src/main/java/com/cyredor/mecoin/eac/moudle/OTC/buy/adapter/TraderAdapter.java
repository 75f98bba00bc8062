/*
 * Binds each OTC listing to an item_trader row showing quantity with coin name, the unit price as
 * received, money limits, a buy or sell button and payment-method icons. Only the button is
 * registered for child clicks. The button label comes from tradType, and the profile stored under
 * "personInfo", read once at construction, can then replace it with the merchant-restriction
 * label. Unlike DealListAdapter, this adapter sets no trader name, volume or button background.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.List;

public class TraderAdapter extends BaseQuickAdapter<OtcListModel.ListBean, BaseViewHolder> {

    private int tradType;
    private PersonInfoModel.InfoBean infoBean;

    public TraderAdapter(@Nullable List<OtcListModel.ListBean> data, int tradType, Context context) {
        super(R.layout.item_trader, data);
        this.tradType = tradType;
        infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(context, "personInfo");
    }

    @Override
    protected void convert(BaseViewHolder helper, OtcListModel.ListBean item) {
        helper.setText(R.id.tv_number, "数量 " + CommonUtil.doubleTrans2(item.getCoinTotal()) + " " + item.getCoinName())
                .setText(R.id.tv_unit_price, "¥ " + item.getPrice())
                .setText(R.id.tv_limit, "限额 ¥ " + item.getMinMoney() + " - ¥ " + item.getMaxMoney())
                .addOnClickListener(R.id.tv_buy);
        // tradType 1 labels the button buy and 2 labels it sell; any other value sets no label
        // here.
        switch (tradType) {
            case 1:
                helper.setText(R.id.tv_buy, "购买");
                break;
            case 2:
                helper.setText(R.id.tv_buy, "出售");
                break;
        }
        // This is checked after the label is set so that it can override it: buyer type 1 needs
        // status of at least 1, and type 2 needs at least 2. Example: type 1 with status 0 meets 0
        // < 1, so the button shows the restriction label.
        if (infoBean != null) {
            switch (item.getBuyerType()) {
                case 1:
                    if (infoBean.getStatus() < 1) {
                        helper.setText(R.id.tv_buy, "商家设限");
                    }
                    break;
                case 2:
                    if (infoBean.getStatus() < 2) {
                        helper.setText(R.id.tv_buy, "商家设限");
                    }
                    break;
            }
        }
        ImageView imgBank = helper.getView(R.id.img_bank_card);
        ImageView imgWeiXin = helper.getView(R.id.img_wechart);
        ImageView imgZhiFuBao = helper.getView(R.id.img_alipay);


        // The icons are reset before the loop so that a recycled row never keeps icons from an
        // earlier listing.
        imgBank.setVisibility(View.GONE);
        imgWeiXin.setVisibility(View.GONE);
        imgZhiFuBao.setVisibility(View.GONE);
        List<OtcListModel.ListBean.PayTypeBean> payTypes = item.getPayType();
        //1微信 2支付宝 3银行卡
        for (int i = 0; i < payTypes.size(); i++) {
            switch (payTypes.get(i).getPayType()) {
                case 1:
                    imgWeiXin.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    imgZhiFuBao.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    imgBank.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
