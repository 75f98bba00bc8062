package com.cyredor.mecoin.eac.base.presenter;

import com.cyredor.mecoin.eac.base.view.AbstractView;

/**
 * Description:MVP中Presenter的基类接口
 */
public interface AbstractPresenter<T extends AbstractView> {

}
