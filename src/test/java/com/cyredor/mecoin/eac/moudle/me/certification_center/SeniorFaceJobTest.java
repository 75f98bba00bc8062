/*
 * Opening the face-liveness screen for a user at status 1 is all the test does. The screen then
 * finishes on its own, the server raises the user to status 2, and the profile saved in
 * preferences under personInfo reads 2 as well.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import com.cyredor.mecoin.eac.TestApp;
import com.cyredor.mecoin.eac.moudle.me.certification_center.sernior.FaceLivenessExpActivity;
import com.cyredor.mecoin.eac.net.bean.PersonInfoModel;
import com.cyredor.mecoin.eac.utils.prefs.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SeniorFaceJobTest {

    @Test
    public void aLiveFaceRaisesTheStatusToSenior() {
        String phone = TestApp.newUser();
        // Senior verification needs the real-name step done, so the status is set to 1 before
        // sign-in.
        TestApp.server().user(phone).status = 1;
        TestApp.signIn(phone, TestApp.PASSWORD);
        FaceLivenessExpActivity screen = Robolectric.buildActivity(FaceLivenessExpActivity.class).setup().get();
        // No tap is made; the wait relies on the screen sending the check by itself and then
        // closing.
        TestApp.waitFor("the face check sent", screen::isFinishing);
        assertEquals("高级认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, TestApp.server().user(phone).status);
        assertEquals(2, ((PersonInfoModel.InfoBean) PreferencesUtils.getObject(screen, "personInfo")).getStatus());
    }
}
