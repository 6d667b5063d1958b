package com.cylavik.nc.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.subpage.allstore.AllStoreActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The title bar's tabs (the answer's ceiling: 优惠, 咨询, 榜单 over the modules specialActivitys,
 * buycar_consult, recommendList) come in once the page scrolls to their first module, a tab jumps
 * to its module, and the selected tab follows the scroll; the bottom bar's store button opens the
 * series' stores.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w320dp-h400dp")
public class DetailTabsTest {

    @Test
    public void theTabsJumpToTheirModulesAndFollowTheScroll() throws Exception {
        AppStart app = DetailScreens.openSeries("backend/detail", "1001");
        RecyclerView page = app.current().findViewById(R.id.rv_container);
        TextView offers = tab(app, "优惠");
        assertTrue(offers == null);

        // The page sets its ceiling up 200 ms after the answer; a scroll that then brings the first
        // ceiling module (specialActivitys, the third) to the top shows the tabs with its tab picked.
        app.steps("wait:500");
        page.scrollBy(0, page.getLayoutManager().findViewByPosition(2).getTop());
        app.steps("wait:300");
        assertTrue(app.shown(), tab(app, "优惠") != null && tab(app, "优惠").isSelected());

        app.steps("click:咨询;wait:500");
        assertTrue(app.shown(), tab(app, "咨询").isSelected() && !tab(app, "优惠").isSelected());
        // The consult module now starts under the title and the 44 dp tabs.
        View consult = page.findContainingItemView(find(page, "购车咨询"));
        int ceilingBottom = app.current().findViewById(R.id.fl_detail_title).getHeight() + DisplayUtil.dpToPx(44.0F);
        assertTrue(app.shown(), consult.getTop() <= ceilingBottom && consult.getBottom() > ceilingBottom);

        page.scrollBy(0, 2000);
        app.steps("wait:300");
        assertTrue(tab(app, "榜单").isSelected() && !tab(app, "咨询").isSelected());

        // The bottom bar's store button opens the answer's link: the series' stores.
        app.steps("click:门店;wait:1000");
        assertTrue(app.shown(), app.current() instanceof AllStoreActivity);
        assertTrue(String.valueOf(app.current().getIntent().getExtras()), String.valueOf(app.current().getIntent().getExtras()).contains("1001"));
        app.stop();
    }

    private static TextView tab(AppStart app, String title) {
        TextView tab = find(app.current().getWindow().getDecorView(), title);
        return AppStart.isShown(tab) ? tab : null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
