/*
 * Builds the "me" tab: a fragment that shows the signed-in user's name, ID, verification icons,
 * asset totals and invite code, and routes taps to account, order, payment and settings screens.
 * Login state lives in shared preferences under "islogin". initView and onResume either ask
 * MinePresenter for user info or, when logged out, reset the views or open LoginActivity. The
 * MineConstract.View callbacks below take the outcomes: setData fills the views, while
 * loginInfoInvalid and loginInfoFailed wipe the stored session. A clipboard listener registered in
 * initView confirms copies of the invite code and is removed again in onDestroyView, together with
 * the ButterKnife unbinding set up in onCreateView.
 */
package com.cyredor.mecoin.eac.moudle.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.OTC.OrderRecord2Activity;
import com.cyredor.mecoin.eac.moudle.OTC.payment.PaymentActivity;
import com.cyredor.mecoin.eac.moudle.homepage.WebActivity;
import com.cyredor.mecoin.eac.moudle.login.LoginActivity;
import com.cyredor.mecoin.eac.moudle.me.ad.AdvertisingListActivity;
import com.cyredor.mecoin.eac.moudle.me.black.BlackListActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.CertificationCenterActivity;
import com.cyredor.mecoin.eac.moudle.me.main_presenter.MineConstract;
import com.cyredor.mecoin.eac.moudle.me.main_presenter.MinePresenter;
import com.cyredor.mecoin.eac.moudle.me.message.MessageCenterActivity;
import com.cyredor.mecoin.eac.moudle.me.my_asset.MyAssetActivity;
import com.cyredor.mecoin.eac.moudle.me.order.OrderManageActivity;
import com.cyredor.mecoin.eac.moudle.me.safe_center.SafeCenterActivity;
import com.cyredor.mecoin.eac.moudle.me.setting.SettingActivity;
import com.cyredor.mecoin.eac.moudle.me.share.ShareActivity;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

/**
 * 我的页面
 */

public class Mine2Fragment extends BaseFragment<MinePresenter> implements MineConstract.View {
    /**
     * The four verification icons; setData switches each between the authentication and
     * no_authentication images.
     */
    @BindView(R.id.img_phone_authentication)
    ImageView imgPhoneAuthentication;
    @BindView(R.id.img_email_authentication)
    ImageView imgEmailAuthentication;
    @BindView(R.id.img_identity_authentication)
    ImageView imgIdentityAuthentication;
    @BindView(R.id.img_senior_certification)
    ImageView imgSeniorCertification;
    /**
     * Tapping this row asks the presenter whether the user is a trader instead of opening a screen
     * directly.
     */
    @BindView(R.id.tv_my_ad)
    LinearLayout tvMyAd;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Holds the invite code (the UUID), which the copy button puts on the clipboard.
     */
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.img_copy)
    ImageView imgCopy;
    @BindView(R.id.img_certification_center)
    ImageView imgCertificationCenter;
    @BindView(R.id.img_message_center)
    ImageView imgMessageCenter;
    /**
     * Badge shown for statuses 3 and 4 and when canPublish receives true, hidden otherwise; status
     * 5 leaves it unchanged.
     */
    @BindView(R.id.img_v)
    ImageView imgV;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_total_assets)
    TextView tvTotalAssets;
    @BindView(R.id.tv_special_number)
    TextView tvSpecialNumber;

    @BindView(R.id.ll_blacklist)
    LinearLayout llBlacklist;
    @BindView(R.id.ll_certification_center)
    LinearLayout llCertificationCenter;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_message_center)
    LinearLayout llMessageCenter;
    @BindView(R.id.ll_my_asset)
    LinearLayout llMyAsset;
    @BindView(R.id.ll_order_management)
    LinearLayout llOrderManagement;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.ll_safe_center)
    LinearLayout llSafeCenter;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    /**
     * Shortcuts into OrderRecord2Activity, each opening it with its own Status code and tab
     * position.
     */
    @BindView(R.id.mine_wait_pay)
    ImageView mineWaitPay;
    @BindView(R.id.mine_wait_release)
    ImageView mineWaitRelease;
    @BindView(R.id.mine_wait_appeal)
    ImageView mineWaitAppeal;
    @BindView(R.id.mine_wait_cancle)
    ImageView mineWaitCancle;

    /**
     * Created in initView; every data request in this class goes through it.
     */
    private MinePresenter minePresenter;
    /**
     * Set to 1 by setData for statuses 3, 4 and 5; nothing shown resets it to 0.
     */
    private int traderStatus;
    /**
     * Obtained in initView, so it is null before then; onDestroyView checks for that before
     * removing the listener.
     */
    private ClipboardManager clipboard;
    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private boolean canPublish; // 是否可以发布商家名单

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine2;
    }

    /**
     * Left empty; setup is done in initView.
     */
    @Override
    protected void initEventAndData() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Asks ImmersionBar for dark status-bar text and keyboard handling on top of the base
        // setup.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter gets this fragment as its view plus the context, and must exist before the
        // calls below use it.
        minePresenter = new MinePresenter(this, getContext());
        // getContext() must be non-null here, since the system service lookup and cast depend on
        // it.
        clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Logged-in users get a fresh fetch; logged-out users get an empty InfoBean, so the views
        // are filled from blank data instead of keeping stale values.
        if (PreferencesUtils.getBoolean(getContext(), "islogin")) {
            minePresenter.getUserinfoData();
        } else {
            setData(new PersonInfoModel.InfoBean());
        }
        // Registered only after the clipboard is obtained, because the listener dereferences it.
        initListener();
    }

    /**
     * 剪切板监听类
     */
    private void initListener() {
        mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                // Both checks guard against an empty clip before its first item is read.
                if (clipboard.hasPrimaryClip()) {
                    if (clipboard.getPrimaryClip().getItemCount() > 0) {
                        clipboard.getPrimaryClip().getItemAt(0).getText();
                        // Runs on each primary-clip change, so copying the invite code via
                        // img_copy triggers this confirmation.
                        showToast("复制成功");
                    }
                }
            }
        };
        // Stays registered until onDestroyView removes it.
        clipboard.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the fragment: a logged-in user's info is reloaded, otherwise
        // LoginActivity opens with isFromMain set to true.
        if (PreferencesUtils.getBoolean(getContext(), "islogin")) {
            minePresenter.getUserinfoData();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMain", true);
            activityUtils.startActivity(LoginActivity.class, bundle);
        }
    }

    /**
     * Each id listed here must match one of the R.id cases in the switch below, or the click falls
     * through to default and does nothing.
     */
    @OnClick({2131297299, 2131297298, 2131296757, 2131296768, 2131296756, 2131296733, 2131296783, 2131296725,
            2131296739, 2131296789, 2131296773, 2131296586, 2131296790, 2131296860, 2131296861, 2131296858, 2131296859})
    public void onViewClicked(View view) {
        // The click is handled only when ActivityUtils.isFastClick() returns true; otherwise the
        // tap is dropped.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // No screen opens here directly; the ad list is opened from canPublish when it
            // receives true.
            case R.id.tv_my_ad:
                //判断是否是商家
                minePresenter.isOtctrader();
                break;
            case R.id.img_copy:
                // Setting the clip fires mOnPrimaryClipChangedListener, which shows the copy
                // toast.
                clipboard.setText(tvInvite.getText().toString());
                break;
            case R.id.ll_order_management:
                activityUtils.startActivity(OrderManageActivity.class);
                break;
            case R.id.ll_payment:
                activityUtils.startActivity(PaymentActivity.class);
                break;
            case R.id.ll_setting:
                activityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.ll_safe_center:
                activityUtils.startActivity(SafeCenterActivity.class);
                break;
            case R.id.ll_message_center:
                activityUtils.startActivity(MessageCenterActivity.class);
                break;
            case R.id.ll_certification_center:
                activityUtils.startActivity(CertificationCenterActivity.class);
                break;
            case R.id.ll_my_asset:
                activityUtils.startActivity(MyAssetActivity.class);
                break;
            case R.id.ll_blacklist:
                activityUtils.startActivity(BlackListActivity.class);
                break;
            // The four order shortcuts differ only in the Status code and tab position they pass:
            // 4/0, 2/1, 8/2 and 9/3.
            case R.id.mine_wait_pay:
                Bundle bundle = new Bundle();
                bundle.putInt("Status", 4);
                bundle.putInt("position", 0);
                activityUtils.startActivity(OrderRecord2Activity.class, bundle);
                break;
            case R.id.mine_wait_release:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("Status", 2);
                bundle1.putInt("position", 1);
                activityUtils.startActivity(OrderRecord2Activity.class, bundle1);
                break;
            case R.id.mine_wait_appeal:
                Bundle bundle2=new Bundle();
                bundle2.putInt("Status", 8);
                bundle2.putInt("position", 2);
                activityUtils.startActivity(OrderRecord2Activity.class,bundle2);
                break;
            case R.id.mine_wait_cancle:
                Bundle bundle3=new Bundle();
                bundle3.putInt("Status",9);
                bundle3.putInt("position",3);
                activityUtils.startActivity(OrderRecord2Activity.class,bundle3);
                break;
            // Opens the hosted customer-service chat page in WebActivity through its "url" extra.
            case R.id.ll_customer_service:
                Bundle bundle4 = new Bundle();
                bundle4.putString("url","https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID");
                activityUtils.startActivity(WebActivity.class,bundle4);
                break;
            case R.id.ll_share:
                /*分享*/
                Bundle bundle5 = new Bundle();
                // The stored personInfo object is read twice, once for the share image link and
                // once for the UUID extra, so both carry the same UUID.
                bundle5.putString("imgUrl", "https://www.exchange.example/#/share?params=" + ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(getContext(), "personInfo")).getUUID());
                bundle5.putString("UUID", ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(getContext(), "personInfo")).getUUID());
                activityUtils.startActivity(ShareActivity.class, bundle5);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(PersonInfoModel.InfoBean model) {
        if (model.getUUID() != null) {
            tvId.setText("ID：" + model.getUID());
        }
        tvName.setText(model.getUsername());
        // Status sets the icons cumulatively: 0 marks only phone, 1 adds identity, and 2 to 5 mark
        // all three. 3 and 4 also show the V badge, and 3 to 5 set traderStatus to 1. Any other
        // value clears all four icons. For example, status 1 ticks phone and identity, leaves
        // senior unticked and hides the badge.
        switch (model.getStatus()) {
            case 0:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.no_authentication);
                imgSeniorCertification.setImageResource(R.mipmap.no_authentication);
                imgV.setVisibility(View.GONE);
                break;
            case 1:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.authentication);
                imgSeniorCertification.setImageResource(R.mipmap.no_authentication);
                imgV.setVisibility(View.GONE);
                break;
            case 2:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.authentication);
                imgSeniorCertification.setImageResource(R.mipmap.authentication);
                imgV.setVisibility(View.GONE);
                break;
            case 3:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.authentication);
                imgSeniorCertification.setImageResource(R.mipmap.authentication);
                traderStatus=1;
                imgV.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.authentication);
                imgSeniorCertification.setImageResource(R.mipmap.authentication);
                traderStatus=1;
                imgV.setVisibility(View.VISIBLE);
                break;
            case 5:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.authentication);
                imgSeniorCertification.setImageResource(R.mipmap.authentication);
                traderStatus=1;
                // Status 5 sets no visibility on imgV, so the badge keeps whatever state an
                // earlier call gave it.
                break;
            default:
                imgPhoneAuthentication.setImageResource(R.mipmap.no_authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.no_authentication);
                imgSeniorCertification.setImageResource(R.mipmap.no_authentication);
                imgEmailAuthentication.setImageResource(R.mipmap.no_authentication);
                imgV.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so the email icon depends only on whether an address is present,
        // overriding the icon the default branch set.
        if (TextUtils.isEmpty(model.getEmailAddress())) {
            imgEmailAuthentication.setImageResource(R.mipmap.no_authentication);
        } else {
            imgEmailAuthentication.setImageResource(R.mipmap.authentication);
        }
        // The "" prefix turns both values into text before they reach setText.
        tvTotalAssets.setText("" + CommonUtil.getStringNumber2(model.getCoinSum()));
        tvSpecialNumber.setText("" + model.getCoinCount());
        // A null UUID is shown as empty text, so the copy button never puts "null" on the
        // clipboard.
        tvInvite.setText(model.getUUID() != null ? model.getUUID() : "");
    }

    @Override
    public void loginInfoInvalid() {
        // Clears the stored session (phone, area code, token, login flag and cached personInfo),
        // then calls onResume, which now sees islogin as false and opens LoginActivity.
        PreferencesUtils.putString(getContext(), "phone", "");
        PreferencesUtils.putString(getContext(), "mobileArea", "");
        PreferencesUtils.putString(getContext(), "token", "");
        PreferencesUtils.putBoolean(getContext(), "islogin", false);
        PreferencesUtils.putObject(getContext(), "personInfo", new PersonInfoModel.InfoBean());
        onResume();
    }

    @Override
    public void loginInfoFailed() {
        // The fragment may be detached when this arrives; without a context nothing is cleared and
        // no login screen opens.
        if (getContext() != null) {
            PreferencesUtils.putString(getContext(), "phone", "");
            PreferencesUtils.putString(getContext(), "mobileArea", "");
            PreferencesUtils.putString(getContext(), "token", "");
            PreferencesUtils.putBoolean(getContext(), "islogin", false);
            PreferencesUtils.putObject(getContext(), "personInfo", new PersonInfoModel.InfoBean());
            // Same clearing as loginInfoInvalid, but LoginActivity is started here directly rather
            // than through onResume.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMain", true);
            activityUtils.startActivity(LoginActivity.class, bundle);
        }
    }

    @Override
    public void isTrader(IsTraderModel model) {
        //是否是商家
        model.getCode();
    }

    @Override
    public void isTraderFiled(String message) {
        // Shows the trader check's failure message as a toast.
        showToast(message);
    }

    @Override
    public void canPublish(boolean canPublish, String message) {
        // The field and the badge follow the flag. True then opens AdvertisingListActivity, while
        // false shows a toast pointing the user to the certification center.
        if (canPublish) {
            imgV.setVisibility(View.VISIBLE);
            this.canPublish = true;
        } else {
            imgV.setVisibility(View.GONE);
            this.canPublish = false;
        }
        if (this.canPublish == true) {
            activityUtils.startActivity(AdvertisingListActivity.class);
        }else {
            showToast("请前往认证中心申请成为商家");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife then binds the @BindView fields and
        // the @OnClick handler to it, so they are null until this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are set in initView; the check avoids a null call if the view is destroyed before
        // that ran.
        if (clipboard != null && mOnPrimaryClipChangedListener != null) {
            clipboard.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        }
        // Releases the bound views; they must not be touched after this.
        unbinder.unbind();
    }

    /**
     * Nothing is loaded lazily; loading happens in initView and onResume.
     */
    @Override
    protected void lazyLoad() {

    }
}
