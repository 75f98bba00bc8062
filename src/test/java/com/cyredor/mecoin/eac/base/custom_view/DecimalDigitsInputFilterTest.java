/*
 * Checks that a DecimalDigitsInputFilter set to two digits stops input at two decimals.
 */
package com.cyredor.mecoin.eac.base.custom_view;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the views need no app state
public class DecimalDigitsInputFilterTest {

    @Test
    public void refusesThirdDecimalWhereTwoAreSet() {
        EditText etPrice = new EditText(RuntimeEnvironment.getApplication());
        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter().setDigits(2)});
        etPrice.setText("12.3");
        etPrice.append("4");
        // Appending "4" to "12.3" gives two decimals and is kept. The next "5" would make a third
        // decimal and is refused, leaving "12.34".
        etPrice.append("5");
        assertEquals("12.34", etPrice.getText().toString());
    }
}
