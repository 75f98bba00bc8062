/*
 * Builds the market screen's tabs once the presenter returns the coin list: one fixed first tab,
 * then one tab per coin, each backed by a child fragment in a ViewPager. initView creates
 * MarketPresenter and requests the coins. complete then fills tablayout, creates a
 * MarketColPairFragment for the first page and a MarketListFragment for each coin, and ties the
 * pager to the tabs.
 */
package com.cyredor.mecoin.eac.moudle.BB;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.BB.main_presenter.MarketConstract;
import com.cyredor.mecoin.eac.moudle.BB.main_presenter.MarketPresenter;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.BuyListAdapter;
import com.cyredor.mecoin.eac.net.bean.CoinModel;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment<MarketPresenter> implements MarketConstract.View {

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_buy)
    ViewPager vpBuy;
    Unbinder unbinder;
    @BindView(R.id.view)
    View view;
    private List<String> list_title;
    private MarketPresenter presenter;
    private BuyListAdapter pageAdapter;
    private List<Fragment> list_fragment;

    @Override
    public void initImmersionBar() {
        // Uses the bound view as the status bar spacer and asks for dark status bar text.
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market;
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
        presenter = new MarketPresenter(this, getContext());
        presenter.getotccoin(1,100);
    }

    @Override
    public void noData() {

    }

    @Override
    public void complete(CoinModel model) {
        // tablayout becomes null once MarketFragment_ViewBinding.unbind has run, so a presenter
        // reply that arrives after the view is gone returns here instead of touching cleared
        // fields.
        if (tablayout == null) {
            return;
        }
        list_title = new ArrayList<>();
        list_title.clear();
        list_title.add("自选");
        // Title i maps to coin i-1 because index 0 is the fixed "自选" entry. With coins [A, B] the
        // titles are ["自选", A, B].
        for (int i = 0; i < model.getCoin().size(); i++) {
            list_title.add(model.getCoin().get(i).getCoinName());
        }
        for (int i = 0; i < list_title.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(list_title.get(i)));
        }

        list_fragment = new ArrayList<>();
        list_fragment.clear();
        MarketColPairFragment watchlistFragment = MarketColPairFragment.newInstance(list_title.get(0), 0);
        list_fragment.add(watchlistFragment);
        // Starts at 1 to skip the first page. In the example, title 2 (B) gets
        // model.getCoin().get(1).getCoinID().
        for (int i = 1; i < list_title.size(); i++) {
            MarketListFragment listFragment = MarketListFragment.newInstance(list_title.get(i), model.getCoin().get(i - 1).getCoinID());
            list_fragment.add(listFragment);
        }
        pageAdapter = new BuyListAdapter(getChildFragmentManager(), list_fragment, list_title);
        vpBuy.setAdapter(pageAdapter);
        vpBuy.setCurrentItem(0);
        // Called after the adapter is set so the tabs follow the pager pages. setCurrentItem(0)
        // above opens the screen on the first page.
        tablayout.setupWithViewPager(vpBuy);
        // Keeps one page on each side of the current page alive in the pager.
        vpBuy.setOffscreenPageLimit(1);

    }
}
