/*
 * Shows the saved addresses for one asset, passed in the intent as "MyAssetModel", and loads them
 * page by page through AddressListPresenter. onResume, pull-to-refresh and load-more set the
 * shared page field and call pickadres. The presenter answers through requestData, requestNoData
 * or requestFail, and each of these reads the same page field to decide between replacing the list
 * and appending to it. Tapping a row returns that entry to the caller as the "AddressListModel"
 * result and finishes. The edit icon and the toolbar add icon both open AddAddressActivity with
 * the asset; only the edit path also sends the entry and isChange 1.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.content.Intent;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.me.ad.adapter.AddressListAdapter;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.AddressListConstract;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.AddressListPresenter;
import com.cyredor.mecoin.eac.net.bean.AddressListModel;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListConstract.View {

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
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AddressListAdapter adapter;
    private List<AddressListModel.ListBean> modelList;
    /**
     * Page of the latest request, starting at 1; the response callbacks compare it with 1 to
     * choose replace or append, so it has to keep that value until the response arrives.
     */
    private int page = 1;
    private int pageSize = 10;
    private View emptyView;
    private ConfirmDialog confirmDialog;
    /**
     * Row index given to deleteadres when the dialog is confirmed, then handed back to
     * deleteSuccess to remove that row.
     */
    private int position;
    private AddressListPresenter presenter;
    /**
     * Asset from the intent; its account type keys every pickadres request and its name fills
     * tvAddress.
     */
    private MyAssetModel.ListBean bean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void requestData(List<AddressListModel.ListBean> list) {
        // The first page replaces the adapter data and ends the refresh animation; later pages
        // append and end the load-more animation.
        if (page == 1) {
            adapter.setNewData(list);
            refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(list);
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void requestFail() {
        // A failed first page empties the list so the empty view shows instead of stale rows.
        if (page == 1) {
            modelList.clear();
            adapter.setNewData(modelList);
            refreshLayout.finishRefresh();
        } else {
            // A failed later page rolls page back, so the next pull requests the same page again:
            // if page 3 fails, page becomes 2 and the next load-more asks for 3 again.
            page--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void requestNoData() {
        if (page == 1) {
            modelList.clear();
            adapter.setNewData(modelList);
            refreshLayout.finishRefresh(true);
        } else {
            // Here page keeps the value just requested, so another pull asks for the page after
            // it.
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void deleteSuccess(String info, int position) {
        showToast(info);
        // Removes the row from the adapter's own list, then notifyItemRemoved animates only that
        // row instead of redrawing the whole list.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new AddressListPresenter(this, this);
        // The extra must be present, because its getters are called below and in every request.
        bean = (MyAssetModel.ListBean) getIntent().getSerializableExtra("MyAssetModel");
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        imgToolbarRight.setImageResource(R.mipmap.add_address);
        tvAddress.setText(bean.getAccountName());
        confirmDialog = new ConfirmDialog(AddressListActivity.this, "删除", "删除该提币地址？", "确定", "取消");
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                // Reads the id of the row at the position field and passes the position along so
                // deleteSuccess can drop that same row.
                presenter.deleteadres(adapter.getData().get(position).getId(), position);
                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }
        });
        initRefreshlayout();
        initRecyclerview();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1, so entries added or edited in
        // AddAddressActivity appear when it closes.
        page = 1;
        presenter.pickadres(bean.getAccountType(), page, pageSize);
    }

    private void initRecyclerview() {
        // Shown by the adapter whenever its data list is empty; the text is blanked so only the
        // image appears.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data, null);
        ImageView imgEmpty = (ImageView) emptyView.findViewById(R.id.img_empty);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        imgEmpty.setImageResource(R.mipmap.empty_two);
        tvEmpty.setText("");
        modelList = new ArrayList<>();
        // The adapter starts on modelList, and later setNewData calls can swap in the presenter's
        // list.
        adapter = new AddressListAdapter(modelList);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Proceeds only when ActivityUtils.isFastClick() returns true; otherwise the tap
                // is ignored.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Takes the row from the activity's adapter field, not the callback parameter, and
                // casts it to Serializable to fit in the bundle.
                bundle.putSerializable("AddressListModel", (Serializable) AddressListActivity.this.adapter.getData().get(i));
                intent.putExtras(bundle);
                // RESULT_OK with the chosen entry lets a caller that started this screen for a
                // result receive the address before the screen finishes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the edit icon is handled; any other child click does nothing here.
                if (view.getId() == R.id.img_edit) {
                    Bundle bundle = new Bundle();
                    // Edit mode sends isChange 1 together with the entry; the add path in
                    // onViewClicked sends neither.
                    bundle.putInt("isChange", 1);
                    bundle.putSerializable("MyAssetModel", bean);
                    bundle.putSerializable("AddressListModel", (Serializable) AddressListActivity.this.adapter.getData().get
                            (i));
                    activityUtils.startActivity(AddAddressActivity.class, bundle);

                }
            }
        });
    }

    private void initRefreshlayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 before requesting, so requestData replaces the list rather than
                // appending.
                modelList.clear();
                page = 1;
                presenter.pickadres(bean.getAccountType(), page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page advances before the request, and requestFail undoes this if that page
                // fails.
                page++;
                presenter.pickadres(bean.getAccountType(), page, pageSize);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler onto this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list2;
    }


    /**
     * The toolbar add icon passes only the asset, so AddAddressActivity starts with no existing
     * entry.
     */
    @OnClick(R.id.img_toolbar_right)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MyAssetModel", bean);
        activityUtils.startActivity(AddAddressActivity.class, bundle);
    }
}
