package com.cylavik.nc.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.view.QuickFilterItemView;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.UserAreaView;
import com.cylavik.newcar.AppStart;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The home templates of an e-commerce city that no data had served before (backend/home-templates):
 * the rank list, the car types, the quick filter and the user area, each laid out readably; a rank
 * banner entry still opens its list after the home reloads on coming back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTabTemplatesTest {

    @Test
    public void theServedTemplatesShowTheirEntriesSideBySide() throws Exception {
        AppStart app = HomeTab.open("backend/home-templates");
        try {
            View root = HomeTab.root(app);
            int screen = root.getWidth();
            String tree = app.shown();
            // rank list: the first entry | the banner of the middle ones | the last entry, one row
            View left = root.findViewById(R.id.tofu_sub_left);
            View banner = root.findViewById(R.id.mb_rank_list);
            View right = root.findViewById(R.id.tofu_sub_right);
            assertTrue(AppStart.isShown(left) && AppStart.isShown(banner) && AppStart.isShown(right));
            assertApart(left, banner);
            assertApart(banner, right);
            assertTrue(tree, tree.contains("\"销量榜\"") && tree.contains("\"口碑榜\"") && tree.contains("\"新能源榜\""));
            View tile = root.findViewById(R.id.sdv_left);
            assertTrue(AppStart.isShown(tile));
            assertEquals(tile.getWidth() / 1.78f, tile.getHeight(), 2);
            for (String s : new String[] {"轩逸领跑 月销3.2万", "GL8 好评率98%"}) {
                View desc = text(root, s);
                View car = ((ViewGroup) desc.getParent()).getChildAt(1);
                assertTrue(s, AppStart.isShown(car) && y(desc) + desc.getHeight() <= y(car));
            }
            // car types: the two cars of a type side by side, each price on one line; no 我的服务
            View top = root.findViewById(R.id.rl_top);
            View bottom = root.findViewById(R.id.rl_bottom);
            assertApart(top, bottom);
            assertEquals(1, ((TextView) text(root, "厂商价14.28万")).getLineCount());
            assertFalse(tree, tree.contains("我的服务"));
            // quick filter: the rows span the width; the bubble stays in its item
            View item = HomeTab.first(root, QuickFilterItemView.class);
            assertEquals(screen, ((View) item.getParent()).getWidth(), 2);
            View bubble = text(root, "热卖");
            View suv = text(root, "家用SUV");
            assertTrue(AppStart.isShown(bubble));
            assertApart(suv, bubble);
            assertTrue(x(bubble) + bubble.getWidth() <= x((View) bubble.getParent()) + ((View) bubble.getParent()).getWidth());
            // user area: title, cars and questions apart and on screen
            View area = HomeTab.first(root, UserAreaView.class);
            for (String s : new String[] {"猜你想买B", "宋PLUS", "秦PLUS"}) {
                View v = text(area, s);
                assertTrue(s, AppStart.isShown(v) && x(v) + v.getWidth() <= screen);
            }
            View price = text(area, "15.98万起");
            assertTrue(x(text(area, "猜你想买B")) + text(area, "猜你想买B").getWidth() < x(price));
            assertTrue(x(price) + price.getWidth() < x(text(area, "9.98万起")));
            View question = text(area, "首付多少");
            View answer = text(area, "低至0首付");
            assertTrue(y(answer) >= y(question) + question.getHeight());
            View q1 = (View) question.getParent().getParent();
            View q2 = (View) text(area, "月供多少").getParent().getParent();
            assertTrue(x(q1) + q1.getWidth() < x(q2));
            // rank banner: its entry opens its list after the home reloads on coming back
            long loads = HomeTab.asked(app, "screen/first");
            app.steps("click:销量榜;back;wait:500");
            assertTrue(HomeTab.asked(app, "screen/first") > loads);
            RecyclerView pages = HomeTab.first(HomeTab.root(app).findViewById(R.id.mb_rank_list), RecyclerView.class);
            View page = pages.findChildViewUnder(pages.getWidth() / 2f, pages.getHeight() / 2f);
            HomeTabTapTest.started(app);
            assertTrue(page.performClick());
            assertEquals("com.cylavik.nc.list.view.CarListActivity", HomeTabTapTest.started(app).getComponent().getClassName());
        } finally {
            app.stop();
        }
    }

    /** The first view that shows this text. */
    static View text(View root, String s) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(s, found.isEmpty());
        return found.get(0);
    }

    /** {@code a} lies left of {@code b}, both with a size. */
    static void assertApart(View a, View b) {
        assertTrue(a.getWidth() > 0 && b.getWidth() > 0 && a.getHeight() > 0 && b.getHeight() > 0);
        assertTrue(x(a) + " " + a.getWidth() + " " + x(b), x(a) + a.getWidth() <= x(b));
    }

    static int x(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    static int y(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }
}
