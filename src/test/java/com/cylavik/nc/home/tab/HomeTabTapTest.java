package com.cylavik.nc.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.widget.ShadowLayout;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.kingkong.view.KingKongItemView;
import com.cylavik.nc.home.agent.live.view.LiveItemView;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;
import com.cylavik.nc.home.wlk.modules.sale.view.SaleView;
import com.cylavik.nc.home.wlk.modules.salelist.view.SaleListView;
import com.cylavik.newcar.AppStart;
import com.facebook.drawee.view.SimpleDraweeView;

import java.time.Duration;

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
            started(app); // what the city pick left queued
            // once the city changes, the salesman's call button: the new city's salesman
            app.steps("click:tv_title_search_city;click:上海;await:second/cylavik_city=13.json");
            started(app);
            tap(HomeTab.first(HomeTab.root(app), SaleView.class).findViewById(R.id.ll_call_phone));
            assertEquals("http://news.example/saler-32", started(app).getBundleExtra("params").getString("url"));
            // and, signed in, the sale list entry: the new city's list
            LoginInfoModel user = new LoginInfoModel();
            user.mToken = "token-1";
            UserHelper.getInstance().saveLoginInfo(user);
            tap(HomeTab.first(HomeTab.root(app), SaleListView.class).findViewById(R.id.cl_container));
            assertEquals("http://news.example/salers-13", started(app).getBundleExtra("params").getString("url"));
            // the banner's picture: openWebview with its url
            tap(HomeTab.first(HomeTab.first(HomeTab.root(app), HomePageBanner.class), ShadowLayout.class));
            Intent web = started(app);
            assertEquals("com.cylavik.nc.html.Html5Activity", web.getComponent().getClassName());
            assertEquals("http://news.example/spring-sale", web.getBundleExtra("params").getString("url"));
            // a live cell's picture: openLive with its scene
            LiveItemView live = HomeTab.first(HomeTab.root(app), LiveItemView.class);
            tap(HomeTab.first(live, SimpleDraweeView.class));
            Intent room = started(app);
            assertEquals("com.cylavik.nc.live.modules.live.view.LiveActivity", room.getComponent().getClassName());
            assertEquals("901", room.getBundleExtra("params").getString("sceneId"));
            // a king kong icon: openCarList
            tap(HomeTab.first(HomeTab.root(app), KingKongItemView.class).findViewById(R.id.kong_kim_item_layout));
            assertEquals("com.cylavik.nc.list.view.CarListActivity", started(app).getComponent().getClassName());
        } finally {
            app.stop();
        }
    }

    /** A tap on a view that the screen shows. */
    private static void tap(View view) {
        assertTrue(String.valueOf(view), AppStart.isShown(view));
        view.performClick();
    }

    /** The first activity started since the last call; the others are dropped. */
    static Intent started(AppStart app) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent first = null;
        for (Intent next = next(app); next != null; next = next(app)) {
            first = first == null ? next : first;
        }
        return first;
    }

    private static Intent next(AppStart app) {
        Intent next = shadowOf(app.current()).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
