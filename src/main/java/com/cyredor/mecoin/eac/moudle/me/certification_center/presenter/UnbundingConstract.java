/*
 * Contract for the unbinding screen. The presenter adds nothing to AbstractPresenter, and the view
 * gets a single relieveSuccess callback carrying a JSON string.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;

public interface UnbundingConstract {
    //Contract中定义了View和Presenter的接口
    interface Presenter extends AbstractPresenter<View> {
    }

    interface View extends AbstractView {
        //view声明数据加载方法
        void relieveSuccess(String json);
    }
}
