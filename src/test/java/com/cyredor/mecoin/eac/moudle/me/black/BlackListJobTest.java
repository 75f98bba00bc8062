/*
 * Drives the blacklist screen against the test server. open signs in a fresh user whose blacklist
 * already holds one other new user, then starts BlackListActivity and waits until that user's row
 * shows, so both tests begin with that row at position 0. The first test ticks the row, removes
 * it, and checks both the screen and the server's own blacklist answer. The second ticks the row
 * and then taps the header before removing, expecting a toast instead of a removal.
 */
package com.cyredor.mecoin.eac.moudle.me.black;

import android.support.v7.widget.RecyclerView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.net.HttpMethods;
import com.cyredor.mecoin.eac.net.bean.BaseResponse;
import com.cyredor.mecoin.eac.utils.DES3;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BlackListJobTest {

    @Test
    public void showsABlacklistedUserAndRemovesIt() throws Exception {
        String other = TestApp.newUser();
        BlackListActivity activity = open(other);
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Ticks the checkbox of the only row open added, so the remove tap has exactly one
        // selection to send.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_check).performClick();
        TestApp.click(activity.findViewById(R.id.tv_remove));
        // The list changes only after the removal round trip, so this waits for it; rows are
        // labelled "u" followed by the phone number, the same string open waits for.
        TestApp.waitFor("the emptied list", () -> !TestApp.texts(list).contains("u" + other));

        // Asks the server directly with the token that sign-in stored, blocking on the first
        // emission, so the check does not rely on the screen.
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        BaseResponse<String> black = HttpMethods.getInstance().getApiService().black(token).toBlocking().first();
        // The blacklist comes back as DES3-encoded text, so it is decoded before searching for the
        // removed user's label.
        assertFalse(DES3.decode(black.getData()).contains("u" + other));
        // With no rows left, the list shows its empty placeholder text.
        assertTrue(TestApp.texts(list).contains("哎呀! 当前还没有任何添加~"));
    }

    /** Once every row is ticked by hand, the header's tap clears them, as its icon shows. */
    @Test
    public void headerClearsRowsTickedOneByOne() throws Exception {
        BlackListActivity activity = open(TestApp.newUser());
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_check).performClick();
        // Ticking first matters: with every row already ticked, this tap deselects rather than
        // selects, so the remove that follows has nothing to send.
        TestApp.click(activity.findViewById(R.id.ll_check_all));
        TestApp.click(activity.findViewById(R.id.tv_remove));
        assertEquals("您还没有选中任何商家", ShadowToast.getTextOfLatestToast());
    }

    /** Signs in a new user who has blacklisted {@code other}, and opens the list once it shows that user. */
    private static BlackListActivity open(String other) throws Exception {
        // addblack takes the other user's numeric uid rather than a phone number, so it is looked
        // up on the stub server first.
        int otherUid = TestApp.server().user(other).uid;
        // A second new user signs in and becomes the owner of the blacklist; the token read next
        // belongs to this user.
        TestApp.signIn(TestApp.newUser(), TestApp.PASSWORD);
        String token = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
        // The body is a JSON object with the uid, DES3-encoded and wrapped in a Data field: uid 42
        // gives {"BlackUid":42}, encoded and placed in {"Data":"..."}.
        String data = DES3.encode("{\"BlackUid\":" + otherUid + "}");
        HttpMethods.getInstance().getApiService().addblack(token, RequestBody.create(
                MediaType.parse("application/json"), "{\"Data\":\"" + data + "\"}")).toBlocking().first();

        // Built only after the server holds the entry, so the screen's first load already includes
        // it.
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits because the list fills only after the screen's own request returns.
        TestApp.waitFor("the blacklisted user", () -> TestApp.texts(list).contains("u" + other));
        return activity;
    }
}
