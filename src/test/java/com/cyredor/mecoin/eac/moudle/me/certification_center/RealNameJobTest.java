/*
 * Tests real-name verification. RealNameActivity takes a name and ID number, and when both are
 * filled it starts UploadCardActivity with the number as the id extra. The upload screen needs
 * both card sides before commit. Afterwards the server records status 1 and the name, and a fresh
 * certification centre shows the row as verified. form builds a new screen for each call, and
 * photograph taps one card side and waits for it to change.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.me.certification_center.realname.RealNameActivity;
import com.cyredor.mecoin.eac.moudle.me.certification_center.realname.UploadCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealNameJobTest {

    private static RealNameActivity form(String name, String card) {
        RealNameActivity form = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_card)).setText(card);
        // Fills both fields first, so the next tap checks them in one go.
        TestApp.click(form, R.id.next);
        return form;
    }

    private static void photograph(UploadCardActivity upload, int id) {
        ImageView side = upload.findViewById(id);
        // Kept for comparison: the wait ends once the view holds a different drawable object.
        Drawable before = side.getDrawable();
        TestApp.idle(0);
        side.performClick();
        TestApp.waitFor("the uploaded side shown", () -> side.getDrawable() != before);
    }

    @Test
    public void verifiesTheNameWithBothSidesOfTheIdCard() {
        String phone = TestApp.newUser();
        TestApp.signIn(phone, TestApp.PASSWORD);
        Intent next = shadowOf(form("张三", "110101199001011234")).getNextStartedActivity();
        assertEquals("110101199001011234", next.getStringExtra("id"));

        UploadCardActivity upload = Robolectric.buildActivity(UploadCardActivity.class, next).setup().get();
        // Committing before any photo is refused with a toast about the front side.
        upload.findViewById(R.id.tv_commit).performClick();
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        photograph(upload, R.id.img_upload_font);
        photograph(upload, R.id.img_upload_back);
        TestApp.idle(0);
        upload.findViewById(R.id.tv_commit).performClick();
        // Verification goes through the server, so this waits for the screen to close itself.
        TestApp.waitFor("verified", () -> upload.isFinishing());
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestApp.server().user(phone).status);
        assertEquals("张三", TestApp.server().user(phone).truename);

        // A new certification centre loads the profile again and must now show the real-name row
        // as verified.
        CertificationCenterActivity centre = Robolectric.buildActivity(CertificationCenterActivity.class).setup().get();
        TextView realName = centre.findViewById(R.id.tv_real_name_status);
        TestApp.waitFor("real name shown verified", () -> "已认证".equals(realName.getText().toString()));
    }

    @Test
    public void refusesAnEmptyNameOrIdNumber() {
        TestApp.signIn(TestApp.newUser(), TestApp.PASSWORD);
        RealNameActivity form = form("", "110101199001011234");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        // form builds a new screen, so the empty-number check does not depend on the earlier
        // empty-name one.
        form = form("张三", "");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(form).getNextStartedActivity() == null);
    }
}
