package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.widget.LableActionListener;
import com.cylavik.nc.list.binding.FragmentListBinding;
import com.cylavik.nc.list.binding.ListSectionBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

/**
 * The older native list page's binding (nc_list_fragment_list) under the names its fragment uses:
 * the title and WeChat float containers, the sort bar as header and pop background, the line under
 * it as the pops' anchor.
 */
public abstract class ListFragmentBinding extends FragmentListBinding {
    public final FrameLayout titleContainer;
    public final FrameLayout weChatContainer;
    public final View headerLayout;
    public final View sortLayout;
    public final View popAnchor;

    protected ListFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout directConnectContainer, View dividerLine, View dividerLineBackground,
            RelativeLayout dividerLineContainer, ListSectionBinding filterBar,
            FrameLayout flListTitleLayout, NcCoreLayoutNoWifiBinding noWifiLayout,
            LoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            RelativeLayout refreshLayoutContainer, TextView tvCount) {
        super(bindingComponent, root, localFieldCount, directConnectContainer, dividerLine,
                dividerLineBackground, dividerLineContainer, filterBar, flListTitleLayout, noWifiLayout,
                loadingView, recyclerView, refreshLayout, refreshLayoutContainer, tvCount);
        this.titleContainer = flListTitleLayout;
        this.weChatContainer = directConnectContainer;
        this.headerLayout = filterBar.getRoot();
        this.sortLayout = filterBar.getRoot();
        this.popAnchor = dividerLineContainer;
    }

    /** The page that removes the filters its labels show. */
    public void setLableListener(LableActionListener listener) {
        setDecorationHandler(listener);
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater) {
        return (ListFragmentBinding) FragmentListBinding.inflate(inflater);
    }
}
