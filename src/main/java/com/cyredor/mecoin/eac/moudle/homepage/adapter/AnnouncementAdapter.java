/*
 * Binds announcement items to rows inflated from item_announcement through BaseQuickAdapter;
 * convert sets no view, so each row shows the layout as inflated.
 */
package com.cyredor.mecoin.eac.moudle.homepage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.net.bean.AnnouncementModel;

import java.util.List;

public class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementModel, BaseViewHolder> {

    /**
     * The list goes to BaseQuickAdapter as given, and the annotation allows null.
     */
    public AnnouncementAdapter(@Nullable List<AnnouncementModel> data) {
        super(R.layout.item_announcement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnouncementModel item) {
    }
}
