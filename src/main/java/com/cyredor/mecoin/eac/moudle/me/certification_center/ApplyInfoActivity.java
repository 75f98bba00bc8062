/*
 * Runs a trader application form: the user enters a name, ID number, phone and WeChat ID, picks
 * three options, ticks an agreement to freeze a margin and uploads an ID photo. initView loads the
 * margin terms through the presenter, and each change re-runs adjust() to grey or enable the apply
 * image. Tapping apply validates every input and starts the GT3 captcha flow. Its button callback
 * asks the presenter for captcha parameters, and the dialog result sends the whole form with those
 * values through traderauth. On success the user goes to a review screen, and both this activity
 * and BusinessAuthActivity are closed.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.app.GT3Config;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.ApplyInfoConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.ApplyInfoPresenter;
import com.cyredor.mecoin.eac.net.bean.EnSureModel;
import com.cyredor.mecoin.eac.net.bean.Geestest1Model;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.utils.ActivityManageUtil;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.ImgUtils;
import com.cyredor.mecoin.eac.utils.RegexUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ApplyInfoActivity extends BaseActivity<ApplyInfoPresenter> implements ApplyInfoConstract.View, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the camera permission prompt; the image picker itself is started with 5002.
     */
    private static final int REQUEST_CODE = 13;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_person_asset)
    TextView tvPersonAsset;
    @BindView(R.id.tv_have_trad)
    TextView tvHaveTrad;
    @BindView(R.id.tv_have_policy)
    TextView tvHavePolicy;
    @BindView(R.id.img_upload)
    ImageView imgUpload;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    private TimePickerView pvTimeLeft;//时间
    /**
     * Rebuilt on every picker call; the finish and cancel buttons in the custom layouts act on
     * whichever picker was built last.
     */
    private OptionsPickerView pvOptions;//选择器
    private List<String> options1Items;//Picker列表
    /**
     * Stored as the picker position plus one, so the first row gives 1 and the fifth gives 5; the
     * default 1 stands until the user picks.
     */
    private int personalAssets = 1;//个人资产  1:0-50000  2:50000-200000  3:200000-500000  4:200000-500000  5:500000以上
    /**
     * Set from the yes/no picker as position plus one: "是" at position 0 gives 1, "否" at position
     * 1 gives 2.
     */
    private int hasControl = 1;//是否欧盟、美国等监管机构或个人相关
    private int hasTrad = 1;//是否在其他平台有过交易经验
    @BindView(R.id.img_read_agree)
    ImageView imgReadAgree;
    private boolean isHaveName = false;
    /**
     * Toggled by the agreement row; both submission and the blue apply image require it to be
     * true.
     */
    private boolean agree;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.img_upload_o)
    ImageView imgUploadO;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_num)
    EditText etIdNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wechart)
    EditText etWechart;
    @BindView(R.id.img_apply)
    ImageView imgApply;
    /**
     * Empty until an upload reply reaches setImgUrl; adjust() and the apply check both treat the
     * empty string as no photo.
     */
    private String imgUrl = "";
    private boolean isHaveCardId = false, isHavePhone = false, isHaveWX = false;
    /**
     * Review time received on success and passed on to ReviewingActivity.
     */
    private String time;
    private ApplyInfoPresenter presenter;
    private GT3ConfigBean gt3ConfigBean;
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * Set by the presenter's captcha reply; its status is read when the dialog result submits the
     * form, so that reply must arrive first.
     */
    private Geestest1Model geestest1Model1;
    private EnSureModel enSureModel;
    /**
     * margin and coinBaseId come from the first entries of the margin terms and are sent with the
     * form; both stay 0 until those terms load.
     */
    private int margin;
    private int coinBaseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before the GT3 listener because the listener calls into it.
        presenter = new ApplyInfoPresenter(this, this);
        initListener();
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = GT3Config.getInstance().setGt3Config();
        // The listener links the captcha dialog to the presenter: a button click fetches
        // parameters, and the dialog result carries the challenge, validate and seccode values
        // used for submission.
        gt3ConfigBean.setListener(new GT3Listener() {
            // 验证结果回调，提交资料
            @Override
            public void onDialogResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Every form value is read at this moment, not when apply was tapped, together
                    // with the status set in geestest1(); any key missing from the result comes
                    // back from optString as an empty string.
                    presenter.traderauth(coinBaseId, margin, etName.getText().toString(), etIdNum.getText().toString()
                            , etPhone.getText().toString(), etWechart.getText().toString(), personalAssets, hasControl, hasTrad, imgUrl,
                            geestest1Model1.getStatus(), jsonObject.optString("geetest_challenge")
                            , jsonObject.optString("geetest_validate"), jsonObject.optString("geetest_seccode"));
                } catch (JSONException e) {
                    // If the result JSON is malformed, it is only logged and nothing is submitted.
                    e.printStackTrace();
                }
            }

            @Override
            public void onClosed(int i) {
                Log.e("zzz", "GT3BaseListener-->onClosed-->" + i);
            }

            // 验证结束
            @Override
            public void onSuccess(String s) {
                Log.e("zzz", "GT3BaseListener-->onSuccess-->" + s);
            }

            // 验证失败
            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {
                Log.e("zzz", "GT3BaseListener-->onFailed-->" + gt3ErrorBean.toString());
            }

            // Fetches captcha parameters; the reply comes back through geestest1(), which hands
            // them to the dialog.
            @Override
            public void onButtonClick() {
                //点击
                presenter.geestest1();
            }

            @Override
            public void onDialogReady(String s) {

            }

            @Override
            public void onStatistics(String s) {

            }

            @Override
            public void onApi2Result(String s) {

            }

            @Override
            public void onApi1Result(String s) {

            }

        });
        // The config, including the listener, has to be complete before init.
        gt3GeetestUtils.init(gt3ConfigBean);
        // Loads the margin terms; the reply fills the agreement text in enSureuccess.
        presenter.traderauthlock();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the toolbar below the status bar and uses dark status icons; the back arrow
        // simply finishes the screen.
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvToolbarTitle.setText("填写资料");
    }

    /**
     * Each watcher records whether its own field is empty and then re-runs adjust(), which reads
     * all fields again.
     */
    private void initListener() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is skipped without touching the flag or the button.
                if (s == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    isHaveName = false;

                } else {
                    isHaveName = true;
                }
                adjust();
            }
        });

        etIdNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    isHaveCardId = false;
                } else {
                    isHaveCardId = true;
                }
                adjust();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    isHavePhone = false;
                } else {
                    isHavePhone = true;
                }
                adjust();
            }
        });

        etWechart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    isHaveWX = false;
                } else {
                    isHaveWX = true;
                }
                adjust();
            }
        });
    }

    /**
     * Routes taps: the option rows open pickers, the upload image asks for permission and opens
     * the gallery, the agreement row toggles the tick, and the apply image validates and starts
     * the captcha.
     */
    @OnClick({R.id.tv_person_asset, R.id.tv_have_trad, R.id.tv_have_policy, R.id.img_upload_o, R.id.ll_agree, R.id.img_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_person_asset:
                showPickerView();
                break;
            case R.id.tv_have_trad:
                // Passing 1 makes showPickerView2 fill the trading experience field; passing 2
                // makes it fill the regulator field.
                showPickerView2(1);
                break;
            case R.id.tv_have_policy:
                showPickerView2(2);
                break;
            case R.id.img_upload_o:
                requestPermission();
                break;
            case R.id.ll_agree:
                // Each tap flips the state and swaps the tick image, then refreshes the apply
                // button.
                agree = !agree;
                if (agree) {
                    imgReadAgree.setImageResource(R.mipmap.rectangle_bg_blue);
                } else {
                    imgReadAgree.setImageResource(R.mipmap.rectangle_bg);
                }
                adjust();
                break;
            case R.id.img_apply:
                // Goes on only when isFastClick() returns true.
                if (!ActivityUtils.isFastClick()) {
                    return;
                }
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: name, ID, phone, WeChat, agreement, photo, then phone format.
                if (TextUtils.isEmpty(etName.getText())) {
                    showToast("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etIdNum.getText())) {
                    showToast("身份证号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etWechart.getText())) {
                    showToast("微信号不能为空");
                    return;
                }
                if (!agree) {
                    // The prompt reuses the agreement text, which enSureuccess sets to the margin
                    // wording.
                    showToast("请" + tvEnsure.getText().toString());
                    return;
                }
                if (imgUrl.equals("")) {
                    showToast("请上传手持身份证照片");
                    return;
                }
                // The format check comes last, so an empty phone gets the empty-field message
                // rather than this one.
                if (!RegexUtils.isMobile(etPhone.getText().toString())) {
                    showToast("手机号不正确");
                    return;
                }
                // Only opens the captcha flow; the form is sent later from onDialogResult.
                gt3GeetestUtils.startCustomFlow();
                break;
            default:
        }
    }

    /**
     * Chooses the grey image when any of the four fields is empty, the agreement is unticked or no
     * photo URL is set, and blue only when all pass. For example, with all text filled and agreed
     * but imgUrl still empty, the result is grey.
     */
    public void adjust() {
        if (TextUtils.isEmpty(etName.getText())) {
            imgApply.setImageResource(R.mipmap.apply_grey);
        } else if (TextUtils.isEmpty(etIdNum.getText())) {
            imgApply.setImageResource(R.mipmap.apply_grey);
        } else if (TextUtils.isEmpty(etPhone.getText())) {
            imgApply.setImageResource(R.mipmap.apply_grey);
        } else if (TextUtils.isEmpty(etWechart.getText())) {
            imgApply.setImageResource(R.mipmap.apply_grey);
        } else if (!agree) {
            imgApply.setImageResource(R.mipmap.apply_grey);
        } else if (imgUrl.equals("")) {
            imgApply.setImageResource(R.mipmap.apply_grey);
        } else {
            imgApply.setImageResource(R.mipmap.apply_blue);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; a cancelled pick returns something other than RESULT_OK
        // and changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                ContentResolver resolver = getContentResolver();
                //获得的是Uri
                Uri originalUri = data.getData();
                // Reading the bitmap can throw IOException, which is caught below and gives the
                // same retry toast as a null bitmap.
                try {
                    //使用ContentProvider通过Uri获取原始图片
                    Bitmap photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                    if (photo == null) {
                        showToast("图片读取失败，请重新选择");
                        return;
                    }
                    //显示图片
                    imgUpload.setImageBitmap(photo);
                    // The name is built from the current millisecond count; imgUrl changes only
                    // when the upload reply reaches setImgUrl, so the apply button stays grey
                    // until then even though the preview is already shown.
                    String fileName = "takePhoto" + System.currentTimeMillis() + ".jpg";
                    presenter.upload(ImgUtils.Bitmap2StrByBase64(photo), "img", fileName);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("图片读取失败，请重新选择");
                }
                break;
        }
    }

    /**
     * 个人资产
     */
    private void showPickerView() {// 弹出选择器
        // The list is rebuilt on each open; a row's index plus one becomes personalAssets, so
        // picking the third row stores 3.
        options1Items = new ArrayList<>();
        options1Items.add("0-50000");
        options1Items.add("50000-200000");
        options1Items.add("200000-500000");
        options1Items.add("200000-500000");
        options1Items.add("500000以上");
        // A selection only arrives through returnData() from the custom finish button below;
        // cancel dismisses without changing anything.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                personalAssets = options1 + 1;
                tvPersonAsset.setText(options1Items.get(options1));
            }
        })
                .setLayoutRes(R.layout.pickerview_currency, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView iv_Cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        iv_Cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.color_99))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setLineSpacingMultiplier(4.0f)
                .setContentTextSize(15)
                .setDividerColor(getResources().getColor(R.color.color_f1))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * 是否有交易经验/是否和欧盟，美国等监管机构或个人相关
     */
    private void showPickerView2(int type) {// 弹出选择器
        // Shared by both yes/no rows; type decides which field and label receive the choice.
        final List<String> options1Items = new ArrayList<>();
        options1Items.add("是");
        options1Items.add("否");
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (type) {
                    // Type 1 stores hasTrad and type 2 stores hasControl; any other value changes
                    // nothing.
                    case 1:
                        hasTrad = options1 + 1;
                        tvHaveTrad.setText(options1Items.get(options1));
                        break;
                    case 2:
                        hasControl = options1 + 1;
                        tvHavePolicy.setText(options1Items.get(options1));
                        break;
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_currency, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView iv_Cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        iv_Cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setTextColorCenter(getResources().getColor(R.color.black_33))
                .setTextColorOut(getResources().getColor(R.color.color_99))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                .setLineSpacingMultiplier(4.0f)
                .setContentTextSize(15)
                .setDividerColor(getResources().getColor(R.color.color_f1))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    @Override
    public void success(String s, String time) {
        // Closes the captcha dialog before leaving.
        gt3GeetestUtils.dismissGeetestDialog();
        this.time = time;
        showToast(s);
        Bundle bundle = new Bundle();
        // Passes type 1 and the returned time to ReviewingActivity.
        bundle.putInt("type", 1);
        bundle.putString("time", this.time);
        activityUtils.startActivity(ReviewingActivity.class, bundle);
        // Also finishes BusinessAuthActivity through the activity manager, then finishes this
        // screen.
        ActivityManageUtil.getInstance().finishActivity(BusinessAuthActivity.class);
        finish();
    }

    @Override
    public void geestest1(JSONObject jsonObject, Geestest1Model geestest1Model1) {
        // Keeps the model for the later submit; success 1 maps to status 3 and any other value to
        // 4, so success 0 gives 4.
        this.geestest1Model1 = geestest1Model1;
        if (geestest1Model1.getGeetest().getSuccess() == 1) {
            this.geestest1Model1.setStatus(3);
        } else {
            this.geestest1Model1.setStatus(4);
        }
        // The raw reply is handed to the SDK as its first API result before getGeetest() starts
        // verification.
        gt3ConfigBean.setApi1Json(jsonObject);
        // 设置验证参数后启动验证
        gt3GeetestUtils.getGeetest();
    }

    @Override
    public void setImgUrl(ImgUrlModel model) {
        // Host and path are joined with no separator, so host H and path p.jpg give Hp.jpg; a
        // non-empty result lets adjust() and the apply check pass the photo step.
        imgUrl = model.getFileHost() + model.getFileUrl();
        adjust();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions so the granted and denied callbacks below fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing happens on grant; the user taps the upload image again to open the picker.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission is permanently denied; an ordinary
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("注意")
                    .setRationale("上传图片需要照相机权限,请开启权限")
                    .setPositiveButton("去开启")
                    .build()
                    .show();
        }
    }

    private void requestPermission() {
        // On API 23 and above, the camera permission is checked at run time before the gallery
        // opens; older versions go straight to the picker.
        if (Build.VERSION.SDK_INT >= 23) {
            //检查拍照、相册的兼容权限问题
            String[] perms = {Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(this, perms)) {
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setType("image/*");
                /* 使用Intent.ACTION_GET_CONTENT这个Action */
                intent.setAction(Intent.ACTION_GET_CONTENT);
                /* 取得相片后返回本画面 */
                startActivityForResult(intent, 5002);
            } else {
                //没有权限申请权限：上下文，提示语Rationale，requestCode，权限数组
                EasyPermissions.requestPermissions(this, "上传图片需要照相机权限", REQUEST_CODE, perms);
            }
        } else {
            Intent intent = new Intent();
            /* 开启Pictures画面Type设定为image */
            intent.setType("image/*");
            /* 使用Intent.ACTION_GET_CONTENT这个Action */
            intent.setAction(Intent.ACTION_GET_CONTENT);
            /* 取得相片后返回本画面 */
            startActivityForResult(intent, 5002);

        }
    }

    @Override
    public void enSureuccess(EnSureModel enSureModel) {
        // Only the first entry of each list is used; an empty list throws
        // IndexOutOfBoundsException here.
        margin = enSureModel.getMargin().get(0);
        coinBaseId = enSureModel.getCoinBaseId().get(0);
        // Builds the agreement text from the margin amount and coin name, e.g. margin 100 and coin
        // X give "同意冻结100 X作为保证金".
        tvEnsure.setText("同意冻结" + String.valueOf(enSureModel.getMargin().get(0)) + " "
                + enSureModel.getCoinName().get(0) + "作为保证金");
    }

    @Override
    public void geestest1Failed() {
        // This and showFailedDialog only close the captcha dialog.
        gt3GeetestUtils.dismissGeetestDialog();
    }

    @Override
    public void showSuccessDialog() {
        gt3GeetestUtils.showSuccessDialog();
    }

    @Override
    public void showFailedDialog() {
        gt3GeetestUtils.dismissGeetestDialog();
    }

    @Override
    public void enSureFailed() {
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK before the base teardown; the null check covers destruction before
        // initView ran.
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils.destory();
        }
        super.onDestroy();
    }
}
