/*
 * Checks ReviewingActivity's text in its two modes: type 1 takes the request time from a
 * serialized IsTraderModel extra, and type 2 takes it from a plain time extra. shown builds the
 * screen from an intent and returns all of its visible text.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.content.Intent;

import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.net.bean.IsTraderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MerchantReviewJobTest {

    private static String shown(Intent intent) {
        // Collects text from the whole decor view, so labels anywhere on the screen are included.
        return TestApp.texts(Robolectric.buildActivity(ReviewingActivity.class, intent).setup().get().getWindow().getDecorView());
    }

    @Test
    public void showsWhatIsUnderReviewAndSince() {
        IsTraderModel model = new IsTraderModel();
        model.setCode(1);
        model.setRequestTime("2026-01-02 03:04:05");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewingActivity.class);
        // Copies the base intent, so extras added for one mode do not carry into the other.
        String application = shown(new Intent(intent).putExtra("type", 1).putExtra("isTraderModel", model));
        // The collected text is the failure message, so a failed check shows what the screen
        // actually displayed.
        assertTrue(application, application.contains("商家认证审核中") && application.contains("申请时间：2026-01-02 03:04:05"));

        String unbinding = shown(new Intent(intent).putExtra("type", 2).putExtra("time", "2026-02-03 04:05:06"));
        assertTrue(unbinding, unbinding.contains("解除商家认证审核中") && unbinding.contains("申请时间：2026-02-03 04:05:06"));
    }
}
