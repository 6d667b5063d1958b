package com.cylavik.nc.home.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cylavik.nc.core.widget.ShadowLayout;
import com.cylavik.nc.home.agent.live.view.LiveItemView;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** A tap on a home item opens what its action says: a web page, a live room, a list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabTapTest {

    @Test
    public void aTapOpensWhatItsActionSays() throws Exception {
        AppStart app = HomeTab.open("backend/home-page");
        try {
            // the banner's picture: openWebview with its url
            HomeTab.first(HomeTab.first(HomeTab.root(app), HomePageBanner.class), ShadowLayout.class).performClick();
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.cylavik.nc.html.Html5Activity", web.getComponent().getClassName());
            assertEquals("http://news.example/spring-sale", web.getBundleExtra("params").getString("url"));
            // a live cell's picture: openLive with its scene
            LiveItemView live = HomeTab.first(HomeTab.root(app), LiveItemView.class);
            HomeTab.first(live, SimpleDraweeView.class).performClick();
            Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.cylavik.nc.live.modules.live.view.LiveActivity", room.getComponent().getClassName());
            assertEquals("901", room.getBundleExtra("params").getString("sceneId"));
            // a king kong icon, by its title as the start's click step takes it: the car list
            app.steps("click:找新车");
            assertEquals("com.cylavik.nc.list.view.CarListActivity", app.current().getClass().getName());
        } finally {
            app.stop();
        }
    }
}
