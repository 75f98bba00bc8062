/*
 * Pairs each home page request in Presenter with callbacks in View. banner, notice, recommend,
 * performer, newcoin, help and version each have a setter for their parsed model. All but banner
 * and version also have a failure callback that takes an error message. recommend and performer
 * both deliver MarketListModel2, to setRecommend and setUpDowndData.
 */
package com.cyredor.mecoin.eac.moudle.homepage.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.BannerModel;
import com.cyredor.mecoin.eac.net.bean.HelpModel;
import com.cyredor.mecoin.eac.net.bean.MarketListModel2;
import com.cyredor.mecoin.eac.net.bean.NewOnlineModel;
import com.cyredor.mecoin.eac.net.bean.NoticeModel;
import com.cyredor.mecoin.eac.net.bean.VerSionModel;

public interface HomePageContract {
    interface View extends AbstractView {
        void setBannerData(BannerModel bannerModel);
        void setNoticeData(NoticeModel noticeModel);
        void getNoticeDataFailed(String msg);
        void setRecommend(MarketListModel2 coinImageModel);
        void getRecommendDataFailed(String msg);
        void setUpDowndData(MarketListModel2 coinImageModel);
        void getPerformerDataFailed(String msg);
        void setNewcoinData(NewOnlineModel newOnlineModel);
        void getNewcoinDataFailed(String msg);
        void setHelpData(HelpModel helpModel);
        void getHelpDataFailed(String msg);
        void setVerSionData(VerSionModel verSionModel);
    }

    /**
     * Each method only starts a request; its result reaches the View through the matching
     * callback.
     */
    interface Presenter extends AbstractPresenter<View> {
        void banner();
        void notice();
        void recommend();
        void performer();
        void newcoin();
        void help();
        void version();
    }
}
