/*
 * Appeal screen for an OTC order. On start it reads the order id and uuid from the launching
 * intent, asks the presenter for the order detail, and fills the summary views when success is
 * called back. The user picks a preset reason from a bottom dialog, types extra text, and may pick
 * one image from the gallery; the image is previewed locally and uploaded as Base64, and the
 * presenter reports its stored url through setImgUrl or clears it through deleteImgSuc. Commit
 * joins the preset reason with the typed text and, after a confirm dialog, sends order id, image
 * url and text to the presenter. onComplete closes this screen and the one beneath it, and a
 * clipboard listener registered in initView is removed in onDestroy.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.custom_view.dialog.RadiubuttonBottomDialog;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.AppealConstract;
import com.cyredor.mecoin.eac.moudle.OTC.buy.presenter.AppealPresenter;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.net.bean.OrderDeatilModel;
import com.cyredor.mecoin.eac.utils.ActivityManageUtil;
import com.cyredor.mecoin.eac.utils.ActivityUtils;
import com.cyredor.mecoin.eac.utils.ImgUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 功能描述:申诉界面
 */
public class AppealActivity extends BaseActivity<AppealPresenter> implements AppealConstract.View,
                                                                             pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
{
    @BindView(R.id.img_left)
    ImageView       imgLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView        tvToolbarTitle;
    @BindView(R.id.img_toolbar_right)
    ImageView       imgToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView        toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar         toolbar;
    @BindView(R.id.tv_trade_type)
    TextView        tvTradeType;
    @BindView(R.id.tv_money_num)
    TextView        tvMoneyNum;
    @BindView(R.id.tv_trade_buyer)
    TextView        tvTradeBuyer;
    @BindView(R.id.tv_unit_price)
    TextView        tvUnitPrice;
    @BindView(R.id.tv_coint_num)
    TextView        tvCointNum;
    @BindView(R.id.tv_order_uuid)
    TextView        tvOrderUuid;
    @BindView(R.id.img_copy_order_uuid)
    ImageView       imgCopyOrderUuid;
    @BindView(R.id.tv_ref_num)
    TextView        tvRefNum;
    @BindView(R.id.img_copy_ref_num)
    ImageView       imgCopyRefNum;
    @BindView(R.id.tv_creat_time)
    TextView        tvCreatTime;
    @BindView(R.id.tv_appeal_reason)
    TextView        tvAppealReason;
    @BindView(R.id.img_upload_o)
    ImageView       imgUploadO;
    @BindView(R.id.tv_delete_o)
    TextView        tvDeleteO;
    @BindView(R.id.tv_commit)
    TextView        tvCommit;
    @BindView(R.id.et_reason)
    EditText        etReason;
    /**
     * Preset reason chosen in the bottom dialog; stays empty until one is picked, so the submitted
     * text is then only the typed text.
     */
    private String reason1 = "";
    /**
     * Text actually submitted, rebuilt on each commit as reason1 followed directly by the trimmed
     * input with no separator, e.g. reason "A" and input " b " give "Ab".
     */
    private String appealText = "";
    /**
     * Read from the "OrderId" extra with 0 as the default when absent; used for both the detail
     * request and the appeal.
     */
    private int OrderId;
    /**
     * Created in initView; every server call on this screen goes through it.
     */
    private AppealPresenter presenter;
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that initListener
     * added.
     */
    private ClipboardManager                                          clipboard;
    private ClipboardManager.OnPrimaryClipChangedListener             mOnPrimaryClipChangedListener;
    /**
     * Full url of the uploaded image, host plus path, set by setImgUrl; the empty string means no
     * image, and this value is sent with the appeal and used for deletion.
     */
    private String imgUrl = "";
    /**
     * Creation time reformatted for display; keeps its previous value, null at first, if parsing
     * fails.
     */
    private String sDate;
    private String OrderUuid;
    /**
     * Request code for the camera permission request, handed back to EasyPermissions when results
     * are forwarded.
     */
    private static final int REQUEST_CODE = 12;
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_appeal;
    }
    @Override
    protected void initImmersionBar()
    {
        super.initImmersionBar();
        // titleBar keeps the toolbar clear of the status bar, and keyboardEnable lets the layout
        // adjust when the soft keyboard opens so the reason field can stay visible.
        ImmersionBar.with(this).titleBar(R.id.toolbar).keyboardEnable(true).init();
        imgLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        tvToolbarTitle.setText("申诉");
    }
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // The launcher must pass both extras; OrderUuid becomes null when it is missing. Both go
        // to the detail request below.
        OrderId = getIntent().getIntExtra("OrderId", 0);
        OrderUuid = getIntent().getStringExtra("OrderUuid");
        // The activity is passed both as context and as the view that receives success, onFail,
        // setImgUrl, deleteImgSuc and onComplete.
        presenter = new AppealPresenter(this, this);
        presenter.otcdetail(OrderId, OrderUuid);
        // The clipboard must be fetched before initListener, which registers on it, and before any
        // copy click uses it.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        initListener();
        // Camera permission is requested up front when the screen opens, not when an image is
        // picked.
        requestPermission();//申请相机权限
    }
    /**
     * Set by the chat login callback in initChart.
     */
    private boolean loginSuccess;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to this activity's views.
        ButterKnife.bind(this);
    }
    @OnClick({
            R.id.img_copy_order_uuid,
            R.id.img_copy_ref_num,
            R.id.tv_appeal_reason,
            R.id.img_upload_o,
            R.id.tv_commit,
            R.id.tv_delete_o
    })
    public void onViewClicked(View view)
    {
        // When ActivityUtils.isFastClick returns false the click is dropped, so repeated taps do
        // not trigger a second dialog, picker or commit.
        if(!ActivityUtils.isFastClick())
        {
            return;
        }
        switch(view.getId())
        {
            case R.id.img_copy_order_uuid:
                // Copy buttons put the displayed text on the clipboard; the clipboard listener
                // then shows the success toast.
                clipboard.setText(tvOrderUuid.getText().toString());
                break;
            case R.id.img_copy_ref_num:
                clipboard.setText(tvRefNum.getText().toString());
                break;
            case R.id.tv_appeal_reason:
                //申诉原因
                showReason();
                break;
            case R.id.img_upload_o:
                //上传图片
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 5002);
                break;
            case R.id.tv_delete_o:
                // Asks the server to delete the current upload by its url; deleteImgSuc then
                // clears imgUrl and restores the placeholder.
                presenter.deletefile(imgUrl);
                //删除图片
                break;
            case R.id.tv_commit:
                //提交申诉

                    if(TextUtils.isEmpty(etReason.getText()))
                    {
                        showToast("请输入原因");
                    }
                    else
                    {
                        appealText=reason1+etReason.getText().toString().trim();
                        showCommit();
                    }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK pick is handled; cancelling the picker leaves the current preview and
        // imgUrl unchanged.
        if(resultCode == RESULT_OK)
        {
            ContentResolver resolver = getContentResolver();
            //照片的原始资源地址
            Uri originalUri = data.getData();
            try
            {
                //使用ContentProvider通过URI获取原始图片
                Bitmap photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                if (photo == null) {
                    showToast("图片读取失败");
                    return;
                }
                // The preview appears at once, before the upload finishes; imgUrl keeps its old
                // value until setImgUrl is called.
                imgUploadO.setImageBitmap(photo);
                // The name carries the current time in milliseconds so successive picks get
                // distinct names.
                String fileName = "takePhoto" + System.currentTimeMillis() + ".jpg";
                presenter.upload
                        (
                                ImgUtils.Bitmap2StrByBase64(photo)
                                , "img"
                                , fileName
                        );
            }
            catch(IOException e)
            {
                e.printStackTrace();
                showToast("图片读取失败");
            }
        }
    }
    /**
     *  提交申诉
     */
    private void showCommit()
    {
        // Title, message, confirm text and cancel text, in that order.
        final ConfirmDialog confirmDialog = new ConfirmDialog
                (
                        this,
                        "是否提交？",
                        "提交后客服将在12h内联系您",
                        "提交",
                        "取消"
                );
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface()
        {
            @Override
            public void confirm()
            {
                // Uses imgUrl as it stands at confirm time, so an empty string is sent when no
                // upload has completed.
                presenter.appeal(OrderId, imgUrl, appealText);
                confirmDialog.dismiss();
            }
            @Override
            public void cancle()
            {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     *  选择原因
     */
    private void showReason()
    {
        RadiubuttonBottomDialog dialog = new RadiubuttonBottomDialog(this);
        dialog.setSingleConfirmDialogInter(new RadiubuttonBottomDialog.SingleBottomDialogInter()
        {
            @Override
            public void setData(String reasonx)
            {
                // Stored for building appealText on commit and shown in the reason row.
                AppealActivity.this.reason1=reasonx;
                tvAppealReason.setText(reasonx);
            }
        });
        dialog.show();
    }

    @Override
    public void success(OrderDeatilModel model)
    {
        // When the current user is the buyer the counterparty label reads seller (卖家), otherwise
        // buyer (买家).
        if(model.isBuy())
        {
            tvTradeType.setText("卖家");
        }
        else
        {
            tvTradeType.setText("买家");
        }
        tvMoneyNum.setText("¥" + model.getOrderInfo().getTotalMoney());
        tvTradeBuyer.setText(model.getUserInfo().getUserName());
        tvUnitPrice.setText("¥" + model.getOrderInfo().getPrice());
        tvCointNum.setText(model.getOrderInfo().getCoinNum() + " " + model.getCoinName());
        tvOrderUuid.setText(model.getOrderInfo().getOrderUuid());
        tvRefNum.setText(model.getOrderInfo().getReferNum());
        // The server time is parsed without a time zone and re-rendered with a space in place of
        // the T; on a parse failure sDate keeps its previous value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try
        {
            date = format.parse(model.getOrderInfo().getCreateTime());
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sDate = format1.format(date);
        }
        catch(ParseException e)
        {
            e.printStackTrace();
        }
        tvCreatTime.setText(sDate);
        // Logs into the chat SDK with the order's fromUser name and password once the detail has
        // loaded.
        initChart(model);
    }

    private void initChart(OrderDeatilModel model)
    {
        LoginInfo info = new LoginInfo(model.getFromUser().getUserName(), model.getFromUser()
                                                                               .getPassword());
        // The login is asynchronous; only loginSuccess records its outcome.
        NimUIKit.login(info, new RequestCallback<LoginInfo>()
        {
            @Override
            public void onSuccess(LoginInfo loginInfo)
            {
                loginSuccess = true;
            }
            @Override
            public void onFailed(int code)
            {
                loginSuccess = false;
            }
            @Override
            public void onException(Throwable throwable)
            {
            }
        });
    }
    @Override
    public void onFail(String error)
    {
        showToast(error);
    }

    @Override
    public void onComplete(String s)
    {
        showToast(s);
        // Finishes the activity that ActivityManageUtil reports as previous, then this one, so the
        // user lands two screens back after a successful appeal.
        ActivityManageUtil.getInstance().finishActivity(ActivityManageUtil.getInstance()
                                                                           .previousActivity());
        finish();
    }

    @Override
    public void setImgUrl(ImgUrlModel imgUrlModel)
    {
        // Host and path are joined directly, e.g. host "H/" and path "a.jpg" give "H/a.jpg".
        this.imgUrl = imgUrlModel.getFileHost() + imgUrlModel.getFileUrl();
    }

    @Override
    public void deleteImgSuc()
    {
        // Resets to the no-image state so a later commit sends an empty url.
        imgUrl = "";
        imgUploadO.setImageResource(R.mipmap.upload_photo);
    }

    private void initListener()
    {
        mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener()
        {
            @Override
            public void onPrimaryClipChanged()
            {

                // Toasts only when the new primary clip exists and holds at least one item; a
                // missing or empty clip is ignored. Any primary clip change the system reports
                // while registered triggers it.
                if(!(clipboard.hasPrimaryClip()))
                {
                }
                else if(clipboard.getPrimaryClip().getItemCount() <= 0)
                {
                }
                else
                {
                    ClipData cdText = clipboard.getPrimaryClip();
                    ClipData.Item item = cdText.getItemAt(0);
                    item.getText();
                    showToast("复制成功");
                }
            }
        };
        clipboard.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregistering stops the clipboard service from holding this activity through the
        // listener after it is destroyed.
        if(clipboard != null && mOnPrimaryClipChangedListener != null)
        {
            clipboard.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode,
                                                                              permissions,
                                                                              grantResults,
                                                                              this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms)
    {
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms)
    {
        // 权限被永久拒绝时引导用户去设置中开启
        if(pub.devrel.easypermissions.EasyPermissions.somePermissionPermanentlyDenied(this, perms))
        {
            new pub.devrel.easypermissions.AppSettingsDialog.Builder(this).setTitle("注意")
                                                                          .setRationale("扫描二维码,上传图片需要照相机权限,请开启权限")
                                                                          .setPositiveButton("去开启")
                                                                          .build().show();
        }
    }
    /**
     * 申请相机权限
     */
    private void requestPermission()
    {
        // 申请权限
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            String perm = Manifest.permission.CAMERA;
            // Skips the request when the camera permission is already held, so reopening the
            // screen does not prompt again.
            if(!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perm))
            {
                // 没有申请过则申请
                pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                                                                              "扫描二维码,上传图片需要照相机权限",
                                                                              REQUEST_CODE,
                                                                              perm);
            }
        }
    }
}
