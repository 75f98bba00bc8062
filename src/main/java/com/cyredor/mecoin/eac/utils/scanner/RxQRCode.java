package com.cyredor.mecoin.eac.utils.scanner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成: RxQRCode.builder(内容).backColor(..).codeColor(..).into(imageView)
 */
public class RxQRCode {

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {
        private final String content;
        private int backColor = Color.WHITE;
        private int codeColor = Color.BLACK;
        private int codeSide = 500;

        Builder(String content) {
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
                Bitmap bitmap = Bitmap.createBitmap(codeSide, codeSide, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, codeSide, 0, 0, codeSide, codeSide);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
