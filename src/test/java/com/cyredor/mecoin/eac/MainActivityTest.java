/*
 * Robolectric tests of MainActivity's bottom tabs, each run after TestApp.server() has started the
 * stub server the screens call. The first test checks the four tab labels in order, and that the
 * "position" extra picks the checked tab. The second recreates the activity and checks that the
 * restored fragments are reused rather than added again.
 */
package com.cyredor.mecoin.eac;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.cyredor.mecoin.eac.moudle.MainActivity;
import com.cyredor.mecoin.eac.moudle.homepage.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The launcher shows its four bottom tabs; the int extra "position" picks the tab. */
    @Test
    public void startsWithItsBottomTabs() {
        TestApp.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // texts joins each visible, non-empty label with a newline, so this also fixes the order
        // of the labels.
        assertTrue(TestApp.texts(activity.findViewById(R.id.rg_main)).equals("首页\n行情\n法币\n我的\n"));
        assertEquals(R.id.rb_home, ((RadioGroup) activity.findViewById(R.id.rg_main)).getCheckedRadioButtonId());

        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 1)).setup().get();
        assertEquals(R.id.rb_market, ((RadioGroup) activity.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
    }

    /** Recreated (as on rotation), the screen takes over its restored pages: one per tab, one shown. */
    @Test
    public void recreatedKeepsOnePagePerTab() {
        TestApp.server();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        TestApp.idle(50);
        int home = 0;
        int shown = 0;
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            // More than one HomePageFragment after recreate would mean a page was added on top of
            // the restored one. shown counts the pages in fl_content that are not hidden.
            home += page instanceof HomePageFragment ? 1 : 0;
            shown += page.getId() == R.id.fl_content && !page.isHidden() ? 1 : 0;
        }
        assertEquals(1, home);
        assertEquals(1, shown);
    }
}
