/*
 * Walks a merchant application from BusinessAuthActivity through ApplyInfoActivity to the stub
 * server. The user needs status 2 and a USDT balance. The form is filled, a trade-experience
 * choice is picked from a wheel dialog, and an ID photo comes back through a faked content pick.
 * The submit image turning into the apply_blue resource signals that the form is complete, and
 * only then is submit tapped. The server must then record trader 1, the form fields, and 1000 USDT
 * frozen out of the 1500 credited.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.stubserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchantApplyJobTest {

    /**
     * Set inside the test before type is first called; type reads views from it.
     */
    private ApplyInfoActivity form;

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void appliesWithTheFormAndAnIdPhotoAndGoesToReview() throws IOException {
        String phone = TestApp.newUser();
        User user = TestApp.server().user(phone);
        // Status 2 plus a balance above the margin the terms then quote (1000), so the application
        // can freeze it.
        user.status = 2;
        TestApp.server().credit(phone, "USDT", 1500);
        TestApp.signIn(phone, TestApp.PASSWORD);
        BusinessAuthActivity intro = Robolectric.buildActivity(BusinessAuthActivity.class).setup().get();
        TestApp.click(intro, R.id.tv_apply);

        // The intro's started intent is passed on, so the form receives whatever extras the intro
        // set.
        form = Robolectric.buildActivity(ApplyInfoActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        TextView terms = form.findViewById(R.id.tv_ensure);
        // Waits for the margin text so the amount has loaded before the form is filled.
        TestApp.waitFor("the margin terms", () -> "同意冻结1000 USDT作为保证金".equals(terms.getText().toString()));
        type(R.id.et_name, "张三");
        type(R.id.et_id_num, "110101199001011234");
        type(R.id.et_phone, phone);
        type(R.id.et_wechart, "zhangsan");
        TestApp.click(form, R.id.ll_agree);
        // Trade experience: a tap on the wheel's lower row chooses 否.
        TestApp.click(form, R.id.tv_have_trad);
        View finish = ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish);
        // Climbs three parents from the finish button to the dialog's container and takes its
        // second child as the wheel; this depends on the dialog's view nesting.
        View wheel = ((ViewGroup) finish.getParent().getParent().getParent()).getChildAt(1);
        // A press and release one pixel above the wheel's bottom edge taps its lower row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, wheel.getHeight() - 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, wheel.getHeight() - 1, 0));
        TestApp.click(finish);
        assertEquals("否", ((TextView) form.findViewById(R.id.tv_have_trad)).getText().toString());

        // Camera permission is granted before the tap that must start the image pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestApp.click(form, R.id.img_upload_o);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Writes a real 32x32 JPEG into the cache so the returned URI points at a file that can be
        // decoded.
        File photo = new File(form.getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the pick result with the file URI as its data, matching the request that was
        // just captured.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView apply = form.findViewById(R.id.img_apply);
        TestApp.waitFor("the form complete", () -> shadowOf(apply.getDrawable()).getCreatedFromResId() == R.mipmap.apply_blue);

        TestApp.click(form, R.id.img_apply);
        TestApp.waitFor("submitted", form::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        Intent reviewing = shadowOf(form).getNextStartedActivity();
        assertEquals(ReviewingActivity.class.getName(), reviewing.getComponent().getClassName());
        assertEquals(user.traderTime, reviewing.getStringExtra("time"));
        assertTrue(intro.isFinishing());
        assertEquals(1, user.trader);
        assertEquals("张三", user.traderApplication.get("RealName").getAsString());
        // The lower-row choice is stored on the server as HasTrad 2.
        assertEquals(2, user.traderApplication.get("HasTrad").getAsInt());
        // Uses compareTo rather than equals, because BigDecimal equals also compares scale, so
        // 1000 and 1000.00 would differ.
        assertEquals(0, new BigDecimal(1000).compareTo(user.balance(TestApp.server().coin("USDT").id).frozen));
    }
}
