package com.cyredor.mecoin.eac;

import android.content.Intent;
import android.widget.RadioGroup;

import com.cyredor.mecoin.eac.moudle.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The launcher shows its four bottom tabs; the int extra "position" picks the tab. */
    @Test
    public void startsWithItsBottomTabs() {
        TestApp.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestApp.texts(activity.findViewById(R.id.rg_main)).equals("首页\n行情\n法币\n我的\n"));
        assertEquals(R.id.rb_home, ((RadioGroup) activity.findViewById(R.id.rg_main)).getCheckedRadioButtonId());

        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 1)).setup().get();
        assertEquals(R.id.rb_market, ((RadioGroup) activity.findViewById(R.id.rg_main)).getCheckedRadioButtonId());
    }
}
