package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.AllowUseModel;
import com.cyredor.mecoin.eac.net.bean.HandicapModel;
import com.cyredor.mecoin.eac.net.bean.HistoryModel;
import com.cyredor.mecoin.eac.net.bean.NowCecModel;

/**
 * 币币交易页面
 */

public interface MarketBuyConstract {
    interface View extends AbstractView {
        /**
         * 设置盘口数据
         * @param handicapModel
         */
        void setHandicapData(HandicapModel handicapModel);
        /**
         * 设置当前委单
         * @param nowCecModel
         */
        void setNowCecData(NowCecModel nowCecModel);
        /**
         * 设置历史委单
         * @param historyModel
         */
        void setHistoryData(HistoryModel historyModel);

        /**
         *是否允许交易
         * @param allowUseModel
         */
        void setAllowuse(AllowUseModel allowUseModel);

        void agencytransSuccess();


        void repealFailed(String message);

        void repealSuccess(String message,int position);
    }
    interface Presenter extends AbstractPresenter<View> {
        /**
         * 盘口
         * @param PairId
         */
        void handicap(int PairId);

        /**
         * 是否允许交易
         * @param PairID
         */
        void allowuse(int PairID);

        /**
         * 委单交易
         * @param TradType
         * @param PairID
         * @param LimitMoney
         * @param CoinTotal
         * @param BaseCoinTotal
         * @param Proportion
         * @param DelegateType
         */
        void agencytrans(int TradType, int PairID, double LimitMoney, double CoinTotal, double BaseCoinTotal, double Proportion, int DelegateType);

        /**
         * 当前委单
         * @param HasTime
         * @param PairID
         * @param TradType
         */
        void nowcec(int HasTime, int PairID, int TradType);

        /**
         * 历史委单
         * @param Page
         * @param PageSize
         * @param HasTime
         * @param PairID
         * @param TradType
         */
        void nowcechitory(int Page, int PageSize, int HasTime, int PairID, int TradType);

        /**
         * 撤单
         * @param CecID
         * @param mPosition
         */
        void cecRepeal(int CecID,final int mPosition);
    }
}
