/*
 * Checks the deposit dialog of the first asset row. A user with no balance taps the row's charge
 * button, and the latest dialog must be showing. Its text must contain the deposit address the
 * stub server holds for that user and USDT. The dialog's QR ImageView is polled for a drawable
 * rather than asserted at once.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.app.Dialog;
import android.widget.ImageView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.stubserver.AssetRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** A row's 充币 button shows the user's deposit address of the coin and its QR image. */
@RunWith(RobolectricTestRunner.class)
public class DepositJobTest {

    @Test
    public void depositShowsTheAddress() {
        String phone = Assets.user(0);
        MyAssetActivity list = Assets.list();
        TestApp.click(Assets.usdtRow(list, R.id.tv_charge_money));

        Dialog dialog = ShadowDialog.getLatestDialog();
        String address = TestApp.server().group(AssetRoutes.class).depositAddress(TestApp.server().user(phone), TestApp.server().coin("USDT"));
        assertTrue(dialog.isShowing());
        assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains(address));
        ImageView qr = dialog.findViewById(R.id.img);
        TestApp.waitFor("the QR image", () -> qr.getDrawable() != null);
    }
}
