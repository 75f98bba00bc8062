/*
 * Builds the sell-side market page once the coin list arrives. initView calls the presenter's
 * getotccoin(1, 100). complete then creates one tab title and one BuyListFragment per coin, in the
 * order received, and hands both lists to a BuyListAdapter on the pager. refreshData reloads only
 * the page currently shown. Until complete runs there are no pages.
 */
package com.cyredor.mecoin.eac.moudle.OTC.sale;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.OTC.buy.BuyListFragment;
import com.cyredor.mecoin.eac.moudle.OTC.buy.adapter.BuyListAdapter;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.BuyConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.BuyPresenter;
import com.cyredor.mecoin.eac.net.bean.CoinModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 出售: BuyFragment 的出售版, 每个币种一个标签和一页 BuyListFragment (交易类型 2)
 */
public class SaleFragment extends BaseFragment<BuyPresenter> implements BuyConstract.View {

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_buy)
    ViewPager vpSale;
    /**
     * Filled in complete in the same order as the tabs; refreshData indexes it by pager position.
     */
    private List<Fragment> list_fragment;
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
        presenter = new BuyPresenter(getContext(), this);
        presenter.getotccoin(1, 100);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // The pager position is used directly as the list index. This works because the tabs and
        // the pages come from the same loop in complete.
        BuyListFragment fragment = (BuyListFragment) list_fragment.get(vpSale.getCurrentItem());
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
        List<String> list_title = new ArrayList<>();
        list_fragment = new ArrayList<>();
        // An empty coin list produces no tabs and no pages.
        for (int i = 0; i < model.getCoin().size(); i++) {
            list_title.add(model.getCoin().get(i).getCoinName());
            tablayout.addTab(tablayout.newTab().setText(list_title.get(i)));
            // Trade type 2 selects the sell listing for this coin, and the coin name serves as
            // both the tab title and the fragment argument.
            list_fragment.add(BuyListFragment.newInstance(list_title.get(i), 2, model.getCoin().get(i).getCoinID()));
        }
        tablayout.setTabTextColors(getResources().getColor(R.color.color_99), getResources().getColor(R.color.color_54));
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_54));
        vpSale.setAdapter(new BuyListAdapter(getChildFragmentManager(), list_fragment, list_title));
        vpSale.setCurrentItem(0);
        // One neighbouring page on each side is kept alive, so moving to an adjacent tab does not
        // rebuild its fragment.
        vpSale.setOffscreenPageLimit(1);
        // Called after the adapter is set, so the tab layout can link tab selection with page
        // swipes.
        tablayout.setupWithViewPager(vpSale);
    }

    @Override
    public void noData() {
    }
}
