/*
 * Drives the payment-method screens under Robolectric against the stub server, adding, switching,
 * editing and deleting bank cards and WeChat QR accounts and checking the stub's payment records
 * after each step. Each test starts from member, which makes and signs in a new user with or
 * without a fund password. Screens are started through start, which sets the class on the intent,
 * and filled by typing into their fields. Success is judged by the screen finishing with the
 * expected toast and by the user's entries in the stub's payment list, while refusals leave the
 * screen open and the list unchanged.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.me.safe_center.MoneyPwdActivity;
import com.cyredor.mecoin.eac.stubserver.OtcRoutes;
import com.cyredor.mecoin.eac.stubserver.User;
import com.netease.nim.uikit.common.util.string.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.cyredor.mecoin.eac.TestApp.click;

/** Payment methods: the list with on/off, a bank card, a WeChat QR; then their branches. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    /** The list shows the card; its switch closes and reopens it; 添加 → 微信 opens the QR screen. */
    @Test
    public void switchMethodOffAndOn() {
        User u = member(true);
        OtcRoutes.Payment card = card(u);
        // Building the list screen only after the card is added means its first load already
        // contains the card.
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestApp.waitFor("the card", () -> TestApp.texts(list).contains("6222020000001234"));
        // The switch sits inside the first row, and each tap flips IsOpen on the stub's own
        // payment object.
        click(list.getChildAt(0).findViewById(R.id.img_switch));
        TestApp.waitFor("closed", () -> card.IsOpen == 0 && "已关闭".equals(ShadowToast.getTextOfLatestToast()));
        click(list.getChildAt(0).findViewById(R.id.img_switch));
        TestApp.waitFor("opened", () -> card.IsOpen == 1 && "已激活".equals(ShadowToast.getTextOfLatestToast()));

        click(screen.findViewById(R.id.tv_add));
        // The add dialog's options are found by their text, and 微信 leads to the QR screen.
        click(TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddPayment2Activity.class.getName(), next.getComponent().getClassName());
        // type 0 opens the QR screen for adding, PayType 1 selects WeChat and PayName sets the
        // title that the QR test checks.
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals(1, next.getIntExtra("PayType", -1));
        assertEquals("微信", next.getStringExtra("PayName"));
    }

    /** Add a bank card, edit it from its row, delete it with the fund password. */
    @Test
    public void bankCardAddEditDelete() {
        User u = member(true);
        AddPaymentActivity add = filledCard("123456");
        save(add, "添加成功");
        OtcRoutes.Payment card = payments(u).get(0);
        // PayType 3 is the bank card type, the same value that the card helper stores.
        assertEquals("农业银行 深圳分行 王五 6228480000000003 3", card.PayName + " " + card.BankName + " " + card.PayUname + " " + card.PayAccount + " " + card.PayType);

        Intent edit = openRow();
        // Tapping a bank card row opens the same screen that added it, now filled for editing.
        assertEquals(AddPaymentActivity.class.getName(), edit.getComponent().getClassName());
        AddPaymentActivity editing = start(AddPaymentActivity.class, edit);
        // The edit screen must come back filled with the saved card number.
        assertEquals("6228480000000003", ((EditText) editing.findViewById(R.id.et_bank_num)).getText().toString());
        type(editing, R.id.et_branch_name, "广州分行");
        type(editing, R.id.et_money_password, "123456");
        save(editing, "修改成功");
        assertEquals("广州分行", card.BankName);

        // The same edit intent opens a new screen for the delete, with the card still in the stub.
        AddPaymentActivity deleting = start(AddPaymentActivity.class, edit);
        type(deleting, R.id.et_money_password, "123456");
        click(deleting.findViewById(R.id.tv_delete));
        // The delete asks for confirmation in a dialog before anything is sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_to_vertify));
        TestApp.waitFor("deleted", deleting::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(payments(u).isEmpty());
    }

    /** Add a WeChat account with its QR picked from the gallery and uploaded. */
    @Test
    public void weChatQrWithUploadedImage() throws Exception {
        User u = member(true);
        AddPayment2Activity add = start(AddPayment2Activity.class, qr());
        assertEquals("添加微信", ((TextView) add.findViewById(R.id.tv_toolbar_title)).getText().toString());
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_account, "wx_wangwu");
        type(add, R.id.et_money_password, "123456");
        pickImage(add);
        save(add, "添加成功");
        OtcRoutes.Payment qr = payments(u).get(0);
        assertEquals("1 微信 王五 wx_wangwu", qr.PayType + " " + qr.PayName + " " + qr.PayUname + " " + qr.PayAccount);
        // Fetching PayUrl with a real HTTP call proves that the upload stored an image the server
        // can serve.
        assertEquals(200, get(qr.PayUrl));
    }

    /** No fund password: the list asks to set one (前往 opens MoneyPwdActivity); saving a card is refused. */
    @Test
    public void noFundPassword() {
        User u = member(false);
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        // The request to set a fund password appears as soon as the list is set up, so no wait is
        // needed.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(TestApp.texts(ask.getWindow().getDecorView()).contains("添加支付方式请先设置资金密码"));
        click(ask.findViewById(R.id.tv_to_vertify));
        assertEquals(MoneyPwdActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        AddPaymentActivity add = filledCard("123456");
        // Saving is refused on the device with a toast before any request, so the toast is read
        // right away.
        click(add.findViewById(R.id.toolbar_right));
        assertEquals("请先设置资金密码", ShadowToast.getTextOfLatestToast());
        assertTrue(payments(u).isEmpty());
    }

    /** A wrong fund password: the server's refusal is shown and nothing is added. */
    @Test
    public void wrongFundPassword() {
        User u = member(true);
        AddPaymentActivity add = filledCard("654321");
        click(add.findViewById(R.id.toolbar_right));
        // This refusal comes back from the server, so the test waits for it.
        TestApp.waitFor("the refusal", () -> "资金密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertTrue(payments(u).isEmpty());
    }

    /** Empty fields: no name, no password to delete, no QR (also after deleting the uploaded one). */
    @Test
    public void emptyFields() throws Exception {
        User u = member(true);
        AddPaymentActivity add = filledCard("123456");
        // Clearing the name field alone triggers the name check before the save is sent.
        type(add, R.id.et_name, "");
        click(add.findViewById(R.id.toolbar_right));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        // A card in the stub gives the list a row to open, and no fund password is typed on it, so
        // delete must ask for one.
        card(u);
        AddPaymentActivity edit = start(AddPaymentActivity.class, openRow());
        click(edit.findViewById(R.id.tv_delete));
        assertEquals("请输入资金密码", ShadowToast.getTextOfLatestToast());

        AddPayment2Activity qr = start(AddPayment2Activity.class, qr());
        type(qr, R.id.et_name, "王五");
        type(qr, R.id.et_account, "wx_wangwu");
        type(qr, R.id.et_money_password, "123456");
        pickImage(qr);
        ImageView image = qr.findViewById(R.id.img_upload);
        click(qr.findViewById(R.id.tv_delete_img));
        // After deleting the picked image, the upload view falls back to its placeholder resource.
        TestApp.waitFor("the image deleted", () -> shadowOf(image.getDrawable()).getCreatedFromResId() == R.mipmap.upload_photo);
        click(qr.findViewById(R.id.toolbar_right));
        assertEquals("请上传支付二维码", ShadowToast.getTextOfLatestToast());
        // Only the card added earlier remains, because none of the three refused saves added
        // anything.
        assertEquals(1, payments(u).size());
    }

    // ---- helpers

    /** A fresh signed-in user with real-name status, with or without the fund password 123456. */
    private static User member(boolean fundPassword) {
        String phone = TestApp.newUser();
        User u = TestApp.server().user(phone);
        // Status 1 is the real-name status described above, set directly on the stub user.
        u.status = 1;
        // The fund password is stored as an MD5 hash of 123456; null means the user has none.
        u.payPassword = fundPassword ? MD5.getStringMD5("123456") : null;
        TestApp.signIn(phone, TestApp.PASSWORD);
        return u;
    }

    private static OtcRoutes otc() {
        return TestApp.server().group(OtcRoutes.class);
    }

    /**
     * Builds a bank card directly in the stub without going through the screens, for tests that
     * need one present.
     */
    private static OtcRoutes.Payment card(User u) {
        OtcRoutes.Payment p = new OtcRoutes.Payment();
        p.PayType = 3;
        p.PayName = "工商银行";
        p.PayUname = "王五";
        p.BankName = "上海分行";
        p.PayAccount = "6222020000001234";
        p.PayUrl = "";
        return otc().addPayment(u, p);
    }

    private static List<OtcRoutes.Payment> payments(User u) {
        List<OtcRoutes.Payment> mine = new ArrayList<>();
        // Payments are matched to the user by reference, so only objects tied to this stub user
        // count.
        for (OtcRoutes.Payment p : otc().payments) {
            if (p.user == u) {
                mine.add(p);
            }
        }
        return mine;
    }

    private static Intent qr() {
        // The intent has no class yet; start sets it when the QR screen is launched.
        return new Intent().putExtra("type", 0).putExtra("PayType", 1).putExtra("PayName", "微信");
    }

    /** The screen the list opens for its first row, as an intent. */
    private static Intent openRow() {
        PaymentActivity list = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The row must show its switch, meaning a payment has been bound into it, before it is
        // clicked.
        TestApp.waitFor("the row", () -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.img_switch) != null);
        click(rows.getChildAt(0));
        return shadowOf(list).getNextStartedActivity();
    }

    private static AddPaymentActivity filledCard(String fundPassword) {
        AddPaymentActivity add = start(AddPaymentActivity.class, new Intent().putExtra("type", 0));
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_bank_num, "6228480000000003");
        type(add, R.id.et_bank_name, "农业银行");
        type(add, R.id.et_branch_name, "深圳分行");
        type(add, R.id.et_money_password, fundPassword);
        return add;
    }

    /** Taps the image, then hands back a small PNG file as the gallery would; waits for the upload. */
    private static void pickImage(Activity screen) throws Exception {
        File png = File.createTempFile("payqr", ".png");
        // An 8 by 8 RGB image written as PNG is enough for the screen to read and upload.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        click(screen.findViewById(R.id.img_upload));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The screen must ask the system gallery for content, and the result is then delivered to
        // it as if picked.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload progress dialog closing marks the end of the upload.
        TestApp.waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static int get(String url) {
        // try-with-resources closes the response, and only the status code is returned.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.code();
        } catch (Exception e) {
            // Checked exceptions are wrapped so that callers can use get inside assertions without
            // declaring them.
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass changes the caller's intent in place, which is why a reused intent still opens
        // the right screen.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void save(Activity screen, String toast) {
        click(screen.findViewById(R.id.toolbar_right));
        // The save is asynchronous, so the screen finishing marks its end, and the toast is
        // checked after that.
        TestApp.waitFor(toast, screen::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
