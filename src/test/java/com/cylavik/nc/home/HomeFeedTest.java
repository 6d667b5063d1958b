package com.cylavik.nc.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.home.wlk.modules.banner.view.TopBannerView;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;
import com.cylavik.nc.home.wlk.modules.individuation.IndividuationView;
import com.cylavik.nc.home.wlk.modules.kingkong.view.WLKKingKongView;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page loads its three calls from the server and shows their modules as rows of their kinds. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends HomeHarness {

    @Test
    public void homeShowsTheModulesOfItsScreens() throws Exception {
        HomeHost host = open();
        RecyclerView list = homeList(host);
        // The feed comes last, so once it shows the screens before it are in too.
        FeedView feed = waitForRow(list, FeedView.class);
        assertNotNull(feed);
        assertNotNull(waitForRow(list, TopBannerView.class));
        assertNotNull(waitForRow(list, IndividuationView.class));
        int kingKong = 0;
        for (int c = 0; c < list.getChildCount(); c++) {
            if (list.getChildAt(c) instanceof WLKKingKongView && AppStart.isShown(list.getChildAt(c))) {
                kingKong++;
            }
        }
        assertEquals(4, kingKong);
        // The feed's own list holds the first page's two cars and the load-more footer.
        RecyclerView feedList = feed.getRecyclerView();
        settle(feedList);
        assertEquals(3, feedList.getAdapter().getItemCount());
        // (the feed takes its height from the main screen's tab bar, which this host lacks:
        // HomeTabSectionsTest checks it shown on the main screen)
        assertTrue(AppStart.isShown(waitForRow(list, TopBannerView.class)) && AppStart.isShown(waitForRow(list, IndividuationView.class)));
        assertTrue(asked("index/screen/first"));
        assertTrue(asked("index/screen/second"));
        assertTrue(asked("app/feed?page=1") || asked("page=1"));
    }
}
