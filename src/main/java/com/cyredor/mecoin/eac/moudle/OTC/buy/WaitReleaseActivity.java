/*
 * Shows the detail of one OTC order after payment, while it waits for the other side to release
 * the coins. initView reads the order id, UUID and coin name from the launching Intent and asks
 * WaitReleasePresenter for the detail, which comes back through success and fills the views. The
 * loaded model is kept in bean, which both success and the click handlers use; appeal and chat do
 * nothing until it is set. onViewClicked handles four views: cancel only shows a refusal toast,
 * appeal opens AppealActivity, the chat icon logs into the NIM chat kit and opens a one-to-one
 * session, and the back arrow finishes the activity.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.content.Intent;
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
import com.cyredor.mecoin.eac.base.custom_view.dialog.ReminderDialog;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.WaitReleaseConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.WaitReleasePresenter;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WaitReleaseActivity extends BaseActivity<WaitReleasePresenter> implements WaitReleaseConstract.View {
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
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_trad_type)
    TextView tvTradType;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.img_to_chat)
    ImageView imgToChat;
    @BindView(R.id.tv_state_content)
    TextView tvStateContent;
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
    @BindView(R.id.tv_cancle_order)
    TextView tvCancleOrder;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Created in initView; it sends the order detail back to this activity through success or
     * onFail.
     */
    private WaitReleasePresenter presenter;
    private int orderId;
    private String orderUUID;
    private String CoinName;
    /**
     * Stays null until success runs, so the appeal and chat clicks check it before use.
     */
    private OrderDeatilModel bean;
    private boolean loginSuccess;

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new WaitReleasePresenter(this, this);
        Intent intent = getIntent();
        // The id defaults to 0 when the extra is absent, and orderUUID is null in that case; both
        // go unchanged to the presenter.
        orderId = intent.getIntExtra("orderId", 0);
        orderUUID = intent.getStringExtra("OrderUUID");
        CoinName = intent.getStringExtra("CoinName");
        // The coin name from the Intent is shown at once and is later replaced by the name the
        // server returns in success.
        tvCurrency.setText(CoinName);
        presenter.otcdetail(orderId, orderUUID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_release;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar offsets the toolbar so it sits below the status bar, and the status bar icons
        // are drawn dark.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2F).init();
    }

    @Override
    public void onComplete(String str) {

    }

    @Override
    public void success(OrderDeatilModel bean) {
        // The reference number is set before the model is cached, so a null getOrderInfo() throws
        // before bean is assigned.
        tvRefNumber.setText(bean.getOrderInfo().getReferNum());

        this.bean = bean;
        // isBuy picks the labels: true shows "buy" with the counterpart labelled "seller", false
        // shows "sell" with "buyer".
        if (bean.isBuy()) {
            tvTradType.setText("购买");
            tvSeller.setText("卖家");
        } else {
            tvTradType.setText("出售");
            tvSeller.setText("买家");
        }
        tvCurrency.setText(bean.getCoinName());
        tvTradeName.setText(bean.getUserInfo().getUserName());
        // Amounts are shown as the server sends them, with only a yuan sign in front and no
        // rounding.
        tvMoneyTotal.setText("¥" + bean.getOrderInfo().getTotalMoney());
        tvDealUnitPrice.setText("¥" + bean.getOrderInfo().getPrice());
        // The coin amount and the coin name are joined with a space, so amount 2.5 and coin name X
        // give "2.5 X".
        tvDealNumber.setText(bean.getOrderInfo().getCoinNum() + " " + bean.getCoinName());
        tvOrderNumber.setText(bean.getOrderInfo().getOrderUuid());

        String time = bean.getOrderInfo().getCreateTime();
        // Both patterns use the default time zone, so the time is reformatted without any shift.
        // For example, "2020-01-02T03:04:05" is shown as "2020-01-02 03:04:05".
        // DateFormat.parse(String) stops after the pattern, so extra text such as fractional
        // seconds is ignored.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        String result = "";
        try {
            date = sf.parse(time);
            SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            result = sf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        tvOrderTime.setText(result);
    }

    @Override
    public void onFail(String str) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the @BindView fields and connects the @OnClick method to the laid-out views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_to_chat, R.id.tv_cancle_order, R.id.tv_appeal, R.id.img_left})
    public void onViewClicked(View view) {
        // The switch only runs when ActivityUtils.isFastClick() returns true.
        if (ActivityUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_cancle_order:
                    showToast("您已付款不可取消订单");
                    break;
                case R.id.tv_appeal:
                    if (bean == null)
                        break;
                    Bundle bundle = new Bundle();
                    // The appeal uses the server's numeric order id from the model but the UUID
                    // that came in the Intent.
                    bundle.putInt("OrderId", bean.getOrderInfo().getId());
                    bundle.putString("OrderUuid", orderUUID);
                    activityUtils.startActivity(AppealActivity.class, bundle);
                    break;
                case R.id.img_to_chat:
                    if (bean != null)
                        initChart(bean);
                    break;
                case R.id.img_left:
                    finish();
                    break;
            }
        }
    }

    private void initChart(OrderDeatilModel bean) {
        // The kit logs in as fromUser with its stored password, then opens a one-to-one session
        // addressed by toUser's user name as the account.
        NimUIKit.login(new LoginInfo(bean.getFromUser().getUserName(), bean.getFromUser().getPassword()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginSuccess = true;
                NimUIKit.startP2PSession(WaitReleaseActivity.this, bean.getToUser().getUserName());
            }

            @Override
            public void onFailed(int code) {
                showToast("聊天登录失败");
                loginSuccess = false;
            }

            @Override
            public void onException(Throwable exception) {
                // This shows the same toast as onFailed but leaves loginSuccess unchanged.
                showToast("聊天登录失败");
            }
        });
    }

    /**
     * This builds an "important notice" dialog saying a paid order cannot be cancelled and the
     * user must wait for the seller to confirm payment and release.
     */
    private void showDont() {
        ReminderDialog dialog = new ReminderDialog(this, "重要提示", "为了您的资金安全，已付款的订单无法取消，请等待卖家确认收款并放行");
        dialog.show();
    }
}
