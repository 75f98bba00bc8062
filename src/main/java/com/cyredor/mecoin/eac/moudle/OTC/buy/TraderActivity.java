/*
 * Shows one trader's profile and advertisements, and lets the user block that trader. initView
 * reads the trader id, builds two adapters over empty lists and fires three presenter loads. The
 * results come back through setData, setBuyData and setSaleData. The radio group only swaps which
 * adapter the single RecyclerView shows, so switching tabs never reloads anything. Tapping an ad
 * runs the login, self-trade and verification checks before opening BuyActivity. Confirming the
 * block dialog calls the block presenter, and its success closes the screen.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.TraderAdapter;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.PullBlackConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.PullBlackPresenter;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.TraderConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.TraderPresenter;
import com.cyredor.mecoin.eac.net.bean.OtcListModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.net.bean.TraderInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.DialogUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.ArrayList;

/**
 * Description:商家详情, extra "UID": 商家信息、在售(购买)与收购(出售)广告, 拉黑商家
 */
public class TraderActivity extends BaseActivity<TraderPresenter> implements TraderConstract.View, PullBlackConstract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_trader_name)
    TextView tvTraderName;
    @BindView(R.id.tv_finish_order)
    TextView tvFinishOrder;
    @BindView(R.id.tv_month_order)
    TextView tvMonthOrder;
    @BindView(R.id.tv_succ_rate)
    TextView tvSuccRate;
    @BindView(R.id.tv_pass_time)
    TextView tvPassTime;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Trader id from the "UID" extra. When the extra is missing it is 0, and that 0 is still sent
     * in all three loads and in the block call.
     */
    private int uid;
    /**
     * Both presenters take this activity as their view: this one handles the three loads, and
     * pullBlackPresenter only handles the block request.
     */
    private TraderPresenter presenter;
    private PullBlackPresenter pullBlackPresenter;
    /**
     * buyAdapter holds trade type 1 ads and saleAdapter holds type 2. Both live as long as the
     * activity and keep their data while the other is on screen.
     */
    private TraderAdapter buyAdapter, saleAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trader;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        uid = getIntent().getIntExtra("UID", 0);
        tvToolbarTitle.setText("商家详情");
        toolbarRight.setText("拉黑");
        presenter = new TraderPresenter(this, this);
        pullBlackPresenter = new PullBlackPresenter(this, this);
        // The adapters must exist before the loads below are started, because setBuyData and
        // setSaleData write straight into them.
        buyAdapter = initAdapter(1);
        saleAdapter = initAdapter(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(buyAdapter);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_sale shows the buy list, including the -1 that
                // RadioGroup reports when the check is cleared.
                recyclerView.setAdapter(checkedId == R.id.rb_sale ? saleAdapter : buyAdapter);
            }
        });
        // Each result updates only its own views or its own adapter, so none of the three loads
        // depends on another having finished.
        presenter.traderInfo(uid);
        presenter.buytrader(uid);
        presenter.selltrader(uid);
    }

    /**
     * The listener captures tradType, so a tap always opens the order screen with the trade type
     * of the list the item came from.
     */
    private TraderAdapter initAdapter(final int tradType) {
        final TraderAdapter adapter = new TraderAdapter(new ArrayList<OtcListModel.ListBean>(), tradType, this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // The order screen opens only when ActivityUtils.isFastClick returns true;
                // otherwise the tap is dropped.
                if (ActivityUtils.isFastClick()) {
                    // position indexes the tapped adapter's current data, so it refers to the list
                    // that was on screen at tap time.
                    toNext(adapter.getData().get(position), tradType);
                }
            }
        });
        return adapter;
    }

    /**
     * 与列表页相同的下单条件: 已登录、非自己的广告、满足商家的认证要求
     */
    private void toNext(OtcListModel.ListBean bean, int tradType) {
        // The profile is read before the login check but only used after it, in the verification
        // comparison.
        PersonInfoModel.InfoBean infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
        if (!PreferencesUtils.getBoolean(this, "islogin")) {
            showToast("请先登录");
            return;
        }
        // isSelf equal to 1 marks the user's own advertisement.
        if (bean.getIsSelf() == 1) {
            showToast("无法跟自己交易");
            return;
        }
        // The ad's buyerType is compared as a level against the user's status. For example,
        // buyerType 2 with status 1 gives 2 > 1 and shows the advanced-verification text, while
        // buyerType 1 with status 0 shows the identity text. Any buyerType other than 1 gets the
        // advanced text, and an equal or lower level passes.
        if (bean.getBuyerType() > infoBean.getStatus()) {
            DialogUtils.needVertifyDialog(this, bean.getBuyerType() == 1 ? "商家要求需通过身份认证" : "商家要求需通过高级认证", activityUtils);
            return;
        }
        // BuyActivity receives the coin name, the trade type of the source list and the whole ad
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("type", bean.getCoinName());
        bundle.putInt("tradType", tradType);
        bundle.putSerializable("ListBean", bean);
        activityUtils.startActivity(BuyActivity.class, bundle);
    }

    @OnClick({R.id.img_left, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.toolbar_right:
                // The block request is sent only from the dialog's confirm callback; cancel leaves
                // everything as it is.
                final ConfirmDialog dialog = new ConfirmDialog(this, "拉黑", "拉黑后将不再看到该商家的广告", "确定", "取消");
                dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void confirm() {
                        pullBlackPresenter.addblack(uid);
                    }

                    @Override
                    public void cancle() {
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void setData(TraderInfoModel traderInfoModel) {
        // Each statistic is shown with its label in front. The pass time is shown as received,
        // followed by minutes; for example, 12 becomes "平均放行 12分钟".
        TraderInfoModel.TraderInfoBean info = traderInfoModel.getTraderInfo();
        tvTraderName.setText(info.getTraderName());
        tvFinishOrder.setText("总成交 " + info.getFinishOrder());
        tvMonthOrder.setText("30日成交 " + info.getMonthFinishOrder());
        tvSuccRate.setText("成交率 " + info.getSuccRate());
        tvPassTime.setText("平均放行 " + info.getPassAvgTime() + "分钟");
    }

    @Override
    public void setBuyData(OtcListModel otcModel) {
        // setNewData replaces the adapter's list, so a repeated load shows only the newest result.
        // setSaleData below does the same for the sell list.
        buyAdapter.setNewData(otcModel.getList());
    }

    @Override
    public void setSaleData(OtcListModel otcModel) {
        saleAdapter.setNewData(otcModel.getList());
    }

    @Override
    public void requestFail(String message) {
    }

    @Override
    public void requestBuyFail(String message) {
    }

    @Override
    public void requestSaleFail(String message) {
    }

    /**
     * The activity finishes as soon as the block succeeds.
     */
    @Override
    public void addBlackSuccess() {
        finish();
    }
}
