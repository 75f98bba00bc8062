/*
 * Adds or edits a bank-card payment method, with the mode taken from the integer extra "type".
 * initView loads the cached profile and, when editing, the passed ListBean, then fills the inputs
 * and sets up a delete confirmation dialog. The toolbar save button and the delete view both go
 * through onViewClicked to AddPaymentPresenter, which receives the trimmed field values and an MD5
 * digest of the fund password. The presenter answers through the View callbacks: addSeccess and
 * deleteSeccess show the message and close the screen. Focus listeners recolor the underline
 * beneath each input.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.common.util.string.MD5;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.OTC.payment.presenter.AddPaymentConstract;
import com.cyredor.mecoin.eac.moudle.OTC.payment.presenter.AddPaymentPresenter;
import com.cyredor.mecoin.eac.net.bean.BankModel;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.AndroidBug5497Workaround;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

/**
 * 银行卡收款方式  添加/编辑
 */
public class AddPaymentActivity extends BaseActivity<AddPaymentPresenter> implements AddPaymentConstract.View {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_branch_name)
    EditText etBranchName;
    @BindView(R.id.et_money_password)
    EditText etMoneyPassword;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ConfirmDialog dialog;

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private AddPaymentPresenter presenter;

    @BindView(R.id.img_left)
    ImageView imgLeft;

    private int type;//0:添加  1:编辑
    /**
     * Entry being edited, read from the intent only when type is 1; its getPayID() identifies the
     * record for both update and delete.
     */
    private BankModel.ListBean listBean;
    /**
     * Profile cached in preferences under "personInfo"; its getHasPaypwd() and getStatus() decide
     * whether saving may proceed.
     */
    private PersonInfoModel.InfoBean infoBean;
    @BindView(R.id.line_et_name)
    View lineEtName;
    @BindView(R.id.line_et_bank_num)
    View lineEtBankNum;

    @BindView(R.id.line_et_bank_name)
    View lineEtBankName;
    @BindView(R.id.line_et_branch_name)
    View lineEtBranchName;
    @BindView(R.id.line_et_money_password)
    View lineEtMoneyPassword;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.root)
    LinearLayout root;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // Tapping the left image closes the screen without saving anything.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        infoBean = (PersonInfoModel.InfoBean) PreferencesUtils.getObject(AddPaymentActivity.this, "personInfo");
        toolbarRight.setText("保存");
        toolbarRight.setTextColor(getResources().getColor(R.color.color_52));

        imgToolbarRight.setVisibility(View.GONE);
        AndroidBug5497Workaround.assistActivity(this);
        // A missing extra gives 0, so the screen opens in add mode; a value other than 0 or 1
        // matches neither case, leaving the title unset and the delete view as the layout has it.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                tvToolbarTitle.setText("添加银行卡");
                tvDelete.setVisibility(View.GONE);
                break;
            case 1:
                // setData below reads this entry, so it has to be taken from the intent before
                // that call.
                listBean = (BankModel.ListBean) getIntent().getSerializableExtra("ListBean");

                tvDelete.setVisibility(View.VISIBLE);
                tvToolbarTitle.setText("编辑银行卡");
                setData();
                break;
        }
        // The dialog's confirm handler uses this presenter, so it is created before the dialog is
        // wired.
        presenter = new AddPaymentPresenter(this, this);
        dialog = new ConfirmDialog(this, "删除收款方式", "确定删除该银行卡收款方式？", "确定", "取消");
        dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                // Sends the entry id and the MD5 of the trimmed fund password; onViewClicked opens
                // this dialog only after checking that the password field is not empty.
                presenter.deletetype(listBean.getPayID(), MD5.getStringMD5(etMoneyPassword.getText().toString().trim()));

            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });

        initListener();
    }

    /**
     * Each of the five inputs turns its underline color_54 while focused and back to color_d8 when
     * focus leaves.
     */
    private void initListener() {
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtName.setBackgroundColor(getResources().getColor(R.color.color_54));

                } else {
                    lineEtName.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });
        etBankNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtBankNum.setBackgroundColor(getResources().getColor(R.color.color_54));

                } else {
                    lineEtBankNum.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });
        etBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtBankName.setBackgroundColor(getResources().getColor(R.color.color_54));

                } else {
                    lineEtBankName.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });
        etBranchName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtBranchName.setBackgroundColor(getResources().getColor(R.color.color_54));

                } else {
                    lineEtBranchName.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });
        etMoneyPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lineEtMoneyPassword.setBackgroundColor(getResources().getColor(R.color.color_54));

                } else {
                    lineEtMoneyPassword.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });
    }

    /**
     * Fills the form from the stored entry: the bank-name input gets getPayName() and the branch
     * input gets getBankName(); the fund password stays empty, so the user must type it again.
     */
    private void setData() {
        etName.setText(listBean.getPayUname());
        etBankNum.setText(listBean.getPayAccount());
        etBankName.setText(listBean.getPayName());
        etBranchName.setText(listBean.getBankName());
    }


    /**
     * Handles the save and delete clicks; save branches on type, while delete only opens the
     * confirmation dialog.
     */
    @OnClick({R.id.toolbar_right, R.id.tv_delete})
    public void onViewClicked(View view) {
        // The click is handled only when ActivityUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!ActivityUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_right:
                switch (type) {
                    case 0:
                        // Saving needs a fund password to be set (getHasPaypwd() not 0) and a
                        // status of at least 1. For example, status 0 stops here with the
                        // real-name verification toast.
                        if (infoBean.getHasPaypwd() == 0) {
                            showToast("请先设置资金密码");
                        } else {
                            if (infoBean.getStatus() < 1) {
                                showToast("请先进行实名认证");
                            } else {
                                // Argument order is the constant 3, bank name, card number, an
                                // empty string, holder name, branch name and hashed fund password,
                                // with all text fields trimmed.
                                presenter.addtype(3,
                                        etBankName.getText().toString().trim(),
                                        etBankNum.getText().toString().trim(),
                                        "",
                                        etName.getText().toString().trim(),
                                        etBranchName.getText().toString().trim(),
                                        MD5.getStringMD5(etMoneyPassword.getText().toString().trim()));
                            }
                        }
                        break;
                    case 1:
                        if (infoBean.getHasPaypwd() == 0) {
                            showToast("请先设置资金密码");
                        } else {
                            if (infoBean.getStatus() < 1) {
                                showToast("请先进行实名认证");
                            } else {
                                // Same arguments as in add mode, preceded by the entry id so the
                                // presenter can update the existing record.
                                presenter.typeupdate(listBean.getPayID(), 3,
                                        etBankName.getText().toString().trim(),
                                        etBankNum.getText().toString().trim(),
                                        "",
                                        etName.getText().toString().trim(),
                                        etBranchName.getText().toString().trim(),
                                        MD5.getStringMD5(etMoneyPassword.getText().toString().trim()));
                            }
                        }
                        break;
                }
                break;
            case R.id.tv_delete:
                // The raw text is checked here, so a password made only of spaces passes this
                // check but is hashed as an empty string after trim.
                if (TextUtils.isEmpty(etMoneyPassword.getText())) {
                    showToast("请输入资金密码");
                } else {
                    dialog.show();
                }
                break;
        }
    }


    /**
     * Presenter success callback: shows the returned message and closes the screen.
     */
    @Override
    public void addSeccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void deleteSeccess(String msg) {
        showToast(msg);
        finish();
    }

    /**
     * The image callbacks of the shared contract do nothing on this screen.
     */
    @Override
    public void setImgUrl(ImgUrlModel model) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void deleteImgSuc() {

    }


}
