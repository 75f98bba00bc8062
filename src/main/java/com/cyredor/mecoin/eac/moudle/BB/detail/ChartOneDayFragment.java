/*
 * Draws one pair's closing-price line for one period. newInstance stores PairID and DimType as
 * arguments, and initView reads them and creates the presenter. lazyLoad, run the first time the
 * fragment is visible, asks the presenter for kline data. The presenter answers through
 * setBasicData, which feeds the close prices to the TimeLineView in list order; setBasicData2 is
 * left empty.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.ChartOneDayConstract;
import com.cyredor.mecoin.eac.moudle.BB.detail.presenter.ChartOneDayPresenter;
import com.cyredor.mecoin.eac.net.bean.KModel;
import com.vinsonguo.klinelib.chart.TimeLineView;

import java.util.ArrayList;
import java.util.List;

/**
 * 币对走势图:一个周期(DimType)的收盘价折线,第一次可见时向 cec/kline 取数据
 */
public class ChartOneDayFragment extends BaseFragment<ChartOneDayPresenter> implements ChartOneDayConstract.View {
    @BindView(R.id.chart)
    TimeLineView mTimeLineView;
    private ChartOneDayPresenter presenter;
    private int PairID;
    private String DimType;

    /**
     * The bundle keys here must match the ones read in initView.
     */
    public static ChartOneDayFragment newInstance(int PairID, String DimType) {
        ChartOneDayFragment fragment = new ChartOneDayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PairID", PairID);
        bundle.putString("DimType", DimType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart_one_day;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Assumes the fragment was made by newInstance; without arguments, getArguments() is null.
        PairID = getArguments().getInt("PairID");
        DimType = getArguments().getString("DimType");
        presenter = new ChartOneDayPresenter(this, getContext());
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void lazyLoad() {
        // Safe to use presenter here, because onViewCreated runs initView before any visibility
        // signal can reach lazyLoad.
        presenter.kline(PairID, DimType);
    }

    @Override
    public void setBasicData(KModel model) {
        // A reply that lands after onDestroyView finds the chart unbound and is dropped.
        if (mTimeLineView == null) {
            return;
        }
        List<Double> closePrices = new ArrayList<>();
        for (KModel.KlinelistBean bean : model.getKlinelist()) {
            closePrices.add(bean.getCloseprice());
        }
        mTimeLineView.initData(closePrices);
    }

    @Override
    public void setBasicData2(String jsonData) {
        // 折线只用 setBasicData 的收盘价
    }
}
