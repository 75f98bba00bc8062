/*
 * Adds or edits one withdrawal address for a coin account passed in the intent. The isChange extra
 * picks the mode. In edit mode the saved address and remark are filled in, the bottom button
 * becomes a delete behind a confirmation dialog, and the toolbar save calls an update. In add mode
 * both save and the bottom button add a new address. The address can also be filled from the
 * scanner screen, and a text watcher shows the clear icon only while the address has text. Success
 * from the presenter closes the screen. A failed update only shows its message, so the user can
 * retry.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.AddAddressConstract;
import com.cyredor.mecoin.eac.moudle.me.my_asset.presenter.AddAddressPresenter;
import com.cyredor.mecoin.eac.net.bean.AddressListModel;
import com.cyredor.mecoin.eac.net.bean.MyAssetModel;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 添加收款方式
 */

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressConstract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_is_new)
    TextView tvIsNew;
    @BindView(R.id.tv_coin_name)
    TextView tvCoinName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.img_to_scaner)
    ImageView imgToScaner;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * The coin account from the intent. Its account name labels the screen and its account type is
     * sent when adding.
     */
    private MyAssetModel.ListBean myAssetModel;
    private AddAddressPresenter presenter;
    /**
     * 1 means edit an existing address. initView treats every other value as add, while
     * onViewClicked treats only 0 as add.
     */
    private int isChange;
    /**
     * The address being edited. It is read from the intent only when isChange is 1, and it
     * supplies the id and coin type for update and delete.
     */
    private AddressListModel.ListBean addressListModel;
    /**
     * Request code for the scanner screen, which onActivityResult matches to route the scanned
     * text.
     */
    public static final int TOSCANNER = 2;
    private ConfirmDialog confirmDialog;
    /**
     * Set just before each add or update. An empty remark field is sent as an empty string, and
     * otherwise the trimmed text is sent.
     */
    private String remark;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        myAssetModel = (MyAssetModel.ListBean) getIntent().getSerializableExtra("MyAssetModel");
        isChange = getIntent().getIntExtra("isChange", 0);
        // The clear icon is shown by hand here because the text watcher is only attached later in
        // initListener, so the setText calls below do not trigger it.
        if (isChange == 1) {
            tvIsNew.setText("编辑");
            addressListModel = (AddressListModel.ListBean) getIntent().getSerializableExtra("AddressListModel");
            tvSure.setText("删除");
            tvSure.setVisibility(View.VISIBLE);
            imgClear.setVisibility(View.VISIBLE);
            etAddress.setText(addressListModel.getCoinAddress());
            etRemark.setText(addressListModel.getRemark());
            tvSure.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            toolbarRight.setText("保存");
            toolbarRight.setTextColor(getResources().getColor(R.color.colorPrimary));
            imgToolbarRight.setVisibility(View.GONE);
        } else {
            tvIsNew.setText("添加");
            toolbarRight.setText("保存");
            toolbarRight.setTextColor(getResources().getColor(R.color.colorPrimary));
            imgToolbarRight.setVisibility(View.GONE);
            imgClear.setVisibility(View.GONE);
            tvSure.setVisibility(View.GONE);
        }
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Reads the account extra without a null check, so the intent must carry MyAssetModel.
        tvCoinName.setText(myAssetModel.getAccountName());
        presenter = new AddAddressPresenter(this, this);
        initListener();
        initDialog();
    }

    private void initDialog() {
        confirmDialog = new ConfirmDialog(this, "确定删除？", "确定删除该收款方式？", "确定", "取消");
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                // A delete is sent only when an address was loaded for editing. The dialog closes
                // either way.
                if (addressListModel != null) {
                    presenter.deleteadres(addressListModel.getId());
                }
                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                confirmDialog.dismiss();
            }
        });
    }

    private void initListener() {
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every change, including the clear button and scanner results, so the
            // clear icon follows the field's content.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etAddress.getText())) {
                    imgClear.setVisibility(View.GONE);
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_to_scaner, R.id.img_clear, R.id.toolbar_right, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_to_scaner:
                Intent intent = new Intent(this, ActivityScanerCode.class);
                startActivityForResult(intent, TOSCANNER);
                break;
            case R.id.img_clear:
                // Emptying the field makes the text watcher hide the clear icon.
                etAddress.setText("");
                break;
            case R.id.tv_sure:
                // In add mode the bottom button is hidden, so this add branch only matters if it
                // is shown. In edit mode it asks before deleting.
                if (isChange == 0) {
                    if (TextUtils.isEmpty(etAddress.getText())) {
                        showToast("请输入提币地址");
                    } else {
                        if (TextUtils.isEmpty(etRemark.getText())) {
                            remark = "";
                        } else {
                            remark = etRemark.getText().toString().trim();
                        }
                        presenter.addadres(myAssetModel.getAccountType(), etAddress.getText().toString().trim(), remark);
                    }
                } else {
                    confirmDialog.show();
                }
                break;
            case R.id.toolbar_right:
                // Address emptiness is checked on the raw text, and the value sent is the trimmed
                // text.
                if (TextUtils.isEmpty(etAddress.getText())) {
                    showToast("请输入提币地址");
                } else {
                    if (TextUtils.isEmpty(etRemark.getText())) {
                        remark = "";
                    } else {
                        remark = etRemark.getText().toString().trim();
                    }
                    // Add sends the account's type. Update sends the stored address's id and coin
                    // type with the new text.
                    if (isChange == 0) {
                        presenter.addadres(myAssetModel.getAccountType(), etAddress.getText().toString().trim(), remark);
                    } else {
                        presenter.updateadres(addressListModel.getId(), addressListModel.getCoinType(), etAddress.getText().toString().trim(), remark);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not the result code, so any returned intent with a
        // scanner extra replaces the address. Setting it also fires the text watcher.
        if (data != null) {
            switch (requestCode) {
                case TOSCANNER:
                    String scaner = data.getStringExtra("scanner");
                    etAddress.setText(scaner);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String msg) {
        // Add and update share this callback, and both close the screen after the message.
        showToast(msg);
        finish();
    }

    @Override
    public void updateFailed(String msg) {
        // The screen stays open with the user's input intact.
        showToast(msg);
    }

    @Override
    public void deleteSuccess(String msg) {
        // Closing after a delete is needed because the address shown no longer exists.
        showToast(msg);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
