/*
 * Declares how the pair market list screen and its presenter interact. The presenter loads a
 * coin's pair list and a CoinList of pairs, and the view receives lists, empty signals or failure
 * signals.
 */
package com.cyredor.mecoin.eac.moudle.BB.main_presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.CoinListBean;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;

import java.util.List;

/**
 * 币币交易 币对市场列表 契约接口
 */
public interface MarketListConstract {

    interface View extends AbstractView{

        void complete(List<MarketListModel2.CoinlistBean> otccoinModels);
        void getDataFaile();
        void colpair(List<CoinListBean> marketListModels);
        void addColpairFail() ;
        /**
         * Used when the reply holds no CoinList array, which is distinct from colpair receiving an
         * empty list.
         */
        void setEmpty();

    }

    interface Presenter extends AbstractPresenter<MarketListConstract.View>{
        void coininfo(int coinId,String dinType);
        void colpair();

    }
}
