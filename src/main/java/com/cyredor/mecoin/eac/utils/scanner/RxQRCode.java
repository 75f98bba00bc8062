/*
 * Renders text as a QR code bitmap with ZXing and shows it in an ImageView. builder(content)
 * starts a Builder whose colors can be changed before into(). into() then encodes the code, paints
 * it and sets the image in one synchronous call on the caller's thread.
 */
package com.cyredor.mecoin.eac.utils.scanner;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:生成二维码图片(ZXing)
 */
public class RxQRCode {

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {
        private final String content;
        private int backColor = 0xFFFFFFFF;
        private int codeColor = 0xFF000000;
        private int codeSide = 800;

        private Builder(String content) {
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

        private Bitmap build() {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // UTF-8 lets non-ASCII content encode. A margin of 1 keeps a one-module quiet zone
            // around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            try {
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
                int[] pixels = new int[codeSide * codeSide];
                for (int y = 0; y < codeSide; y++) {
                    for (int x = 0; x < codeSide; x++) {
                        // Fills the pixels row by row: with a side of 800, the module at x=5, y=2
                        // lands at index 1605. Set modules take codeColor and all others take
                        // backColor.
                        pixels[y * codeSide + x] = matrix.get(x, y) ? codeColor : backColor;
                    }
                }
                return Bitmap.createBitmap(pixels, codeSide, codeSide, Bitmap.Config.ARGB_8888);
            } catch (WriterException | IllegalArgumentException e) {
                e.printStackTrace();
                // Encoding errors return null, which into passes on to the BitmapDrawable.
                return null;
            }
        }

        /**
         * Sets the code synchronously as a BitmapDrawable.
         */
        public void into(ImageView imageView) {
            imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(), build()));
        }
    }
}
