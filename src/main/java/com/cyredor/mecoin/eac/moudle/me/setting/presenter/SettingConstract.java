/*
 * Declares the settings-screen contract: a Presenter with no methods of its own beyond
 * AbstractPresenter, and a View that receives logout results, parsed version data and
 * version-fetch failures.
 */
package com.cyredor.mecoin.eac.moudle.me.setting.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.VerSionModel;

public interface SettingConstract {
    interface Presenter extends AbstractPresenter<View> {

    }

    interface View extends AbstractView {

        void loginoutSuccess(String msg);

        void loginoutFailed(String msg);

        void setVerSionData(VerSionModel data);

        void getHelpDataFailed(String errorMsg);
    }
}
