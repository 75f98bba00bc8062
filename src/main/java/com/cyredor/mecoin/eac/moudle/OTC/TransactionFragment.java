/*
 * Hosts the OTC buy and sell screens as two child fragments in one container, switched by a radio
 * group. changeFragment records the position, hides whichever children exist, then adds the chosen
 * one on first use or shows it again, so each child is created at most once and keeps its state.
 * The left image opens a popup leading to OrderRecord2Activity or PaymentActivity and dims the
 * window while it is open. The right image shows a SelectDialogFragment that was built with this
 * fragment as its SelectDataInterface; selectData then asks the child at the current position to
 * refresh.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.dialog.FiltrateDialog;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.OTC.buy.BuyFragment;
import com.cyredor.mecoin.eac.moudle.OTC.main_presenter.SelectDataInterface;
import com.cyredor.mecoin.eac.moudle.OTC.main_presenter.TransactionConstract;
import com.cyredor.mecoin.eac.moudle.OTC.main_presenter.TransactionPresenter;
import com.cyredor.mecoin.eac.moudle.OTC.payment.PaymentActivity;
import com.cyredor.mecoin.eac.moudle.OTC.sale.SaleFragment;
import com.cyredor.mecoin.eac.utils.ActivityUtils;

public class TransactionFragment extends BaseFragment<TransactionPresenter> implements TransactionConstract.View,SelectDataInterface {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.rb_buy)
    RadioButton rbBuy;
    @BindView(R.id.rb_sale)
    RadioButton rbSale;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Created in initView with this fragment passed as its view.
     */
    private TransactionPresenter presenter;
    private SaleFragment saleFragment;
    private BuyFragment buyFragment;
    private FiltrateDialog filtrateDialog;
    /**
     * 0 for buy and 1 for sell. changeFragment writes it; the radio listener and selectData read
     * it.
     */
    private int position;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initEventAndData() {
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        presenter = new TransactionPresenter(getContext(), this);
        // The dialog is built once here with this fragment as its callback target, so it must
        // exist before the right image can be tapped.
        selectDialogFragment = SelectDialogFragment.newInstance(this);
        initListener();
        // initListener runs first, so rbBuy.setChecked inside changeFragment(0) fires the
        // listener. position is already 0 by then, so the listener does not switch again.
        changeFragment(0);
        filtrateDialog = new FiltrateDialog(getContext());
    }

    private void initListener() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The position checks stop setChecked calls made inside changeFragment, which fire
                // this listener, from starting a second switch.
                switch (i) {
                    case R.id.rb_buy:
                        if (position != 0)
                            changeFragment(0);
                        break;
                    case R.id.rb_sale:
                        if (position != 1)
                            changeFragment(1);
                        break;
                }
            }
        });
    }

    public void changeFragment(int index) {
        // Set before setChecked below triggers the radio listener, so that listener sees the new
        // index and returns without switching again.
        position = index;
        // After a restore the children come back under their tags; they are taken over, not added again.
        if (buyFragment == null) buyFragment = (BuyFragment) getChildFragmentManager().findFragmentByTag("BuyFragment");
        if (saleFragment == null) saleFragment = (SaleFragment) getChildFragmentManager().findFragmentByTag("saleFragment");
        // Hiding uses its own transaction, which hideFragments commits, before the add/show
        // transaction is built.
        hideFragments(getChildFragmentManager().beginTransaction());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Any index other than 0 or 1 hides both children and commits an empty transaction.
        switch (index) {
            case 0://购买
                rbBuy.setChecked(true);
                if (buyFragment == null) {
                    buyFragment = new BuyFragment();
                    fragmentTransaction.add(R.id.fl_container, buyFragment, "BuyFragment");
                } else {
                    fragmentTransaction.show(buyFragment);
                }
                break;
            case 1://出售
                rbSale.setChecked(true);
                if (saleFragment == null) {
                    saleFragment = new SaleFragment();
                    // The tags differ in case between the two children, "BuyFragment" and
                    // "saleFragment". Each add must use the same string as its lookup above, or a
                    // restored child would not be found.
                    fragmentTransaction.add(R.id.fl_container, saleFragment, "saleFragment");
                } else {
                    fragmentTransaction.show(saleFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }
    /**
     * Created once in initView and reused for every tap on the right image.
     */
    private SelectDialogFragment selectDialogFragment;
    private void hideFragments(FragmentTransaction transaction) {
        if (saleFragment != null)
            transaction.hide(saleFragment);
        if (buyFragment != null)
            transaction.hide(buyFragment);
        transaction.commit();
    }
    @OnClick({R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {
        // The click is dropped unless ActivityUtils.isFastClick() returns true.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_left:
                showPopupWindow(imgLeft);
                break;
            case R.id.img_right://筛选
                // Shown through the child fragment manager, tagged with the dialog class's simple
                // name.
                selectDialogFragment.show(getChildFragmentManager(), SelectDialogFragment.class.getSimpleName());
                break;
        }
    }
    private void showPopupWindow(ImageView imgLeft) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_window, null);
        final LinearLayout llOrderRecord = (LinearLayout) view.findViewById(R.id.ll_order_record);
        final LinearLayout llPayment = (LinearLayout) view.findViewById(R.id.ll_payment);
        // The last argument makes the popup focusable, so it takes key focus while shown.
        PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        llOrderRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityUtils.startActivity(OrderRecord2Activity.class);
                popupWindow.dismiss();
            }
        });
        llPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityUtils.startActivity(PaymentActivity.class);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling.
                return false;
            }
        });
        popupWindow.showAsDropDown(imgLeft);
        //设置背景颜色变暗
        backgroundAlpha(0.5f);
        // Restores full opacity however the popup closes, whether through a menu item's dismiss
        // call or otherwise.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f); //设置屏幕透明度
            }
        });
    }


    /**
     * Changes the alpha of the whole host activity window: 0.5 while the popup is up, 1 to
     * restore. It calls getActivity(), so the fragment must be attached.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void selectData() {
        // Refreshes only the visible child, using position as last set by changeFragment.
        switch (position) {
            case 0:
                buyFragment.refreshData();
                break;
            case 1:
                saleFragment.refreshData();
                break;
        }
    }

    @Override
    protected void lazyLoad() {
    }
}
