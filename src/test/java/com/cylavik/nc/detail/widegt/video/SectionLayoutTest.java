package com.cylavik.nc.detail.widegt.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.widegt.video.contract.SectionTabCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The section tabs of the video and buying-notes pages: one view a tab, one selected, each change
 * reported once with who made it.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionLayoutTest {

    @Test
    public void aTabIsSelectedOnceAndEachChangeIsReported() {
        List<String> states = new ArrayList<>();
        List<String> changes = new ArrayList<>();
        SectionLayout<String> section = new SectionLayout<>(RuntimeEnvironment.getApplication());
        section.setTabCreator(new SectionTabCreator<String>() {
            @Override
            public View createTabView(Context context, String data) {
                TextView tab = new TextView(context);
                tab.setText(data);
                return tab;
            }

            @Override
            public boolean updateTabState(View tabView, boolean selected) {
                states.add(((TextView) tabView).getText() + (selected ? "+" : "-"));
                return true;
            }
        });
        section.setSectionTabChangedListener((from, to, byUser) -> changes.add(from + ">" + to + (byUser ? " user" : "")));
        section.setTabs(Arrays.asList("外观", "内饰", "空间"));

        section.setCurrentTab(0);
        section.getTabView(2).performClick();
        section.getTabView(2).performClick();
        section.setCurrentTab(5);

        assertEquals(3, section.getTabsCount());
        assertEquals(Arrays.asList("-1>0", "0>2 user"), changes);
        assertEquals(Arrays.asList("外观+", "外观-", "空间+"), states);
        assertEquals(2, section.getCurrentTab());
        assertEquals("空间", section.getTab(2));
    }
}
