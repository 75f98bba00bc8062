/*
 * A presenter for the transaction contract that only stores the Context and view it is built with.
 * It declares no request methods, since its contract has none.
 */
package com.cyredor.mecoin.eac.moudle.OTC.main_presenter;

import android.content.Context;

import com.cyredor.mecoin.eac.base.presenter.BasePresenter;

public class TransactionPresenter extends BasePresenter<TransactionConstract.View> implements TransactionConstract.Presenter {

    private Context context;
    private TransactionConstract.View view;

    public TransactionPresenter(Context context, TransactionConstract.View view) {
        this.context=context;
        this.view=view;

    }

}
