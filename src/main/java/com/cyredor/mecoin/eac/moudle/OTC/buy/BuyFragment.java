/*
 * Shows one tab per coin, and each tab is backed by a BuyListFragment page in a ViewPager.
 * initView creates a BuyPresenter and asks it for coins with the arguments 1 and 100. The
 * presenter answers through complete(model), which builds the titles, tabs, pages and adapter from
 * model.getCoin(). refreshData then reloads whichever page is showing.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.BuyListAdapter;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.BuyConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.BuyPresenter;
import com.cyredor.mecoin.eac.net.bean.CoinModel;

import java.util.ArrayList;
import java.util.List;

public class BuyFragment extends BaseFragment<BuyPresenter> implements BuyConstract.View {

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_buy)
    ViewPager vpBuy;
    Unbinder unbinder;
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private BuyListAdapter pageAdapter;
    private BuyPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // this is passed as the view, so the presenter's answers arrive in complete() or noData().
        presenter = new BuyPresenter(getContext(),this);
        presenter.getotccoin(1,100);
    }

    /**
     * 刷新数据
     */
    public void refreshData(){
        // Requires complete() to have run, because list_fragment is only built there. The cast
        // holds because every page added there is a BuyListFragment.
        BuyListFragment fragment = (BuyListFragment) list_fragment.get(vpBuy.getCurrentItem());
        fragment.selectData();
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    public void complete(CoinModel model) {

        list_title = new ArrayList<>();
        list_title.clear();

        // Titles follow the order of model.getCoin(), so index i in list_title, in the tabs and in
        // list_fragment all refer to the same coin.
        for (int i = 0; i < model.getCoin().size(); i++) {
            list_title.add(model.getCoin().get(i).getCoinName());
        }

        for (int i = 0; i < list_title.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(list_title.get(i)));
        }


        tablayout.setTabTextColors(getContext().getResources().getColor(R.color.color_99),
                getContext().getResources().getColor(R.color.color_54));
        tablayout.setSelectedTabIndicatorColor(getContext().getResources().getColor(R.color.color_54));


        list_fragment = new ArrayList<>();
        list_fragment.clear();

        for (int i = 0; i < list_title.size(); i++) {
            // Each page gets the coin name as its type, trade type 1 and the coin's id. The trade
            // type and coin id are what the page sends in its getOtcList requests.
            BuyListFragment fragment = BuyListFragment.newInstance(list_title.get(i), 1, model.getCoin().get(i).getCoinID());
            list_fragment.add(fragment);
        }

        // getChildFragmentManager makes the pages belong to this fragment and not to the activity.
        pageAdapter = new BuyListAdapter(getChildFragmentManager(), list_fragment, list_title);
        vpBuy.setAdapter(pageAdapter);
        vpBuy.setCurrentItem(0);
        // Keeps one page on each side of the current page alive, so swiping to a neighbouring page
        // does not recreate it.
        vpBuy.setOffscreenPageLimit(1);
        tablayout.setupWithViewPager(vpBuy);
    }

    @Override
    public void noData() {

    }


}
