/*
 * First step of real-name verification. It collects a name and an ID number and passes them to
 * UploadCardActivity in a Bundle under "name" and "id". Both fields must be non-empty before
 * moving on. ButterKnife binds the views in onCreate. initImmersionBar sets the toolbar title,
 * makes the back icon finish the screen and labels the next button. As a RealNameConstract.View,
 * success raises the cached personInfo status to at least 1, shows the message and closes the
 * screen.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.realname;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.RealNameConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.RealNamePresenter;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

/**
 * 实名认证
 */
public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameConstract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.next)
    TextView next;
    private RealNamePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       // The activity serves as both the presenter's Context and its View.
       presenter = new RealNamePresenter(this,this);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the toolbar and the next
        // button.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        tvToolbarTitle.setText(getString(R.string.real_name));
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        next.setText("下一步");
    }

    @OnClick({R.id.toolbar, R.id.next})
    public void onViewClicked(View view) {
        // Any click for which ActivityUtils.isFastClick returns false is dropped before the id is
        // checked.
        if (!ActivityUtils.isFastClick())
            return;
        switch (view.getId()) {
            // Toolbar taps are bound to this handler but do nothing.
            case R.id.toolbar:
                break;
            case R.id.next:
                // Only emptiness is checked, and the name is checked first. When both fields are
                // empty, the user is prompted for the name only.
                if (TextUtils.isEmpty(etName.getText())) {
                    showToast("请输入姓名");
                } else if (TextUtils.isEmpty(etCard.getText())) {
                    showToast("请输入身份证号");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", etName.getText().toString());
                    bundle.putString("id", etCard.getText().toString());
                    // The extras use the keys "name" and "id"; the receiving screen must read the
                    // same keys.
                    activityUtils.startActivity(UploadCardActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void setImgUrl(ImgUrlModel imgUrlModel,int type) {
    }

    @Override
    public void success(String message) {
        PersonInfoModel.InfoBean personInfo = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
        // A status above 1 is left as it is; anything else becomes 1 and is saved back under
        // "personInfo". For example, a cached status of 2 stays 2, while 0 becomes 1.
        if (personInfo.getStatus() > 1) {

        } else {
            personInfo.setStatus(1);
            PreferencesUtils.putObject(this, "personInfo", personInfo);
        }
        showToast(message);
        // The soft keyboard is hidden before the screen finishes.
        activityUtils.hideSoftKeyboard();
        RealNameActivity.this.finish();
    }
}
