/*
 * Builds and submits an over-the-counter advertisement form: the user picks buy or sell on a tab
 * bar, chooses a coin from a wheel popup, and enters quantity, unit price and minimum and maximum
 * amounts. initView sets input filters and text watchers, then asks the presenter for the coin
 * list with getotccoin. coinComplete stores the returned CoinModel and builds the wheel, and the
 * currency arrow can only open the wheel after that point. The fields type, coinType, needId and
 * needSenior are the state that tab, wheel and checkbox clicks change and that the save click
 * reads. On save, onViewClicked validates the inputs, derives coin limits and the ad level, and
 * passes everything to presenter.otcCreate; complete then closes the screen.
 */
package com.cyredor.mecoin.eac.moudle.me.ad;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.DecimalDigitsInputFilter;
import com.cyredor.mecoin.eac.base.custom_view.WPopupWindow;
import com.cyredor.mecoin.eac.base.custom_view.WheelView;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.moudle.me.ad.presenter.AdvertisingConstract;
import com.cyredor.mecoin.eac.moudle.me.ad.presenter.AdvertisingPresenter;
import com.cyredor.mecoin.eac.net.bean.CoinModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.AndroidBug5497Workaround;
import com.cyredor.mecoin.eac.utils.CommonUtil;

import java.util.List;

public class AdvertisingActivity extends BaseActivity<AdvertisingPresenter> implements AdvertisingConstract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.et_currency)
    EditText etCurrency;
    @BindView(R.id.img_currency_arrow)
    ImageView imgCurrencyArrow;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_unit_price)
    EditText etUnitPrice;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.img_id_authentication)
    ImageView imgIdAuthentication;
    @BindView(R.id.img_senior_authentication)
    ImageView imgSeniorAuthentication;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.root)
    RelativeLayout root;

    private int type=2;//1:出售（收款）  2:购买（付款）
    /**
     * ID of the chosen coin, sent to otcCreate. It is 1 until coinComplete replaces it with the
     * first coin's ID; after that the wheel's confirm button sets it and clearData resets it.
     */
    private int coinType=1;
    private AdvertisingPresenter presenter;
    /**
     * Wheel inside wh. Its item index i matches position i of coinModel.getCoin(), because initWh
     * adds the names in list order.
     */
    private WheelView picker;
    /**
     * Popup content inflated by initWh. It stays null until the coin list arrives, which is why
     * the currency arrow click checks it before showing the wheel.
     */
    private View wh;
    private CoinModel coinModel;
    private List<String> list_title;
    /**
     * Never changed in the code here, so every otcCreate call sends 1.
     */
    private int phoneVerifiy = 1;//是否需要绑定手机号才能交易0=不需要 1=需要
    private int coinType1;
    private int MoneyType;
    private int TransArea;//交易区域，0：没有，>0:指定区域ID
    private int BuyerType;//1：实名认证用户，2：高级认证用户，默认为0为没有限制
    private int TransLevel;//可交易广告级别1：普通广告，2：高级广告

    /**
     * Toggled by the two authentication rows. On save they decide BuyerType, and needSenior takes
     * precedence when both are set.
     */
    private boolean needId;
    private boolean needSenior;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        tvToolbarTitle.setText("发布广告");
        presenter = new AdvertisingPresenter(this, this);
        // The quantity field gets a DecimalDigitsInputFilter set to 8 and the three money fields
        // one set to 2. setFilters replaces any filters declared in the layout.
        etNumber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(8)});
        etMinPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(2)});
        etMaxPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(2)});
        etUnitPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(2)});
        int navigationHeight;
        // From KitKat on, getRealMetrics reports the full display including any navigation bar.
        // The bar height is therefore subtracted for mHeight while mOriginHeight keeps the full
        // value; for example, a 1920-pixel display with a 126-pixel bar gives mHeight 1794 and
        // mOriginHeight 1920.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            if (ImmersionBar.hasNavigationBar(this)) {
                navigationHeight = ImmersionBar.getNavigationBarHeight(AdvertisingActivity.this);
                ScreenUtil.getStatusBarHeight(AdvertisingActivity.this);
            } else {
                navigationHeight = 0;
            }
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels - navigationHeight;
            mOriginHeight = dm.heightPixels;
        } else {
            // Older versions read the resources' display metrics, use CommonUtil to detect the
            // navigation bar, and derive the same three values.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            boolean flag = CommonUtil.checkDeviceHasNavigationBar(this);
            if (flag) {
                navigationHeight = ImmersionBar.getNavigationBarHeight(AdvertisingActivity.this);
                ScreenUtil.getStatusBarHeight(AdvertisingActivity.this);
            } else {
                navigationHeight = 0;
            }
            mWidth = displayMetrics.widthPixels;
            mOriginHeight = displayMetrics.heightPixels;
            mHeight = displayMetrics.heightPixels - navigationHeight;
        }
        initListener();
        // Requests the coin list. The result comes back through coinComplete, and until then wh is
        // null, so the currency arrow does nothing.
        presenter.getotccoin(1,100);
    }

    /**
     * Adds the two tabs and attaches the listeners. Tab 0 maps to type 2 (buy) and tab 1 to type 1
     * (sell), each with its own indicator and text colour.
     */
    private void initListener() {
        tablayout.addTab(tablayout.newTab().setText("我要购买"));
        tablayout.addTab(tablayout.newTab().setText("我要出售"));
        tablayout.setSelectedTabIndicatorWidth(CommonUtil.dp2px(this, 53));
        tablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_1d));
                        tablayout.setTabTextColors(getResources().getColor(R.color.color_d5), getResources().getColor(R.color.color_1d));
                        type = 2;//2 为购买
                        // Switching side wipes every input and both checkboxes, so values entered
                        // for one side are never submitted for the other.
                        clearData();
                        break;
                    case 1:
                        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_e3));
                        tablayout.setTabTextColors(getResources().getColor(R.color.color_d5), getResources().getColor(R.color.color_e3));
                        type = 1;
                        clearData();
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // All four amount fields use the same watcher: after any edit, adjuestAll recomputes the
        // save button's look.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjuestAll();
            }
        });
        etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjuestAll();
            }
        });
        etMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjuestAll();
            }
        });
        etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adjuestAll();
            }
        });
    }

    /**
     * Only changes the save button's background: grey while any of quantity, unit price, minimum
     * or maximum is empty, otherwise the buy or sell drawable chosen by type. It does not disable
     * the button; onViewClicked repeats the checks on save. Because clearData empties the fields
     * through setText, the watchers also run this on a tab switch and turn the button grey again.
     */
    private void adjuestAll() {
        if (TextUtils.isEmpty(etNumber.getText()) || TextUtils.isEmpty(etUnitPrice.getText()) || TextUtils.isEmpty(etMinPrice.getText()) || TextUtils.isEmpty(etMaxPrice.getText())) {
            tvSave.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_cc_all));
        } else {
            if(type==2){
                tvSave.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_1d8c85));
            }else{
                tvSave.setBackground(getResources().getDrawable(R.drawable.rectangle_r2_e3));
            }
        }
    }

    /**
     * The currency field is cleared and its hint left as it is, while coinType returns to the
     * first coin that the hint shows. Both
     * checkboxes are reset so their icon colour cannot disagree with the newly selected tab.
     */
    private void clearData() {
        etNumber.setText("");
        etMaxPrice.setText("");
        etMinPrice.setText("");
        etUnitPrice.setText("");
        etCurrency.setText("");
        // The null check makes this step do nothing before coinComplete has delivered a model, so
        // coinType keeps its previous value in that case.
        if (coinModel != null && coinModel.getCoin() != null) {
            coinType = coinModel.getCoin().get(0).getCoinID();
        }
        needId = false;
        needSenior = false;
        imgIdAuthentication.setImageResource(R.mipmap.select_no);
        imgSeniorAuthentication.setImageResource(R.mipmap.select_no);
    }

    /**
     * One handler serves five clickable views, dispatched on view ID.
     */
    @OnClick({R.id.img_left, R.id.img_currency_arrow,R.id.ll_id_authentication,R.id.ll_senior_authentication, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Back closes the screen only when ActivityUtils.isFastClick() returns true;
                // otherwise the click is dropped silently.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                finish();
                break;
            case R.id.img_currency_arrow:
                if (wh != null) {
                    showWheelView();
                }
                break;
            case R.id.ll_id_authentication:
                // Each authentication row flips its flag and shows select_yes for buy (type 2) or
                // select_yes_red for sell, or select_no when unticked.
                needId = !needId;
                if(needId){
                    if(type==2){
                        imgIdAuthentication.setImageResource(R.mipmap.select_yes);
                    }else{
                        imgIdAuthentication.setImageResource(R.mipmap.select_yes_red);
                    }
                }else{
                    imgIdAuthentication.setImageResource(R.mipmap.select_no);
                }
                break;
            case R.id.ll_senior_authentication:
                needSenior = !needSenior;
                if(needSenior){
                    if(type==2){
                        imgSeniorAuthentication.setImageResource(R.mipmap.select_yes);
                    }else{
                        imgSeniorAuthentication.setImageResource(R.mipmap.select_yes_red);
                    }
                }else{
                    imgSeniorAuthentication.setImageResource(R.mipmap.select_no);
                }
                break;
            case R.id.tv_save:
                // Same isFastClick gate as the back button, but here a rejected click also shows a
                // toast.
                if(!ActivityUtils.isFastClick()){
                    showToast("不要点这么快~");
                    return;
                }
                // A lone "." is non-empty text, but Double.parseDouble would throw a
                // NumberFormatException on it, so it is rejected along with empty text. Each
                // failed check shows one toast and breaks out of the switch, so only the first
                // problem is reported.
                if (TextUtils.isEmpty(etNumber.getText()) || ".".equals(etNumber.getText().toString())) {
                    showToast("请填写数量");
                    break;
                }
                if (TextUtils.isEmpty(etUnitPrice.getText()) || ".".equals(etUnitPrice.getText().toString())) {
                    showToast("请填写单价");
                    break;
                }
                if (TextUtils.isEmpty(etMinPrice.getText()) || ".".equals(etMinPrice.getText().toString())) {
                    showToast("请填写最小限额");
                    break;
                }
                // The minimum must be at least 50: 49.99 is rejected and 50 is accepted.
                if(Double.parseDouble(etMinPrice.getText().toString().trim())<50){
                    showToast("最小限额不能小于50");
                    break;
                }
                if (TextUtils.isEmpty(etMaxPrice.getText()) || ".".equals(etMaxPrice.getText().toString())) {
                    showToast("请填写最大限额");
                    break;
                }
                // The maximum must be strictly above the minimum, so equal values such as 100 and
                // 100 are also rejected.
                if (Double.parseDouble(etMaxPrice.getText().toString().trim())<=Double.parseDouble(etMinPrice.getText().toString().trim())) {
                    showToast("最大限额不能小于最小限额");
                    break;
                }
                double min = Double.parseDouble(etMinPrice.getText().toString().trim());
                double max = Double.parseDouble(etMaxPrice.getText().toString().trim());
                double unit = Double.parseDouble(etUnitPrice.getText().toString().trim());
                // Converts the money limits into coin amounts by dividing by the unit price with
                // CommonUtil.div. For example, min 100 and max 1000 at unit price 5 give 20 and
                // 200.
                double otcMin = CommonUtil.div(min, unit);
                double otcMax = CommonUtil.div(max, unit);
                // These are reset on every save, so values from an earlier attempt never carry
                // into this one. TransArea and MoneyType stay 0 throughout.
                BuyerType = 0;//默认无要求
                TransArea = 0;//默认无
                MoneyType = 0;//默认无
                TransLevel = 0;
                if (needId) {
                    BuyerType = 1;//限制。1：实名认证用户
                }
                // Checked after needId, so when both boxes are ticked BuyerType ends as 2.
                if (needSenior) {
                    BuyerType = 2;//限制。2：高级认证用户
                }
                // The ad level comes from quantity times unit price. For example, 10000 at 5 gives
                // 50000 and level 2, while 9999 at 5 gives 49995 and level 1.
                if (Double.parseDouble(etNumber.getText().toString()) * unit >= 50000) {
                    TransLevel = 2;//广告等级 2为高级
                } else {
                    TransLevel = 1;//广告等级 1为普通
                }
                // The outcome returns through complete, which shows the message and closes the
                // screen. onFail is empty, so on failure the form stays as filled.
                presenter.otcCreate(type, coinType, min, max, otcMin, otcMax, Double.parseDouble(etNumber.getText().toString()), unit, phoneVerifiy, MoneyType, TransArea, BuyerType, TransLevel);
                break;
        }
    }

    /**
     * Opens a new popup around the shared wh view on every call and rebinds the confirm and cancel
     * buttons, so each listener dismisses the popup currently shown. Confirm uses the wheel's
     * centre index into coinModel's list for both coinType and the displayed name. Cancel
     * dismisses without changing anything.
     */
    public void showWheelView() {
        final WPopupWindow popupWindow = new WPopupWindow(wh);
        popupWindow.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
        wh.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coinType = coinModel.getCoin().get(picker.getCenterItem()).getCoinID();
                etCurrency.setText(coinModel.getCoin().get(picker.getCenterItem()).getCoinName());
                popupWindow.dismiss();
            }
        });
        wh.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void noData() {

    }

    @Override
    public void complete(String message) {
        showToast(message);
        finish();
    }

    @Override
    public void onFail() {

    }

    /**
     * Called by the presenter with the coin list. The model must be stored before initWh runs,
     * because initWh reads it.
     */
    @Override
    public void coinComplete(CoinModel model) {
        this.coinModel = model;
        initWh();
    }

    /**
     * Inflates the wheel popup content without a parent, then sets the currency hint and coinType
     * to the first coin. It fills the wheel with coin names in list order so wheel positions line
     * up with list indexes. setCenterItem(0) runs even when no coins were delivered.
     */
    private void initWh() {
        wh = LayoutInflater.from(this).inflate(R.layout.common_window_wheel, null);
        picker = (WheelView) wh.findViewById(R.id.wheel);
        if (coinModel != null && coinModel.getCoin() != null) {
            etCurrency.setHint(coinModel.getCoin().get(0).getCoinName());
            coinType = coinModel.getCoin().get(0).getCoinID();
            for (int i = 0; i < coinModel.getCoin().size(); i++) {
                picker.addData(coinModel.getCoin().get(i).getCoinName());
            }
        }
        picker.setCenterItem(0);
    }
}
