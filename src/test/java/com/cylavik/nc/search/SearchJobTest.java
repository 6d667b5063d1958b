package com.cylavik.nc.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.arouter.RouterStart;
import com.cylavik.newcar.AppStart;
import com.cylavik.newcar.MainActivity;

import common.core.mvvm.view.activity.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

/**
 * The search jobs on the backend's data (backend/lists-search), from the main screen as the home
 * page opens the search: it shows the hot words, suggests the backend's cars while a keyword is
 * typed, a picked suggestion filters the list and is kept in the history; an empty field is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchJobTest {

    private static AppStart openSearch() throws Exception {
        return openSearch("backend/lists-search");
    }

    private static AppStart openSearch(String data) throws Exception {
        AppStart app = AppStart.serve(data);
        // ARouter keeps the Application it first started with; this test's is a new one
        RouterStart.start(RuntimeEnvironment.getApplication());
        // a city chosen, as on every start after the first: without one the main screen opens the city list
        CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
        app.start("/nc_main/home");
        // the main screen's lazy start fetches the cars that the search suggests
        app.steps("wait:2000");
        DirectManager.getInstance().openApiPath("openSearch?from_page=0");
        app.steps("wait:100");
        return app;
    }

    @Test
    public void suggestsWhileTypingOpensTheFilteredListAndKeepsTheHistory() throws Exception {
        AppStart app = openSearch();
        try {
            assertTrue(app.shown(), app.shown().contains("\"SUV\"") && app.shown().contains("\"新能源\""));
            app.steps("type:et_search=aodi");
            String suggested = app.shown();
            assertTrue(suggested, suggested.contains("\"奥迪\"") && suggested.contains("\"奥迪A4L\""));
            assertFalse(suggested, suggested.contains("\"宝马X5\""));

            Activity search = app.current();
            app.steps("click:奥迪");
            assertTrue(search.isFinishing());
            assertTrue(app.current() instanceof MainActivity);
            assertEquals("奥迪", Options.getInstance().getCondition("brand").children.get(0).text);

            DirectManager.getInstance().openApiPath("openSearch?from_page=0");
            app.steps("wait:100");
            String again = app.shown();
            assertTrue(again, again.matches("(?s).*#tv_history_title \"历史搜索\" \\[[^\\]]*\\]\n.*\"奥迪\".*#hot_search_layout.*"));
        } finally {
            // the app's own exit: its screens leave the stack that the next start reads
            BaseActivity.exit();
            app.stop();
        }
    }

    @Test
    public void anEmptyFieldIsRefused() throws Exception {
        AppStart app = openSearch();
        try {
            EditText input = app.current().findViewById(R.id.et_search);
            assertTrue(AppStart.isShown(input));
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            app.steps("wait:100");
            assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
            assertFalse(app.current().isFinishing());
        } finally {
            // the app's own exit: its screens leave the stack that the next start reads
            BaseActivity.exit();
            app.stop();
        }
    }

    /** The ranking answer's two boards show with their rows, the banner at its served ratio. */
    @Test
    public void theRankingBoardsAndTheBannerShowAsServed() throws Exception {
        AppStart app = openSearch("backend/search-rank");
        try {
            // the second board, beside the first
            ((RecyclerView) app.current().findViewById(R.id.rv_ranking_list)).scrollToPosition(1);
            String shown = app.steps("wait:100").shown();
            for (String text : new String[] {"新能源榜", "星纪元ES", "星纪元ET"}) {
                assertTrue(text + "\n" + shown, shown.contains("\"" + text + "\""));
            }
            ((RecyclerView) app.current().findViewById(R.id.rv_ranking_list)).scrollToPosition(0);
            shown = app.steps("wait:100").shown();
            for (String text : new String[] {"热销榜", "星途揽月", "星途凌云"}) {
                assertTrue(text + "\n" + shown, shown.contains("\"" + text + "\""));
            }
            Matcher banner = Pattern.compile("#image_community \\[\\d+,\\d+ (\\d+)x(\\d+)\\]").matcher(shown);
            assertTrue(shown, banner.find() && Math.abs(Integer.parseInt(banner.group(1)) / 3.43 - Integer.parseInt(banner.group(2))) < 2);
            // the board's background picture lies behind its header, at the header's bounds
            assertTrue(shown, Pattern.compile("SimpleDraweeView \\[(\\d+,\\d+ \\d+x\\d+)\\]\n *android.widget.LinearLayout \\[\\1\\]\n *\\S+ \"热销榜\"").matcher(shown).find());
        } finally {
            BaseActivity.exit();
            app.stop();
        }
    }
}
