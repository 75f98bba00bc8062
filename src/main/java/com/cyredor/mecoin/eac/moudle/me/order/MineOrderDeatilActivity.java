/*
 * Shows the details of one order passed in the launching intent as a "type" int and a serializable
 * "Model" bean. Type 0 carries an open-order bean, type 1 a history bean. Both cases fill the same
 * fields: side, pair, status, price, amounts and creation time. Only for type 0 can the revoke
 * button open the confirm dialog, which sends the bean's CecID to the presenter. repealSuccess
 * then hides the button.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.MineOrderDeatilConstract;
import com.cyredor.mecoin.eac.moudle.me.order.presenter.MineOrderDeatilPresenter;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

public class MineOrderDeatilActivity extends BaseActivity<MineOrderDeatilPresenter> implements MineOrderDeatilConstract.View{

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.tv_have_deal)
    TextView tvHaveDeal;
    @BindView(R.id.tv_no_deal)
    TextView tvNoDeal;

    /**
     * Exactly one of these two beans is filled, chosen by type.
     */
    private NowCecModel.CecListBean nowCecModel;
    private HistoryModel.CecHistoryListBean historyModel;
    /**
     * Copied from the intent's "type" extra. It decides both which bean is read and whether revoke
     * is allowed.
     */
    private int type;
    private ConfirmDialog confirmDialog;
    private MineOrderDeatilPresenter presenter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true,0.2f).init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_deatil2;
    }

    @Override
    protected void initView(Bundle bundle) {

        // The activity is passed for both constructor arguments.
        presenter = new MineOrderDeatilPresenter(this,this);

        initToolBar();

        // If the extra is missing the default is 0, so "Model" is read as an open-order bean.
        type = getIntent().getIntExtra("type",0);
        switch (type){
            case 0:
                nowCecModel = (NowCecModel.CecListBean) getIntent().getSerializableExtra("Model");
                // Trade type 1 shows 买入 and any other value shows 卖出.
                tvStatus.setText(nowCecModel.getTradType() == 1?"买入":"卖出");
                tvCurrency.setText(nowCecModel.getPairName());
                // This text is replaced by the switch below for statuses 0 to 5. For any other
                // status, such as 7, it keeps the text built from getStatusName.
                tvOrderStatus.setText(nowCecModel.getStatus() == 0?"挂单中":nowCecModel.getStatus() == 5?"撤单中":""+nowCecModel.getStatusName());

                switch (nowCecModel.getStatus()){
                    case 0:
                        tvOrderStatus.setText("挂单中");
                        break;
                    case 1:
                        tvOrderStatus.setText("已成交");
                        break;
                    case 2:
                        tvOrderStatus.setText("部分成交");
                        break;
                    case 3:
                        tvOrderStatus.setText("已撤单");
                        break;
                    case 4:
                        tvOrderStatus.setText("部分撤单");
                        break;
                    case 5:
                        tvOrderStatus.setText("撤单中");
                        break;

                }

                // Each amount is formatted by CommonUtil.getStringNumber before it is shown.
                tvUnitPrice.setText(""+ CommonUtil.getStringNumber(nowCecModel.getProportion()));
                tvNum.setText(""+CommonUtil.getStringNumber(nowCecModel.getCoinTotal()));
                tvTotal.setText(""+CommonUtil.getStringNumber(nowCecModel.getTotalVolume()));
                tvHaveDeal.setText(""+CommonUtil.getStringNumber(nowCecModel.getTradingVolume()));
                tvNoDeal.setText(""+CommonUtil.getStringNumber(nowCecModel.getNotDillNum()));


                // Only trade types 1 and 2 change the text color. Any other value keeps the color
                // set in the layout.
                switch (nowCecModel.getTradType()){
                    case 1:
                        tvStatus.setTextColor(getResources().getColor(R.color.green_03));
                        break;
                    case 2:
                        tvStatus.setTextColor(getResources().getColor(R.color.orange_e5));
                        break;
                }
                // The creation time is read with a 'T' between date and time and shown with a
                // space there instead.
                tvTime.setText(CommonUtil.StringToString(nowCecModel.getCreateTime(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd HH:mm:ss"));

                break;
            case 1:

                // History orders hide the revoke button. onViewClicked also checks type, so the
                // dialog is only shown for type 0.
                tvRevoke.setVisibility(View.GONE);
                historyModel = (HistoryModel.CecHistoryListBean)getIntent().getSerializableExtra("Model");
                tvStatus.setText(historyModel.getTradType() == 1?"买入":"卖出");
                tvCurrency.setText(historyModel.getPairName());
                // The history bean's status is shown as it is, without the numeric mapping used
                // for type 0.
                tvOrderStatus.setText(historyModel.getStatus());
                tvUnitPrice.setText(""+CommonUtil.getStringNumber(historyModel.getProportion()));
                tvNum.setText(""+CommonUtil.getStringNumber(historyModel.getCoinTotal()));
                tvTotal.setText(""+CommonUtil.getStringNumber(historyModel.getTotalVolume()));
                tvHaveDeal.setText(""+CommonUtil.getStringNumber(historyModel.getTradingVolume()));
                tvNoDeal.setText(""+CommonUtil.getStringNumber(historyModel.getNotDillNum()));


                tvTime.setText(CommonUtil.StringToString(historyModel.getCreateTime(),"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd HH:mm:ss"));


                // Every branch builds the dialog and returns, so the initDialog call after this
                // switch runs only for types other than 1.
                switch (historyModel.getTradType()){
                    case 1:
                        tvStatus.setTextColor(getResources().getColor(R.color.green_03));
                        initDialog();
                        return;
                    case 2:
                        tvStatus.setTextColor(getResources().getColor(R.color.orange_e5));
                        initDialog();
                        return;
                    default:
                        initDialog();
                        return;
                }
        }

        initDialog();

    }

    /**
     * The dialog always revokes nowCecModel, which is filled only for type 0. onViewClicked shows
     * the dialog only in that case.
     */
    private void initDialog() {
        confirmDialog = new ConfirmDialog(this,"撤单","是否撤单","确定","取消");
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                presenter.cecRepeal(nowCecModel.getCecID());
                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }
        });

    }

    private void initToolBar() {
        // The back icon gets a click listener here, and the @OnClick handler below also finishes
        // the activity for the same view.
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.img_left, R.id.tv_revoke})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tv_revoke:

                // A revoke tap for any type other than 0 does nothing.
                if (type == 0){
                    confirmDialog.show();

                }

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void repealSuccess(String data) {

        // A successful revoke only hides the button. The status text shown on this screen is left
        // unchanged.
        tvRevoke.setVisibility(View.GONE);

    }


}
