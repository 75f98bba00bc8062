/*
 * Displays one OTC order's details and lets the user open a chat with the other party. initView
 * reads the OrderListBean passed in the intent under "OrderRecordModel", labels the trade
 * direction, and asks WaitReleasePresenter for the order detail. The presenter answers through
 * success, which fills the remaining views and stores the detail model. The chat icon does nothing
 * until that callback has run, because initChart takes the login credentials and the peer name
 * from the stored model. The back and complete controls both just close the screen.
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
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.WaitReleaseConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.WaitReleasePresenter;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderCancleActivity extends BaseActivity<WaitReleasePresenter> implements WaitReleaseConstract.View {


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
    @BindView(R.id.tv_trade_name)
    TextView tvTradeName;
    @BindView(R.id.img_v)
    ImageView imgV;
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
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Created in initView with this activity as both its context and its view, so results come
     * back through success, onComplete and onFail.
     */
    private WaitReleasePresenter presenter;
    /**
     * The order summary from the intent extra; it supplies the IDs for the detail request and the
     * coin name, order number and creation time shown in success.
     */
    private OrderRecordModel.OrderListBean bean;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_money_total)
    TextView tvMoneyTotal;
    /**
     * Stays null until success runs; onViewClicked checks it so that a tap on the chat icon before
     * the detail arrives is ignored.
     */
    private OrderDeatilModel orderDeatilModel1;
    private boolean loginSuccess;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The state text is always hidden on this screen, whatever the trade type.
        tvStateContent.setVisibility(View.GONE);
        presenter = new WaitReleasePresenter(this, this);
        bean = (OrderRecordModel.OrderListBean) getIntent().getSerializableExtra("OrderRecordModel");
        // This is an asynchronous request; the detail-based views stay unfilled until success is
        // called.
        presenter.otcdetail(bean.getOtcID(), bean.getOrderUUID());
        // A trade type of 1 is shown as a buy with the counterparty labelled seller; any other
        // value, for example 2, is shown as a sell with the counterparty labelled buyer.
        if (bean.getTradType() != 1) {
            tvTradType.setText("出售");
            tvSeller.setText("买家");
        } else {
            tvTradType.setText("购买");
            tvSeller.setText("卖家");
        }
        tvCurrency.setText(bean.getCoinName());
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @OnClick({R.id.img_left, R.id.img_to_chat, R.id.tv_complete})
    public void onViewClicked(View view) {
        // A click is handled only when ActivityUtils.isFastClick() returns true; otherwise it is
        // dropped before the switch.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.img_to_chat:
               if (orderDeatilModel1!=null){
                   initChart(orderDeatilModel1);
               }
                break;
            // On this screen, complete only closes the page and sends no request.
            case R.id.tv_complete:

                finish();
                break;
        }
    }
    @Override
    public void success(OrderDeatilModel orderDeatilModel1) {
        this.orderDeatilModel1 = orderDeatilModel1;
        // The reference number, trader name, total and unit price come from the server detail,
        // while the order number and time come from the intent bean.
        tvRefNumber.setText(orderDeatilModel1.getOrderInfo().getReferNum());
        tvTradeName.setText(orderDeatilModel1.getUserInfo().getUserName());
        tvMoneyTotal.setText("¥" + orderDeatilModel1.getOrderInfo().getTotalMoney());
        tvDealUnitPrice.setText("¥" + orderDeatilModel1.getOrderInfo().getPrice());
        // The coin amount is followed by the bean's coin name after a space, for example "0.5 "
        // plus the coin name.
        tvDealNumber.setText(orderDeatilModel1.getOrderInfo().getCoinNum() + " " + bean.getCoinName());
        tvOrderNumber.setText(bean.getOrderUUID());
        String createTime = bean.getCreateTime();
        // The bean's timestamp is parsed with a literal 'T' between the date and the time, then
        // reformatted with a space instead of the 'T'.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String creatdata = "";
        try {
            Date parseTime = sdf.parse(createTime);
            creatdata = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(parseTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvOrderTime.setText(creatdata);
    }
    /**
     * 聊天
     */
    private void initChart(OrderDeatilModel model) {
        // Logs in to the chat service as the order's fromUser, using the user name and password
        // that the order detail carries.
        LoginInfo info = new LoginInfo(model.getFromUser().getUserName(), model.getFromUser().getPassword());
        NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginSuccess = true;
                // The peer is read from the field rather than the parameter; they are the same
                // object because initChart is only called with that field.
                NimUIKit.startP2PSession(OrderCancleActivity.this, orderDeatilModel1.getToUser().getUserName());
            }

            @Override
            public void onFailed(int code) {
                // The failure path shows a "chat login failed" toast and opens no session.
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
    public void onComplete(String from) {}

    @Override
    public void onFail(String msg) {}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base class has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_cancle;
    }

}
