/*
 * Shows the market rows for one coin in a RecyclerView, reloads them on each resume, and opens
 * StockDetailActivity with the tapped row. newInstance stores "type" and "CoinID". initView reads
 * them back, builds the empty-state view and creates the presenter. onResume chooses which
 * presenter request to make based on type, and the presenter's complete callback replaces the
 * displayed list.
 */
package com.cyredor.mecoin.eac.moudle.BB;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.BB.adapter.MarketListAdapter;
import com.cyredor.mecoin.eac.moudle.BB.detail.StockDetailActivity;
import com.cyredor.mecoin.eac.moudle.BB.main_presenter.MarketListConstract;
import com.cyredor.mecoin.eac.moudle.BB.main_presenter.MarketListPresenter;
import com.cyredor.mecoin.eac.net.bean.CoinListBean;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketListFragment extends BaseFragment<MarketListPresenter> implements MarketListConstract.View {
    private List<MarketListModel2.CoinlistBean> modelList;
    private MarketListAdapter adapter;
    Unbinder unbinder;
    private MarketListPresenter presenter;
    private String type;
    /**
     * Set from the arguments in initView. MarketFragment passes the coin's getCoinID() here, and
     * it serves both as the request key in onResume and as the value forwarded to the detail
     * screen.
     */
    private int CoinID = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public static MarketListFragment newInstance(String type, int CoinID) {
        MarketListFragment fragment = new MarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("CoinID",CoinID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_list;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        CoinID = getArguments().getInt("CoinID");
        type = getArguments().getString("type");

        /**
         * 定义空布局
         */
        View empty = getLayoutInflater().inflate(R.layout.empty_data, null);
        ImageView image = (ImageView) empty.findViewById(R.id.img_empty);
        TextView text = (TextView) empty.findViewById(R.id.tv_empty);
        image.setImageResource(R.mipmap.empty_message);
        text.setText("");

        modelList = new ArrayList<>();
        adapter = new MarketListAdapter(modelList);
        adapter.setEmptyView(empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Created after the adapter, so both exist before onResume makes the first request.
        presenter = new MarketListPresenter(getContext(), this);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When type is "自选", pairs are loaded only if the "islogin" preference is true; otherwise
        // no request is made and the list keeps its contents. Every other type fetches coininfo
        // for CoinID with the fixed "km" argument.
        if (type.equals("自选")) {
            if (PreferencesUtils.getBoolean(getContext(), "islogin"))
                presenter.colpair();
        } else {
            presenter.coininfo(CoinID, "km");
        }
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ActivityUtils.isFastClick()) return;
                Bundle bundle = new Bundle();
                // Indexes modelList directly. complete keeps this field pointing at the list the
                // adapter shows, so position lines up with the tapped row.
                bundle.putSerializable("data", modelList.get(position));
                bundle.putInt("CoinID", MarketListFragment.this.CoinID);
                activityUtils.startActivity(StockDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void complete(List<MarketListModel2.CoinlistBean> modelList) {
        // Empties the previous list, then points the field at the incoming list, so the adapter
        // and the click handler share one list. With three new items, a tap at position 2 sends
        // the third.
        this.modelList.clear();
        this.modelList = modelList;
        adapter.setNewData(modelList);
    }

    @Override
    public void getDataFaile() {

    }

    @Override
    public void addColpairFail() {

    }

    @Override
    public void colpair(List<CoinListBean> colpair) {

    }

    @Override
    public void setEmpty() {

    }
}
