/*
 * Shows one OTC order from the seller's side and lets the seller open a chat, release the coins or
 * file an appeal. initView reads the order id, uuid and coin name from the launching intent and
 * asks SoldOutPresenter for details; success() caches the returned model in orderDeatilModel1 and
 * fills the views. Every click action reads that cached model, so taps do nothing until details
 * have arrived. Releasing runs a chain through the presenter: sureHavePay, then authpaypwd with
 * the token handed back to this view, then orderupdate once authpaypwdComplete fires.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyredor.mecoin.eac.utils.My2CountDownTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SoldOutActivity extends BaseActivity<SoldOutPresenter> implements SoldOutConstract.View {


    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_chat)
    ImageView imgChat;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coin_total)
    TextView tvCoinTotal;
    @BindView(R.id.tv_trade_buyer)
    TextView tvTradeBuyer;
    @BindView(R.id.tv_order_uuid)
    TextView tvOrderUuid;
    @BindView(R.id.tv_ref_number)
    TextView tvRefNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_cancle_order)
    TextView tvCancleOrder;
    @BindView(R.id.tv_have_pay)
    TextView tvHavePay;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_have_pay)
    LinearLayout llHavePay;

    private int OrderId;
    private String OrderUUID;
    /**
     * Order details from the latest success() call; null until then, and read by the click
     * handlers, authpaypwdComplete and initCountDownTimer.
     */
    private OrderDeatilModel orderDeatilModel1;
    private SoldOutPresenter soldOutPresenter;
    /**
     * Creation time re-rendered for display; if parsing fails it keeps its earlier value, null on
     * the first load.
     */
    private String sDate;
    /**
     * The "" default is overwritten in initView by the intent extra, which getStringExtra returns
     * as null when absent.
     */
    private String CoinName="";
    private boolean loginSuccess;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar for the status bar under the immersive layout; the back icon's listener
        // is attached here rather than through @OnClick.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sold_out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing OrderId extra becomes 0 and is still sent with the detail request.
        OrderId = getIntent().getIntExtra("OrderId", 0);
        OrderUUID = getIntent().getStringExtra("OrderUUID");
        CoinName = getIntent().getStringExtra("CoinName");
        soldOutPresenter = new SoldOutPresenter(this, this);
        // The details come back to this view through success(), which caches them and fills the
        // screen.
        soldOutPresenter.otcdetail(OrderId, OrderUUID);
        initListener();
    }

    private void initListener() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @OnClick({R.id.img_chat, R.id.ll_have_pay, R.id.tv_cancle_order})
    public void onViewClicked(View view) {
        // When ActivityUtils.isFastClick returns false the tap is dropped, on top of the
        // debouncing the binding class already applies.
        if (!ActivityUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.img_chat:
                //聊天
                if (orderDeatilModel1 != null) {
                    initChart(orderDeatilModel1);
                }
                break;
            case R.id.ll_have_pay:
                if(orderDeatilModel1 != null) {
                    // Status 4 is the case success() labels as waiting for the buyer to pay, so
                    // release is refused then; any other status starts the release chain.
                    if (orderDeatilModel1.getOrderInfo().getStatus() == 4) {
                        showToast("买家未付款不能放行");
                    } else {
                        soldOutPresenter.sureHavePay();
                    }
                }

                //有货已付款
                break;
            case R.id.tv_cancle_order:
                //点击申诉
                if(orderDeatilModel1 != null){
                    if (orderDeatilModel1.getOrderInfo().getStatus() == 4){
                        showToast("买家未付款不能申诉");
                    }else {
                        // The appeal screen gets the id and uuid from the cached model, not from
                        // the intent, under the keys OrderId and OrderUuid.
                        Bundle bundle = new Bundle();
                        bundle.putInt("OrderId", orderDeatilModel1.getOrderInfo().getId());
                        bundle.putString("OrderUuid", orderDeatilModel1.getOrderInfo().getOrderUuid());
                        activityUtils.startActivity(AppealActivity.class, bundle);
                    }
                }
                break;
        }
    }

    @Override
    public void sureHavePay(String token) {
        soldOutPresenter.authpaypwd(token);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showNeedSure() {
        showToast("请确认对方已付款");
    }

    @Override
    public void success(OrderDeatilModel orderDeatilModel) {
        this.orderDeatilModel1 = orderDeatilModel;
        tvTradeBuyer.setText(orderDeatilModel.getUserInfo().getUserName());
        tvMoneyNum.setText("¥" + orderDeatilModel.getOrderInfo().getTotalMoney());
        tvPrice.setText("¥" + orderDeatilModel.getOrderInfo().getPrice());
        tvCoinTotal.setText(orderDeatilModel.getOrderInfo().getCoinNum() +" "+CoinName);
        tvRefNumber.setText(orderDeatilModel.getOrderInfo().getReferNum());
        tvOrderUuid.setText(orderDeatilModel.getOrderInfo().getOrderUuid());
        // The server time uses a 'T' between date and time; it is reformatted with a space. On
        // ParseException only the stack trace is printed and tvOrderTime shows the previous sDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            Date date = sdf.parse(orderDeatilModel.getOrderInfo().getCreateTime());
            sDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only statuses 2 and 4 change the status text and button colours; any other status leaves
        // them as they were.
        switch (orderDeatilModel.getOrderInfo().getStatus()){
            case 2:
                tvStatus.setText("买家已付款...");
                tvCancleOrder.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvHavePay.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 4:
                tvStatus.setText("等待买家付款...");
                tvCancleOrder.setBackgroundColor(getResources().getColor(R.color.color_cc));
                tvHavePay.setBackgroundColor(getResources().getColor(R.color.color_cc));
                break;
        }
        tvOrderTime.setText(sDate);
    }

    private void initChart(OrderDeatilModel orderDeatilModel1) {
        // Logs into the NetEase IM kit as the order's fromUser with its stored credentials on
        // every chat tap, and on success opens a peer-to-peer session with toUser.
        LoginInfo info = new LoginInfo(orderDeatilModel1.getFromUser().getUserName(), orderDeatilModel1.getFromUser().getPassword());
        NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginSuccess = true;
                NimUIKit.startP2PSession(SoldOutActivity.this, SoldOutActivity.this.orderDeatilModel1.getToUser().getUserName());
            }

            @Override
            public void onFailed(int code) {
                showToast("聊天登录失败");
                loginSuccess = false;
            }

            @Override
            public void onException(Throwable exception) {
                showToast("聊天登录失败");
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onComplete(String response){
        // Finishes the activity whenever the presenter calls this, whatever the response text.
        finish();
    }

    @Override
    public void authpaypwdComplete(String response) {
        // Final step of release: updates the order from the cached model's otcId, uuid and current
        // status, with the 1 and 0 arguments passed as given.
        soldOutPresenter.orderupdate(
                orderDeatilModel1.getOrderInfo().getOtcId(), orderDeatilModel1.getOrderInfo().getOrderUuid(), orderDeatilModel1.getOrderInfo().getStatus(), 1,0);
    }

    @Override
    public void authpaypwdFail(String msg) {
        showToast(msg);
    }

    /**
     * 定时器相关
     */
    private My2CountDownTimer myCountDownTimer;

    /**
     * Builds and starts a countdown on tvHavePay covering 900*1000 ms (15 minutes) from order
     * creation. Example: an order created 5 minutes ago leaves 900000 - 300000 = 600000 ms; once
     * the window has passed, a full 900000 ms is used instead. orderDeatilModel1 must be set
     * first.
     */
    public void initCountDownTimer(){
        String createTime = orderDeatilModel1.getOrderInfo().getCreateTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date.getTime()+900*1000 > System.currentTimeMillis()){
            setCountDownTimer(date.getTime()+900*1000 - System.currentTimeMillis());
        }else {
            setCountDownTimer(900 * 1000);
        }
        myCountDownTimer.timerStart();
    }

    public void setCountDownTimer(long millisInFuture) {
        // Each call replaces myCountDownTimer with a new timer using a 1000 ms interval,
        // tvHavePay, the release label and this activity.
        myCountDownTimer = new My2CountDownTimer(millisInFuture, 1000, tvHavePay, "放行", this);
    }
}
