package com.cylavik.nc.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;
import com.cylavik.newcar.AppStart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The feed loads its next page when dragged at its end; pulling the home tab down reloads it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabRefreshTest {

    @Test
    public void theFeedLoadsItsNextPageAndPullToRefreshReloads() throws Exception {
        AppStart app = HomeTab.open("backend/home-page");
        try {
            // a drag up on the feed at its end asks for page 2, whose cars follow page 1's
            drag(HomeTab.first(HomeTab.root(app), FeedView.class).getRecyclerView(), 300, 100);
            app.steps("wait:500");
            assertEquals(1, HomeTab.asked(app, "/bff-app/api/app/feed?page=2"));
            String tree = app.shown();
            assertTrue(tree, tree.contains("\"凯美瑞\"") && tree.contains("\"轩逸\"") && tree.contains("\"思域\""));

            // a pull of 300 px down from the top of the list asks for the page again
            long first = HomeTab.asked(app, "/bff-app/api/index/screen/first?");
            long feed = HomeTab.asked(app, "/bff-app/api/app/feed?page=1");
            drag(HomeTab.first(HomeTab.root(app), SmartRefreshLayout.class), 100, 400);
            app.steps("wait:500");
            assertEquals(first + 1, HomeTab.asked(app, "/bff-app/api/index/screen/first?"));
            assertEquals(feed + 1, HomeTab.asked(app, "/bff-app/api/app/feed?page=1"));
            assertTrue(app.shown().contains("\"找新车\""));
        } finally {
            app.stop();
        }
    }

    /** A finger's drag on the view from y {@code from} to y {@code to}, in steps of 20 px. */
    private static void drag(View view, int from, int to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, from, 0));
        int step = from < to ? 20 : -20;
        for (int y = from + step; from < to ? y <= to : y >= to; y += step) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + Math.abs(y - from), MotionEvent.ACTION_MOVE, 20, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + Math.abs(to - from) + 20, MotionEvent.ACTION_UP, 20, to, 0));
    }
}
