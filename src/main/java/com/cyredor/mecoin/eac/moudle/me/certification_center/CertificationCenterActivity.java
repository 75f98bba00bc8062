/*
 * Shows the user's verification state for phone, email, real name, senior and business checks, and
 * sends taps on each row to the matching setup or detail screen. On every resume where the
 * "islogin" preference is true, the presenter is asked for user info. The setData callback passes
 * that result to initData, which fills the rows, sets the isHas flags and then calls
 * presenter.istrader(). The answer to that call arrives through setIstraderData, which sets
 * businessStatus. The click handler reads those flags and businessStatus, so how a row reacts
 * depends on which callbacks have already arrived.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.Constants;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.CustomLoadingDialog;
import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.CertificationCenterConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.CertificationCenterPresenter;
import com.cyredor.mecoin.eac.moudle.me.certification_center.realname.RealNameActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.sernior.FaceLivenessExpActivity;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

public class CertificationCenterActivity extends BaseActivity<CertificationCenterPresenter> implements CertificationCenterConstract.View{

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_right_email)
    ImageView imgRightEmail;
    @BindView(R.id.tv_email_status)
    TextView tvEmailStatus;
    @BindView(R.id.tv_email_address)
    TextView tvEmailAddress;
    @BindView(R.id.tv_change_email)
    TextView tvChangeEmail;
    @BindView(R.id.ll_email_status2)
    LinearLayout llEmailStatus2;
    @BindView(R.id.ll_email_status)
    LinearLayout llEmailStatus;
    @BindView(R.id.img_right_phone)
    ImageView imgRightPhone;
    @BindView(R.id.tv_phone_status)
    TextView tvPhoneStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.ll_phone_status2)
    LinearLayout llPhoneStatus2;
    @BindView(R.id.ll_phone_status)
    LinearLayout llPhoneStatus;
    @BindView(R.id.img_right_real_name)
    ImageView imgRightRealName;
    @BindView(R.id.tv_real_name_status)
    TextView tvRealNameStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.ll_real_name_status2)
    LinearLayout llRealNameStatus2;
    @BindView(R.id.ll_real_name_status)
    LinearLayout llRealNameStatus;
    @BindView(R.id.tv_sernior_status)
    TextView tvSerniorStatus;
    @BindView(R.id.img_right_business)
    ImageView imgRightBusiness;
    @BindView(R.id.ll_sernior_status)
    LinearLayout llSerniorStatus;
    @BindView(R.id.img_right_sernior)
    ImageView imgRightSernior;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.ll_business_status)
    LinearLayout llBusinessStatus;
    private CustomLoadingDialog customLoadingDialog;
    /**
     * Each isExpand flag starts false and is flipped by a click on its row or arrow. Its current
     * value decides whether the next click shows or hides the matching detail layout.
     */
    private boolean isExpandEmail; //邮箱做了验证并且展开了
    private boolean isExpandPhone;
    private boolean isExpandId;
    private boolean isExpandSenior;
    private boolean isExpandBusiness;
    /**
     * initData only ever sets the isHas flags to true and never clears them, so a step once marked
     * verified stays marked for the life of this activity. onViewClicked uses them to choose
     * between toggling details and opening a setup screen.
     */
    private boolean isHasEmail = false; //有么有初始化邮箱
    private boolean isHasPhone = false;
    private boolean isHasId = false;
    private boolean isHasSenior = false;
    private boolean isHasBusiness = false;
    /**
     * Created in initView with this activity as both the context and the view, and used by
     * onResume to fetch user info.
     */
    private CertificationCenterPresenter presenter;
    private PersonInfoModel.InfoBean infoBean;
    /**
     * Until the first trader reply arrives, this holds the int default 0, so tapping the business
     * row at that point opens BusinessAuthActivity.
     */
    private int businessStatus;  //商家认证状态，取自 istrader 返回的 code
    /**
     * Taken from every trader response whatever its code, and shown as a toast only when
     * businessStatus is 9.
     */
    private String businessMsg;
    /**
     * Holds the last non-null trader model, which is passed to ReviewingActivity for statuses 1
     * and 5; it stays null until such a model arrives.
     */
    private IsTraderModel isTraderModel1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the toolbar clear of the status bar and asks for dark status-bar text so it stays
        // readable on a light header.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the ids in its @OnClick list; the
        // views are null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter must exist before onResume, because onResume calls it whenever the user is
        // logged in.
        presenter = new CertificationCenterPresenter(this, this);

        initToolBar();


        customLoadingDialog = new CustomLoadingDialog(this);


        // Sets up the face SDK with the license constants, so the liveness screen that the senior
        // row can open finds it already initialized.
        FaceSDKManager.getInstance().initialize(this, Constants.licenseID, Constants.licenseFileName);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the preference is false, no fetch happens: rows keep their layout defaults, every
        // isHas flag stays false and businessStatus stays 0.
        if (PreferencesUtils.getBoolean(this, "islogin")) {
            presenter.getUserinfoData();
        }
    }

    /**
     * Each status value turns on a growing set of steps. 0 marks phone only, 1 adds real name, and
     * 2 adds senior. 3 also sets isHasBusiness, while 4 and 5 set the same flags as 2 and differ
     * only in the business text. For example, status 2 marks phone, real name and senior as 已认证 in
     * color_99, shows 去认证 on the business row, and sets isHasPhone, isHasId and isHasSenior. An
     * unknown status changes nothing here, but the email check and istrader still run. A null bean
     * skips everything except istrader.
     */
    private void initData(PersonInfoModel.InfoBean infoBean) {
        this.infoBean = infoBean;
        if (this.infoBean != null) {
            switch (this.infoBean.getStatus()) {
                case 0:
                    tvPhoneStatus.setText("已认证");
                    tvPhoneStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvPhone.setText(this.infoBean.getMobile());
                    isHasPhone = true;
                    break;
                case 1:
                    tvPhoneStatus.setText("已认证");
                    tvPhoneStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvPhone.setText(this.infoBean.getMobile());
                    tvRealNameStatus.setText("已认证");
                    tvRealNameStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvName.setText(this.infoBean.getTruename());
                    tvIdNumber.setText(this.infoBean.getPersonIdcard());
                    isHasPhone = true;
                    isHasId = true;
                    break;
                case 2:
                    tvPhoneStatus.setText("已认证");
                    tvPhoneStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvPhone.setText(this.infoBean.getMobile());
                    tvRealNameStatus.setText("已认证");
                    tvRealNameStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvName.setText(this.infoBean.getTruename());
                    tvIdNumber.setText(this.infoBean.getPersonIdcard());
                    tvSerniorStatus.setText("已认证");
                    tvSerniorStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvBusinessStatus.setText("去认证");
                    isHasPhone = true;
                    isHasId = true;
                    isHasSenior = true;
                    break;
                case 3:
                    tvPhoneStatus.setText("已认证");
                    tvPhoneStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvPhone.setText(this.infoBean.getMobile());
                    tvRealNameStatus.setText("已认证");
                    tvRealNameStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvName.setText(this.infoBean.getTruename());
                    tvIdNumber.setText(this.infoBean.getPersonIdcard());
                    tvSerniorStatus.setText("已认证");
                    tvSerniorStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvBusinessStatus.setText("已认证");
                    tvBusinessStatus.setTextColor(getResources().getColor(R.color.color_99));
                    // This overrides the text set two lines above, so status 3 ends with 解除认证
                    // shown in color_99.
                    tvBusinessStatus.setText("解除认证");
                    isHasPhone = true;
                    isHasId = true;
                    isHasSenior = true;
                    isHasBusiness = true;
                    break;
                case 4:
                    tvPhoneStatus.setText("已认证");
                    tvPhoneStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvPhone.setText(this.infoBean.getMobile());
                    tvRealNameStatus.setText("已认证");
                    tvRealNameStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvName.setText(this.infoBean.getTruename());
                    tvIdNumber.setText(this.infoBean.getPersonIdcard());
                    tvSerniorStatus.setText("已认证");
                    tvSerniorStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvBusinessStatus.setText("解除申请中");
                    isHasPhone = true;
                    isHasId = true;
                    isHasSenior = true;
                    break;
                case 5:
                    tvPhoneStatus.setText("已认证");
                    tvPhoneStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvPhone.setText(this.infoBean.getMobile());
                    tvRealNameStatus.setText("已认证");
                    tvRealNameStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvName.setText(this.infoBean.getTruename());
                    tvIdNumber.setText(this.infoBean.getPersonIdcard());
                    tvSerniorStatus.setText("已认证");
                    tvSerniorStatus.setTextColor(getResources().getColor(R.color.color_99));
                    tvBusinessStatus.setText("去认证");
                    isHasPhone = true;
                    isHasId = true;
                    isHasSenior = true;
                    break;
                default:
                    break;
            }
            // Email is checked separately from the status switch, so any status can show a
            // verified email.
            if (this.infoBean.isHasEmail()) {
                tvEmailStatus.setText("已认证");
                tvEmailStatus.setTextColor(getResources().getColor(R.color.color_99));
                tvEmailAddress.setText(this.infoBean.getEmailAddress());
                isHasEmail = true;
            }
        }

        // This runs even when infoBean is null. For the codes setIstraderData handles, it then
        // replaces the business text and color set by the switch above.
        presenter.istrader();

    }

    private void initToolBar() {
        tvToolbarTitle.setText("认证中心");
        // The toolbar back icon and the system back in onBackPressedSupport both do the same
        // thing: open MainActivity with position 3 and finish this screen.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", 3);
                activityUtils.startActivity(MainActivity.class, bundle);
                finish();
            }
        });
    }


    @Override
    public void onBackPressedSupport() {
        Bundle bundle = new Bundle();
        bundle.putInt("position", 3);
        activityUtils.startActivity(MainActivity.class, bundle);
        finish();
    }

    @Override
    public void setData(PersonInfoModel.InfoBean infoBean) {
        initData(infoBean);

    }

    /**
     * These four callbacks are empty here. Navigation for the business cases happens in
     * onViewClicked, based on businessStatus.
     */
    @Override
    public void loginInfoFailed() {

    }


    @Override
    public void toAuth(int type) {

    }

    @Override
    public void toReviewingActivity() {

    }

    @Override
    public void toReLieveActivity() {

    }



    /**
     * Handles all ten bound ids. Each branch that opens a screen goes ahead only when
     * ActivityUtils.isFastClick() returns true; otherwise it returns and the tap is dropped.
     */
    @OnClick({R.id.ll_phone_status, R.id.ll_email_status, R.id.ll_real_name_status, R.id.ll_sernior_status, R.id.ll_business_status, R.id.img_right_phone, R.id.img_right_email, R.id.img_right_real_name, R.id.tv_change_phone, R.id.tv_change_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_change_phone:
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                activityUtils.startActivity(ChangePhoneNumActivity.class);
                break;
            case R.id.tv_change_email:
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                activityUtils.startActivity(EmialSettingActivity.class);
                break;
            // The arrow only toggles details once email is verified; on an unverified email it
            // does nothing. The row itself opens email settings in that case.
            case R.id.img_right_email:
                if (isHasEmail) {
                    if (!isExpandEmail) {
                        llEmailStatus2.setVisibility(View.VISIBLE);
                        imgRightEmail.setImageResource(R.mipmap.arrow_down_grey);
                    } else {
                        llEmailStatus2.setVisibility(View.GONE);
                        imgRightEmail.setImageResource(R.mipmap.arrow_right_grey);
                    }
                    isExpandEmail = !isExpandEmail;
                }
                break;
            // When email is verified, the row does the same toggle as the arrow, using the same
            // isExpandEmail flag so the two stay in step. Example: the first tap shows
            // llEmailStatus2 with a down arrow and sets the flag true; the next tap hides it
            // again.
            case R.id.ll_email_status:
                if (isHasEmail) {
                    if (!isExpandEmail) {
                        llEmailStatus2.setVisibility(View.VISIBLE);
                        imgRightEmail.setImageResource(R.mipmap.arrow_down_grey);
                    } else {
                        llEmailStatus2.setVisibility(View.GONE);
                        imgRightEmail.setImageResource(R.mipmap.arrow_right_grey);
                    }
                    isExpandEmail = !isExpandEmail;
                } else {
                    if (!ActivityUtils.isFastClick()) {
                        return;
                    }
                    activityUtils.startActivity(EmialSettingActivity.class);
                }
                break;
            // The phone arrow and the phone row act the same way, and neither opens a screen when
            // the phone is not verified.
            case R.id.img_right_phone:
                if (isHasPhone) {
                    if (!isExpandPhone) {
                        llPhoneStatus2.setVisibility(View.VISIBLE);
                        imgRightPhone.setImageResource(R.mipmap.arrow_down_grey);
                    } else {
                        llPhoneStatus2.setVisibility(View.GONE);
                        imgRightPhone.setImageResource(R.mipmap.arrow_right_grey);
                    }
                    isExpandPhone = !isExpandPhone;
                }
                break;
            case R.id.ll_phone_status:
                if (isHasPhone) {
                    if (!isExpandPhone) {
                        llPhoneStatus2.setVisibility(View.VISIBLE);
                        imgRightPhone.setImageResource(R.mipmap.arrow_down_grey);
                    } else {
                        llPhoneStatus2.setVisibility(View.GONE);
                        imgRightPhone.setImageResource(R.mipmap.arrow_right_grey);
                    }
                    isExpandPhone = !isExpandPhone;
                }
                break;
            // The real-name arrow toggles the ID details. The real-name row instead shows a toast
            // once verified, or opens RealNameActivity when not.
            case R.id.img_right_real_name:
                if (isHasId) {
                    if (!isExpandId) {
                        llRealNameStatus2.setVisibility(View.VISIBLE);
                        imgRightRealName.setImageResource(R.mipmap.arrow_down_grey);
                    } else {
                        llRealNameStatus2.setVisibility(View.GONE);
                        imgRightRealName.setImageResource(R.mipmap.arrow_right_grey);
                    }
                    isExpandId = !isExpandId;
                }
                break;
            case R.id.ll_real_name_status:
                if (isHasId) {
                    showToast("您已经通过实名认证");
                } else {
                    if (!ActivityUtils.isFastClick()) {
                        return;
                    }
                    activityUtils.startActivity(RealNameActivity.class);
                }
                break;
            // The checks run in order: if senior is already verified, show a toast; else if there
            // is no real name, ask for it first; otherwise open the liveness screen. This enforces
            // real name before senior.
            case R.id.ll_sernior_status:
                if (isHasSenior) {
                    showToast("您已经通过高级认证");
                } else {
                    if (!isHasId) {
                        showToast("请先通过实名认证");
                    } else {
                        if (!ActivityUtils.isFastClick()) {
                            return;
                        }
                        activityUtils.startActivity(FaceLivenessExpActivity.class);
                    }
                }

                break;
            // Mapping from businessStatus to screen: 0 opens BusinessAuthActivity; 1 and 5 open
            // ReviewingActivity with type 1 or 2 plus the trader model; 2, 4, 7 and 8 open
            // UnbundingActivity; 9 shows businessMsg. Any other value does nothing after the
            // fast-click gate.
            case R.id.ll_business_status:

                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                switch (businessStatus) {
                    case 0:
                        activityUtils.startActivity(BusinessAuthActivity.class);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putSerializable("isTraderModel", isTraderModel1);
                        activityUtils.startActivity(ReviewingActivity.class, bundle);
                        break;
                    case 2:
                        activityUtils.startActivity(UnbundingActivity.class);
                        break;
                    case 4:
                        activityUtils.startActivity(UnbundingActivity.class);
                        break;
                    case 5:
                        Bundle bundle5 = new Bundle();
                        bundle5.putInt("type", 2);
                        bundle5.putSerializable("isTraderModel", isTraderModel1);
                        activityUtils.startActivity(ReviewingActivity.class, bundle5);
                        break;
                    case 7:
                        activityUtils.startActivity(UnbundingActivity.class);
                        break;
                    case 8:
                        activityUtils.startActivity(UnbundingActivity.class);
                        break;
                    case 9:
                        showToast(businessMsg);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Maps the trader code to businessStatus and a business-row label, always in colorPrimary.
     * Codes outside 0, 1, 2, 4, 5, 7, 8 and 9 leave both the status and the label unchanged.
     * Example: code 5 sets businessStatus to 5 and shows 解除商家中, so the next tap on the business
     * row opens ReviewingActivity with type 2.
     */
    @Override
    public void setIstraderData(IsTraderModel isTraderModel, BaseResponse<String> response) {
        if (isTraderModel != null) {
            this.isTraderModel1 = isTraderModel;
        }
        // The message is saved before the code is examined, so the toast for status 9 always shows
        // the latest response's message.
        businessMsg = response.getMsg();
        if (isTraderModel.getCode() == 0) {
            businessStatus = 0;
            tvBusinessStatus.setText("去认证");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (isTraderModel.getCode() == 1) {
            businessStatus = 1;
            tvBusinessStatus.setText("审核中");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (isTraderModel.getCode() == 2) {
            businessStatus = 2;
            tvBusinessStatus.setText("解除认证");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (isTraderModel.getCode() == 4) {
            businessStatus = 4;
            tvBusinessStatus.setText("限制交易");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (isTraderModel.getCode() == 5) {
            businessStatus = 5;
            tvBusinessStatus.setText("解除商家中");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (isTraderModel.getCode() == 7) {
            businessStatus = 7;
            tvBusinessStatus.setText("解除认证");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (isTraderModel.getCode() == 8) {
            businessStatus = 8;
            tvBusinessStatus.setText("限制交易");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if (isTraderModel.getCode() == 9) {
            businessStatus = 9;
            tvBusinessStatus.setText("去认证");
            tvBusinessStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        }


    }


}
