/*
 * Lists the user's saved payment methods and lets them add one, edit one, or switch each one on or
 * off. On every resume, presenter.paytype() asks for the list, and the results arrive through
 * setData or getDataFaild, which replace the adapter's data. Tapping a row's switch sends
 * typelimit with the row's position, so typelimitSeccess can flip that same row's isOpen flag and
 * redraw it. Tapping a row, or picking a label from the bottom dialog, opens one of two add
 * screens. The "type" extra is 1 when an existing ListBean is passed for editing and 0 for a new
 * entry. If the stored profile shows no payment password, a confirm dialog first offers to open
 * the password screen.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.custom_view.dialog.SingleBottomDialog;
import com.cyredor.mecoin.eac.moudle.OTC.payment.adapter.PaymentAdapter;
import com.cyredor.mecoin.eac.moudle.OTC.payment.presenter.PaymentConstract;
import com.cyredor.mecoin.eac.moudle.OTC.payment.presenter.PaymentPresenter;
import com.cyredor.mecoin.eac.moudle.me.safe_center.MoneyPwdActivity;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentConstract.View {

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * This is the list first handed to the adapter. getDataFaild clears it and hands it back so
     * the empty view appears.
     */
    private List<BankModel.ListBean> modelList;
    private PaymentAdapter adapter;
    private PaymentPresenter presenter;
    private View emptyView;
    /**
     * These are the labels shown in the add dialog, in this order. The dialog's click handler
     * matches on these exact strings, so a label changed here without changing the switch there
     * only closes the dialog.
     */
    private List<String> payList;
    private SingleBottomDialog dialog;
    /**
     * The profile read from preferences under "personInfo". Only its payment-password flag is used
     * here.
     */
    private PersonInfoModel.InfoBean infoBean;
    private ConfirmDialog confirmDialog;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar and uses dark status icons. The back arrow simply
        // finishes the activity.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        modelList = new ArrayList<>();
        presenter = new PaymentPresenter(this, this);
        initRecyclerView();
        payList = new ArrayList<>();
        payList.add("微信");
        payList.add("支付宝");
        payList.add("银行卡");
        infoBean= (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this,"personInfo");
        // A value of 0 means no payment password is set. The check runs only here, not in
        // onResume, so returning from the password screen does not show the prompt again.
        if (infoBean.getHasPaypwd()==0){
            initDialog();
        }
    }

    private void initDialog() {
        confirmDialog = new ConfirmDialog(this, "设置资金密码", "添加支付方式请先设置资金密码", "前往", "取消")
                .setBtnColor(R.color.color_99,R.color.colorPrimary);
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                // Opens the password screen on top of this one. When the user comes back, onResume
                // reloads the list.
                activityUtils.startActivity(MoneyPwdActivity.class);
                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the add screens appear when the user
        // returns.
        presenter.paytype();
    }

    private void initRecyclerView() {
        adapter = new PaymentAdapter(modelList);
        // The adapter shows this view whenever its data list is empty.
        emptyView = View.inflate(this, R.layout.empty_data, null);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.img_empty);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        imageView.setImageResource(R.mipmap.img_empty);
        textView.setText("哎呀！当前还没有添加～");
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_switch:
                        // Toggle: request opening a closed method, closing an open one
                        if (PaymentActivity.this.adapter.getData().get(position).getIsOpen() == 0) {
                            // The position travels with the request so that the success callback
                            // updates the same row.
                            presenter.typelimit(PaymentActivity.this.adapter.getData().get(position).getPayID(), 1, position);
                        } else {
                            presenter.typelimit(PaymentActivity.this.adapter.getData().get(position).getPayID(), 0, position);
                        }

                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when ActivityUtils.isFastClick() returns true; otherwise the tap
                // is dropped.
                if (!ActivityUtils.isFastClick()){
                    return;
                }
                // PayType picks the edit screen. Types 1 and 2 go to AddPayment2Activity with a
                // fixed PayType and PayName, and type 3 goes to AddPaymentActivity. Type 1 plus
                // the row's ListBean marks this as an edit. Any other PayType does nothing.
                switch (PaymentActivity.this.adapter.getData().get(position).getPayType()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putInt("PayType", 1);
                        bundle.putString("PayName", "微信");
                        bundle.putSerializable("ListBean", (Serializable) PaymentActivity.this.adapter.getData().get(position));
                        activityUtils.startActivity(AddPayment2Activity.class, bundle);
                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("type", 1);
                        bundle2.putInt("PayType", 2);
                        bundle2.putString("PayName", "支付宝");
                        bundle2.putSerializable("ListBean", (Serializable) PaymentActivity.this.adapter.getData().get(position));
                        activityUtils.startActivity(AddPayment2Activity.class, bundle2);
                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("type", 1);
                        bundle3.putSerializable("ListBean", (Serializable) PaymentActivity.this.adapter.getData().get(position));
                        activityUtils.startActivity(AddPaymentActivity.class, bundle3);
                        break;
                }
            }
        });
    }

    /**
     * Only tv_add has a case here. Toolbar clicks reach this method and do nothing.
     */
    @OnClick({R.id.toolbar, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                bottomDialog(payList);
                break;
        }
    }

    private void bottomDialog(List<String> payList) {
        // A new dialog is built on every tap, and the field keeps only the latest one for
        // onDestroy.
        dialog = new SingleBottomDialog(this, payList);
        dialog.setSingleConfirmDialogInter(new SingleBottomDialog.SingleBottomDialogInter() {
            @Override
            public void click(String value, int position) {
                Bundle bundle = new Bundle();
                // When isFastClick() returns false, this returns before dismiss(), so the dialog
                // stays open.
                if (!ActivityUtils.isFastClick()){
                    return;
                }
                // Sends the same extras as the edit path, but with type 0 and no ListBean, so no
                // existing entry is passed.
                switch (value) {
                    case "微信":
                        bundle.putInt("type", 0);
                        bundle.putInt("PayType", 1);
                        bundle.putString("PayName", "微信");
                        activityUtils.startActivity(AddPayment2Activity.class, bundle);
                        break;
                    case "支付宝":
                        bundle.putInt("type", 0);
                        bundle.putInt("PayType", 2);
                        bundle.putString("PayName", "支付宝");
                        activityUtils.startActivity(AddPayment2Activity.class, bundle);
                        break;
                    case "银行卡":
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("type", 0);
                        activityUtils.startActivity(AddPaymentActivity.class, bundle3);
                        break;
                }
                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void setData(List<BankModel.ListBean> bean) {
        // Replaces the adapter's list with the presenter's result. An empty list brings up the
        // empty view.
        adapter.setNewData(bean);
    }

    @Override
    public void typelimitSeccess(int position) {
        // Flips isOpen from its current value. Example: a row at 0 becomes 1 and shows the
        // activated toast, and a row at 1 becomes 0 and shows the closed toast. Any other value is
        // left unchanged, but the row is still redrawn.
        BankModel.ListBean listBean = adapter.getData().get(position);
        switch (listBean.getIsOpen()) {
            case 0:
                listBean.setIsOpen(1);
                adapter.getData().get(position).setIsOpen(1);
                showToastW("已激活");
                break;
            case 1:
                listBean.setIsOpen(0);
                adapter.getData().get(position).setIsOpen(0);
                showToastW("已关闭");
                break;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void openCloseSeccess(int position) {
        // Performs the same flip as typelimitSeccess, for the contract's other success callback.
        BankModel.ListBean listBean = adapter.getData().get(position);
        switch (listBean.getIsOpen()) {
            case 0:
                listBean.setIsOpen(1);
                showToastW("已激活");
                break;
            case 1:
                listBean.setIsOpen(0);
                showToastW("已关闭");
                break;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getDataFaild() {
        // Clearing and re-setting the list shows the empty view instead of old rows.
        modelList.clear();
        adapter.setNewData(modelList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through PaymentActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }
}
