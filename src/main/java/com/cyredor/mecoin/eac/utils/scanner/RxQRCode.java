package com.cyredor.mecoin.eac.utils.scanner;

import android.graphics.Bitmap;
<<<<<<< HEAD
import android.graphics.drawable.BitmapDrawable;
=======
import android.graphics.Color;
>>>>>>> h-j16
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
<<<<<<< HEAD
 * Description:生成二维码图片(ZXing)
=======
 * 二维码生成: RxQRCode.builder(内容).backColor(..).codeColor(..).into(imageView)
>>>>>>> h-j16
 */
public class RxQRCode {

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {
        private final String content;
<<<<<<< HEAD
        private int backColor = 0xFFFFFFFF;
        private int codeColor = 0xFF000000;
        private int codeSide = 800;

        private Builder(String content) {
=======
        private int backColor = Color.WHITE;
        private int codeColor = Color.BLACK;
        private int codeSide = 500;

        Builder(String content) {
>>>>>>> h-j16
            this.content = content;
        }

        public Builder backColor(int backColor) {
            this.backColor = backColor;
            return this;
        }

        public Builder codeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

<<<<<<< HEAD
        private Bitmap build() {
=======
        /**
         * 同步生成二维码并设置到ImageView(BitmapDrawable), 内容为空时不设置
         */
        public void into(ImageView imageView) {
            Bitmap bitmap = create();
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }

        private Bitmap create() {
            if (content == null || content.isEmpty()) {
                return null;
            }
>>>>>>> h-j16
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            try {
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
                int[] pixels = new int[codeSide * codeSide];
                for (int y = 0; y < codeSide; y++) {
                    for (int x = 0; x < codeSide; x++) {
                        pixels[y * codeSide + x] = matrix.get(x, y) ? codeColor : backColor;
                    }
                }
<<<<<<< HEAD
                return Bitmap.createBitmap(pixels, codeSide, codeSide, Bitmap.Config.ARGB_8888);
            } catch (WriterException | IllegalArgumentException e) {
=======
                Bitmap bitmap = Bitmap.createBitmap(codeSide, codeSide, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, codeSide, 0, 0, codeSide, codeSide);
                return bitmap;
            } catch (WriterException e) {
>>>>>>> h-j16
                e.printStackTrace();
                return null;
            }
        }
<<<<<<< HEAD

        /**
         * Sets the code synchronously as a BitmapDrawable.
         */
        public void into(ImageView imageView) {
            imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(), build()));
        }
=======
>>>>>>> h-j16
    }
}
