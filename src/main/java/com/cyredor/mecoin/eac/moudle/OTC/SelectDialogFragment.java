/*
 * Side sheet that edits a trade filter: a point-money amount plus four choices (trade type,
 * payment type, fiat currency, region) held in map. It starts from the JSON stored in
 * BaseApplication, or from defaults, and setData copies map into the buttons; from then on the
 * listeners write each change back into map. Confirm turns map into JSON with Gson, stores it in
 * BaseApplication, calls selectDataInterface and closes the dialog. Reset restores the defaults,
 * clears the stored JSON and calls selectDataInterface, but leaves the dialog open.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.BaseApplication;
import com.cyredor.mecoin.eac.base.fragment.BaseDialogFragment;
import com.cyredor.mecoin.eac.moudle.OTC.main_presenter.SelectDataInterface;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.JsonMap;

import java.util.HashMap;
import java.util.Map;

/**
 * 筛选交易数据
 */
public class SelectDialogFragment extends BaseDialogFragment {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rg_trade_type)
    RadioGroup rgTradeType;
    @BindView(R.id.rb_ordinary)
    RadioButton rbOrdinary;
    @BindView(R.id.rb_staple)
    RadioButton rbStaple;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;
    @BindView(R.id.rg_pay_type2)
    RadioGroup rgPayType2;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_bank_card)
    RadioButton rbBankCard;
    @BindView(R.id.rg_legal_tender)
    RadioGroup rgLegalTender;
    @BindView(R.id.rb_cny)
    RadioButton rbCny;
    @BindView(R.id.rb_dollar)
    RadioButton rbDollar;
    @BindView(R.id.rg_country)
    RadioGroup rgCountry;
    @BindView(R.id.rb_china)
    RadioButton rbChina;
    @BindView(R.id.rb_other_regions)
    RadioButton rbOtherRegions;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    Unbinder unbinder;
    private BaseApplication baseApplication;
    /**
     * Filter state keyed by PointMoney, TransType, PayType, MoneyType and TransArea; 0 or "" means
     * nothing is chosen.
     */
    private Map<String, Object> map;
    private SelectDataInterface selectDataInterface;

    /**
     * The callback is kept as a plain field, not in the arguments, and setSelectDataInterface can
     * replace it later.
     */
    public static SelectDialogFragment newInstance(SelectDataInterface selectDataInterface) {
        SelectDialogFragment fragment = new SelectDialogFragment();
        fragment.selectDataInterface = selectDataInterface;
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // 重新给Toolbar上标题和设置状态栏颜色
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.custom_select;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog sits at the top end of the screen at two thirds of the width and full height,
        // for example 720 px on a 1080 px wide window.
        mWindow.setGravity(Gravity.TOP | Gravity.END);
        mWindow.setWindowAnimations(R.style.RightDialog);
        mWindow.setLayout(mWidth * 2 / 3, mHeight);
    }

    @Override
    protected void initEventAndData()  {
        map = new HashMap<>();
        // Stored JSON replaces the defaults completely; the defaults have no PointMoney key, which
        // setData reads only when the application flag says an amount was saved.
        String selectJson = BaseApplication.getInstance().getSelectJson();
        if (!TextUtils.isEmpty(selectJson)) {
            map = JsonMap.getMap(selectJson);
        } else {
            map.put("TransType", 0);
            map.put("PayType", "");
            map.put("MoneyType", 0);
            map.put("TransArea", 0);
        }
        setData();
        initListener();
    }

    private void setData() {
        // The field is filled from PointMoney only when BaseApplication.isHavePointMoney() is
        // true; otherwise it is cleared.
        if(!BaseApplication.getInstance().isHavePointMoney()){
            etMoney.setText("");
        }else {
            int pointMoney = (int) map.get("PointMoney");
            etMoney.setText(pointMoney + "");
        }
        int transType = (int) map.get("TransType");
        String payType = (String) map.get("PayType");
        int moneyType = (int) map.get("MoneyType");
        int transArea = (int) map.get("TransArea");
        // 1 checks Ordinary, 2 checks Staple, and any other value unchecks both.
        switch (transType) {
            case 1:
                rbOrdinary.setChecked(true);
                break;
            case 2:
                rbStaple.setChecked(true);
                break;
            default:
                rbOrdinary.setChecked(false);
                rbStaple.setChecked(false);
                break;
        }

        // "1000" checks WeChat, "0100" Alipay and "0010" bank card. "0001" leaves the buttons as
        // they are, and any other code, including "", unchecks all three.
        switch (payType) {
            case "1000":
                rbWechat.setChecked(true);
                rbAlipay.setChecked(false);
                rbBankCard.setChecked(false);
                break;
            case "0100":
                rbWechat.setChecked(false);
                rbBankCard.setChecked(false);
                rbAlipay.setChecked(true);
                break;
            case "0010":
                rbWechat.setChecked(false);
                rbAlipay.setChecked(false);
                rbBankCard.setChecked(true);
                break;
            case "0001":
                break;
            default:
                rbWechat.setChecked(false);
                rbAlipay.setChecked(false);
                rbBankCard.setChecked(false);
                break;
        }

        switch (moneyType) {
            case 1:
                rbCny.setChecked(true);
                break;
            case 2:
                rbDollar.setChecked(true);
                break;
            default:
                rbDollar.setChecked(false);
                rbCny.setChecked(false);
                break;
        }

        switch (transArea) {
            case 1:
                rbChina.setChecked(true);
                break;
            case 2:
                rbOtherRegions.setChecked(true);
                break;
            default:
                rbChina.setChecked(false);
                rbOtherRegions.setChecked(false);
                break;
        }

    }

    private void initListener() {
        rgTradeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known ids write to map. When the group is cleared, checkedId
                // matches neither, so TransType keeps its previous value.
                switch(   checkedId ){
                    case R.id.rb_ordinary:
                        map.put("TransType",1);
                        break;
                    case R.id.rb_staple:
                        map.put("TransType",2);
                        break;
                }
            }
        });

        rgLegalTender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.rb_cny:
                        map.put("MoneyType",1);
                        break;
                    case R.id.rb_dollar:
                        map.put("MoneyType",2);
                        break;
                }
            }
        });

        rgCountry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.rb_china:
                        map.put("TransArea",1);
                        break;
                    case R.id.rb_other_regions:
                        map.put("TransArea",2);
                        break;
                }
            }
        });

        rbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener also fires when the button is unchecked; the isChecked test makes
                // only a check write the code. Checking WeChat or Alipay clears rgPayType2, and
                // checking bank card clears rgPayType.
                if (rbWechat.isChecked()) {
                    rgPayType2.clearCheck();
                    map.put("PayType", "1000");
                }
            }
        });

        rbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbAlipay.isChecked()) {
                    rgPayType2.clearCheck();
                    map.put("PayType", "0100");
                }
            }
        });
        rbBankCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbBankCard.isChecked()) {
                    rgPayType.clearCheck();
                    map.put("PayType", "0010");
                }
            }
        });
    }


    @OnClick({R.id.tv_reset, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                resetSelect();
                // Reset tells the caller about the change but keeps the dialog open so the user
                // can choose again.
                selectDataInterface.selectData();
                break;
            case R.id.tv_sure:
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                baseApplication = BaseApplication.getInstance();
                // A blank field stores 0 and clears the flag. Text that is not a decimal integer
                // within int range leaves the dialog open and stores nothing.
                String s = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    map.put("PointMoney", 0);
                    baseApplication.setHavePointMoney(false);
                } else {
                    try {
                        map.put("PointMoney", Integer.valueOf(s));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    baseApplication.setHavePointMoney(true);
                }
                // The whole map, including PointMoney, is written to JSON; initEventAndData reads
                // it back with getSelectJson the next time the dialog opens.
                String selectData = new Gson().toJson(map);
                baseApplication.setSelectData(selectData);
                selectDataInterface.selectData();
                dismiss();
                break;
        }
    }


    /**
     * Restores every key to its default, clears the stored JSON and the amount flag, then calls
     * setData so the field and buttons show the cleared state.
     */
    private void resetSelect() {
        map.put("PointMoney", 0);
        map.put("TransType", 0);
        map.put("PayType", "");
        map.put("MoneyType", 0);
        map.put("TransArea", 0);
        BaseApplication baseApplication = BaseApplication.getInstance();
        baseApplication.setHavePointMoney(false);
        baseApplication.setSelectData("");
        setData();
    }


    /**
     * Replaces the callback used by the Reset and Confirm buttons.
     */
    public void setSelectDataInterface(SelectDataInterface selectDataInterface) {
        this.selectDataInterface = selectDataInterface;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

}
