/*
 * Drives a coin withdrawal screen. It takes an asset record from the starting intent, asks the
 * presenter for the fee and the withdrawal limits, and lets the user enter an address, an amount
 * and a fund password. Three text watchers keep a net-amount preview and the confirm button colour
 * in step with the inputs. The address can also come back from a scanner or an address-list screen
 * through onActivityResult. The presenter answers through setRate, which stores charge, and
 * setPickinfo, which stores the limits that the confirm handler needs before it submits.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.common.util.string.MD5;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.CustomLoadingDialog;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.MentionMoneyConstract;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.MentionMoneyPresenter;
import com.cyredor.mecoin.eac.net.bean.AddressListModel;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.net.bean.PinckInfoModel;
import com.cyredor.mecoin.eac.net.bean.RateModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

/**
 * 描述：提币
 */

public class MentionMoneyActivity extends BaseActivity<MentionMoneyPresenter> implements MentionMoneyConstract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.img_to_scaner)
    ImageView imgToScaner;
    @BindView(R.id.img_paste_address)
    ImageView imgPasteAddress;
    @BindView(R.id.et_mini_num)
    EditText etMiniNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_coin_name)
    TextView tvCoinName;
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_coin_name_t)
    TextView tvCoinNameT;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.ll_actual_num)
    LinearLayout llActualNum;

    /**
     * Created in initView, and every request below goes through it, so nothing that uses it may
     * run before initView.
     */
    private MentionMoneyPresenter presenter;


    /**
     * Asset record from the "MyAssetModel" intent extra. Its account type keys every presenter
     * request, its name labels the screen, and it is passed on unchanged to the address list
     * screen.
     */
    private MyAssetModel.ListBean bean;
    /**
     * pinckInfoModel is set by setPickinfo, and while it is null the confirm handler only asks for
     * pick info again and returns.
     */
    private PinckInfoModel pinckInfoModel, pinckInfoModel1;
    public static int expendedtag = 2;

    /**
     * Stays 0 until the rate reply reaches setRate, so a preview computed before then subtracts
     * nothing.
     */
    private double charge;//手续费
    /**
     * Net amount sent with the request: amount minus charge, e.g. 10 minus 0.5 gives 9.5.
     */
    private double realCoin;
    /**
     * Balance copied from bean in initData and written into the amount field by the "all" button.
     */
    private double maxCoin;
    //申明一个class参数请求码
    private static final int REQUESTCODE = 1;
    /**
     * onActivityResult tells the two result sources apart by this code and REQUESTCODE.
     */
    public static final int TOSCANNER = 2;

    private CustomLoadingDialog customLoadingDialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mention_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // The lines below dereference bean with no null check, so the starting intent must carry
        // this extra.
        Intent intent = getIntent();
        bean = (MyAssetModel.ListBean) intent.getSerializableExtra("MyAssetModel");

        // Shown before the requests go out and dismissed only in setPickinfo or setPickinfoFailed.
        customLoadingDialog = new CustomLoadingDialog(this);
        customLoadingDialog.buildLoading().show();

        setSupportActionBar(toolbar);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarLayout.setTitle(bean.getAccountName());//设置title内容
        // 展开且折叠状态下任意方向的中心位置
        toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);//设置收缩后Toolbar上字体的显示位置
        toolbarLayout.setExpandedTitleGravity(Gravity.BOTTOM);//设置展开后Toolbar上字体的显示位置

        toolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.black_33));
        toolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black_33));

        presenter = new MentionMoneyPresenter(this, this);
        // Both replies arrive later through the View callbacks: the rate reply sets charge and the
        // info reply sets the limits.
        presenter.pickrate(bean.getAccountType(), 0, 0);
        presenter.pickinfo(bean.getAccountType());

        initData();
        initListener();

        // A zero hasPaypwd flag in the cached profile only triggers a reminder toast, and the form
        // stays usable.
        PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");

        if (infoBean != null && infoBean.getHasPaypwd() == 0)
        {
            showToast("请先前往安全中心设置资金密码");
        }
    }


    private void initData()
    {
        tvCoinName.setText(bean.getAccountName());
        tvCoinNameT.setText(bean.getAccountName());
        tvServiceName.setText(bean.getAccountName());

        tvAvailable.setText(CommonUtil.getStringNumber(bean.getCoin()) + bean.getAccountName());

        maxCoin = bean.getCoin();



    }

    private void initListener()
    {

        // Each address change recomputes the preview from the amount field, so an address filled
        // in by onActivityResult also refreshes it. With no address or no amount, the preview
        // shows 0.0.
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s)) {

                    if (!TextUtils.isEmpty(etMiniNum.getText()) && !TextUtils.isEmpty(s)) {

                        try {
                            double aDouble = Double.valueOf(etMiniNum.getText().toString());
                            tvActualNum.setText(CommonUtil.sub(aDouble, charge) + "");
                        } catch (NumberFormatException e) {
                            tvActualNum.setText("0.0");
                        }

                    } else {
                        tvActualNum.setText("0.0");
                    }

                    // The clear icon is visible only while the address has text.
                    if (TextUtils.isEmpty(etAddress.getText()))
                    {
                        imgClear.setVisibility(View.GONE);
                    } else
                    {
                        imgClear.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvActualNum.setText("0.0");
                    imgClear.setVisibility(View.GONE);
                }


                // Called on every branch so the button colour tracks all three fields.
                adjustAll();
            }
        });


        // Empty, zero or unparsable amounts show 0.0. Otherwise the preview is
        // CommonUtil.sub(amount, charge), e.g. sub(10, 0.5) for an amount of 10 and a charge of
        // 0.5.
        etMiniNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {
                    tvActualNum.setText("0.0");

                } else {
                    try {
                        if (Double.parseDouble(etMiniNum.getText().toString()) == 0)
                        {
                            tvActualNum.setText("0.0");

                        } else
                        {
                            tvActualNum.setText(CommonUtil.sub(Double.valueOf(etMiniNum.getText().toString()), charge) + "");

                        }
                    } catch (NumberFormatException e) {
                        tvActualNum.setText("0.0");
                    }

                }
                adjustAll();
            }
        });

        // Only the button colour depends on the password.
        etPayPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                adjustAll();

            }
        });


    }

    /**
     * Greys the confirm button while any of address, amount or password is empty, and uses the
     * primary colour once all three have text. Only the colour changes, so the click handler still
     * runs its own checks.
     */
    private void adjustAll()
    {
        if (TextUtils.isEmpty(etAddress.getText()) || TextUtils.isEmpty(etMiniNum.getText()) || TextUtils.isEmpty(etPayPwd.getText())) {
            tvSure.setBackgroundColor(getResources().getColor(R.color.color_cc));
        } else
        {
            tvSure.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        }
    }


    @OnClick({R.id.img_to_scaner, R.id.img_paste_address, R.id.tv_all, R.id.tv_sure, R.id.img_clear})
    public void onViewClicked(View view) {
        // The click goes on only when ActivityUtils.isFastClick returns true.
        if (!ActivityUtils.isFastClick())
        {
            return;
        }
        switch (view.getId()) {
            case R.id.img_to_scaner:
                // The scan result comes back under TOSCANNER and is read from the "scanner" extra.
                Intent intent = new Intent(this, ActivityScanerCode.class);
                startActivityForResult(intent, TOSCANNER);
                break;
            case R.id.img_paste_address:

                // The asset record goes on under the same "MyAssetModel" key, and the chosen entry
                // returns under REQUESTCODE.
                Intent intent1 = new Intent(this, AddressListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("MyAssetModel", bean);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, REQUESTCODE);
                break;
            case R.id.tv_all:

                // Writes the balance as a decimal string, e.g. 12.5 becomes "12.5", which fires
                // the amount watcher.
                etMiniNum.setText(maxCoin + "");
                break;
            case R.id.tv_sure:


                // The checks run in the order address, amount, password, and stop at the first
                // empty field with a toast.
                if (TextUtils.isEmpty(etAddress.getText()))
                {
                    showToast("请输入提币地址");
                    return;

                } else if (TextUtils.isEmpty(etMiniNum.getText()))
                {
                    showToast("请输入提币数量");
                    return;
                } else if (TextUtils.isEmpty(etPayPwd.getText()))
                {
                    showToast("请输入资金密码");
                    return;
                }


                // Without limits the amount can't be checked, so the info request is sent again
                // and the user must tap once more.
                if (pinckInfoModel == null)
                {
                    presenter.pickinfo(bean.getAccountType());
                    return;
                }

                double amount;
                try {
                    amount = Double.parseDouble(etMiniNum.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入提币数量");
                    return;
                }

                // The bounds are inclusive, so an amount equal to coinMin or coinMax passes. With
                // coinMin 0.1, an amount of 0.05 is rejected here.
                if (amount < pinckInfoModel.getCoinMin())
                {
                    showToast("提币数量不能小于最小提币数量" + pinckInfoModel.getCoinMin());
                    return;


                } else if (amount > pinckInfoModel.getCoinMax())
                {
                    showToast("提币数量不能大于最大提币数量" + pinckInfoModel.getCoinMax());
                    return;

                }

                // Plain subtraction here, whereas the preview goes through CommonUtil.sub.
                realCoin = amount - charge;

                // The trimmed password is sent only as MD5.getStringMD5 output. The fee passes
                // through CommonUtil.doubleTrans2 and back through parseDouble before it is sent.
                presenter.pickcoin(amount, etAddress.getText().toString().trim(), bean.getAccountType(),
                        MD5.getStringMD5(etPayPwd.getText().toString().trim()), realCoin,
                        Double.parseDouble(CommonUtil.doubleTrans2(charge)));

                break;

            case R.id.img_clear:

                etAddress.setText("");


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent leaves the address as it was, and resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case REQUESTCODE:
                    Bundle extras = data.getExtras();
                    AddressListModel.ListBean pickedAddress = (AddressListModel.ListBean) extras.getSerializable("AddressListModel");
                    // Setting the text fires the address watcher, which refreshes the preview and
                    // the button colour.
                    etAddress.setText(pickedAddress.getCoinAddress());

                    break;

                case TOSCANNER:
                    String ext = data.getStringExtra("scanner");
                    etAddress.setText(ext);
                    break;
            }


        }
    }

    @Override
    public void setRate(RateModel model)
    {
        // The label shows the doubleTrans2 form, while charge keeps the raw rate for later
        // arithmetic.
        tvServiceMoney.setText(CommonUtil.doubleTrans2(model.getPickRate()) + "");
        charge = model.getPickRate();

    }

    @Override
    public void setPickinfo(PinckInfoModel pickInfo)
    {

        pinckInfoModel = pickInfo;
        // The amount field is enabled only here, with the minimum shown as its hint.
        etMiniNum.setHint("最小提币数量 " + CommonUtil.doubleTrans2(pickInfo.getCoinMin()));
        customLoadingDialog.dismiss();
        etMiniNum.setEnabled(true);
    }

    @Override
    public void setPickinfoFailed(String msg)
    {
        customLoadingDialog.dismiss();
        showToast(msg);
    }

    /**
     * Shows the server message and closes the screen.
     */
    @Override
    public void pickcoinSuccess(String message)
    {
        showToast(message);
        finish();
    }


}
