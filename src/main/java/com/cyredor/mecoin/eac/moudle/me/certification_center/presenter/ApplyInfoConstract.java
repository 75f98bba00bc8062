/*
 * Defines the contract between the apply-info screen and ApplyInfoPresenter. The presenter adds no
 * methods of its own. The view receives upload results, submit outcomes and dialogs, geetest_1
 * challenge data, and the traderauthlock result through these callbacks.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.presenter;

import com.cyredor.mecoin.eac.base.presenter.AbstractPresenter;
import com.cyredor.mecoin.eac.base.view.AbstractView;
import com.cyredor.mecoin.eac.net.bean.EnSureModel;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;

public interface ApplyInfoConstract {
  interface Presenter extends AbstractPresenter<View> {}

  interface View extends AbstractView {

    void setImgUrl(ImgUrlModel model);

    void showSuccessDialog();

    void showFailedDialog();

    void success(String msg,String data);
    void geestest1(org.json.JSONObject jsonObject,Geestest1Model model);

    void geestest1Failed();

    void enSureuccess(EnSureModel model);

    void enSureFailed();
  }
}
