/*
 * Tests paging in the message centre. It credits 21 deposits, one of USDT and then twenty of BTC.
 * The first load must hold 20 messages, and scrolling to the end must load a 21st, the USDT
 * deposit that was credited first.
 */
package com.cyredor.mecoin.eac.moudle.me.message;

import android.support.v7.widget.RecyclerView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.me.message.adapter.MessageCenterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterJobTest {

    @Test
    public void showsTheDepositMessagesAndLoadsMore() {
        String phone = TestApp.newUser();
        TestApp.server().credit(phone, "USDT", 1000);
        // Twenty BTC deposits after the USDT one fill a whole first page and push the USDT message
        // onto the second.
        for (int i = 0; i < 20; i++) {
            TestApp.server().credit(phone, "BTC", 1);
        }
        TestApp.signIn(phone, TestApp.PASSWORD);
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        MessageCenterAdapter adapter = (MessageCenterAdapter) list.getAdapter();

        TestApp.waitFor("the first page", () -> adapter.getData().size() == 20);
        // Lets the list bind its rows before their text is read.
        TestApp.idle(10);
        assertTrue(TestApp.texts(list), TestApp.texts(list).contains("您充值的 1.0 BTC 已到账"));

        // Scrolling far past the end reaches the last row, which triggers loading the next page.
        list.scrollBy(0, 100000);
        TestApp.waitFor("the second page", () -> adapter.getData().size() == 21);
        // Index 20 is the only item on the second page; newest-first order puts the earliest
        // credit, the USDT deposit, there.
        assertTrue(adapter.getData().get(20).getContent().contains("1000.0 USDT"));
    }
}
