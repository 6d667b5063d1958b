package com.cylavik.nc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scrolling the feed to its end asks for the next page and adds its rows after the first page's. */
@RunWith(RobolectricTestRunner.class)
public class HomeNextPageTest extends HomeHarness {

    @Test
    public void theFeedLoadsItsNextPage() throws Exception {
        HomeHost host = open();
        FeedView feed = waitForRow(homeList(host), FeedView.class);
        assertNotNull(feed);
        RecyclerView feedList = feed.getRecyclerView();
        settle(feedList);
        assertEquals(3, feedList.getAdapter().getItemCount());

        // A scroll that comes to rest near the end asks for the next page.
        feedList.smoothScrollBy(0, 200);
        for (int i = 0; i < 200 && feedList.getAdapter().getItemCount() != 4; i++) {
            settle(feedList);
            Thread.sleep(20);
        }
        assertTrue(asked("page=2"));
        // Page 2 is the last: its two cars follow the first two, and the footer is gone.
        assertEquals(4, feedList.getAdapter().getItemCount());
    }
}
