/*
 * Pairs the message-center screen callbacks with its presenter: success delivers a parsed page and
 * requestFail reports any failure.
 */
package com.cyredor.mecoin.eac.moudle.me.message.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.MessageModel;

/**
 * 消息中心
 */

public interface MessageCenterConstract {

    interface View extends AbstractView {

        void success(MessageModel model);

        /**
         * The request failed: the refresh or load-more indicator stops.
         */
        void requestFail();

    }

    interface Presenter extends AbstractPresenter<View> {

    }
}
