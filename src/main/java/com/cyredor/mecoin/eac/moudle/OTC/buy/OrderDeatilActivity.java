/*
 * Shows one OTC buy order while it waits for payment. It reads the order ids from the intent in
 * one of two shapes and asks the presenter for the details. When they arrive, it fills in the
 * seller, the amounts, the first payment method and the reference number, then starts a payment
 * countdown. Clicks open chat, show the payment QR image, cancel the order, confirm payment,
 * switch the payment method or copy a field to the clipboard. Most of these actions wait for
 * orderDeatilModel1, which is set in success. The presenter reports back through the view methods:
 * onComplete moves on to the wait-for-release screen, and cancleSuccess closes this one.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.content.ClipboardManager;
import android.graphics.Paint;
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
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.custom_view.dialog.SingleBottomDialog;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.OrderDeatilConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.OrderDeatilPresenter;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.net.bean.OrderInfo;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.DialogUtils;
import com.cyredor.mecoin.eac.utils.My2CountDownTimer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDeatilActivity extends BaseActivity<OrderDeatilPresenter> implements OrderDeatilConstract.View {
    @BindView(R.id.img_scaner)
    ImageView imgScaner;
    @BindView(R.id.tv_select_pay_way)
    TextView tvSelectPayWay;
    @BindView(R.id.tv_questionmark)
    TextView tvQuestionmark;
    @BindView(R.id.tv_cancle_order)
    TextView tvCancleOrder;
    @BindView(R.id.tv_need_shops)
    TextView tvNeedShops;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coin_total)
    TextView tvCoinTotal;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_trade_name)
    TextView tvTradeName;
    @BindView(R.id.tv_number_bankcard)
    TextView tvNumberBankcard;
    @BindView(R.id.ll_have_pay)
    LinearLayout llHavePay;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_have_pay)
    TextView tvHavePay;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_need_price)
    TextView tvNeedPrice;
    @BindView(R.id.img_chat)
    ImageView imgChat;
    @BindView(R.id.tv_ref_number)
    TextView tvRefNumber;
    /**
     * Created in initView with this activity as its view; its results come back through success,
     * onComplete, cancleSuccess and the other view callbacks.
     */
    private OrderDeatilPresenter orderDeatilPresenter;
    /**
     * Payment method names for the picker. The picker's index is used to read payListBeans, so
     * both lists must hold their entries in the same order, which success ensures by building them
     * together.
     */
    private List<String> payList;
    private int otcID;
    private String orderUUID;
    private List<OrderDeatilModel.PayListBean> payListBeans;
    /**
     * Id of the payment method that sureHavePay sends with the paid update.
     */
    private int surePayId;
    /**
     * QR image URL that the scanner icon passes to PhotoActivity. Only payment types 1 and 2 set
     * it.
     */
    private String imgUrl;
    @BindView(R.id.et_branch)
    TextView etBranch;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    private OrderRecordModel.OrderListBean bean;
    private int type;
    private ClipboardManager clipboard;
    private OrderInfo orderInfo;
    /**
     * Launch mode read from the intent "type" extra. A value of 1 means the order came as an
     * OrderInfo plus a coin name; any other value means an OrderRecordModel list entry.
     */
    private int typeTO;
    private String CoinName = "";
    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;
    private My2CountDownTimer myCountDownTimer;
    /**
     * Latest order details, null until success runs. The chat, cancel and paid clicks do nothing
     * while it is null.
     */
    private OrderDeatilModel orderDeatilModel1;
    private boolean loginSuccess;
    private ConfirmDialog confirmDialog;

    /**
     * Passing the toolbar as the title bar keeps it clear of the status bar, and the 0.2f argument
     * is the alpha used by the ImmersionBar library when the device can't show dark status icons.
     * The back icon simply finishes the activity.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_deatil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra defaults to 0 when absent, so only an explicit 1 takes the OrderInfo branch.
        typeTO = getIntent().getIntExtra("type", 0);
        orderDeatilPresenter = new OrderDeatilPresenter(this, this);
        if (typeTO != 1) {
            bean = (OrderRecordModel.OrderListBean) getIntent().getSerializableExtra("OrderRecordModel");
            orderDeatilPresenter.otcdetail(bean.getOtcID(), bean.getOrderUUID());
            otcID = bean.getOtcID();
            orderUUID = bean.getOrderUUID();
        } else {
            orderInfo = (OrderInfo) getIntent().getSerializableExtra("orderInfo");
            CoinName = getIntent().getStringExtra("CoinName");
            // In this branch the order's OrderID serves as otcID, which is later sent to
            // orderupdate and passed on to WaitReleaseActivity.
            orderDeatilPresenter.otcdetail(orderInfo.getOrderInfo().getOrderID(), orderInfo.getOrderInfo().getOrderUUID());
            otcID = orderInfo.getOrderInfo().getOrderID();
            orderUUID = orderInfo.getOrderInfo().getOrderUUID();
        }
        payListBeans = new ArrayList<>();
        payList = new ArrayList<>();
        // Kept so initListener can watch for clip changes and the copy buttons can write to it.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        tvSelectPayWay.setText("切换支付方式");
        // Adds an underline to the switch-method text; anti-aliasing smooths how the text is
        // drawn.
        tvSelectPayWay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvSelectPayWay.getPaint().setAntiAlias(true);
        // Shown on every open; the question-mark icon shows the same reminder again.
        DialogUtils.reminderDialog(this, "重要提示", "请务必将参考号输入到您的转账备注中，当订单发生申诉时，参考号将作为重要评判依据。");
        initListener();
        // Its confirm button sends the paid update straight through sureHavePay, and cancel only
        // dismisses it.
        confirmDialog = new ConfirmDialog(this, "确定已付款", "确定您已付款给对方", "确定", "取消");
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                sureHavePay();
            }

            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }
        });
    }

    private void initListener() {
        // Fires on any primary clip change while registered, including the copy buttons below, and
        // shows a "copied" toast when the clip has at least one item.
        mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                    clipboard.getPrimaryClip().getItemAt(0).getText();
                    showToast("复制成功");
                }
            }
        };
        clipboard.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in initListener. The null checks cover an activity destroyed before
        // initView ran.
        if (clipboard != null && mOnPrimaryClipChangedListener != null)
            clipboard.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    /**
     * The three copy icons are bound by id only for clicks and have no fields.
     */
    @OnClick({R.id.img_scaner, R.id.tv_cancle_order, R.id.img_chat, R.id.ll_have_pay, R.id.tv_select_pay_way, R.id.tv_questionmark, R.id.img_number_bankcard, R.id.img_trade_name, R.id.img_ref_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chat:
                // When ActivityUtils.isFastClick returns false the click is dropped; the chat, QR,
                // cancel and paid actions go through this check, while the switch and copy actions
                // do not.
                if (!ActivityUtils.isFastClick()) return;
                if (orderDeatilModel1 != null)
                    initChart(orderDeatilModel1);
                break;
            case R.id.img_scaner:
                if (!ActivityUtils.isFastClick()) return;
                Bundle bundle = new Bundle();
                // If no type 1 or 2 method has been shown yet, the URL passed is null.
                bundle.putString("url", imgUrl);
                activityUtils.startActivity(PhotoActivity.class, bundle);
                break;
            case R.id.tv_cancle_order:
                if (!ActivityUtils.isFastClick()) return;
                // Like chat, cancelling waits for the details.
                if (orderDeatilModel1 != null)
                    orderDeatilPresenter.cancleOrder(orderDeatilModel1);
                break;
            case R.id.ll_have_pay:
                if (!ActivityUtils.isFastClick()) return;
                // The presenter decides what to do next. sureHavePay, also reached from the
                // confirm dialog, sends the actual update once the details have loaded.
                if (orderDeatilModel1 != null)
                    orderDeatilPresenter.sureHavePay();
                break;
            case R.id.tv_select_pay_way:
                // Lists the names collected in success; with an empty list the picker has no rows.
                bottomDialog(payList);
                break;
            case R.id.tv_questionmark:
                DialogUtils.reminderDialog(this, "重要提示", "请务必将参考号输入到您的转账备注中，当订单发生申诉时，参考号将作为重要评判依据。");
                break;
            case R.id.img_number_bankcard:
                // Writing the clip triggers the listener from initListener, which shows the toast.
                clipboard.setText(tvNumberBankcard.getText().toString());
                break;
            case R.id.img_trade_name:
                clipboard.setText(tvTradeName.getText().toString());
                break;
            case R.id.img_ref_number:
                clipboard.setText(tvRefNumber.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Saves the list entry under the same key that initView reads from the intent.
        outState.putSerializable("OrderRecordModel", bean);
    }

    private void bottomDialog(final List<String> payList) {
        final SingleBottomDialog dialog = new SingleBottomDialog(this, payList);
        dialog.setSingleConfirmDialogInter(new SingleBottomDialog.SingleBottomDialogInter() {

            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void click(String name, int index) {
                // The index is the picker row, which setPayData uses to read payListBeans.
                setPayData(payList, index);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the method at index in the payment fields. For example, a type 3 method puts its bank
     * name in the branch field, hides the QR icon, relabels the account as a bank card number and
     * sets surePayId. A type 4 method only hides the icon, so surePayId and the labels keep their
     * earlier values.
     */
    private void setPayData(List<String> payList, int index) {
        tvPayName.setText(payListBeans.get(index).getPayName());

        tvTradeName.setText(payListBeans.get(index).getPayUname());
        tvNumberBankcard.setText(payListBeans.get(index).getPayAccount());
        switch (payListBeans.get(index).getPayType()) {
            // Types 1 and 2 are handled the same way: show the QR icon, label the fields as QR
            // code and account, and take the URL and id.
            case 1:
                imgScaner.setVisibility(View.VISIBLE);
                etBranch.setText("二维码");
                tvAccount.setText("账号");
                imgUrl = payListBeans.get(index).getPayUrl();
                surePayId = payListBeans.get(index).getId();
                break;
            case 2:
                imgScaner.setVisibility(View.VISIBLE);
                etBranch.setText("二维码");
                tvAccount.setText("账号");
                imgUrl = payListBeans.get(index).getPayUrl();
                surePayId = payListBeans.get(index).getId();
                break;
            case 3:
                etBranch.setText(payListBeans.get(index).getBankName());
                imgScaner.setVisibility(View.GONE);
                tvAccount.setText("银行卡号");
                surePayId = payListBeans.get(index).getId();
                break;
            case 4:
                imgScaner.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void sureHavePay() {
        // Sends the current status, 2, and the chosen payment id. surePayId is set at load from
        // the first method and again in setPayData.
        orderDeatilPresenter.orderupdate(otcID, orderUUID, orderDeatilModel1.getOrderInfo().getStatus(), 2, surePayId);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showNeedSure() {
        showToast("请确认还没有付款给对方");
    }

    @Override
    public void success(OrderDeatilModel orderDeatilModel) {
        // Stored first so the click handlers and initCountDownTimer below can read it.
        orderDeatilModel1 = orderDeatilModel;
        tvNeedShops.setText(orderDeatilModel.getUserInfo().getUserName());
        tvMoneyNum.setText("¥" + orderDeatilModel.getOrderInfo().getTotalMoney());
        tvPrice.setText("¥" + orderDeatilModel.getOrderInfo().getPrice());
        tvCoinTotal.setText(orderDeatilModel.getOrderInfo().getCoinNum() + " " + orderDeatilModel.getCoinName());
        payListBeans = orderDeatilModel.getPayList();
        // Names are appended, not replaced, so payList grows with each success call.
        for (int i = 0; i < payListBeans.size(); i++) {
            payList.add(payListBeans.get(i).getPayName());
            // Only the first method fills the fields at load. Like setPayData, this sets
            // surePayId for types 1 to 3, and for types 1 and 2 it keeps the QR icon as laid out.
            if (i == 0) {
                tvPayName.setText(payListBeans.get(0).getPayName());
                tvTradeName.setText(payListBeans.get(0).getPayUname());
                tvNumberBankcard.setText(payListBeans.get(0).getPayAccount());
                switch (payListBeans.get(0).getPayType()) {
                    case 1:
                        etBranch.setText("二维码");
                        tvAccount.setText("账号");
                        imgUrl = payListBeans.get(0).getPayUrl();
                        surePayId = payListBeans.get(0).getId();
                        break;
                    case 2:
                        etBranch.setText("二维码");
                        tvAccount.setText("账号");
                        imgUrl = payListBeans.get(0).getPayUrl();
                        surePayId = payListBeans.get(0).getId();
                        break;
                    case 3:
                        etBranch.setText(payListBeans.get(0).getBankName());
                        imgScaner.setVisibility(View.GONE);
                        surePayId = payListBeans.get(0).getId();
                        break;
                    case 4:
                        imgScaner.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }
        tvRefNumber.setText(orderDeatilModel.getOrderInfo().getReferNum());
        // The switch link only makes sense with two or more methods.
        if (payList.size() <= 1)
            tvSelectPayWay.setVisibility(View.GONE);
        else
            tvSelectPayWay.setVisibility(View.VISIBLE);
        // Runs last because it reads the creation and server times from orderDeatilModel1.
        initCountDownTimer();
    }

    private void initChart(OrderDeatilModel orderDeatilModel) {
        // Logs into chat with the order's fromUser credentials, then opens a one-to-one session
        // with toUser. The success path reads orderDeatilModel1, which is the same object passed
        // in from the chat click.
        NimUIKit.login(new LoginInfo(orderDeatilModel.getFromUser().getUserName(), orderDeatilModel.getFromUser().getPassword()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                loginSuccess = true;

                NimUIKit.startP2PSession(OrderDeatilActivity.this, orderDeatilModel1.getToUser().getUserName());
            }

            @Override
            public void onFailed(int i) {
                showToast("聊天登录失败");
                loginSuccess = false;
            }

            @Override
            public void onException(Throwable throwable) {
                showToast("聊天登录失败");
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onComplete(String msg) {
        Bundle bundle = new Bundle();
        // Hands the same ids used for orderupdate to the next screen. CoinName stays empty unless
        // the screen was opened with type 1.
        bundle.putInt("orderId", otcID);
        bundle.putString("OrderUUID", orderUUID);
        bundle.putString("CoinName", CoinName);
        activityUtils.startActivity(WaitReleaseActivity.class, bundle);
        finish();
    }

    @Override
    public void cancleSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void showNeedSure2() {
        showToast("请确认已经付款给对方");
    }

    public void initCountDownTimer() {
        // Both strings are parsed with the same pattern and the default time zone, so only their
        // difference feeds the timer.
        String createTime = orderDeatilModel1.getOrderInfo().getCreateTime();
        String serverTime = orderDeatilModel1.getServerTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dt3 = null;
        Date curDate = null;
        try {
            dt3 = simpleDateFormat.parse(createTime);
            curDate = simpleDateFormat.parse(serverTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // payment must be confirmed within 15 minutes of order creation
        if ((dt3.getTime() + 15 * 60 * 1000) > curDate.getTime()) {
            setCountDownTimer(dt3.getTime() + 15 * 60 * 1000 - curDate.getTime());
            myCountDownTimer.timerStart();
        } else
            tvHavePay.setText("我已付款");
    }

    public void setCountDownTimer(long time) {
        // time is the remaining milliseconds from initCountDownTimer; the timer ticks every 1000
        // ms and is given the paid button and its plain label.
        myCountDownTimer = new My2CountDownTimer(time, 1000L, tvHavePay, "我已付款", this);
    }
}
