/*
 * Opens the share screen with a new user's invite link and checks its QR code and saving. The
 * bitmap on img_qr_code is read back pixel by pixel and decoded with ZXing, so the text actually
 * encoded is compared with the URL passed in. The first tap on save must only request
 * write-storage permission. Once that permission is granted through the application shadow, a
 * second tap must show 保存成功 and insert into the external images store.
 */
package com.cyredor.mecoin.eac.moudle.me.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Test
    public void showsTheInviteQrAndSavesItWithTheStoragePermission() throws Exception {
        // The UUID comes from a newly registered user on the stub server, and it is also appended
        // to the URL that the QR code must carry.
        String uuid = TestApp.server().user(TestApp.newUser()).uuid;
        String url = "https://www.exchange.example/#/share?params=" + uuid;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("imgUrl", url).putExtra("UUID", uuid);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_qr_code)).getDrawable()).getBitmap();
        // getPixels fills a width × height array of ARGB ints, the form RGBLuminanceSource takes.
        // HybridBinarizer turns that into the binary image QRCodeReader decodes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(url, read);

        activity.findViewById(R.id.tv_save_qrcode).performClick();
        // A short idle runs the click's queued work before the last permission request is read.
        TestApp.idle(10);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With the permission granted, the same button is tapped again. The first insert recorded
        // by the content resolver must target the external images URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.tv_save_qrcode).performClick();
        TestApp.idle(10);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
