/*
 * Shows a list of advertisements with pull-to-refresh and paged load-more, and lets a row be taken
 * down or deleted behind a Geetest captcha. The screen asks the presenter for list pages (myotc),
 * for permission to publish (isOtctrader), for captcha parameters (geestest1) and for the row
 * actions, and gets answers through the AdvertisingListConstract.View callbacks below. The page
 * field drives each request and how each reply is merged: page 1 replaces the list and later pages
 * append to it. A row action takes several steps that share gt3GeetestStatus, postion and
 * geestest1Model1. The click picks the action, soldOut or delete on this view start the captcha,
 * geestest1 feeds the captcha its parameters, and onDialogResult sends the validated request.
 */
package com.cyredor.mecoin.eac.moudle.me.ad;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.ad.adapter.AdvertisingAdapter;
import com.cyredor.mecoin.eac.moudle.me.ad.presenter.AdvertisingListConstract;
import com.cyredor.mecoin.eac.moudle.me.ad.presenter.AdvertisingListPresenter;
import com.cyredor.mecoin.eac.net.bean.AdvertisingModel;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告列表
 */
public class AdvertisingListActivity extends BaseActivity<AdvertisingListPresenter> implements AdvertisingListConstract.View {


    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_left)
    ImageView imgLeft;


    /**
     * Page size sent with every list request. page is 1-based and holds the page last requested;
     * the reply handlers read it to decide whether to replace the list or append to it.
     */
    int pageSize = 10;
    int page = 1;
    private AdvertisingListPresenter presenter;
    private List<AdvertisingModel.ListBean> modelList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AdvertisingAdapter adapter;
    private View emptyView;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.tv_sold_out)
    TextView tvSoldOut;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private IsTraderModel isTraderModel1;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).
                titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is created first because the refresh, item and captcha listeners set up
        // below all call it.
        presenter = new AdvertisingListPresenter(this, this);
        tvToolbarTitle.setText("发布广告");
        toolbarRight.setText("发布");
        toolbarRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        imgToolbarRight.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must exist before initRecyclerview, which hands this list to the adapter.
        modelList = new ArrayList<>();
        initRefreshlayout();
        initRecyclerview();
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // 配置bean文件
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式，1：bind，2：unbind
        gt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置debug模式，开代理抓包需要打开这个开关
        gt3ConfigBean.setDebug(false);
        // 设置语言，如果为null则使用系统默认语言
        gt3ConfigBean.setLang(null);
        // 设置加载webview超时时间，单位毫秒
        gt3ConfigBean.setTimeout(10000);
        // 设置webview请求超时(用户点选或滑动后与服务器交互请求)
        gt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {

            /**
             * 验证码加载完成
             * @param duration 加载时间和版本等信息，为json格式
             */
            @Override
            public void onDialogReady(String duration) {
            }

            /**
             * 验证结果
             * @param result 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                try {
                    JSONObject json_res = new JSONObject(result);

                    // gt3GeetestStatus was set when the row button was tapped and picks the
                    // request: 0 takes the ad down through updateotc and 1 deletes it through
                    // repeal. Both send the row id at postion, the status chosen in geestest1, and
                    // the three captcha fields read from the result JSON.
                    switch (gt3GeetestStatus) {
                        case 0://下架
                            presenter.updateotc(adapter.getData().get(postion).getId(), postion,
                                    geestest1Model1.getStatus(), json_res.optString("geetest_challenge"),
                                    json_res.optString("geetest_validate"), json_res.optString("geetest_seccode"));
                            break;
                        case 1://删除
                            presenter.repeal(adapter.getData().get(postion).getId(), postion,
                                    geestest1Model1.getStatus(), json_res.optString("geetest_challenge"),
                                    json_res.optString("geetest_validate"), json_res.optString("geetest_seccode"));
                            break;
                    }
                } catch (JSONException e) {
                    // If the result is not valid JSON, no request is sent.
                    e.printStackTrace();
                }
            }

            /**
             * 统计信息
             * @param result
             */
            @Override
            public void onStatistics(String result) {

            }

            /**
             * 验证码被关闭
             * @param num 1,点击验证码的关闭按钮来关闭验证码, 2,点击屏幕关闭验证码, 3,点击返回键关闭验证码
             */
            @Override
            public void onClosed(int num) {
                Log.e("zzz", "GT3BaseListener-->onClosed-->" + num);
            }

            /**
             * 验证成功回调
             *
             * @param result 成功信息
             */
            @Override
            public void onSuccess(String result) {

            }

            /**
             * 验证失败回调
             *
             * @param errorBean 版本号，错误码，错误描述等信息
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {

            }

            /**
             * api1结果回调
             *
             * @param result api1返回数据
             */
            @Override
            public void onApi1Result(String result) {

            }

            /**
             * 点击验证按钮时的回调，请求api1参数
             */
            @Override
            public void onButtonClick() {
                // Asks the presenter for the captcha's first-step parameters; geestest1 below is
                // where such parameters are handed to the SDK.
                presenter.geestest1();
            }

            /**
             * api2结果回调
             *
             * @param result api2返回数据
             */
            @Override
            public void onApi2Result(String result) {

            }
        });
        // The config is registered with the SDK once, and each later row action reuses it through
        // startCustomFlow.
        gt3GeetestUtils.init(gt3ConfigBean);

    }

    @Override
    protected void onResume() {
        super.onResume();


        // Loads the first page with pageSize each time the screen comes to the front,
        // including first show and return from the publish screen.
        page = 1;
        presenter.myotc(page, pageSize);


    }

    private void initRecyclerview() {
        // Inflated with no parent because the adapter places it itself, through setEmptyView,
        // whenever the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data, null);
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.img_empty);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyImage.setImageResource(R.mipmap.empty_three);
        emptyText.setText("");
        adapter = new AdvertisingAdapter(modelList);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(AdvertisingListActivity.this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_sold_out://下架
                        // Take-down starts only for status 0, 1 or 2, and any other status does
                        // nothing. For example, after soldOutSuccess sets a row to 3, tapping that
                        // row's take-down button again is ignored.
                        if (AdvertisingListActivity.this.adapter.getItem(position).getStatus() == 1 ||
                                AdvertisingListActivity.this.adapter.getItem(position).getStatus() == 2 ||
                                AdvertisingListActivity.this.adapter.getItem(position).getStatus() == 0) {
                            // The action code is stored before the presenter call so that
                            // onDialogResult later knows which request to send.
                            gt3GeetestStatus = 0;
                            presenter.soldOut(position, 1, gt3GeetestStatus);
                        }

                        break;
                    case R.id.img_delete://删除
                        // Delete has no status check, so any row can start the captcha for
                        // deletion.
                        gt3GeetestStatus = 1;
                        presenter.delete(position, 1, gt3GeetestStatus);

                        break;
                }
            }
        });
    }

    private void initRefreshlayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared and the change is shown before the reload, so the empty
                // view appears until page 1 arrives.
                modelList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.myotc(page, pageSize);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; requestFail steps it back if that page
                // fails.
                page++;
                presenter.myotc(page, pageSize);
            }
        });

    }


    @OnClick({R.id.tv_sold_out, R.id.tv_delete, R.id.toolbar_right, R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.toolbar_right:
                // Publishing first checks whether the user may publish; canPublish then opens the
                // publish screen or shows the message it gets.
                presenter.isOtctrader();
                break;
            // The two bulk buttons send no request and only show a notice.
            case R.id.tv_sold_out:
                showToast("暂不能全部下架");
                break;
            case R.id.tv_delete:
                showToast("暂不能全部删除");
                break;
        }
    }

    private int gt3GeetestStatus;
    private int postion;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3ConfigBean gt3ConfigBean;

    /**
     * Captcha parameters from the last geestest1 call; its status, 3 or 4, goes out with the
     * take-down or delete request.
     */
    private Geestest1Model geestest1Model1;

    @Override
    public void soldOut(int postion, int type, int status) {
        switch (type) {
            case 1://下架
                // The captcha is started, and the action and row are remembered for
                // onDialogResult, which fires only after the user completes the captcha.
                gt3GeetestUtils.startCustomFlow();
                gt3GeetestStatus = status;
                this.postion = postion;
                break;
        }
    }

    @Override
    public void geestest1(JSONObject object, Geestest1Model mode) {
        geestest1Model1 = mode;
        // Status 3 is used when the captcha server reports success == 1, and 4 otherwise. The JSON
        // is handed unchanged to the SDK as the first-step answer, and getGeetest then moves on to
        // the verification dialog.
        if (geestest1Model1.getGeetest().getSuccess() == 1) {//开启
            geestest1Model1.setStatus(3);
        } else {
            geestest1Model1.setStatus(4);
        }
        gt3ConfigBean.setApi1Json(object);
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void soldOutFiled(String message) {
        // The captcha dialog is closed on failure so that the message toast is visible.
        gt3GeetestUtils.dismissGeetestDialog();
        showToast(message);
    }




    @Override
    public void noData() {
        // On page 1 an empty reply clears the list so the empty view shows. On later pages it only
        // ends the load-more spinner, and page keeps its value.
        if (page == 1) {
            modelList.clear();
            adapter.setNewData(modelList);
            refreshLayout.finishRefresh(true);
        } else {
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void setIstraderData(IsTraderModel isTraderModel1, BaseResponse<String> baseResponse) {
        // A null model is ignored and the last stored one is kept.
        if (isTraderModel1 != null) {
            this.isTraderModel1 = isTraderModel1;
        }
    }

    @Override
    public void deleteSuccess(String message, int postion) {
        // postion is the row index remembered when the captcha started; that row is removed from
        // the adapter's data and animated out.
        gt3GeetestUtils.showSuccessDialog();
        adapter.getData().remove(postion);
        adapter.notifyItemRemoved(postion);
    }

    @Override
    public void showSuccessDialog() {
        gt3GeetestUtils.showSuccessDialog();
    }

    @Override
    public void showFailedDialog() {
        gt3GeetestUtils.showFailedDialog();
    }

    @Override
    public void delete(int postion, int type, int status) {
        // Works like soldOut but without a type switch: it remembers the action and the row for
        // onDialogResult.
        gt3GeetestUtils.startCustomFlow();
        gt3GeetestStatus = status;
        this.postion = postion;
    }

    @Override
    public void canPublish(boolean success, String message) {
        if (success) {
            // On return from the publish screen, onResume reloads page 1, so a new ad appears in
            // the list.
            activityUtils.startActivity(AdvertisingActivity.class);
        } else {
            showToast(message);
        }
    }

    @Override
    public void requestFail(String message) {
        // On page 1 a failure empties the list. On later pages page is decremented so the next
        // load-more asks for the same page again: a failed page 3 resets page to 2, and the next
        // pull requests 3.
        if (page == 1) {
            modelList.clear();
            adapter.setNewData(modelList);
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setData(List<AdvertisingModel.ListBean> list) {
        if (page == 1) {
            modelList.clear();
            // The old list object is dropped, and the reply list becomes the one shared with the
            // adapter for later pages and removals.
            modelList = list;
            adapter.setNewData(list);
            refreshLayout.finishRefresh(true);
        } else {
            // modelList is the adapter's own data list, so addData also extends it
            adapter.addData(list);
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void soldOutSuccess(String msg, int postion) {
        gt3GeetestUtils.dismissGeetestDialog();
        // The row is marked as status 3 locally instead of reloading the list, which also blocks
        // further take-down taps on it.
        adapter.getData().get(postion).setStatus(3);
        adapter.notifyItemChanged(postion);
    }

    @Override
    protected void onDestroy() {
        // Null-checked because the field is set only in initView; it is destroyed before
        // super.onDestroy runs.
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }
}
