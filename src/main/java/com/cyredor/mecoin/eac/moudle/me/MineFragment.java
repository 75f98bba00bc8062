/*
 * Drives the personal "Mine" page. initView creates the presenter and the clipboard reference,
 * then either asks the presenter for user info or fills the views from an empty info bean.
 * onResume re-checks the "islogin" preference on every return, showing the logged-in panel and
 * refetching, or opening the login screen. The presenter answers through the MineConstract.View
 * callbacks: setData paints the profile, the two login callbacks clear cached credentials, and
 * canPublish gates the ad list. The clipboard listener is registered in initView and removed in
 * onDestroyView, and it toasts after the copy button writes the invite code.
 */
package com.cyredor.mecoin.eac.moudle.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.fragment.BaseFragment;
import com.cyredor.mecoin.eac.moudle.OTC.payment.PaymentActivity;
import com.cyredor.mecoin.eac.moudle.homepage.WebActivity;
import com.cyredor.mecoin.eac.moudle.login.LoginActivity;
import com.cyredor.mecoin.eac.moudle.login.Regist2Activity;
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
 * 我的Fragment
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MineConstract.View {

    @BindView(R.id.img_to_login)
    ImageView imgToLogin;
    @BindView(R.id.img_to_regist)
    ImageView imgToRegist;
    @BindView(R.id.img_copy)
    ImageView imgCopy;
    @BindView(R.id.img_v)
    ImageView imgV;
    @BindView(R.id.ll_my_asset)
    LinearLayout llMyAsset;
    @BindView(R.id.img_phone_authentication)
    ImageView imgPhoneAuthentication;
    @BindView(R.id.img_identity_authentication)
    ImageView imgIdentityAuthentication;
    @BindView(R.id.img_senior_certification)
    ImageView imgSeniorCertification;
    @BindView(R.id.ll_certification_center)
    LinearLayout llCertificationCenter;
    @BindView(R.id.img_certification_center)
    ImageView imgCertificationCenter;
    @BindView(R.id.ll_blacklist)
    LinearLayout llBlacklist;
    @BindView(R.id.ll_order_management)
    LinearLayout llOrderManagement;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;
    @BindView(R.id.tv_my_ad)
    TextView tvMyAd;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_safe_center)
    LinearLayout llSafeCenter;
    @BindView(R.id.img_email_authentication)
    ImageView imgEmailAuthentication;
    @BindView(R.id.have_login)
    ScrollView haveLogin;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_total_assets)
    TextView tvTotalAssets;
    @BindView(R.id.tv_special_number)
    TextView tvSpecialNumber;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    @BindView(R.id.img_message_center)
    ImageView imgMessageCenter;
    @BindView(R.id.ll_message_center)
    LinearLayout llMessageCenter;
    /**
     * Kept in a field so the same listener instance registered in initListener can be passed to
     * removePrimaryClipChangedListener in onDestroyView; an unheld anonymous listener could not be
     * unregistered.
     */
    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;
    /**
     * Set in initView and shared by the copy click, which writes to it, and the change listener,
     * which reads from it.
     */
    private ClipboardManager clipboard;
    /**
     * Created in initView with this fragment as its view, so its results come back through
     * setData, loginInfoInvalid, loginInfoFailed, isTrader, isTraderFiled and canPublish below.
     */
    private MinePresenter minePresenter;
    /**
     * Set to 1 by setData when the user status is 3, 4 or 5.
     */
    private int traderStatus;
    /**
     * Written from isSuccess in the canPublish callback and read in that same call to choose
     * between opening the ad list and showing a toast.
     */
    private boolean canPublish;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Applies the immersive bar to this fragment with keyboard handling enabled, after the
        // base class has done its own setup.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Must be created here, before onResume runs, because onResume and the click handler call
        // into it without a null check.
        minePresenter = new MinePresenter(this, getContext());
        clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "islogin" is the login flag every method here checks. When it is set, the fetch result
        // arrives later in setData or a login callback; when it is not, an empty bean is rendered
        // so no stale user data shows.
        if (PreferencesUtils.getBoolean(getContext(), "islogin")) {
            minePresenter.getUserinfoData();
        } else {
            PersonInfoModel.InfoBean personInfo = new PersonInfoModel.InfoBean();
            setData(personInfo);
        }
        // Runs after the clipboard is fetched above, since initListener registers on that
        // instance.
        initListener();
    }

    private void initListener() {
        mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                // Skips the toast when there is no primary clip or the clip has no items, so
                // reading item 0 cannot fail.
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                    CharSequence addedText = clipboard.getPrimaryClip().getItemAt(0).getText();
                    showToast("复制成功");
                }
            }
        };
        clipboard.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so a login or logout made on another screen is reflected on
        // return. When logged out, the login screen is opened with isFromMain set to true.
        if (PreferencesUtils.getBoolean(getContext(), "islogin")==true) {
            haveLogin.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
            minePresenter.getUserinfoData();
        }else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMain", true);
            activityUtils.startActivity(LoginActivity.class,bundle);
        }
    }

    @OnClick({2131297299, 2131297298, R.id.ll_my_asset, R.id.ll_order_management, R.id.ll_message_center
            , R.id.ll_certification_center, R.id.ll_safe_center, R.id.ll_blacklist, R.id.ll_customer_service, R.id.ll_setting
            , R.id.img_to_login, R.id.img_to_regist, R.id.ll_payment, R.id.img_copy, R.id.ll_share})
    public void onViewClicked(View view) {
        // Any click for which isFastClick returns false is dropped before the switch, so nothing
        // is opened.
        if (!ActivityUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.img_to_login:
                activityUtils.startActivity(LoginActivity.class);
                break;
            case R.id.img_to_regist:
                activityUtils.startActivity(Regist2Activity.class);
                break;
            case R.id.ll_order_management:
                activityUtils.startActivity(OrderManageActivity.class);
                break;
            case R.id.img_copy:
                // Copies the invite text, which setData fills with the UUID. The resulting clip
                // change fires the listener's "copied" toast.
                clipboard.setText(tvInvite.getText().toString());
                break;
            case R.id.ll_certification_center:
                activityUtils.startActivity(CertificationCenterActivity.class);
                break;
            case R.id.ll_blacklist:
                activityUtils.startActivity(BlackListActivity.class);
                break;
            case R.id.ll_setting:
                activityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.ll_my_asset:
                activityUtils.startActivity(MyAssetActivity.class);
                break;
            case R.id.tv_my_ad:
                minePresenter.isOtctrader();
                break;
            case R.id.ll_payment:
                activityUtils.startActivity(PaymentActivity.class);
                break;
            case R.id.ll_safe_center:
                activityUtils.startActivity(SafeCenterActivity.class);
                break;
            case R.id.ll_customer_service:
                // Declared inside this case, but in scope for the later cases of the same switch.
                // That is why ll_share assigns it with a plain assignment instead of redeclaring
                // it.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID");
                activityUtils.startActivity(WebActivity.class, bundle);
                break;
            case R.id.ll_share:
                bundle = new Bundle();
                // Reads the cached personInfo object from preferences and casts it to InfoBean.
                // Its UUID goes both into the share link's params and into the separate "UUID"
                // extra.
                bundle.putString("imgUrl", "https://www.share-portal.example/#/share?params=" + ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(getContext(), "personInfo")).getUUID());
                bundle.putString("UUID", ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(getContext(), "personInfo")).getUUID());
                activityUtils.startActivity(ShareActivity.class, bundle);
                break;
            case R.id.ll_message_center:
                activityUtils.startActivity(MessageCenterActivity.class);
                break;
        }
    }

    @Override
    public void setData(PersonInfoModel.InfoBean data) {
        // The ID label is updated only when the UUID is non-null. Otherwise it keeps whatever text
        // it already had.
        if (data.getUUID() != null) {
            tvId.setText("ID：" + data.getUID());
        }
        tvName.setText(data.getUsername());
        // Maps the status to the authentication icons. 0 marks phone only, 1 adds identity, and 2
        // to 5 mark all three. 3 and 4 also show the V badge and set traderStatus, while 5 sets
        // traderStatus but leaves the badge's visibility as it was. For example, status 1 gives
        // phone and identity icons, senior unverified, and the badge hidden.
        switch (data.getStatus()) {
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
                traderStatus = 1;
                imgV.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.authentication);
                imgSeniorCertification.setImageResource(R.mipmap.authentication);
                traderStatus = 1;
                imgV.setVisibility(View.VISIBLE);
                break;
            case 5:
                imgPhoneAuthentication.setImageResource(R.mipmap.authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.authentication);
                imgSeniorCertification.setImageResource(R.mipmap.authentication);
                traderStatus = 1;
                break;
            // Any other status clears all four icons and hides the badge. The email icon set here
            // is overwritten by the email check that follows the switch.
            default:
                imgPhoneAuthentication.setImageResource(R.mipmap.no_authentication);
                imgIdentityAuthentication.setImageResource(R.mipmap.no_authentication);
                imgSeniorCertification.setImageResource(R.mipmap.no_authentication);
                imgEmailAuthentication.setImageResource(R.mipmap.no_authentication);
                imgV.setVisibility(View.GONE);
                break;
        }
        // The email icon depends only on the email address, independent of status: null or empty
        // shows no_authentication, anything else shows authentication.
        if (TextUtils.isEmpty(data.getEmailAddress())) {
            imgEmailAuthentication.setImageResource(R.mipmap.no_authentication);
        } else {
            imgEmailAuthentication.setImageResource(R.mipmap.authentication);
        }
        // Formats the coin sum through CommonUtil.getStringNumber2. The "" + concatenation turns
        // these values into strings for setText.
        tvTotalAssets.setText("" + CommonUtil.getStringNumber2(data.getCoinSum()));
        tvSpecialNumber.setText("" + data.getCoinCount());
        // String concatenation turns a null UUID into the text "null", and the copy button then
        // copies that text.
        tvInvite.setText("" + data.getUUID());
    }

    @Override
    public void loginInfoInvalid() {

        // Clears the stored phone, area and token, drops the login flag and caches an empty
        // personInfo. The flag must be false before onResume below, so that onResume takes its
        // logged-out branch and opens the login screen.
        PreferencesUtils.putString(getContext(), "phone", "");
        PreferencesUtils.putString(getContext(), "mobileArea", "");
        PreferencesUtils.putString(getContext(), "token", "");
        PreferencesUtils.putBoolean(getContext(), "islogin", false);
        PreferencesUtils.putObject(getContext(), "personInfo", new PersonInfoModel.InfoBean());
        onResume();
    }

    @Override
    public void loginInfoFailed() {
        // Guarded because this callback can arrive when the fragment has no context. It clears the
        // same preferences as loginInfoInvalid, but opens the login screen directly instead of
        // going through onResume.
        if (getContext() != null) {
            PreferencesUtils.putString(getContext(), "phone", "");
            PreferencesUtils.putString(getContext(), "mobileArea", "");
            PreferencesUtils.putString(getContext(), "token", "");
            PreferencesUtils.putBoolean(getContext(), "islogin", false);
            PreferencesUtils.putObject(getContext(), "personInfo", new PersonInfoModel.InfoBean());
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMain", true);
            activityUtils.startActivity(LoginActivity.class,bundle);
        }
    }

    @Override
    public void isTrader(IsTraderModel results) {
        results.getCode();
    }

    @Override
    public void isTraderFiled(String msg) {
        showToast(msg);
    }

    @Override
    public void canPublish(boolean isSuccess, String msg) {
        // On success the V badge is shown and the ad list opens. On failure the badge is hidden
        // and a toast directs the user to the certification center.
        if (isSuccess) {
            imgV.setVisibility(View.VISIBLE);
            canPublish = true;
        } else {
            imgV.setVisibility(View.GONE);
            canPublish = false;
        }
        if (canPublish) {
            activityUtils.startActivity(AdvertisingListActivity.class);
        } else {
            showToast("请前往认证中心申请成为商家");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initListener. The null checks cover a teardown when
        // initView never got as far as creating the clipboard or the listener.
        if (clipboard != null && mOnPrimaryClipChangedListener != null) {
            clipboard.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        }
    }
}
