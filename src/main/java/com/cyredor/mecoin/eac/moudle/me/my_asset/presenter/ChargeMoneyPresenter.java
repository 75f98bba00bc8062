/*
 * Presenter with no members of its own, so all of its behaviour comes from BasePresenter.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset.presenter;

import com.cyredor.mecoin.eac.base.presenter.BasePresenter;

public class ChargeMoneyPresenter extends BasePresenter<ChargeMoneyConstract.View> implements ChargeMoneyConstract.Presenter {


}
