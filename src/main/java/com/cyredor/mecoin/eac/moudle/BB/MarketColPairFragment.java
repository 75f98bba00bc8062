/*
 * Shows a list of coin pairs in a RecyclerView, reloads it from MarketListPresenter on each
 * resume, and opens StockDetailActivity when a row is tapped. initView reads back the "type" and
 * "CoinID" arguments written by newInstance, builds an empty-state view and connects the adapter
 * to the shared coinlist. The presenter then calls back colpair, addColpairFail or setEmpty, and
 * each of these rewrites coinlist and passes it to setNewData. The click handler copies the tapped
 * CoinListBean into a MarketListModel2.CoinlistBean, so the detail screen gets the same "data"
 * type that MarketListFragment sends.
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
import com.cyredor.mecoin.eac.moudle.BB.adapter.MarketListAdapter2;
import com.cyredor.mecoin.eac.moudle.BB.detail.StockDetailActivity;
import com.cyredor.mecoin.eac.moudle.BB.main_presenter.MarketListConstract;
import com.cyredor.mecoin.eac.moudle.BB.main_presenter.MarketListPresenter;
import com.cyredor.mecoin.eac.net.bean.CoinListBean;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketColPairFragment extends BaseFragment<MarketListPresenter> implements MarketListConstract.View {
    /**
     * Backing list shared with colpairAdapter. The callbacks clear and refill this same object
     * rather than replacing it.
     */
    private List<CoinListBean> coinlist;
    private MarketListAdapter2 colpairAdapter;
    Unbinder unbinder;
    private MarketListPresenter presenter;
    private String type;
    /**
     * Defaults to 0. MarketFragment also creates this fragment with CoinID 0, and the value is
     * forwarded unchanged to the detail screen.
     */
    private int CoinID = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void initImmersionBar() {
    }

    /**
     * The Bundle keys "type" and "CoinID" must match the getArguments() reads in initView.
     */
    public static MarketColPairFragment newInstance(String type, int CoinID) {
        MarketColPairFragment fragment = new MarketColPairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("CoinID",CoinID);
        fragment.setArguments(bundle);
        return fragment;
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
        // The presenter is created here, so onResume relies on initView having run first;
        // otherwise presenter is still null.
        presenter = new MarketListPresenter(getContext(), this);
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

        coinlist = new ArrayList<>();
        colpairAdapter = new MarketListAdapter2(coinlist);
        colpairAdapter.setEmptyView(empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(colpairAdapter);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the pair list on every resume, not only once, so the rows refresh when the user
        // comes back from StockDetailActivity.
        presenter.colpair();
    }

    private void initListener() {
        colpairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early whenever ActivityUtils.isFastClick() reports false, so such a tap
                // opens nothing.
                if (!ActivityUtils.isFastClick()) return;
                Bundle bundle = new Bundle();
                // The field-by-field copy converts the row into the MarketListModel2.CoinlistBean
                // shape. A field added to both beans must also be copied here, or the detail
                // screen will not receive it.
                MarketListModel2.CoinlistBean bean = new MarketListModel2.CoinlistBean();
                // Reads from the adapter's current data, which is coinlist after setNewData, so
                // position matches the visible row.
                CoinListBean listBean = colpairAdapter.getData().get(position);
                bean.setDaycoin(listBean.getDaycoin());
                bean.setPairid(listBean.getPairid());
                bean.setKey(listBean.getKey());
                bean.setPairname(listBean.getPairname());
                bean.setIncrease(listBean.getIncrease());
                bean.setHeighprice(listBean.getHeighprice());
                bean.setLowprice(listBean.getLowprice());
                bean.setNewprice(listBean.getNewprice());
                bean.setNewratio(listBean.getNewratio());
                bean.setRmb(listBean.getRmb());
                bean.setDaymoney(listBean.getDaymoney());
                bean.setOcid(listBean.getOcid());
                bundle.putSerializable("data", bean);
                // Qualified with MarketColPairFragment.this because this runs inside the anonymous
                // listener. For the fragment built by MarketFragment the value is 0.
                bundle.putInt("CoinID", MarketColPairFragment.this.CoinID);
                activityUtils.startActivity(StockDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public void getDataFaile() {

    }

    @Override
    public void addColpairFail() {
        // Empties the backing list and hands it back to the adapter with setNewData.
        coinlist.clear();
        colpairAdapter.setNewData(coinlist);
    }

    @Override
    public void colpair(List<CoinListBean> colpair) {
        // Copies the result into the existing coinlist instead of keeping the presenter's list, so
        // later clears here leave the presenter's list untouched.
        coinlist.clear();
        coinlist.addAll(colpair);
        colpairAdapter.setNewData(coinlist);
    }

    @Override
    public void setEmpty() {
        // Same reset as addColpairFail: the empty list makes the adapter show the empty view built
        // in initView.
        coinlist.clear();
        colpairAdapter.setNewData(coinlist);
    }


    private void initEventAndData1() {

    }

    @Override
    public void complete(List<MarketListModel2.CoinlistBean> list) {

    }
}
