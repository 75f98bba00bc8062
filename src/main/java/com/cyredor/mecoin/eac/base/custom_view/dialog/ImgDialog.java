/*
 * Shows one image loaded from a URL with Glide and saves it to the gallery on a long press. The
 * constructor inflates and binds the layout at once, so setImgUrl can be called before show(). The
 * Glide target stores the decoded bitmap in a field. The long-press handler later reads that field
 * and hands it to ImgUtils.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.utils.ImgUtils;

public class ImgDialog extends Dialog {
    private Context context;

    public ImgDialog(Context context) {
        super(context);
        this.context = context;
        // init runs in the constructor rather than in onCreate, so img already exists when
        // setImgUrl's callback sets the bitmap.
        init();
    }

    private ImageView img;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        // Glide loads the image asynchronously and delivers it to onResourceReady on the main
        // thread. Until then, bitmap stays null, or keeps the previous image when this is called
        // again.
        Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (bitmap == null){
                    return;
                }
                // The bitmap is kept in a field so the long-press handler saves the same image
                // that is shown.
                ImgDialog.this.bitmap = bitmap;
                img.setImageBitmap(ImgDialog.this.bitmap);
            }
        });
    }

    private String imgUrl;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_img, null);
        setContentView(view);


        img = (ImageView) view.findViewById(R.id.img);
        // 长按保存图片到相册
        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Saves whatever bitmap is current when the long press happens, which is null if
                // no load has completed yet.
                ImgUtils.saveImageToGallery(context,bitmap);
                // Returning false reports the long press as not consumed, so the view performs no
                // long-press haptic feedback for it.
                return false;
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        context.getResources().getDisplayMetrics();
        window.setAttributes(params);
    }


    public interface ClickListenerInterface {
        public void cancle();

        public void confirm();
    }
}
