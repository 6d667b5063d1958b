package com.cylavik.nc.detail.widegt.tabSelectedBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabBarComponentCreator;
import com.cylavik.nc.detail.widegt.tabSelectedBar.view.TabSelectedView;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;

import common.core.base.Common;
import common.core.mvvm.components.IChildView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabBarTest {

    /** The tab title bar that the app registers under key 3 shows its tabs and switches them. */
    @Test
    public void tabBarSwitchesTabs() {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        TitleBarComponent.registerCreator(3, new TabBarComponentCreator());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TitleBarComponent component = new TitleBarComponent(3);
        component.bind(activity, activity);
        SelectedViewModel viewModel = (SelectedViewModel) component.getViewModel();
        TabSelectedView view = (TabSelectedView) (IChildView) component.getChildView();
        List<String> selected = new ArrayList<>();
        int[] barClicks = new int[1];
        viewModel.setListener(new TabTitleBarListener() {
            @Override
            public void onTitleBarClick() {
                barClicks[0]++;
            }

            @Override
            public void onItemSelected(TabItem item, int position) {
                selected.add(position + ":" + item.getText());
            }
        });
        viewModel.setShowDivider(true);
        List<TabItem> items = Arrays.asList(new TabItem(true, "参数"), new TabItem(false, "配置"),
                new TabItem(false, "图片"));
        view.setTabItems(items);
        activity.setContentView(view.getView());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView tabs = view.getView().findViewById(R.id.rv_tab);
        assertEquals(3, tabs.getChildCount());
        TextView second = (TextView) ((android.view.ViewGroup) tabs.getChildAt(1)).getChildAt(0);
        assertEquals("配置", second.getText().toString());
        int normal = activity.getResources().getColor(R.color.nc_detail_tab_text_normal);
        int chosen = activity.getResources().getColor(R.color.nc_detail_tab_text_selected);
        assertEquals(normal, second.getCurrentTextColor());

        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("1:配置"), selected);
        assertFalse(items.get(0).getSelected());
        assertTrue(items.get(1).getSelected());
        second = (TextView) ((android.view.ViewGroup) tabs.getChildAt(1)).getChildAt(0);
        assertEquals(chosen, second.getCurrentTextColor());

        // The selected tab again: no new selection.
        tabs.getChildAt(1).performClick();
        assertEquals(1, selected.size());

        // The back icon of the bar reports a bar click.
        ((android.view.ViewGroup) ((android.view.ViewGroup) view.getView()).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(1, barClicks[0]);
    }
}
