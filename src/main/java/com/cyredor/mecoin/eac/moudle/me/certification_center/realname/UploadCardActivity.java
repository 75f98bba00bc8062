/*
 * Lets the user photograph the front and back of an identity card and submit both images for
 * real-name verification. A click on either card image sets type (0 front, 1 back) and opens the
 * camera through TakePhoto, with compression on. takeSuccess Base64-encodes the compressed file
 * and hands it to RealNamePresenter with that type. The presenter calls setImgUrl back with the
 * stored URL, which fills the matching field and preview. Commit sends id, name and both URLs only
 * once both URLs are non-empty, and success closes the screen.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center.realname;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.hss01248.dialog.StyledDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.RealNameConstract;
import com.cyredor.mecoin.eac.moudle.me.certification_center.presenter.RealNamePresenter;
import com.cyredor.mecoin.eac.net.bean.ImgUrlModel;
import com.cyredor.mecoin.eac.utils.CommonUtil;
import com.cyredor.mecoin.eac.utils.ImgUtils;
import com.cyredor.mecoin.eac.utils.ToastUtil;
import com.cyredor.mecoin.eac.utils.immersionBar.ScreenUtils;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;

public class UploadCardActivity extends TakePhotoActivity implements RealNameConstract.View {

    @BindView(com.cyredor.mecoin.eac.R.id.img_left)
    ImageView imgLeft;
    @BindView(com.cyredor.mecoin.eac.R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.cyredor.mecoin.eac.R.id.img_toolbar_right)
    ImageView imgToolbarRight;
    @BindView(com.cyredor.mecoin.eac.R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(com.cyredor.mecoin.eac.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.cyredor.mecoin.eac.R.id.img_upload_font)
    ImageView imgUploadFont;
    @BindView(com.cyredor.mecoin.eac.R.id.img_upload_back)
    ImageView imgUploadBack;
    @BindView(com.cyredor.mecoin.eac.R.id.tv_commit)
    TextView tvCommit;
    @BindView(com.cyredor.mecoin.eac.R.id.root)
    LinearLayout root;
    /**
     * Empty means that side has not been uploaded yet. Only setImgUrl fills these, and the commit
     * branch tests them with TextUtils.isEmpty.
     */
    private String imgUrlBack = "";
    private String imgUrlFont = "";
    /**
     * Side being captured: 0 for front, 1 for back. It is written on click, read in takeSuccess,
     * and saved in onSaveInstanceState, so a capture result still goes to the right side if the
     * activity is recreated while the camera is open.
     */
    private int type;
    private RealNamePresenter presenter;
    /**
     * Both come from intent extras and are passed unchanged to cardauth; each is null if its extra
     * is absent.
     */
    private String name;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the bundle is null and type keeps its default of 0 (front).
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("upload_card_type", 0);
        }

        setContentView(LayoutInflater.from(this).inflate(com.cyredor.mecoin.eac.R.layout.activity_upload_caed, null));

        ButterKnife.bind(this);

        ImmersionBar.with(this).titleBar(com.cyredor.mecoin.eac.R.id.toolbar).statusBarDarkFont(true, 0.2f).init();
        new ArrayList<>();

        tvToolbarTitle.setText("上传照片");


        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        // The activity is passed twice, once as the Android context and once as the
        // RealNameConstract.View that receives upload and auth results.
        presenter = new RealNamePresenter(this, this);

        // This must run after ButterKnife.bind and setContentView, because it reads the root view
        // and the window's display.
        adjustNavigation();
    }

    /**
     * Usable height is the full display height minus the navigation bar. For example, a real
     * height of 2340 px and a 126 px bar give mHeight 2214 and mOriginHeight 2340.
     */
    protected int mHeight;
    protected int mWidth;
    protected int mOriginHeight;

    /**
     * Both heights stay 0 when no navigation bar is detected, so mHeight then equals the full
     * height.
     */
    protected int navigationBarHeight = 0;  //导航高度
    protected int statusBarHeight = 0;  //状态栏高度

    public void adjustNavigation() {
        root = (LinearLayout) findViewById(com.cyredor.mecoin.eac.R.id.root);
        // From API 19, getRealMetrics reports the whole display including system bars. Older
        // devices fall back to the resource metrics and a different navigation-bar check.
        if (Build.VERSION.SDK_INT >= 19) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);

            if (ImmersionBar.hasNavigationBar(this)) {
                navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
                statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            }
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels - navigationBarHeight;
            mOriginHeight = dm.heightPixels;
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            if (CommonUtil.checkDeviceHasNavigationBar(this)) {
                navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
                statusBarHeight = ScreenUtil.getStatusBarHeight(this);
            }
            mWidth = dm.widthPixels;
            mOriginHeight = dm.heightPixels;
            mHeight = dm.heightPixels - navigationBarHeight;
        }
        // The listener keeps the content above the navigation bar. It pads the bottom of root by
        // the bar height while the bar is shown and removes the padding when it hides.
        ScreenUtils.setNavigationListener(root, new ScreenUtils.NavigationListener() {
            @Override
            public void show() {
                root.setPadding(0, 0, 0, navigationBarHeight);
            }

            @Override
            public void hide() {
                // Converting 0 dp always gives 0 px, so this clears the bottom padding.
                root.setPadding(0, 0, 0, CommonUtil.dp2px(UploadCardActivity.this, 0F));
            }
        }, this);
    }




    @OnClick({com.cyredor.mecoin.eac.R.id.img_left, com.cyredor.mecoin.eac.R.id.img_upload_font, com.cyredor.mecoin.eac.R.id.img_upload_back, com.cyredor.mecoin.eac.R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.cyredor.mecoin.eac.R.id.img_left:

                finish();
                break;
            case com.cyredor.mecoin.eac.R.id.img_upload_font:
                // type must be set before upload(), because the camera result comes back later in
                // takeSuccess, which relies on this value to tag the image.
                type = 0;
                upload();
                break;
            case com.cyredor.mecoin.eac.R.id.img_upload_back:
                type = 1;
                upload();

                break;
            case com.cyredor.mecoin.eac.R.id.tv_commit:
                // The front is checked before the back, so at most one prompt appears per click.
                // The request goes out only when both URLs are present.
                if (TextUtils.isEmpty(imgUrlFont)) {
                    showToast("请上传身份证正面");

                } else if (TextUtils.isEmpty(imgUrlBack)) {
                    showToast("请上传身份证反面");

                } else {
                    presenter.cardauth(id, name, imgUrlFont, imgUrlBack);
                }
                break;
        }
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("upload_card_type", type);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();

    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        if (type == 1) {
            String fileName = "takePhoto" + System.currentTimeMillis() + ".jpg";
            presenter.upload(ImgUtils.fileToBase64(new File(result.getImages().get(0).getCompressPath())), "img", fileName, type);
        } else {
            String fileName = "takePhoto" + System.currentTimeMillis() + ".jpg";
            presenter.upload(ImgUtils.fileToBase64(new File(result.getImages().get(0).getCompressPath())), "img", fileName, type);
        }

    }


    /**
     * The capture target is a new timestamped .jpg in a MeCoin folder on external storage. The
     * folder is created first if missing. Compression is set up before capture so TakePhoto
     * reports a compressed path.
     */
    private void upload() {

        File file = new File(Environment.getExternalStorageDirectory(), "/MeCoin/"
                + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        TakePhoto takePhoto = getTakePhoto();

        configCompress(takePhoto);
        takePhoto.onPickFromCapture(imageUri);
    }

    private void configCompress(TakePhoto takePhoto) {
        // 5 × 1024 × 1024 = 5,242,880 bytes is the size limit given to TakePhoto's compressor.
        int maxSize = 5 * 1024 * 1024;

        boolean showProgressBar = false;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .create();
        // Compression runs without showing TakePhoto's progress bar.
        takePhoto.onEnableCompress(config, showProgressBar);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showToast(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void showToastW(String message) {
        ToastUtil.showMessage(this, message);
    }

    @Override
    public void noNet() {

    }

    /**
     * Called after a successful cardauth: it shows the server message and closes the screen.
     */
    @Override
    public void success(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void setImgUrl(ImgUrlModel imgUrl, int type) {

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        if (type == 1) {
            imgUrlBack = imgUrl.getFileHost() + imgUrl.getFileUrl();
            Glide.with(UploadCardActivity.this).load(imgUrlBack).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imgUploadBack.setImageDrawable(resource);
                    // The loading dialog is dismissed here once the preview has loaded, or on failure.
                    StyledDialog.dismissLoading();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    StyledDialog.dismissLoading();
                }
            });
        } else {
            imgUrlFont = imgUrl.getFileHost() + imgUrl.getFileUrl();
            Glide.with(UploadCardActivity.this).load(imgUrlFont).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imgUploadFont.setImageDrawable(resource);
                    StyledDialog.dismissLoading();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Dismissing on failure too keeps a loading dialog from staying open when the
                    // preview cannot be fetched.
                    super.onLoadFailed(errorDrawable);
                    StyledDialog.dismissLoading();
                }
            });
        }
    }
}
