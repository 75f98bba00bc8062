/*
 * Shows the user's assets as a paged list plus a total. `MyAssetPresenter.assetList(page,
 * pageSize)` fetches a page and answers through `setData`, `noData` or `onFail`. The `page` field
 * is shared between request and reply. When the reply arrives, page 1 replaces the list and any
 * higher page appends to it. `onResume` and pull-to-refresh reset to page 1, and load-more goes to
 * the next page. Row and button taps pass the tapped row's bean on to the next screen.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ImgDialog;
import com.cyredor.mecoin.eac.moudle.me.my_asset.adapter.MyAssetAdapter;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.MyAssetConstract;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.MyAssetPresenter;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资产: the total value and every coin with its balances. A row opens the coin's ledger; its
 * 提币 button the withdrawal, its 充币 button the coin's deposit address and QR code.
 */
public class MyAssetActivity extends BaseActivity<MyAssetPresenter> implements MyAssetConstract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sum_asset)
    TextView tvSumAsset;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyAssetPresenter presenter;
    private MyAssetAdapter adapter;
    /**
     * The list given to the adapter; a page-1 reply replaces it with the returned list.
     */
    private List<MyAssetModel.ListBean> modelList;
    private int page = 1;
    /**
     * Each request asks for up to 20 rows.
     */
    private int pageSize = 20;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvToolbarTitle.setText("我的资产");
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter = new MyAssetPresenter(this, this);
        initRefreshlayout();
        initRecyclerview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so a withdrawal made meanwhile shows in the balances.
        page = 1;
        // `onResume` runs after `initView`, so the presenter already exists. The first load also
        // happens here, since `initView` sends no request.
        presenter.assetList(page, pageSize);
    }

    private void initRecyclerview() {
        // The adapter shows this view whenever the list is empty. Its text is left blank, so only
        // the image appears.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_data, null);
        ImageView imgEmpty = (ImageView) emptyView.findViewById(R.id.img_empty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        imgEmpty.setImageResource(R.mipmap.empty_one);
        tvEmpty.setText("");
        modelList = new ArrayList<>();
        adapter = new MyAssetAdapter(modelList);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The position indexes `adapter.getData()`, which `open` reads.
                open(AssetDetailActivity.class, i);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.tv_mention_money) {
                    open(MentionMoneyActivity.class, i);
                } else if (view.getId() == R.id.tv_charge_money) {
                    // The dialog is filled from the tapped row: its image from `getAddressCode()`
                    // and its address text from `getServerAddress()`.
                    MyAssetModel.ListBean bean = MyAssetActivity.this.adapter.getData().get(i);
                    ImgDialog dialog = new ImgDialog(MyAssetActivity.this);
                    dialog.setImgUrl(bean.getAddressCode());
                    ((TextView) dialog.findViewById(R.id.tv_address)).setText(bean.getServerAddress());
                    dialog.show();
                }
            }
        });
    }

    private void open(Class<?> cls, int position) {
        Bundle bundle = new Bundle();
        // `AssetDetailActivity` and `MentionMoneyActivity` both receive the whole row as a
        // Serializable under the key "MyAssetModel".
        bundle.putSerializable("MyAssetModel", adapter.getData().get(position));
        activityUtils.startActivity(cls, bundle);
    }

    private void initRefreshlayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.assetList(page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page goes up before the request. If it fails, `onFail` takes it back down,
                // so the next load-more asks for the same page again; for example, page 2 fails,
                // page returns to 1, and the next pull asks for 2 again.
                page++;
                presenter.assetList(page, pageSize);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_asset;
    }

    @Override
    public void setData(MyAssetModel data) {
        // The total is refreshed from every reply, including pages after the first.
        tvSumAsset.setText(CommonUtil.getStringNumber2(data.getSumAsset()));
        // The `page` value at reply time decides between replacing the list and appending to it.
        if (page == 1) {
            modelList = data.getList();
            adapter.setNewData(modelList);
            refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(data.getList());
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void noData() {
        if (page == 1) {
            // An empty first page clears the list so the empty view shows.
            modelList.clear();
            adapter.setNewData(modelList);
            refreshLayout.finishRefresh(true);
        } else {
            // An empty later page just ends the loading spinner; `page` is left as it is.
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onFail() {
        if (page == 1) {
            // A failed refresh keeps whatever rows were already shown.
            refreshLayout.finishRefresh();
        } else {
            page--;
            refreshLayout.finishLoadMore();
        }
    }
}
