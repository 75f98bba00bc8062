// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): the app only
// declares a field of this type and never builds one.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
