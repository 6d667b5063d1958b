package com.cylavik.nc.core.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.MtiConfigure;
import com.cylavik.statistic.KmpTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A click through a binding's position callback records the clicked view's mti, then reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class ClickTrackTest {

    @Test
    public void clickRecordsTheViewsMtiAndReachesTheListener() {
        Mti.getInstance().setConfigure(new MtiConfigure() {
            @Override
            public String getAppName() {
                return "nc";
            }

            @Override
            public String getAppVersion() {
                return "6.17.0";
            }

            @Override
            public String getChannel() {
                return "test";
            }
        });
        View seller = new View(RuntimeEnvironment.getApplication());
        Mti.getInstance().setViewTags(seller, "detail", "seller", "2");
        Mti.getInstance().setViewKmpTags(seller, "seller_call", "s1");
        final List<Integer> clicked = new ArrayList<>();
        seller.setOnClickListener(new OnClickCallback((position, view) -> clicked.add(position), 2));

        seller.performClick();

        assertEquals("[2]", clicked.toString());
        assertEquals("nc.6.17.0.test.detail.seller.2", Mti.getInstance().getCachedMti());
        // the newest kmp pair, sent with the next events
        assertTrue(KmpTrackHelper.getInstance().getKmp().endsWith("\"seller_call\",\"mti=nc.6.17.0.test.detail.seller.2|s1\"]"));
    }
}
