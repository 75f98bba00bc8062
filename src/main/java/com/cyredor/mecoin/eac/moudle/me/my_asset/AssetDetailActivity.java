/*
 * Shows one asset, passed in the intent as "MyAssetModel", with its balances in a collapsing
 * header and a paged list of records loaded through AssetDetailPresenter.coinwaste. initView fills
 * the header, sends the page-1 request and fades the toolbar in as the app bar collapses. Refresh
 * and load-more move the shared page field and call coinwaste again. coinwasteSuccess and
 * coinwasteFailed read that same field to choose between replacing and appending, and which
 * animation to end.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.my_asset.adapter.AssetDetailAdapter;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.AssetDetailConstract;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.AssetDetailPresenter;
import com.cyredor.mecoin.eac.net.bean.AssetDetailModel;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailActivity extends BaseActivity<AssetDetailPresenter> implements AssetDetailConstract.View {


    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_currency_name)
    TextView tvCurrencyName;
    @BindView(R.id.tv_useable)
    TextView tvUseable;
    @BindView(R.id.tv_freeze)
    TextView tvFreeze;
    @BindView(R.id.tv_convert)
    TextView tvConvert;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AssetDetailAdapter adapter;
    private List<AssetDetailModel.ListBean> modelList;
    private MyAssetModel.ListBean bean;
    private AssetDetailPresenter presenter;

    /**
     * Page of the latest coinwaste request; pages hold up to pagesize rows, 20 here.
     */
    int page = 1;
    int pagesize = 20;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void coinwasteSuccess(AssetDetailModel model) {


        // On page 1, a non-null response list becomes modelList and the adapter data; a null list
        // leaves the cleared list, so the empty view shows.
        if (page == 1) {
            modelList.clear();
            if (model.getList() != null) {
                modelList = model.getList();
            }
            adapter.setNewData(modelList);
            refreshLayout.finishRefresh(true);
        } else {
            // modelList is the adapter's own data list, so addData alone appends the page
            if (model.getList() != null) {
                adapter.addData(model.getList());
            }
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void coinwasteFailed() {
        // A failed first page only stops the refresh, so the rows already shown stay.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            // A failed later page rolls page back, so the next load-more asks for the same page
            // again.
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before the adapter, which starts on this list.
        modelList = new ArrayList<>();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new AssetDetailAdapter(modelList);
        adapter.openLoadAnimation();
        getLayoutInflater().inflate(R.layout.head_assest, (ViewGroup) recyclerview.getParent(), false);
        bean = (MyAssetModel.ListBean) getIntent().getSerializableExtra("MyAssetModel");
        // bean is read without a null check, so the extra must be present.
        tvCurrencyName.setText(bean.getAccountName());
        tvUseable.setText("" + CommonUtil.getStringNumber(bean.getCoin()));
        tvFreeze.setText("" + CommonUtil.getStringNumber(bean.getFrostCoin()));
        tvConvert.setText("" + CommonUtil.getStringNumber2(bean.getPrice()));
        presenter = new AssetDetailPresenter(this, this);
        // The first page is requested once here; after that only refresh and load-more request
        // again.
        presenter.coinwaste(0, bean.getAccountType(), page, pagesize);
        initRefreshlayout();
        initRecyclerView();
        toolbarLayout.setTitle(bean.getAccountName());
        tvToolbarTitle.setText(bean.getAccountName());
        // The title starts fully transparent, so until the bar scrolls only the collapsing
        // layout's title shows.
        tvToolbarTitle.setTextColor(Color.argb(0, 51, 51, 51));
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float positionY = Float.valueOf(Math.abs(verticalOffset)).floatValue();
                float height = Float.valueOf(appBarLayout.getTotalScrollRange()).floatValue();
                int dealHeight = appBarLayout.getTotalScrollRange();
                int value = Math.abs(verticalOffset);
                // The collapsed fraction maps to alpha 0 to 255. For example, an offset of -150 in
                // a 300 range gives scale 0.5 and alpha 127: a half-opaque white toolbar and grey
                // title. With a range of 0, the division gives NaN, which the int cast turns into
                // 0.
                if (value <= dealHeight) {
                    float scale = ((float) Math.abs(verticalOffset)) / ((float) dealHeight);
                    LogUtils.i("scale=" + scale);
                    float alpha = scale * 255;
                    LogUtils.i("alpha=" + alpha);
                    toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvToolbarTitle.setTextColor(Color.argb((int) alpha, 51, 51, 51));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assetdetail;
    }

    private void initRecyclerView() {
        View view = View.inflate(this, R.layout.empty_data, null);
        ImageView imgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        imgEmpty.setImageResource(R.mipmap.empty_one);
        // The empty text is hidden so the empty view shows only the image.
        tvEmpty.setVisibility(View.GONE);
        adapter.setEmptyView(view);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    private void initRefreshlayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes coinwasteSuccess replace the list instead of appending
                // to it.
                page = 1;
                presenter.coinwaste(0, bean.getAccountType(), page, pagesize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page advances before the request, and coinwasteFailed undoes it if that page
                // fails.
                page++;
                presenter.coinwaste(0, bean.getAccountType(), page, pagesize);
            }
        });
    }
}
