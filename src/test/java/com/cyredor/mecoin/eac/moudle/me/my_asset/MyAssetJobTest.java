/*
 * Credits 100 USDT to a new user, then reads the first row of the asset list and the ledger screen
 * opened from that row.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A deposit the server credits shows in the asset list and in the coin's ledger. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetJobTest {

    @Test
    public void depositShowsInTheListAndTheLedger() {
        Assets.user(100);
        MyAssetActivity list = Assets.list();
        // The list shows the balance with six decimals, so 100 appears as 100.000000. The ledger
        // checked below shows the same deposit as 100.0 USDT.
        assertTrue(TestApp.texts(Assets.usdtRow(list, 0)).contains("100.000000"));

        AssetDetailActivity ledger = Assets.open(list, Assets.usdtRow(list, 0), AssetDetailActivity.class).get();
        TestApp.waitFor("the deposit in the ledger", () -> TestApp.texts(ledger.recyclerview).contains("充币"));
        assertTrue(TestApp.texts(ledger.recyclerview).contains("100.0 USDT"));
    }
}
