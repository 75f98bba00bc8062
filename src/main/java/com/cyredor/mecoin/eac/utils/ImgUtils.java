/*
 * Turns a bitmap or a file into single-line Base64 text, and inserts a bitmap into the device
 * gallery through the media store, reporting the outcome with a toast.
 */
package com.cyredor.mecoin.eac.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Description:图片转Base64, 保存图片到相册
 */
public class ImgUtils {

    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG at quality 80, so any transparency and some detail are lost in the encoded copy.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            // read may return fewer bytes than requested, so the loop continues until the buffer
            // is full or the stream ends; if the file shrank meanwhile, the tail stays
            // zero-filled.
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure gives null rather than an exception, so callers must check the
            // result.
            return null;
        }
    }

    /**
     * Inserts the bitmap into the media store (the gallery) and tells the user how it went.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // The current time in ms makes the title differ between saves; insertImage returns null on
        // failure, and that decides both the toast and the return value.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "eac_" + System.currentTimeMillis(), null);
        boolean saved = url != null;
        ToastUtil.showMessage(context, saved ? "保存成功" : "保存失败");
        return saved;
    }
}
