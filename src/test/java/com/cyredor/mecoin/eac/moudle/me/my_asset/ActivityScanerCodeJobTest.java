/*
 * Builds a withdrawal screen with the Assets helpers and opens the scanner from its scan button.
 * It feeds the scanner's decode method a bitmap drawn from a QR code of a known string. Then it
 * hands the scanner's result back to the withdrawal screen and checks the address field.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.cyredor.mecoin.eac.TestApp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scanner decodes an address QR and the withdrawal screen takes the text as its address. */
@RunWith(RobolectricTestRunner.class)
public class ActivityScanerCodeJobTest {

    @Test
    public void scannedAddressFillsTheWithdrawal() throws Exception {
        Assets.user(0);
        MentionMoneyActivity withdrawal = Assets.withdrawal(Assets.list());
        ActivityController<ActivityScanerCode> scanner = Assets.open(withdrawal, withdrawal.imgToScaner, ActivityScanerCode.class);

        String address = "0x5ca90000000000000000000000000000000000cc";
        // Encodes the string as a 200x200 QR matrix, so the test knows exactly what decoding must
        // return.
        BitMatrix matrix = new QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        // Fills the pixels row by row: index i is column i % 200 and row i / 200, so i = 205 is x
        // 5, y 1; set modules become opaque black and the rest opaque white.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // Calls decode directly with the bitmap, so no camera is involved.
        scanner.get().decode(Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888));

        assertTrue(scanner.get().isFinishing());
        Intent result = shadowOf(scanner.get()).getResultIntent();
        assertEquals(address, result.getStringExtra("scanner"));
        // Delivers the result against the intent that started the scanner, so the withdrawal
        // screen can match it to its request.
        shadowOf(withdrawal).receiveResult(scanner.getIntent(), Activity.RESULT_OK, result);
        assertEquals(address, withdrawal.etAddress.getText().toString());
    }
}
