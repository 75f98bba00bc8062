/*
 * Adds or edits one WeChat or Alipay payout entry. The intent's "type" picks add (0) or edit (1);
 * in edit mode the passed ListBean fills in the name, account and QR image. A picked gallery image
 * is decoded, Base64-encoded and uploaded. The returned host plus path becomes imgUrl, which save
 * sends along with the trimmed fields and the hashed fund password. Delete needs a typed password
 * and a confirm dialog, and every success callback shows the message and closes the screen.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.hss01248.dialog.StyledDialog;
import com.netease.nim.uikit.common.util.string.MD5;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.OTC.payment.presenter.AddPayment2Presenter;
import com.cyredor.mecoin.eac.moudle.OTC.payment.presenter.AddPaymentConstract;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.AndroidBug5497Workaround;
import com.cyredor.mecoin.eac.utils.ImgUtils;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import java.io.IOException;

/**
 * 微信/支付宝收款方式  添加/编辑: 姓名, 账号, 收款二维码, 资金密码
 */
public class AddPayment2Activity extends BaseActivity<AddPayment2Presenter> implements AddPaymentConstract.View {

    /**
     * Request code that ties the gallery pick in onViewClicked to onActivityResult.
     */
    private static final int REQUEST_CODE_IMG = 5002;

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.img_upload)
    ImageView imgUpload;
    @BindView(R.id.tv_delete_img)
    TextView tvDeleteImg;
    @BindView(R.id.et_money_password)
    EditText etMoneyPassword;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.line_et_name)
    View lineEtName;
    @BindView(R.id.line_et_account)
    View lineEtAccount;
    @BindView(R.id.line_et_money_password)
    View lineEtMoneyPassword;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.root)
    LinearLayout root;

    private AddPayment2Presenter presenter;
    private ConfirmDialog dialog;
    private int type;//0:添加  1:编辑
    private int payType;//1:微信  2:支付宝
    private String payName;
    /**
     * Set only in edit mode and null in add mode. The update and delete requests read its PayID.
     */
    private BankModel.ListBean listBean;
    /**
     * Cached profile read once in initView. Save checks its fund-password flag and its
     * verification status.
     */
    private PersonInfoModel.InfoBean infoBean;
    /**
     * An empty string means no image. Save sends the value as it is, and the delete-image tap does
     * nothing while it is empty.
     */
    private String imgUrl = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // img_left has no bound click handler in this screen, so this listener handles back.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_payment2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(this, "personInfo");
        toolbarRight.setText("保存");
        toolbarRight.setTextColor(getResources().getColor(R.color.color_52));
        imgToolbarRight.setVisibility(View.GONE);
        AndroidBug5497Workaround.assistActivity(this);
        type = getIntent().getIntExtra("type", 0);
        // PayType defaults to 1, but PayName has no default. A missing PayName is concatenated as
        // "null" into the title and the dialog text.
        payType = getIntent().getIntExtra("PayType", 1);
        payName = getIntent().getStringExtra("PayName");
        // Only 0 and 1 are handled; any other value leaves the layout's own title and
        // delete-button visibility.
        switch (type) {
            case 0:
                tvToolbarTitle.setText("添加" + payName);
                tvDelete.setVisibility(View.GONE);
                break;
            case 1:
                listBean = (BankModel.ListBean) getIntent().getSerializableExtra("ListBean");
                tvDelete.setVisibility(View.VISIBLE);
                tvToolbarTitle.setText("编辑" + payName);
                // setData reads listBean, so it must run after the extra has been read.
                setData();
                break;
        }
        presenter = new AddPayment2Presenter(this, this);
        // The dialog is built once, so its text keeps the payName read above.
        dialog = new ConfirmDialog(this, "删除收款方式", "确定删除该" + payName + "收款方式？", "确定", "取消");
        dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                dialog.dismiss();
                // The password is read and MD5-hashed when the user confirms; the delete tap has
                // already refused an empty field.
                presenter.deletetype(listBean.getPayID(), MD5.getStringMD5(etMoneyPassword.getText().toString().trim()));
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });
        initListener();
    }

    private void initListener() {
        underline(etName, lineEtName);
        underline(etAccount, lineEtAccount);
        underline(etMoneyPassword, lineEtMoneyPassword);
    }

    /**
     * The line under a field turns to the accent colour while the field has focus.
     */
    private void underline(EditText editText, final View line) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                line.setBackgroundColor(getResources().getColor(hasFocus ? R.color.color_54 : R.color.color_d8));
            }
        });
    }

    private void setData() {
        etName.setText(listBean.getPayUname());
        etAccount.setText(listBean.getPayAccount());
        // Without a stored QR URL, imgUrl stays empty and the placeholder image stays in place.
        if (!TextUtils.isEmpty(listBean.getPayUrl())) {
            imgUrl = listBean.getPayUrl();
            Glide.with(this).load(imgUrl).into(imgUpload);
        }
    }

    @OnClick({R.id.toolbar_right, R.id.tv_delete, R.id.img_upload, R.id.tv_delete_img})
    public void onViewClicked(View view) {
        // A tap that ActivityUtils.isFastClick rejects is dropped before any branch runs.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_right:
                // The checks run in order: a fund-password flag of 0 stops first, then a status
                // below 1. A request is sent only when both pass. The fields themselves are not
                // validated here, so an empty name or account reaches the presenter as an empty
                // string.
                if (infoBean.getHasPaypwd() == 0) {
                    showToast("请先设置资金密码");
                } else if (infoBean.getStatus() < 1) {
                    showToast("请先进行实名认证");
                } else if (type == 0) {
                    presenter.addtype(payType, payName,
                            etAccount.getText().toString().trim(),
                            imgUrl,
                            etName.getText().toString().trim(),
                            password());
                } else {
                    presenter.typeupdate(listBean.getPayID(), payType, payName,
                            etAccount.getText().toString().trim(),
                            imgUrl,
                            etName.getText().toString().trim(),
                            password());
                }
                break;
            case R.id.tv_delete:
                // Delete only opens the confirm dialog; the request itself is sent from the
                // dialog's confirm.
                if (TextUtils.isEmpty(etMoneyPassword.getText())) {
                    showToast("请输入资金密码");
                } else {
                    dialog.show();
                }
                break;
            case R.id.img_upload:
                //从相册选择收款二维码
                Intent intent = new Intent();
                // Accepts any image MIME type through ACTION_GET_CONTENT. The result comes back in
                // onActivityResult with REQUEST_CODE_IMG.
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, REQUEST_CODE_IMG);
                break;
            case R.id.tv_delete_img:
                // Asks the presenter to delete the file at imgUrl only when there is one.
                // deleteImgSuc then clears imgUrl and the preview.
                if (!TextUtils.isEmpty(imgUrl)) {
                    presenter.deletefile(imgUrl);
                }
                break;
        }
    }

    /**
     * The MD5 of the fund password, or "" when none was typed so the presenter asks for it.
     */
    private String password() {
        String password = etMoneyPassword.getText().toString().trim();
        return TextUtils.isEmpty(password) ? "" : MD5.getStringMD5(password);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent leaves the current image and imgUrl untouched.
        if (requestCode == REQUEST_CODE_IMG && resultCode == RESULT_OK && data != null) {
            Uri originalUri = data.getData();
            try {
                // getBitmap throws IOException when the URI cannot be read, and that case shows
                // the same toast as a null bitmap.
                Bitmap photo = MediaStore.Images.Media.getBitmap(getContentResolver(), originalUri);
                if (photo == null) {
                    showToast("图片读取失败");
                    return;
                }
                // The preview shows the picked image before the upload finishes; imgUrl keeps its
                // old value until setImgUrl runs.
                imgUpload.setImageBitmap(photo);
                // The file name is "pay", then the current millisecond clock, then ".jpg".
                presenter.upload(ImgUtils.Bitmap2StrByBase64(photo), "img", "pay" + System.currentTimeMillis() + ".jpg");
            } catch (IOException e) {
                e.printStackTrace();
                showToast("图片读取失败");
            }
        }
    }

    @Override
    public void setImgUrl(ImgUrlModel model) {
        // upload() leaves its loading dialog up on success.
        StyledDialog.dismissLoading();
        // The host and path are joined with no separator added; for example, host "h/" and path
        // "x.jpg" give "h/x.jpg".
        imgUrl = model.getFileHost() + model.getFileUrl();
    }

    @Override
    public void deleteImgSuc() {
        // Returns to the no-image state, so the next save sends an empty image URL.
        imgUrl = "";
        imgUpload.setImageResource(R.mipmap.upload_photo);
    }

    @Override
    public void addSeccess(String msg) {
        // Both success callbacks show the presenter's message and then close the screen.
        showToast(msg);
        finish();
    }

    @Override
    public void deleteSeccess(String msg) {
        showToast(msg);
        finish();
    }
}
