/*
 * Shows a read-only review status built entirely from the launching intent: one line chosen by
 * type and one line with the request time.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;

/**
 * 审核状态页: extra "type" 1 商家认证审核中, 2 解除商家认证审核中; 申请时间取自 "isTraderModel"
 * (认证中心) 或 "time" (刚提交申请)
 */
public class ReviewingActivity extends BaseActivity {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reviewing;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(v -> finish());
        tvToolbarTitle.setText("审核中");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only 2 picks the removal text; a missing extra, which defaults to 1, or any other value
        // such as 3 shows the certification text.
        int type = getIntent().getIntExtra("type", 1);
        IsTraderModel isTraderModel = (IsTraderModel) getIntent().getSerializableExtra("isTraderModel");
        // A serialized isTraderModel takes precedence over the plain "time" string; an intent
        // carrying neither leaves only the label, because the null case below adds an empty
        // string.
        String time = isTraderModel != null ? isTraderModel.getRequestTime() : getIntent().getStringExtra("time");
        tvStatus.setText(type == 2 ? "解除商家认证审核中" : "商家认证审核中");
        tvTime.setText("申请时间：" + (time == null ? "" : time));
    }
}
