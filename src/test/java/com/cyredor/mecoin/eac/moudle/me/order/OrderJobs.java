package com.cyredor.mecoin.eac.moudle.me.order;

import android.support.v4.app.Fragment;

import com.cyredor.mecoin.eac.TestApp;

/** The order tabs of 委托管理, once the pager has made them. */
final class OrderJobs {

    private OrderJobs() {
    }

    static <T extends Fragment> T fragment(OrderManageActivity activity, Class<T> type) {
        TestApp.waitFor("the tabs", () -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(OrderManageActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }
}
