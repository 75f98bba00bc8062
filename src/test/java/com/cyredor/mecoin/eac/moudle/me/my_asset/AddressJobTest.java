/*
 * Drives the address book end to end. A signed-in user with no balance opens the withdrawal screen
 * and goes from its paste-address icon to the address list. From there the user adds two addresses
 * through the add screen, opens the second row to delete it, and picks the one left. The list's
 * controller is kept for the whole test, and it is paused and resumed after each change before its
 * row count is awaited. The delete is checked against the stub server's address store, and the
 * chosen result is handed to the withdrawal screen by hand.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.app.Activity;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.stubserver.AssetRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Add two withdrawal addresses, delete one, choose the other for the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    @Test
    public void addDeleteAndChooseAnAddress() {
        String phone = Assets.user(0);
        MentionMoneyActivity withdrawal = Assets.withdrawal(Assets.list());
        ActivityController<AddressListActivity> book = Assets.open(withdrawal, withdrawal.imgPasteAddress, AddressListActivity.class);
        // Each pass opens a fresh add screen from the list's toolbar icon. The addresses end in a1
        // and b2, so the text check after the delete can tell which one survived.
        for (String address : new String[]{"0xaddr0000000000000000000000000000000000a1", "0xaddr0000000000000000000000000000000000b2"}) {
            AddAddressActivity add = Assets.open(book.get(), book.get().imgToolbarRight, AddAddressActivity.class).get();
            add.etAddress.setText(address);
            add.etRemark.setText("冷钱包");
            add.toolbarRight.performClick();
            TestApp.waitFor("the address saved", add::isFinishing);
        }
        book.pause().resume();
        TestApp.waitFor("two addresses", () -> book.get().recyclerView.getChildCount() == 2);

        // Row index 1's edit icon opens the same add screen. Its tvSure raises a dialog, and that
        // dialog's tv_to_vertify view confirms the delete.
        AddAddressActivity edit = Assets.open(book.get(), book.get().recyclerView.getChildAt(1).findViewById(R.id.img_edit), AddAddressActivity.class).get();
        edit.tvSure.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify).performClick();
        TestApp.waitFor("the address deleted", edit::isFinishing);
        // The server side is checked, not the UI: exactly one address must be left for this user.
        assertEquals(1, TestApp.server().group(AssetRoutes.class).addresses(TestApp.server().user(phone)).size());

        book.pause().resume();
        TestApp.waitFor("one address", () -> book.get().recyclerView.getChildCount() == 1
                && TestApp.texts(book.get().recyclerView).contains("a1"));
        // Clicking the only row must leave RESULT_OK on the list activity. Robolectric does not
        // pass results between activities built separately, so receiveResult feeds the result
        // intent to the withdrawal screen.
        TestApp.click(book.get().recyclerView.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(book.get()).getResultCode());
        shadowOf(withdrawal).receiveResult(book.getIntent(), Activity.RESULT_OK, shadowOf(book.get()).getResultIntent());
        assertEquals("0xaddr0000000000000000000000000000000000a1", withdrawal.etAddress.getText().toString());
    }
}
