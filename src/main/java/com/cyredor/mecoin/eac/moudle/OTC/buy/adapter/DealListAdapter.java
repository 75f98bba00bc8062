/*
 * Binds each OTC listing to an item_deal row showing the trader name, 30-day volume, quantity with
 * coin name, unit price, money limits, a buy or sell button and payment-method icons. The tradType
 * given at construction picks the button's label and background for every row. The profile stored
 * under "personInfo" can then replace that label row by row. Taps on the button and on the trader
 * name are registered as child clicks, so the hosting screen handles them through
 * BaseQuickAdapter's item-child click listener.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.List;

public class DealListAdapter extends BaseQuickAdapter<OtcListModel.ListBean, BaseViewHolder> {

    /**
     * A value of 1 gives every row the buy label and the rectangle_r4_54 background, and 2 gives
     * the sell label and rectangle_r4_19. Any other value leaves the button as the layout or a
     * recycled row left it.
     */
    private int tradType;

    /**
     * Read once in the constructor and not re-read on each bind; when it is null the restriction
     * check below is skipped.
     */
    private final PersonInfoModel.InfoBean infoBean;

    public DealListAdapter(@Nullable List<OtcListModel.ListBean> data, int tradType, Context context) {
        super(R.layout.item_deal, data);
        this.tradType = tradType;
        infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(context, "personInfo");
    }

    @Override
    protected void convert(BaseViewHolder helper, OtcListModel.ListBean item) {

            helper.setText(R.id.tv_name, item.getTraderName())
                    .setText(R.id.tv_turnover, "近30天成交量: " + item.getMonthSucc())
                    .setText(R.id.tv_number, "数量 " + CommonUtil.getStringNumber(item.getCoinTotal()) + " " + item.getCoinName())
                    .setText(R.id.tv_unit_price, "¥ " + CommonUtil.getStringNumber2(item.getPrice()))
                    .setText(R.id.tv_limit, "限额 ¥" + item.getMinMoney() + " - ¥" + item.getMaxMoney())
                    .addOnClickListener(R.id.tv_buy)
                    .addOnClickListener(R.id.tv_name);
            TextView textView = helper.getView(R.id.tv_buy);
            switch (tradType) {
                case 1:
                    helper.setText(R.id.tv_buy, "购买");
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_r4_54));
                    break;
                case 2:
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.rectangle_r4_19));
                    helper.setText(R.id.tv_buy, "出售");
                    break;
            }

        // This runs after the label switch so that it can overwrite the trade label. Buyer type 1
        // needs a profile status of at least 1, and type 2 needs at least 2. Example: a type 2
        // listing with status 1 gives 1 < 2, so the button reads as merchant-restricted. Other
        // buyer types are never checked.
        if (infoBean != null) {
            switch (item.getBuyerType()){
                case 1:
                    if (infoBean.getStatus()<1){
                        helper.setText(R.id.tv_buy,"商家设限");
                    }
                    break;
                case 2:
                    if (infoBean.getStatus()<2){
                        helper.setText(R.id.tv_buy,"商家设限");
                    }
                    break;
            }
        }
            ImageView imgBank = helper.getView(R.id.img_bank_card);
            ImageView imgWeiXin = helper.getView(R.id.img_wechart);
            ImageView imgZhiFuBao = helper.getView(R.id.img_alipay);


            List<OtcListModel.ListBean.PayTypeBean> payTypes = item.getPayType();
            //1微信 2支付宝 3银行卡
            imgBank.setVisibility(View.GONE);
            imgWeiXin.setVisibility(View.GONE);
            imgZhiFuBao.setVisibility(View.GONE);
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
