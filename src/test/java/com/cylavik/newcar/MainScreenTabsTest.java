package com.cylavik.newcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TabWidget;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.event.HasUnreadMsgEvent;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.event.HomeCeilingEvent;
import com.cylavik.nc.html.ConsultingHtml5Fragment;
import com.cylavik.nc.list.flutter.FlutterMainListFragment;
import com.cylavik.nc.mine.module.main.view.PersonalCenterFragment;
import com.cylavik.newcar.databinding.LayoutItemTabBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

/**
 * The main screen's tab bar on the tabs that src/test/resources/backend/mainscreen serves: a click
 * on each tab shows its page; the home tab's scale animation when home scrolls past its ceiling;
 * the consult tab's red dot for unread messages.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainScreenTabsTest {

    @Test
    public void eachTabShowsItsPageWithItsAnimationAndRedDot() throws Exception {
        AppStart app = AppStart.serve("backend/mainscreen");
        try {
            app.start("").steps("wait:3000;click:同意;wait:2000;" + MainScreenStartTest.TO_MAIN);
            MainActivity main = (MainActivity) app.current();
            Class<?>[] pages = {WLKHomePageFragment.class, FlutterMainListFragment.class,
                    ConsultingHtml5Fragment.class, PersonalCenterFragment.class};
            String[] keys = {"1", "2", "4", "3"};
            for (int i = pages.length - 1; i >= 0; i--) {
                tab(main, i).performClick();
                idle(500);
                Fragment page = main.getSupportFragmentManager().findFragmentByTag(keys[i]);
                assertTrue(keys[i] + ": " + page, pages[i].isInstance(page) && AppStart.isShown(page.getView()));
            }

            // home scrolled past its ceiling: the icon shrinks and grows back, and at its smallest the tab
            // turns into the way back up
            EventBus.getDefault().post(new HomeCeilingEvent(true));
            assertEquals("首页", String.valueOf(binding(main, 0).titleView.getText()));
            idle(300);
            assertEquals("回顶部", String.valueOf(binding(main, 0).titleView.getText()));
            assertTrue(AppStart.isShown(binding(main, 0).titleView));
            assertEquals(1f, binding(main, 0).iconView.getScaleX(), 0.01f);

            // unread messages: the consult tab's red dot, which is cleared while the consult page is in front
            EventBus.getDefault().post(new HasUnreadMsgEvent(true));
            idle(0);
            assertTrue(AppStart.isShown(binding(main, 2).imageView));
            tab(main, 2).performClick();
            idle(500);
            EventBus.getDefault().post(new HasUnreadMsgEvent(true));
            idle(0);
            assertFalse(AppStart.isShown(binding(main, 2).imageView));
        } finally {
            app.stop();
        }
    }

    private static View tab(MainActivity main, int index) {
        return ((TabWidget) main.findViewById(android.R.id.tabs)).getChildAt(index);
    }

    private static LayoutItemTabBinding binding(MainActivity main, int index) {
        return DataBindingUtil.getBinding(tab(main, index));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
