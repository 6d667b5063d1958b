package com.cylavik.nc.home.tab;

import static com.cylavik.nc.home.tab.HomeTabTemplatesTest.assertApart;
import static com.cylavik.nc.home.tab.HomeTabTemplatesTest.text;
import static com.cylavik.nc.home.tab.HomeTabTemplatesTest.x;
import static com.cylavik.nc.home.tab.HomeTabTemplatesTest.y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.InterceptLinearLayout;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The plain home's two-column feed with the item types that no data had served before
 * (backend/home-feed): articles (4), car banners (7), activity images (9), resources (10) and
 * single images (11), each readable, sized and opening its link.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabFeedTypesTest {

    @Test
    public void theFeedTypesShowTheirFieldsAndOpenTheirLinks() throws Exception {
        AppStart app = HomeTab.open("backend/home-feed");
        try {
            View root = HomeTab.root(app);
            View feed = HomeTab.first(HomeTab.first(root, FeedView.class), RecyclerView.class);
            // article: picture above, icon and title side by side below it
            View title = text(root, "秦PLUS到店实拍 这价格香不香");
            View article = (View) title.getParent();
            View picture = article.findViewById(R.id.iv_article_image);
            assertTrue(AppStart.isShown(title) && AppStart.isShown(picture));
            assertTrue(y(title) >= y(picture) + picture.getHeight());
            assertApart(article.findViewById(R.id.iv_article_icon), title);
            // car banner: the full width, the picture beside the texts
            View car = text(root, "秦PLUS榜");
            View banner = (View) car.getParent();
            assertTrue(banner.getWidth() > feed.getWidth() * 3 / 4 && article.getWidth() <= feed.getWidth() / 2);
            assertApart(banner.findViewById(R.id.image), car);
            assertApart(banner.findViewById(R.id.image), text(root, "9.98万起"));
            assertEquals(1, ((android.widget.TextView) car).getLineCount());
            // activity images: the primary picture and the two activity pictures below it
            InterceptLinearLayout images = HomeTab.first(feed, InterceptLinearLayout.class);
            RecyclerView activity = HomeTab.first(images, RecyclerView.class);
            assertEquals(2, activity.getChildCount());
            assertTrue(AppStart.isShown(((ViewGroup) activity.getChildAt(1)).getChildAt(0)));
            // resource card: full width, its cars shown; single images sized by their ratio (2.65 unserved)
            View resource = (View) text(root, "本周特价车源").getParent();
            assertEquals(banner.getWidth(), resource.getWidth());
            assertTrue(AppStart.isShown(text(root, "卡罗拉")) && AppStart.isShown(text(root, "雷凌")));
            float[] ratios = {2.65f, 2f};
            for (int i = 0; i < 2; i++) {
                View image = ((ViewGroup) ((RecyclerView) feed).findViewHolderForAdapterPosition(8 + i).itemView).getChildAt(0);
                assertTrue(AppStart.isShown(image));
                assertEquals(image.getWidth() / ratios[i], image.getHeight(), 2);
            }
            // taps: the article opens its page, the car banner its car, a resource's car cell the card's link
            HomeTabTapTest.started(app); // what the city pick left queued
            article.performClick();
            Intent web = HomeTabTapTest.started(app);
            assertEquals("com.cylavik.nc.html.Html5Activity", web.getComponent().getClassName());
            assertEquals("http://news.example/a1", web.getBundleExtra("params").getString("url"));
            banner.performClick();
            assertEquals("com.cylavik.nc.detail.DetailActivity", HomeTabTapTest.started(app).getComponent().getClassName());
            touch(app, text(root, "卡罗拉"));
            assertEquals("com.cylavik.nc.list.view.CarListActivity", HomeTabTapTest.started(app).getComponent().getClassName());
        } finally {
            app.stop();
        }
    }

    /** A finger's tap on the middle of the view, through the window. */
    private static void touch(AppStart app, View view) {
        assertTrue(AppStart.isShown(view));
        float cx = x(view) + view.getWidth() / 2f;
        float cy = y(view) + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        app.current().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        app.current().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, cx, cy, 0));
    }
}
