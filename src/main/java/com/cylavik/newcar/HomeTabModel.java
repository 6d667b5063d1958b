package com.cylavik.newcar;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.cylavik.nc.core.network.model.TabModel;
import com.cylavik.nc.home.ab.HomeABManager;
import com.cylavik.nc.html.ConsultingHtml5Fragment;
import com.cylavik.nc.html.TabHtml5Fragment;
import com.cylavik.nc.im.fragment.ChatCreateFragment;
import com.cylavik.nc.list.flutter.FlutterMainListFragment;
import com.cylavik.nc.mine.module.main.view.PersonalCenterFragment;

/**
 * One tab of the main screen's tab bar: the tab that the config lists (tabData), the page it shows
 * and the state that its item (layout_item_tab) binds. MainActivity and its view model name the
 * same state in two ways; each pair below is one value.
 */
public class HomeTabModel {

    public TabModel tabData;

    /** The page of the tab, chosen by init() from the tab number. */
    public Class<?> fragmentClass;

    /** The tab is the current one. */
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableBoolean isSelected = selected;

    /** The icon: 0 normal, 1 selected, 16 normal with the refresh hint, 17 back to top. */
    public final ObservableInt displayState = new ObservableInt();
    public final ObservableInt tabState = displayState;

    /** The home page scrolled past its ceiling: a click on the current tab goes back to the top. */
    public final ObservableBoolean refreshFlag = new ObservableBoolean();
    public final ObservableBoolean isSpecialStyle = refreshFlag;

    /** The red dot: unread messages. */
    public final ObservableBoolean hasUnread = new ObservableBoolean();

    /**
     * Tabs 1 and 6 are the home page (6 for the open platform), 2 the car list, 3 mine, 4 the
     * consult page (version 1 is the IM chat) and 5 a web page.
     */
    public void init() {
        switch (tabData.tab) {
            case 2:
                fragmentClass = FlutterMainListFragment.class;
                break;
            case 3:
                fragmentClass = PersonalCenterFragment.class;
                break;
            case 4:
                fragmentClass = tabData.version == 1 ? ChatCreateFragment.class : ConsultingHtml5Fragment.class;
                break;
            case 5:
                fragmentClass = TabHtml5Fragment.class;
                break;
            default:
                fragmentClass = HomeABManager.getInstance().getHomePageClass();
        }
    }
}
