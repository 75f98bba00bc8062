/*
 * Screen for taking an over-the-counter order against one listing passed in the intent, either
 * buying (tradType 1) or selling (tradType 2), with the amount entered as a fiat total (type 0) or
 * as a coin quantity (type 1). initView reads the intent extras, asks the presenter for the user's
 * payment methods, fills the listing details through initData and wires the listeners. The text
 * watcher keeps the shown coin count, the fiat total and actualTotalMoney in step with the input.
 * The order button runs the local checks in onViewClicked and then calls presenter.checkin, whose
 * success returns through takeOrderSuccess to open the next screen. The mode tabs clear the input
 * and, through changeType, switch the unit, the hint and the value of allpay.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.DecimalDigitsInputFilter;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.BuyActivityConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.BuyActivityPresenter;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.OrderInfo;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.AndroidBug5497Workaround;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.immersionBar.ScreenUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.List;

public class BuyActivity extends BaseActivity<BuyActivityPresenter> implements BuyActivityConstract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_turnover)
    TextView tvTurnover;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.img_wechart)
    ImageView imgWechart;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.img_bank_card)
    ImageView imgBankCard;
    @BindView(R.id.tv_buy_limit)
    TextView tvBuyLimit;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_buy_number)
    EditText etBuyNumber;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_orders)
    TextView tvOrders;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_all_buy)
    TextView tvAllBuy;
    @BindView(R.id.tv_pay_kind)
    TextView tvPayKind;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_according_to_the_price)
    TextView tvAccordingToThePrice;
    @BindView(R.id.line_according_to_the_price)
    View lineAccordingToThePrice;
    @BindView(R.id.ll_according_price)
    LinearLayout llAccordingPrice;
    @BindView(R.id.tv_according_to_the_number_of_purchase)
    TextView tvAccordingToTheNumberOfPurchase;
    @BindView(R.id.line_according_to_the_number_of_purchase)
    View lineAccordingToTheNumberOfPurchase;
    @BindView(R.id.ll_according_to_the_number_of_purchase)
    LinearLayout llAccordingToTheNumberOfPurchase;
    @BindView(R.id.tv_buy_currency)
    TextView tvBuyCurrency;
    @BindView(R.id.tv_trade_number)
    TextView tvTradeNumber;
    @BindView(R.id.img_vertify)
    ImageView imgVertify;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout llPayPwd;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @BindView(R.id.ll_buy_number)
    LinearLayout llBuyNumber;
    /**
     * Never read or written in this class.
     */
    private int fromType;
    private String currency;
    /**
     * Created in initView; the payment-method query and every checkin request go through it, and
     * its results return through the View callbacks below.
     */
    private BuyActivityPresenter presenter;
    /**
     * The listing being traded, read from the "ListBean" extra; price, limits, coin total and pay
     * types all come from here, so it must be set before initData or any watcher callback runs.
     */
    private OtcListModel.ListBean listBean;
    private double actualTotalMoney;//实际乘过汇率的总价
    /**
     * Never read or written in this class.
     */
    private double actualTradeNum;
    private int type;//0--- 按价格购买 1----按数量购买
    /**
     * Value the all-in button writes into the input: a fiat amount while type is 0, a coin count
     * while type is 1, recomputed by initData and changeType.
     */
    private double allpay;
    /**
     * 1 for buying, 2 for selling, from the "tradType" extra with 1 as default; it picks labels,
     * whether the pay-password row shows, and which screen follows a successful order.
     */
    private int tradType;
    /**
     * Set only by paytypeSuccess, so it stays false until the presenter's payment-method reply
     * arrives, and an order attempted before then is refused with the set-payment-method toast.
     */
    private boolean isHavePay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Treats the toolbar as the title bar and uses dark status-bar text with 0.2 alpha; the
        // back arrow just closes the screen.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true,0.2f)
                .init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        //输入框弹起时调整布局
        AndroidBug5497Workaround.assistActivity(this);
        presenter = new BuyActivityPresenter(this, this);
        // Starts the payment-method query early; its answer lands in paytypeSuccess and is only
        // needed once the user taps the order button.
        presenter.paytype();
        listBean = (OtcListModel.ListBean) getIntent().getSerializableExtra("ListBean");
        // This 8-decimal filter is replaced by the 2-decimal one set below, so the field starts
        // with 2 decimals, matching the default by-price mode (type 0).
        etBuyNumber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(8)});
        currency = getIntent().getStringExtra("type");
        tradType = getIntent().getIntExtra("tradType", 1);
        // Only 1 and 2 change the label; any other tradType leaves the layout's default text.
        switch (tradType) {
            case 1:
                tvAllBuy.setText("全部买入");
                break;
            case 2:
                tvAllBuy.setText("全部出售");
                break;
        }
        etBuyNumber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(2)});

        // initData reads listBean, currency and tradType, so the intent extras above must already
        // be read.
        initData();
        initListener();

        int resultHeight=0;

        // On API 19 and up the real display size is used; mHeight is the full height minus the
        // navigation bar height when one is detected, while mOriginHeight keeps the full height.
        // For example a 1920-pixel screen with a 144-pixel bar gives mHeight 1776 and
        // mOriginHeight 1920.
        if ( Build.VERSION.SDK_INT >= 19) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            boolean b = ImmersionBar.hasNavigationBar(this);
            if (b) {
                resultHeight = ImmersionBar.getNavigationBarHeight(this);
                // Read here but not used afterwards.
                int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            }
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels - resultHeight;
            mOriginHeight=dm.heightPixels;
        }

        else {
            // Before API 19 the app's display metrics are used, and the navigation bar is detected
            // through CommonUtil instead of ImmersionBar.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // 获取手机分辨率  如果有虚拟按键,高度为总高度-虚拟按键高度
            boolean has = CommonUtil.checkDeviceHasNavigationBar(BuyActivity.this);
            if (has) {
                resultHeight = ImmersionBar.getNavigationBarHeight(this);
                int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            }
            mWidth = displayMetrics.widthPixels;
            mOriginHeight=displayMetrics.heightPixels;
            mHeight = displayMetrics.heightPixels- resultHeight;

        }

        // Copied into an effectively final local so the anonymous listener below can capture it.
        int finalResultHeight = resultHeight;
        // When the navigation bar appears, the bottom bar is padded by its height so the buttons
        // stay above it; when it hides, the padding goes back to zero.
        ScreenUtils.setNavigationListener(root, new ScreenUtils.NavigationListener() {
            @Override
            public void show() {
                llBottom.setPadding(0,0,0,finalResultHeight);
            }

            @Override
            public void hide() {
                llBottom.setPadding(0,0,0,0);
            }
        },this);
    }


    private void initListener() {

        // Swaps the amount row between the highlighted and plain outline as the input gains or
        // loses focus.
        etBuyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    llBuyNumber.setBackgroundResource(R.drawable.rectangle_r2_white_stroke1_cp);
                }
                else {
                    llBuyNumber.setBackgroundResource(R.drawable.rectangle_r2_white_stroke1);
                }
            }
        });
        etPayPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    etPayPwd.setBackgroundResource(R.drawable.rectangle_r2_white_stroke1_cp);
                }
                else {
                    etPayPwd.setBackgroundResource(R.drawable.rectangle_r2_white_stroke1);
                }
            }
        });
        etBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The order button is greyed out and made unclickable while the input is empty,
                // and restored as soon as any text is present.
                if (TextUtils.isEmpty(s)){
                    tvOrders.setBackgroundColor(getResources().getColor(R.color.color_cc));
                    tvOrders.setClickable(false);
                }else {
                    tvOrders.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvOrders.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." cannot be parsed as a number, so the coin count is
                // cleared and the total shown as 0.00 without parsing; actualTotalMoney keeps its
                // last value in that case.
                if (TextUtils.isEmpty(s) || ".".equals(s.toString())) {
                    tvBuyNumber.setText("");
                    tvTradeNumber.setText("0.00");
                } else {

                // Converts between fiat and coins at the listing price. By price: 100 entered at
                // price 6.5 gives 100 / 6.5 ≈ 15.3846 coins shown, and a total of 100.00. By
                // quantity: 2 coins at price 6.5 gives 13.00 as the total.
                switch (type) {
                    case 0://输入价格
                        double buyMoney = Double.parseDouble(s.toString());//均为人民币
                        double coinnum = buyMoney / listBean.getPrice();
                        tvBuyNumber.setText(CommonUtil.getStringNumber(coinnum));
                        // actualTotalMoney always holds the fiat total; onViewClicked uses it in
                        // quantity mode both for the 2000 check and as the amount sent to checkin.
                        actualTotalMoney = buyMoney;
                        tvTradeNumber.setText("" + CommonUtil.doublePoint2(buyMoney));
                        break;
                    case 1:
                        double coinnum2 = Double.valueOf(s.toString());
                        double buyMoney2 = coinnum2 * listBean.getPrice();//折合人民币
                        // In quantity mode the typed coin count is shown unchanged as the coin
                        // number.
                        tvBuyNumber.setText(s);
                        actualTotalMoney = buyMoney2;
                        tvTradeNumber.setText("" + CommonUtil.doublePoint2(buyMoney2));//人民币
                        break;
                }
                }
            }
        });

    }

    private void initData() {
        tvBusinessName.setText(listBean.getTraderName());
        tvTurnover.setText("" + listBean.getMonthSucc());
        tvNumber.setText("" + listBean.getCoinTotal());
        // Limits are fiat amounts from the listing, shown as a min-max range.
        tvLimit.setText("¥" + listBean.getMinMoney() + " - ¥ " + listBean.getMaxMoney());
        tvUnitPrice.setText("¥ " + listBean.getPrice());
        List<OtcListModel.ListBean.PayTypeBean> payType = listBean.getPayType();

        // Shows imgWechart for pay type 1, imgAlipay for 2 and imgBankCard for 3; icons for pay
        // types not listed keep their layout visibility, and other codes are ignored.
        for (int i = 0; i < payType.size(); i++) {
            switch (payType.get(i).getPayType()) {
                case 1:
                    imgWechart.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    imgAlipay.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    imgBankCard.setVisibility(View.VISIBLE);
                    break;
            }
        }

        tvBuyLimit.setText("¥" + listBean.getMinMoney() + "-¥ " + listBean.getMaxMoney());
        // The all-in amount in price mode is the smaller of the listing's whole value and its
        // maximum limit: at price 6.5 and 100 coins the value is 650, so a maximum of 500 gives
        // 500 and a maximum of 1000 gives 650, passed through getStringNumber2 and parsed back.
        if (CommonUtil.mul2(listBean.getPrice(),listBean.getCoinTotal())<listBean.getMaxMoney()){
            allpay= Double.parseDouble(CommonUtil.getStringNumber2(CommonUtil.mul2(listBean.getPrice(),listBean.getCoinTotal())));
        }else {
            allpay=listBean.getMaxMoney();
        }
        tvName.setText(currency);
        // Placeholder coin count shown until the first amount is entered.
        tvBuyNumber.setText("0.000000");
        tvBuyCurrency.setText(" " + currency);
        switch (tradType) {
            case 1:
                tvStatus.setText("购买");
                tvAccordingToThePrice.setText("按价格购买");
                tvAccordingToTheNumberOfPurchase.setText("按数量购买");
                // The fund-password row appears only when selling, which matches the password
                // check that onViewClicked makes only for tradType 2.
                llPayPwd.setVisibility(View.GONE);
                etBuyNumber.setHint("请输入欲购买法币总额");
                break;
            case 2:
                tvStatus.setText("出售");
                tvAccordingToThePrice.setText("按价格出售");
                tvAccordingToTheNumberOfPurchase.setText("按数量出售");
                llPayPwd.setVisibility(View.VISIBLE);
                etBuyNumber.setHint("请输入欲出售法币总额");
                break;

        }

    }


    @Override
    public void takeOrderSuccess(OrderInfo orderInfo) {
        // A buy opens the order-detail screen with the full OrderInfo and the listing's coin name;
        // a sell opens the sold-out screen with only the order id, UUID and the currency from the
        // intent.
        if (tradType == 1){
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putSerializable("orderInfo", orderInfo);
            bundle.putString("CoinName", listBean.getCoinName());
            activityUtils.startActivity(OrderDeatilActivity.class, bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("OrderId", orderInfo.getOrderInfo().getOrderID());
            bundle.putString("OrderUUID", orderInfo.getOrderInfo().getOrderUUID());
            bundle.putString("CoinName", currency);
            activityUtils.startActivity(SoldOutActivity.class, bundle);
        }
    }

    /**
     * A failed order leaves the screen as it is; no state here is reset.
     */
    @Override
    public void takeOrderFaile() {

    }

    @Override
    public void paytypeSuccess(List<BankModel.ListBean> bean) {
        // Any non-empty list of the user's payment methods counts as having one set up.
        if (bean.size() > 0) {
            isHavePay = true;
        } else {
            isHavePay = false;
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tv_orders, R.id.tv_all_buy, R.id.ll_according_price, R.id.ll_according_to_the_number_of_purchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_orders:
                // The stored profile is read before the debounce so that both the fund-password
                // check and the status checks below use it.
                PersonInfoModel.InfoBean person = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
                //二次防抖
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                // Same empty-or-lone-dot test as the watcher, so unparsable input never reaches
                // the Double.valueOf calls below; the toast wording follows the current mode.
                if (TextUtils.isEmpty(etBuyNumber.getText()) || ".".equals(etBuyNumber.getText().toString())) {
                    switch (type) {
                        case 0:
                            showToast("请输入购买金额");
                            break;
                        case 1:
                            showToast("请输入购买数量");
                            break;
                    }
                    return;
                }

                // Order of checks: fund password set on the account, then at least one payment
                // method, then, only when selling, a password typed into the field.
                if (person.getHasPaypwd() == 0) {
                    showToast("请先前往安全中心设置资金密码");
                    return;
                }else if (!isHavePay){
                    showToast("请先设置支付方式");
                    return;
                }
                if (tradType == 2){
                    if (TextUtils.isEmpty(etPayPwd.getText())){
                        showToast("请输入资金密码");
                        return;
                    }
                }
                // The password is sent as an MD5 hash of the trimmed input, or as an empty string
                // when nothing was typed, which can only happen when buying.
                String Pwd = "";
                if (!TextUtils.isEmpty(etPayPwd.getText())) {
                    Pwd = MD5.getStringMD5(etPayPwd.getText().toString().trim());
                }
                switch (type) {
                    case 0://按价格购买 人民币
                        // If the whole listing is worth less than its own minimum, the min-max
                        // range could never be met, so the range check is skipped and only the
                        // 2000 rule applies. Otherwise the amount must lie within
                        // minMoney..maxMoney, and any amount of 2000 or more also needs a profile
                        // status of at least 2.
                        if (CommonUtil.mul(listBean.getCoinTotal(), listBean.getPrice()) < listBean.getMinMoney()) {
                            if (Double.valueOf(etBuyNumber.getText().toString()) >= 2000) {
                                if (person.getStatus() < 2) {
                                    showToast("超过2000请进行高级认证");
                                    return;
                                }else {
                                    // The fiat amount is sent with commas removed, together with
                                    // the coin count computed by the watcher.
                                    presenter.checkin(listBean, tradType, Double.valueOf(etBuyNumber.getText().toString().replace(",","").trim()),
                                            tvBuyNumber.getText().toString().trim(), currency,Pwd);
                                }
                            }  else {
                                presenter.checkin(listBean, tradType, Double.valueOf(etBuyNumber.getText().toString().replace(",","").trim()),
                                        tvBuyNumber.getText().toString().trim(), currency,Pwd);
                            }
                        } else {
                            if (Double.valueOf(etBuyNumber.getText().toString()) > listBean.getMaxMoney()) {
                                showToast("不可高于最大限额");
                                return;
                            } else if (Double.valueOf(etBuyNumber.getText().toString()) < listBean.getMinMoney()) {
                                showToast("不可低于最小限额");
                                return;
                            } else if (Double.valueOf(etBuyNumber.getText().toString()) >= 2000) {
                                if (person.getStatus() < 2) {
                                    showToast("超过2000请进行高级认证");
                                    return;
                                }else {
                                    presenter.checkin(listBean, tradType, Double.valueOf(etBuyNumber.getText().toString().replace(",","").trim()),
                                            tvBuyNumber.getText().toString().trim(), currency,Pwd);
                                }
                            } else {
                                presenter.checkin(listBean, tradType, Double.valueOf(etBuyNumber.getText().toString().replace(",","").trim()),
                                        tvBuyNumber.getText().toString().trim(), currency,Pwd);
                            }
                        }
                        break;
                    case 1://按数量 虚拟币
                        if (CommonUtil.mul(listBean.getCoinTotal(), listBean.getPrice()) < listBean.getMinMoney()) {
                            // Quantity mode applies the 2000 rule to the derived fiat total, not
                            // to the typed coin count: 300 coins at price 7 give 2100, so a status
                            // below 2 is refused.
                            if (actualTotalMoney >= 2000) {
                                if (person.getStatus() < 2) {
                                    showToast("超过2000请进行高级认证");
                                    return;
                                } else {
                                    presenter.checkin(listBean, tradType, actualTotalMoney,
                                            etBuyNumber.getText().toString().trim(), currency,Pwd);
                                }
                            }  else {
                                presenter.checkin(listBean, tradType, actualTotalMoney,
                                        etBuyNumber.getText().toString().trim(), currency,Pwd);
                            }
                        } else {
                            // In quantity mode the range check uses the listing's coin limits, not
                            // its fiat limits.
                            if (Double.valueOf(etBuyNumber.getText().toString()) > listBean.getMaxCoinNum()) {
                                showToast("不可高于最大限额");
                                return;
                            } else if (Double.valueOf(etBuyNumber.getText().toString()) < listBean.getMinCoinNum()) {
                                showToast("不可低于最小限额");
                                return;
                            } else if (actualTotalMoney >= 2000) {
                                if (person.getStatus() < 2) {
                                    showToast("超过2000请进行高级认证");
                                    return;
                                } else {
                                    // Here the fiat total from the watcher and the typed coin
                                    // count are what get sent.
                                    presenter.checkin(listBean, tradType, actualTotalMoney,
                                            etBuyNumber.getText().toString().trim(), currency,Pwd);
                                }
                            } else {
                                presenter.checkin(listBean, tradType, actualTotalMoney,
                                        etBuyNumber.getText().toString().trim(), currency,Pwd);

                            }
                        }
                        break;
                }
                break;
            case R.id.tv_all_buy:
                // Writing allpay into the field fires the text watcher, so the coin count and
                // totals update as if it had been typed.
                etBuyNumber.setText("" + allpay);
                break;
            case R.id.ll_according_price:
                // Changing mode clears the input before swapping the decimal filter, since the old
                // text is in the other unit; clearing fires the watcher, which resets the coin
                // count and total.
                type = 0;
                changeType(type);
                etBuyNumber.setText("");
                // Fiat amounts allow 2 decimals.
                etBuyNumber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(2)});
                break;
            case R.id.ll_according_to_the_number_of_purchase:
                type = 1;
                changeType(type);
                etBuyNumber.setText("");
                // Coin quantities allow 8 decimals.
                etBuyNumber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(8)});
                break;
        }
    }

    /**
     * Restyles the two mode tabs so the chosen one is highlighted and underlined, sets the unit
     * label, recomputes allpay for the new unit, and picks the hint by tradType.
     */
    private void changeType(int type) {
        switch (type) {
            case 0:
                tvAccordingToTheNumberOfPurchase.setTextColor(getResources().getColor(R.color.color_c9));
                tvAccordingToThePrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                lineAccordingToThePrice.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                lineAccordingToTheNumberOfPurchase.setBackgroundColor(getResources().getColor(R.color.color_e6));

                tvPayKind.setText("CNY");
                // Same fiat all-in rule as in initData: the lesser of price times coin total and
                // the maximum limit.
                if (CommonUtil.mul2(listBean.getPrice(),listBean.getCoinTotal())<listBean.getMaxMoney()){
                    allpay= Double.parseDouble(CommonUtil.getStringNumber2(CommonUtil.mul2(listBean.getPrice(),listBean.getCoinTotal())));
                }else {
                    allpay=listBean.getMaxMoney();
                }
                switch (tradType) {
                    case 1:
                        etBuyNumber.setHint("请输入欲购买法币总额");
                        break;
                    case 2:
                        etBuyNumber.setHint("请输入欲出售法币总额");
                        break;
                }
                break;
            case 1:
                tvAccordingToThePrice.setTextColor(getResources().getColor(R.color.color_c9));
                tvAccordingToTheNumberOfPurchase.setTextColor(getResources().getColor(R.color.colorPrimary));
                lineAccordingToTheNumberOfPurchase.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                lineAccordingToThePrice.setBackgroundColor(getResources().getColor(R.color.color_e6));

                tvPayKind.setText(currency);
                    // In quantity mode the all-in value is the lesser of the coins on offer and
                    // the listing's maximum coin count: 100 coins with a maximum of 80 gives 80.
                    allpay=Math.min(listBean.getCoinTotal(), listBean.getMaxCoinNum());
                switch (tradType) {
                    case 1:
                        etBuyNumber.setHint("请输入欲购买法币数量");
                        break;
                    case 2:
                        etBuyNumber.setHint("请输入欲出售法币数量");
                        break;
                }
                break;
        }
    }

}
