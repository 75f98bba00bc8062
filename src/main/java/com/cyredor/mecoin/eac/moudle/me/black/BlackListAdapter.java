/*
 * Binds each blacklist bean to an item_black_list row by setting the name, the time the entry was
 * added and a RadioButton that reflects isSelect. It registers rb_check as a child click, so a tap
 * on the button reaches the activity's item-child listener.
 */
package com.cyredor.mecoin.eac.moudle.me.black;

import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.BlackListModel;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListModel.BlackListBean, BaseViewHolder> {


    public BlackListAdapter(@Nullable List<BlackListModel.BlackListBean> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListModel.BlackListBean item) {
        helper.setText(R.id.tv_name, item.getBlackName())
                .setText(R.id.tv_time, "添加于" + item.getCreateTime())
                .addOnClickListener(R.id.rb_check);
        // The checked state is set on both branches, so a recycled row never keeps the previous
        // item's state.
        RadioButton rbCheck = (RadioButton) helper.getView(R.id.rb_check);
        if(item.isSelect()){
            rbCheck.setChecked(true);
        } else {
            rbCheck.setChecked(false);
        }
    }

    public void setAllSelect(boolean isSelect) {

    }
}
