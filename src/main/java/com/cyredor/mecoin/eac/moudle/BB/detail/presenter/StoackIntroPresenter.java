/*
 * Presenter with no members of its own; all behaviour comes from BasePresenter.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail.presenter;

import com.cyredor.mecoin.eac.base.presenter.BasePresenter;

public class StoackIntroPresenter extends BasePresenter<StoackIntroConstract.View>implements StoackIntroConstract.Presenter{
}
