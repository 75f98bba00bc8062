/*
 * Announcement presenter that takes all of its behavior from BasePresenter.
 */
package com.cyredor.mecoin.eac.moudle.homepage.presenter;

import com.cyredor.mecoin.eac.base.presenter.BasePresenter;

public class AnnouncementPresenter extends BasePresenter<AnnouncementConstract.View> implements AnnouncementConstract.Presenter {
}
