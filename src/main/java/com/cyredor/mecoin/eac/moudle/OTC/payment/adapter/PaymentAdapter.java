/*
 * Binds each payment-method entry to one row of the item_bank layout. Each row gets four text
 * fields, an on/off switch image whose taps go to the adapter's child-click listener, and a type
 * icon whose picture and size depend on the pay type.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<BankModel.ListBean,BaseViewHolder>{

    /**
     * Rows are inflated from R.layout.item_bank, and the list given here, which may be null, is
     * handed straight to BaseQuickAdapter.
     */
    public PaymentAdapter(@Nullable List<BankModel.ListBean> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankModel.ListBean item) {
        helper.setText(R.id.tv_type_name, item.getPayName())
                .setText(R.id.tv_branch_name, item.getBankName())
                .setText(R.id.tv_name, item.getPayUname())
                .setText(R.id.tv_account, item.getPayAccount())
                .addOnClickListener(R.id.img_switch);
        ImageView imgSwitch=helper.getView(R.id.img_switch);
        ImageView imgType=helper.getView(R.id.img_pay_type);
        // Only isOpen 0 and 1 set the switch picture; any other value leaves whatever image the
        // reused row view last held.
        switch (item.getIsOpen()){
            case 0:
                imgSwitch.setImageResource(R.mipmap.switch_close_2);
                break;
            case 1:
                imgSwitch.setImageResource(R.mipmap.switch_open_2);
                break;
        }
        // The cast requires img_pay_type to sit inside a LinearLayout; each case edits this params
        // object and sets it back.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgType.getLayoutParams();
        // Pay types 1 and 2 get a 25 by 25 dp square icon and type 3 gets 24 by 17 dp; any other
        // type keeps the row's previous size and picture.
        switch (item.getPayType()){
            case 1:

                params.width= CommonUtil.dp2px(mContext,25);
                params.height=CommonUtil.dp2px(mContext,25);
                imgType.setLayoutParams(params);
                imgType.setImageResource(R.mipmap.wechart_add);
                break;
            case 2:
                params.width= CommonUtil.dp2px(mContext,25);
                params.height=CommonUtil.dp2px(mContext,25);
                imgType.setLayoutParams(params);
                imgType.setImageResource(R.mipmap.alipay_add);
                break;
            case 3:
                params.width= CommonUtil.dp2px(mContext,24);
                params.height=CommonUtil.dp2px(mContext,17);
                imgType.setLayoutParams(params);
                imgType.setImageResource(R.mipmap.bank_card_add);
                break;
        }
    }
}
