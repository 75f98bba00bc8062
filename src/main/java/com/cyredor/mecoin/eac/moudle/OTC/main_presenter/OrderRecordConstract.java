/*
 * Defines the paged order-history contract. The presenter requests one page filtered by status,
 * and the view then replaces its list, appends to it, is told there is nothing more, or learns
 * that loading failed.
 */
package com.cyredor.mecoin.eac.moudle.OTC.main_presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.OrderRecordModel;

import java.util.List;

public interface OrderRecordConstract {
    interface Presenter extends AbstractPresenter<View> {

        //法币交易记录
        void assetOtcdetail(int page, int pageSize, int status);
    }
    interface View extends AbstractView {
        //设置数据   首次请求调用，有数据
        void setNewData(List<OrderRecordModel.OrderListBean> list);

        //加载页数据     加载更多调用有数据
        void addData(List<OrderRecordModel.OrderListBean> list);

        //暂无更多数据
        void noData();

        /**
         * Failure carries no message, so any text for the user has to come from elsewhere.
         */
        void  onFail();
    }
}
