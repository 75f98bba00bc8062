/*
 * Makes the window full screen in initView, passes the "url" extra to Glide, which loads it into
 * the bound ImageView, and finishes when that view is clicked.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;

/**
 * Description:收款二维码全屏查看, extra "url"; 点击图片关闭
 */
public class PhotoActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN hides the status bar for this window only.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Glide ties the load to this activity's lifecycle, so the request ends when the activity
        // is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(img);
    }

    @OnClick(R.id.img)
    public void onViewClicked(View view) {
        finish();
    }
}
