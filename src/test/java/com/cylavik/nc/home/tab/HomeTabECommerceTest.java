package com.cylavik.nc.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedChildView;
import com.cylavik.newcar.AppStart;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The home of an e-commerce city (its own class: the city and configuration of a start stay for
 * the JVM, and HomeTabSectionsTest's start is of another city): its tofu rows and its feed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabECommerceTest {

    @Test
    public void theTofuRowsAndTheFeedSpanTheWidth() throws Exception {
        AppStart app = HomeTab.open("backend/home-ecommerce");
        try {
            View root = HomeTab.root(app);
            // the tofu row of three: three equal cells side by side; the row of two: two halves
            int[] ids = {R.id.tofu_sub_left, R.id.tofu_sub_mid, R.id.tofu_sub_right, R.id.tofu_left, R.id.tofu_right};
            for (int i = 0; i < ids.length; i++) {
                View cell = root.findViewById(ids[i]);
                int w = ((View) cell.getParent()).getWidth() / (i < 3 ? 3 : 2);
                assertEquals(w, cell.getWidth(), 1);
                assertEquals(w * (i < 3 ? i : i - 3), cell.getLeft(), 2);
                assertEquals(0, cell.getTop());
            }
            // the feed (from feedHeaderData, as an e-commerce city asks) fills the width
            FeedChildView feed = HomeTab.first(root, FeedChildView.class);
            assertEquals(((View) feed.getParent()).getWidth(), feed.getWidth());
            String tree = app.shown();
            assertTrue(tree, tree.contains("\"2027款 280TSI 两驱豪华版\"") && tree.contains("\"2027款 2.0G 豪华版\""));
            // the pager fills the feed to its bottom; a two-column tab (feedType 2) shows its cards
            ViewPager pager = HomeTab.first(root, ViewPager.class);
            assertEquals(((View) pager.getParent()).getHeight(), pager.getBottom());
            ArrayList<View> tabs = new ArrayList<>();
            root.findViewsWithText(tabs, "热门", View.FIND_VIEWS_WITH_TEXT);
            tabs.get(0).performClick();
            app.steps("wait:500");
            tree = app.shown();
            assertTrue(tree, tree.contains("\"2027款 途观L 330TSI\"") && tree.contains("\"2027款 探岳 380TSI\""));
        } finally {
            app.stop();
        }
    }
}
