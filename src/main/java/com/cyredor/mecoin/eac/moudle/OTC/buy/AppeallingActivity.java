/*
 * Shows one order's detail screen. initView reads the order id, order UUID and coin name from the
 * launching intent and asks SoldOutPresenter for the order detail. The presenter answers through
 * success, which fills the text views and keeps the model in bean. The chat icon uses that stored
 * model to log in to the NetEase NIM chat and open a one-to-one session. Most other view callbacks
 * have empty bodies, and the complete button just closes the screen.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.SoldOutConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.SoldOutPresenter;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppeallingActivity extends BaseActivity<SoldOutPresenter> implements SoldOutConstract.View {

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
    @BindView(R.id.img_to_chat)
    ImageView imgToChat;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_trade_name)
    TextView tvTradeName;
    @BindView(R.id.img_v)
    ImageView imgV;
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
    @BindView(R.id.tv_deal_unit_price)
    TextView tvDealUnitPrice;
    @BindView(R.id.tv_deal_number)
    TextView tvDealNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_ref_number)
    TextView tvRefNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_trad_type)
    TextView tvTradType;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;

    /**
     * Created in initView with this activity as both context and view, so the result of otcdetail
     * comes back through success.
     */
    private SoldOutPresenter presenter;
    /**
     * Defaults to 0 when the intent has no "OrderId" extra; it is passed to the presenter
     * unchanged.
     */
    private int OrderId;
    /**
     * Stays null until success runs, so taps on the chat icon do nothing before the detail
     * arrives.
     */
    private OrderDeatilModel bean;

    /**
     * Set true when the chat login succeeds and false when it fails; the exception path leaves it
     * unchanged.
     */
    private boolean loginSuccess;
    private String OrderUUID;
    /**
     * initView overwrites the empty initial value with the intent extra, which is null when the
     * extra is absent.
     */
    private String CoinName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appealling;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Offsets the toolbar below the status bar and asks for dark status-bar text.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvToolbarTitle.setText("");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new SoldOutPresenter(this, this);
        OrderId = getIntent().getIntExtra("OrderId", 0);
        OrderUUID = getIntent().getStringExtra("OrderUUID");
        CoinName = getIntent().getStringExtra("CoinName");
        // The request is asynchronous; the views are filled later in success, not here.
        presenter.otcdetail(OrderId, OrderUUID);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onComplete(String msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void finishActivity() {

    }

    @OnClick({R.id.img_to_chat, R.id.tv_complete})
    public void onViewClicked(View view) {
        // A click is handled only when isFastClick returns true, on top of the debouncing done by
        // the binding listener.
        if (ActivityUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.img_to_chat:
                    if (bean != null) {
                        initChart(bean);
                    }
                    break;
                case R.id.tv_complete:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void success(OrderDeatilModel bean) {
        // Needs the model, its order info and its user info to be non-null, or this method throws
        // NullPointerException.
        tvRefNumber.setText(bean.getOrderInfo().getReferNum());
        this.bean = bean;
        // A buy order labels the trade "购买" (buy) and the counterpart "卖家" (seller); otherwise it
        // shows "出售" (sell) and "买家" (buyer).
        if (bean.isBuy()) {
            tvTradType.setText("购买");
            tvSeller.setText("卖家");
        } else {
            tvTradType.setText("出售");
            tvSeller.setText("买家");
        }
        tvCurrency.setText(CoinName);
        tvTradeName.setText(bean.getUserInfo().getUserName());
        // The amounts get a yuan sign prefix, so a total of 100 shows as "¥100". The coin count is
        // followed by a space and CoinName.
        tvMoneyTotal.setText("¥" + bean.getOrderInfo().getTotalMoney());
        tvDealUnitPrice.setText("¥" + bean.getOrderInfo().getPrice());
        tvDealNumber.setText(bean.getOrderInfo().getCoinNum() + " " + CoinName);
        tvOrderNumber.setText(bean.getOrderInfo().getOrderUuid());
        String s = bean.getOrderInfo().getCreateTime();
        // Parses a timestamp with a literal 'T' between date and time and reformats it with a
        // space. If parsing fails, time stays "" and the order-time view is blank.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String time = "";
        try {
            Date date = sdf.parse(s);
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvOrderTime.setText(time);
    }

    @Override
    public void showNeedSure() {

    }

    @Override
    public void sureHavePay(String msg) {

    }

    @Override
    public void authpaypwdComplete(String msg) {

    }

    @Override
    public void authpaypwdFail(String msg) {

    }


    /**
     * Logs in to chat as the order's from-user, then opens a P2P session with the to-user.
     */
    private void initChart(final OrderDeatilModel result) {

        // The credentials come from the order detail, and the result arrives asynchronously on the
        // callback below.
        NimUIKit.login(new LoginInfo(result.getFromUser().getUserName(), result.getFromUser().getPassword()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginSuccess = true;
                // The session is opened only inside the login callback, so it never starts without
                // a successful login.
                NimUIKit.startP2PSession(AppeallingActivity.this, result.getToUser().getUserName());
            }

            @Override
            public void onFailed(int code) {
                // The toast reads "chat login failed"; onException shows the same text but leaves
                // loginSuccess untouched.
                showToast("聊天登录失败");
                loginSuccess = false;
            }

            @Override
            public void onException(Throwable exception) {
                showToast("聊天登录失败");
            }
        });
    }
}
