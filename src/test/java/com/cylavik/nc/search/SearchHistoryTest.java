package com.cylavik.nc.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.search.module.history.viewmodel.HistoryViewModel;
import com.cylavik.nc.search.module.searchsuggestion.viewmodel.SearchSuggestionViewModel;
import com.cylavik.nc.search.viewmodel.SearchViewModel;

import common.core.base.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Search history is kept: each searched keyword is stored on the device, newest first and once
 * only, read back by the history section of a later search screen, and cleared on request; the
 * search itself becomes the list's keyword filter.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    private LifecycleOwner owner;
    private LifecycleRegistry lifecycle;

    @Before
    public void setUp() throws Exception {
        // Each test has an application of its own; the app's start hands it to Common.
        Field started = Common.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.set(Common.getInstance(), false);
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        owner = () -> lifecycle;
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        Options.getInstance().clearConditions();
        new HistoryViewModel("search_type_car").clearHistory();
    }

    private List<String> history() {
        HistoryViewModel history = new HistoryViewModel("search_type_car");
        history.refreshHistory();
        List<String> names = new ArrayList<>();
        for (SCBean bean : history.getHistory().getValue().data.historyItems) {
            names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void searchedKeywordsAreKeptNewestFirst() {
        SearchViewModel search = new SearchViewModel();
        SearchSuggestionViewModel suggestions = new SearchSuggestionViewModel(owner, "search_type_car");
        search.search("宝马X5", suggestions);
        search.search("奥迪", suggestions);
        search.search("宝马X5", suggestions);

        assertEquals(List.of("宝马X5", "奥迪"), history());
        // The last search is what the car list now filters by.
        assertEquals("宝马X5", Options.getInstance().getCondition("keyword").children.get(0).text);

        new HistoryViewModel("search_type_car").clearHistory();
        assertTrue(history().isEmpty());
    }
}
