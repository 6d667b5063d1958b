package com.cylavik.newcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.newcar.modules.list.ListFragment;
import com.cylavik.newcar.modules.main.MainFragment;
import com.cylavik.newcar.modules.mine.MineFragment;
import com.google.android.material.tabs.TabLayout;

import common.mvvm.view.ExpandFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

/**
 * The older main screen (modules/main/MainFragment) in the main screen: its three tabs, the tab
 * that its "tab" argument names, and a click on a tab that shows that tab's page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OlderMainFragmentTabsTest {

    @Test
    public void opensOnItsTabArgumentAndAClickShowsThatTabsPage() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000;" + MainScreenStartTest.TO_MAIN);
            MainActivity main = (MainActivity) app.current();
            Bundle args = new Bundle();
            args.putString("tab", "3");
            MainFragment fragment = ExpandFragment.newFragment(main, MainFragment.class, args);
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            idle(1000);

            TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);
            ViewPager pager = fragment.getView().findViewById(R.id.view_pager);
            assertEquals(3, tabs.getTabCount());
            assertTrue(AppStart.isShown(tabs));
            assertEquals(2, pager.getCurrentItem());
            assertTrue(page(pager) instanceof MineFragment);

            ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
            idle(500);
            assertEquals(1, pager.getCurrentItem());
            assertTrue(page(pager) instanceof ListFragment && AppStart.isShown(((ListFragment) page(pager)).getView()));
        } finally {
            app.stop();
        }
    }

    private static Object page(ViewPager pager) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
