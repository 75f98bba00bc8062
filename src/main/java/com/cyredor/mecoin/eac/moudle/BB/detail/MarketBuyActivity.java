/*
 * Trading screen for one coin pair. initView reads the pair from the intent, derives the ¥ rate
 * and the price step, sets up the book and order lists, wires the input watchers and starts in 限价
 * mode. onResume shows the forms only when the islogin preference is set. It then reloads the
 * book, balances and orders, or only the book when logged out. Presenter replies arrive through
 * the set… callbacks, which refill the adapters and store the balances. Edits to any price or
 * amount field recompute the ¥ and 交易额 labels. The buy and sell buttons check the form against the
 * stored balances before calling agencytrans.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.DelegationAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.DelegationAdapter2;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.MarketBuyAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.adapter.MarketSaleAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.MarketBuyConstract;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.MarketBuyPresenter;
import com.cyredor.mecoin.eac.moudle.login.LoginActivity;
import com.cyredor.mecoin.eac.net.bean.AllowUseModel;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 币币交易: the pair's book, a buy form beside a sell form (限价 or 市价), and the user's current and
 * past orders of the pair. Extras: "data" (MarketListModel2.CoinlistBean, the pair) and "TradType"
 * (1 buy, 2 sell: the side whose price field gets the focus first).
 */
public class MarketBuyActivity extends BaseActivity<MarketBuyPresenter> implements MarketBuyConstract.View {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rc_buy)
    RecyclerView rcBuy;
    @BindView(R.id.rc_sale)
    RecyclerView rcSale;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.v_limit)
    View vLimit;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.v_market_price)
    View vMarketPrice;
    @BindView(R.id.tab)
    LinearLayout tab;
    @BindView(R.id.ll_limit)
    LinearLayout llLimit;
    @BindView(R.id.ll_market_price)
    LinearLayout llMarketPrice;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.rb_current)
    RadioButton rbCurrent;
    @BindView(R.id.rb_historical_record)
    RadioButton rbHistoricalRecord;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.et_buy_price)
    EditText etBuyPrice;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_last_price_cn)
    TextView tvLastPriceCn;
    @BindView(R.id.et_sale_price)
    EditText etSalePrice;
    @BindView(R.id.tv_buy_rmb)
    TextView tvBuyRmb;
    @BindView(R.id.tv_sale_rmb)
    TextView tvSaleRmb;
    @BindView(R.id.et_buy_num)
    EditText etBuyNum;
    @BindView(R.id.et_sale_num)
    EditText etSaleNum;
    @BindView(R.id.tv_buy_useable)
    TextView tvBuyUseable;
    @BindView(R.id.tv_sale_useable)
    TextView tvSaleUseable;
    @BindView(R.id.ll_buy_up)
    LinearLayout llBuyUp;
    @BindView(R.id.ll_buy_down)
    LinearLayout llBuyDown;
    @BindView(R.id.ll_sale_up)
    LinearLayout llSaleUp;
    @BindView(R.id.ll_sale_down)
    LinearLayout llSaleDown;
    @BindView(R.id.tv_buy_trade)
    TextView tvBuyTrade;
    @BindView(R.id.tv_sale_trade)
    TextView tvSaleTrade;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_buy25)
    TextView tvBuy25;
    @BindView(R.id.tv_buy50)
    TextView tvBuy50;
    @BindView(R.id.tv_buy100)
    TextView tvBuy100;
    @BindView(R.id.tv_sale25)
    TextView tvSale25;
    @BindView(R.id.tv_sale50)
    TextView tvSale50;
    @BindView(R.id.tv_sale100)
    TextView tvSale100;
    @BindView(R.id.ll_limit_tv)
    LinearLayout llLimitTv;
    @BindView(R.id.et_market_buy_price)
    TextView etMarketBuyPrice;
    @BindView(R.id.et_market_sale_price)
    TextView etMarketSalePrice;
    @BindView(R.id.ll_market_tv)
    LinearLayout llMarketTv;
    @BindView(R.id.ll_buy_sale)
    LinearLayout llBuySale;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.tv_sale_type)
    TextView tvSaleType;
    @BindView(R.id.rc_record2)
    RecyclerView rcRecord2;
    @BindView(R.id.ll_ncy)
    LinearLayout llNcy;
    @BindView(R.id.tv_buy75)
    TextView tvBuy75;
    @BindView(R.id.tv_sale75)
    TextView tvSale75;
    @BindView(R.id.ll_trade)
    LinearLayout llTrade;

    private MarketBuyPresenter presenter;
    /**
     * The pair passed in as "data"; its pairname must contain a slash, which splits it into
     * coinName (the traded coin) and baseName (the quoting coin).
     */
    private MarketListModel2.CoinlistBean coinModel;
    private int pairID;
    private String coinName;
    private String baseName;
    /** 1 限价, 2 市价 */
    private int delegateType = 1;
    /** ¥ per unit of the base coin, from the pair's last price and its ¥ value. */
    private double rmbRate;
    /**
     * Step for the ± buttons. For a last price of "0.01230", trailing zeros are stripped, the
     * scale is 4 and the step is 0.0001. For "100", the stripped scale is -2, clamped to 0, so the
     * step is 1.
     */
    private BigDecimal priceStep;
    /**
     * Starts as an empty model, so setPercent and trade can read balances before the first
     * setAllowuse reply.
     */
    private AllowUseModel allowUseModel = new AllowUseModel();
    private MarketBuyAdapter buyAdapter;
    private MarketSaleAdapter saleAdapter;
    private DelegationAdapter delegationAdapter;
    private DelegationAdapter2 delegationAdapter2;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_buy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new MarketBuyPresenter(this, this);
        coinModel = (MarketListModel2.CoinlistBean) getIntent().getSerializableExtra("data");
        // Falls back to buy when the extra is missing.
        int tradType = getIntent().getIntExtra("TradType", 1);
        pairID = coinModel.getPairid();
        String[] names = coinModel.getPairname().split("/");
        coinName = names[0];
        baseName = names[1];

        tvToolbarTitle.setText(coinModel.getPairname());
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvNowPrice.setText(coinModel.getNewprice());
        tvLastPriceCn.setText("≈ ¥ " + coinModel.getRmb());
        double newPrice = Double.parseDouble(coinModel.getNewprice());
        // With a last price of 0.5 and a ¥ value of 3.5, the rate is 7; a last price of 0 sets the
        // rate to 0 instead of dividing.
        rmbRate = newPrice == 0 ? 0 : CommonUtil.div(Double.parseDouble(coinModel.getRmb()), newPrice);
        // The steppers move the price by one unit of the last price's last decimal place.
        priceStep = BigDecimal.ONE.movePointLeft(Math.max(0, new BigDecimal(coinModel.getNewprice()).stripTrailingZeros().scale()));

        // Order matters here: setDelegateType calls showAmounts, which reads rmbRate and baseName
        // set above.
        initRecyclerView();
        initInputs();
        // Starting in 限价 mode also clears both amounts and fills the ¥ and 交易额 labels once.
        setDelegateType(1);
        (tradType == 2 ? etSalePrice : etBuyPrice).requestFocus();
    }

    @Override
    protected void onResume() {
        // Runs after initView and again on every return, so orders placed or cancelled elsewhere
        // show up.
        super.onResume();
        // Back from the login screen the forms and the records show up.
        boolean isLogin = PreferencesUtils.getBoolean(this, "islogin");
        llBuySale.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        tvLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        llRecord.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // Logged out, balances and orders are not requested; only the public book is loaded.
        if (isLogin) {
            refresh();
        } else {
            presenter.handicap(pairID);
        }
    }

    private void initRecyclerView() {
        // Five blank levels keep the bid list at full height until the first book arrives.
        buyAdapter = new MarketBuyAdapter(fiveLevels(new ArrayList<HandicapModel.BuyListBean>()));
        rcBuy.setLayoutManager(new LinearLayoutManager(this));
        rcBuy.setNestedScrollingEnabled(false);
        rcBuy.setAdapter(buyAdapter);
        // The ask list starts empty and is not padded.
        saleAdapter = new MarketSaleAdapter(new ArrayList<HandicapModel.SellListBean>());
        rcSale.setLayoutManager(new LinearLayoutManager(this));
        rcSale.setNestedScrollingEnabled(false);
        rcSale.setAdapter(saleAdapter);

        // Both record adapters start empty; nowcec and nowcechitory replies fill them.
        delegationAdapter = new DelegationAdapter(new ArrayList<NowCecModel.CecListBean>(), 0);
        rcRecord.setLayoutManager(new LinearLayoutManager(this));
        rcRecord.setNestedScrollingEnabled(false);
        rcRecord.setAdapter(delegationAdapter);
        delegationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NowCecModel.CecListBean item = delegationAdapter.getData().get(position);
                // Only pending (0) and partly filled (2) orders show 撤单.
                if (item.getStatus() == 0 || item.getStatus() == 2) {
                    // position goes to the presenter and comes back to repealSuccess, which
                    // reloads every list instead of removing that row.
                    presenter.cecRepeal(item.getCecID(), position);
                }
            }
        });
        delegationAdapter2 = new DelegationAdapter2(new ArrayList<HistoryModel.CecHistoryListBean>(), 0);
        rcRecord2.setLayoutManager(new LinearLayoutManager(this));
        rcRecord2.setNestedScrollingEnabled(false);
        rcRecord2.setAdapter(delegationAdapter2);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tab swaps the visible list and the header of the last column, then
                // fetches that tab's data.
                boolean current = checkedId == R.id.rb_current;
                rcRecord.setVisibility(current ? View.VISIBLE : View.GONE);
                rcRecord2.setVisibility(current ? View.GONE : View.VISIBLE);
                tvWithdraw.setText(current ? "操作" : "状态");
                loadRecords();
            }
        });
    }

    private void loadRecords() {
        // Only the checked tab is requested, so refresh reloads only the visible record list.
        if (rbCurrent.isChecked()) {
            presenter.nowcec(0, pairID, 0);
        } else {
            presenter.nowcechitory(1, 5, 0, pairID, 0);
        }
    }

    private void initInputs() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit in any of the four fields recomputes all labels, not just those of
                // the edited side.
                showAmounts();
            }
        };
        etBuyPrice.addTextChangedListener(watcher);
        etBuyNum.addTextChangedListener(watcher);
        etSalePrice.addTextChangedListener(watcher);
        etSaleNum.addTextChangedListener(watcher);
    }

    /** ¥ value of the prices and 交易额 of each side; a market buy's amount is already in the base coin. */
    private void showAmounts() {
        // Empty or non-numeric fields count as 0, so the labels show zero instead of failing.
        double buyPrice = number(etBuyPrice);
        double salePrice = number(etSalePrice);
        // A buy price of 0.5 with rmbRate 7 shows about ¥ 3.5.
        tvBuyRmb.setText("≈ ¥ " + CommonUtil.getStringNumber2(CommonUtil.mul(buyPrice, rmbRate)));
        tvSaleRmb.setText("≈ ¥ " + CommonUtil.getStringNumber2(CommonUtil.mul(salePrice, rmbRate)));
        if (delegateType == 1) {
            // In 限价 mode, 交易额 is price times amount, so 0.5 × 10 gives 5 of the base coin.
            tvBuyTrade.setText("交易额 " + CommonUtil.getStringNumber(CommonUtil.mul(buyPrice, number(etBuyNum))) + " " + baseName);
            tvSaleTrade.setText("交易额 " + CommonUtil.getStringNumber(CommonUtil.mul(salePrice, number(etSaleNum))) + " " + baseName);
        } else {
            // A market buy's amount is the spend itself; a market sell has no price to multiply
            // by, so it shows --.
            tvBuyTrade.setText("交易额 " + CommonUtil.getStringNumber(number(etBuyNum)) + " " + baseName);
            tvSaleTrade.setText("交易额 --");
        }
    }

    /**
     * "", "." and "-" all fall into the catch and give 0, while "1e3" parses as 1000.
     */
    private static double number(TextView textView) {
        try {
            return Double.parseDouble(textView.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setDelegateType(int type) {
        delegateType = type;
        boolean limit = type == 1;
        tvLimit.setTextColor(getResources().getColor(limit ? R.color.colorAccent : R.color.black_33));
        tvMarketPrice.setTextColor(getResources().getColor(limit ? R.color.black_33 : R.color.colorAccent));
        vLimit.setVisibility(limit ? View.VISIBLE : View.INVISIBLE);
        vMarketPrice.setVisibility(limit ? View.INVISIBLE : View.VISIBLE);
        llLimitTv.setVisibility(limit ? View.VISIBLE : View.GONE);
        llMarketTv.setVisibility(limit ? View.GONE : View.VISIBLE);
        tvBuyType.setText(limit ? "限价买入" : "市价买入");
        tvSaleType.setText(limit ? "限价卖出" : "市价卖出");
        // A market buy is given as the base coin to spend.
        etBuyNum.setHint(limit ? "数量(" + coinName + ")" : "交易额(" + baseName + ")");
        etSaleNum.setHint("数量(" + coinName + ")");
        // The amounts are cleared because the buy amount switches meaning between a coin count
        // (限价) and a base-coin spend (市价).
        etBuyNum.setText("");
        etSaleNum.setText("");
        showAmounts();
    }

    private void stepPrice(EditText editText, int direction) {
        // BigDecimal keeps the step exact: 0.0123 plus a step of 0.0001 gives 0.0124. An empty
        // field steps up from 0, and stepping down below zero stops at 0.
        BigDecimal price = BigDecimal.valueOf(number(editText)).add(priceStep.multiply(BigDecimal.valueOf(direction))).max(BigDecimal.ZERO);
        // toPlainString keeps exponent text such as 1E-4 out of the field.
        editText.setText(price.stripTrailingZeros().toPlainString());
        // Puts the cursor back at the end after the text is replaced.
        editText.setSelection(editText.length());
    }

    /** Fills the amount with a share of what is available: the base coin for a buy, the coin for a sell. */
    private void setPercent(boolean buy, double percent) {
        if (!buy) {
            // For a sell, 10 coins available at 25% fills 2.5.
            etSaleNum.setText(CommonUtil.getStringNumber(CommonUtil.mul(allowUseModel.getCoinNum(), percent)));
            return;
        }
        double money = CommonUtil.mul(allowUseModel.getBaseCoinNum(), percent);
        // In 市价 mode, the share of the base coin is the amount itself.
        if (delegateType == 2) {
            etBuyNum.setText(CommonUtil.getStringNumber(money));
        } else if (number(etBuyPrice) <= 0) {
            showToast("请输入价格");
        } else {
            // 100 of the base coin at 50% is 50; at a price of 0.5, that fills 100 coins.
            etBuyNum.setText(CommonUtil.getStringNumber(CommonUtil.div(money, number(etBuyPrice))));
        }
    }

    /** Checks the side's form and places the order (TradType 1 buy, 2 sell). */
    private void trade(int tradType) {
        boolean buy = tradType == 1;
        EditText priceText = buy ? etBuyPrice : etSalePrice;
        EditText numText = buy ? etBuyNum : etSaleNum;
        double price = number(priceText);
        double num = number(numText);
        // The price is checked only in 限价 mode; a market order ignores the price fields.
        if (delegateType == 1 && price <= 0) {
            showToast("请输入价格");
            return;
        }
        if (num <= 0) {
            showToast(buy && delegateType == 2 ? "请输入交易额" : "请输入数量");
            return;
        }
        // What the order would take from the matching balance: a sell spends num coins, a market
        // buy spends num of the base coin, and a limit buy spends price × num, e.g. 0.5 × 10 = 5
        // of the base coin.
        double cost = !buy ? num : delegateType == 2 ? num : CommonUtil.mul(price, num);
        // Compared against the balances last stored by setAllowuse.
        if (cost > (buy ? allowUseModel.getBaseCoinNum() : allowUseModel.getCoinNum())) {
            showToast("可用余额不足");
            return;
        }
        if (delegateType == 1) {
            // 限价: after tradType and pairID, the call carries price × num, num, a 0, the price and
            // mode 1, in that order.
            presenter.agencytrans(tradType, pairID, CommonUtil.mul(price, num), num, 0, price, 1);
        } else if (buy) {
            // 市价 buy: besides mode 2, only the spend in the fifth argument is non-zero.
            presenter.agencytrans(tradType, pairID, 0, 0, num, 0, 2);
        } else {
            // 市价 sell: besides mode 2, only the coin amount in the fourth argument is filled.
            presenter.agencytrans(tradType, pairID, 0, num, 0, 0, 2);
        }
    }

    @OnClick({R.id.ll_limit, R.id.ll_market_price, R.id.tv_buy, R.id.tv_sale, R.id.ll_buy_up, R.id.ll_buy_down,
            R.id.ll_sale_up, R.id.ll_sale_down, R.id.tv_login, R.id.tv_buy25, R.id.tv_buy50, R.id.tv_buy75,
            R.id.tv_buy100, R.id.tv_sale25, R.id.tv_sale50, R.id.tv_sale75, R.id.tv_sale100})
    public void onViewClicked(View view) {
        // The mode tabs, trade buttons, ± price buttons, login link and percent buttons all route
        // here by view id.
        switch (view.getId()) {
            case R.id.ll_limit:
                setDelegateType(1);
                break;
            case R.id.ll_market_price:
                setDelegateType(2);
                break;
            case R.id.tv_buy:
                trade(1);
                break;
            case R.id.tv_sale:
                trade(2);
                break;
            case R.id.ll_buy_up:
                stepPrice(etBuyPrice, 1);
                break;
            case R.id.ll_buy_down:
                stepPrice(etBuyPrice, -1);
                break;
            case R.id.ll_sale_up:
                stepPrice(etSalePrice, 1);
                break;
            case R.id.ll_sale_down:
                stepPrice(etSalePrice, -1);
                break;
            case R.id.tv_login:
                activityUtils.startActivity(LoginActivity.class);
                break;
            case R.id.tv_buy25:
                setPercent(true, 0.25);
                break;
            case R.id.tv_buy50:
                setPercent(true, 0.5);
                break;
            case R.id.tv_buy75:
                setPercent(true, 0.75);
                break;
            case R.id.tv_buy100:
                setPercent(true, 1);
                break;
            case R.id.tv_sale25:
                setPercent(false, 0.25);
                break;
            case R.id.tv_sale50:
                setPercent(false, 0.5);
                break;
            case R.id.tv_sale75:
                setPercent(false, 0.75);
                break;
            case R.id.tv_sale100:
                setPercent(false, 1);
                break;
        }
    }

    @Override
    public void setHandicapData(HandicapModel handicapModel) {
        // Five levels a side: the asks best-last, so that the best of both sides meet at the last price.
        List<HandicapModel.SellListBean> sells = new ArrayList<>(handicapModel.getSellList().subList(0, Math.min(5, handicapModel.getSellList().size())));
        // The asks were copied out of a subList into a new list, so reversing does not reorder the
        // model's own list; asks a1..a7 become a5, a4, a3, a2, a1.
        Collections.reverse(sells);
        saleAdapter.setNewData(sells);
        // The top five bids are copied the same way and padded back to five rows.
        buyAdapter.setNewData(fiveLevels(new ArrayList<>(handicapModel.getBuyList().subList(0, Math.min(5, handicapModel.getBuyList().size())))));
    }

    /** MarketBuyAdapter always shows five rows, also before the book arrives: empty levels fill the rest. */
    private static List<HandicapModel.BuyListBean> fiveLevels(List<HandicapModel.BuyListBean> buys) {
        // Three levels in gives two blank BuyListBean rows appended; a list of five or more is
        // left as it is, which is why callers cut it to five first.
        while (buys.size() < 5) {
            buys.add(new HandicapModel.BuyListBean());
        }
        return buys;
    }

    @Override
    public void setNowCecData(NowCecModel nowCecModel) {
        // Replaces the current-order rows wholesale with the latest response.
        delegationAdapter.setNewData(nowCecModel.getCecList());
    }

    @Override
    public void setHistoryData(HistoryModel historyModel) {
        // History rows are replaced in the same way, with whatever page nowcechitory returned.
        delegationAdapter2.setNewData(historyModel.getCecHistoryList());
    }

    @Override
    public void setAllowuse(AllowUseModel allowUseModel) {
        // Stored for setPercent and trade; the labels show the base coin for buying and the traded
        // coin for selling.
        this.allowUseModel = allowUseModel;
        tvBuyUseable.setText("可用 " + CommonUtil.getStringNumber(allowUseModel.getBaseCoinNum()) + " " + baseName);
        tvSaleUseable.setText("可用 " + CommonUtil.getStringNumber(allowUseModel.getCoinNum()) + " " + coinName);
    }

    @Override
    public void agencytransSuccess() {
        showToast("委托成功");
        // Amounts are cleared but prices are kept, so repeating an order at the same price needs
        // only a new amount.
        etBuyNum.setText("");
        etSaleNum.setText("");
        refresh();
    }

    @Override
    public void repealFailed(String message) {
        showToast(message);
    }

    @Override
    public void repealSuccess(String message, int position) {
        showToast(message);
        refresh();
    }

    private void refresh() {
        // Reloads the book, the balances and the visible record tab as three separate presenter
        // requests.
        presenter.handicap(pairID);
        presenter.allowuse(pairID);
        loadRecords();
    }
}
