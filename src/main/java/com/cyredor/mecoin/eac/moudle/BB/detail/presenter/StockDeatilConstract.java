/*
 * Declares the detail-screen contract for one trading pair: presenter calls request kline, latest
 * trades, order book and coin info by pair ID and add or remove the pair from the selected pairs,
 * while the view receives each result through its setters and callbacks.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.CoinInfoModel;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.net.bean.StockDealModel;

/**
 * 币币交易页面
 */

public interface StockDeatilConstract {
    interface View extends AbstractView {
        /**
         * 设置交易流水数据
         * @param stockDealModel
         */
        void setRtDealData(StockDealModel stockDealModel);
        /**
         * 设置盘口数据
         * @param handicapModel
         */
        void setHandicapData(HandicapModel handicapModel);

        /**
         * 设置币种基本信息
         * @param coinInfoModel
         */
        void setCoinInfoData(CoinInfoModel coinInfoModel);

        /**
         * Receives a String for both outcomes of adding a pair, success here and failure in
         * addcolpairFiled.
         */
        void addcolpairSuccess(String Data);

        void addcolpairFiled(String Data);

        /**
         * Takes no argument, so a removal passes no text to the view.
         */
        void removecolpairSuccess();
    }
    interface Presenter extends AbstractPresenter<View> {
        /**
         * Same signature as kline in ChartOneDayConstract.Presenter: a pair ID plus a dimension
         * type string.
         */
        void kline(int PairID,String DimType);

        /**
         * 获取最新交易流水
         * @param PairID 商品id
         */
        void rtdeal(int PairID);

        /**
         * 获取盘口
         * @param PairID
         */
        void handicap(int PairID);

        /**
         * 币种基本信息
         * @param PairId
         */
        void coininfo(int PairId);

        /**
         * 添加自选交易对
         * @param PairID
         */
        void addcolpair(int PairID);

        /**
         * 取消自选交易对
         * @param PairID
         */
        void removecolpair(int PairID);

    }
}
