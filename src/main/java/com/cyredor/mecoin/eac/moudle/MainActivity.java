/*
 * Hosts the four bottom tabs and swaps their fragments in one container. Each radio id maps to one
 * fragment in a SparseArray, reusing any fragment the manager restored under that id's tag.
 * Checking a radio button calls showFragment, which hides the other added fragments and shows or
 * adds the chosen one. The "position" int extra picks the tab both on create and when a new intent
 * reaches the running activity.
 */
package com.cyredor.mecoin.eac.moudle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.widget.RadioGroup;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.activity.BaseActivity;
import com.cyredor.mecoin.eac.moudle.BB.MarketFragment;
import com.cyredor.mecoin.eac.moudle.OTC.TransactionFragment;
import com.cyredor.mecoin.eac.moudle.homepage.HomePageFragment;
import com.cyredor.mecoin.eac.moudle.me.Mine2Fragment;

/**
 * Description:主页面,底部标签:首页、行情、法币、我的;int extra "position" 选择标签
 */
public class MainActivity extends BaseActivity {

    /**
     * Maps tab index to radio id: position 0 is home, 1 market, 2 otc and 3 me; any index outside
     * 0 to 3 throws ArrayIndexOutOfBoundsException in selectTab.
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_market, R.id.rb_otc, R.id.rb_me};
    /**
     * Keyed by radio button id; the key also serves as the fragment's tag in the fragment manager.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private RadioGroup rgMain;
    /**
     * The fragment now on screen, so checking the same tab again does nothing.
     */
    private Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rgMain = findViewById(R.id.rg_main);
        addTab(R.id.rb_home, new HomePageFragment());
        addTab(R.id.rb_market, new MarketFragment());
        addTab(R.id.rb_otc, new TransactionFragment());
        addTab(R.id.rb_me, new Mine2Fragment());
        // The listener is set before selectTab so that the first check reaches showFragment.
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showFragment(fragments.get(checkedId));
            }
        });
        selectTab(getIntent().getIntExtra("position", 0));
    }

    private void addTab(int tabId, Fragment fragment) {
        // After recreation the manager may already hold this tab's fragment under the tag
        // String.valueOf(tabId); reusing it keeps a second copy out of the container.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(tabId));
        fragments.put(tabId, restored != null ? restored : fragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for anything that reads it later.
        setIntent(intent);
        selectTab(intent.getIntExtra("position", 0));
    }

    private void selectTab(int position) {
        rgMain.check(TAB_IDS[position]);
    }

    private void showFragment(Fragment fragment) {
        if (fragment == null || fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment other = fragments.valueAt(i);
            // Only fragments already added can be hidden; tabs never opened are skipped.
            if (other != fragment && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // Tagged with its tab id, found by looking the fragment up in the array, which is the
            // tag addTab searches for after recreation.
            transaction.add(R.id.fl_content, fragment,
                    String.valueOf(fragments.keyAt(fragments.indexOfValue(fragment))));
        }
        // The commit goes through even after state has been saved, for example a tab switch from
        // onNewIntent, but such a change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }
}
