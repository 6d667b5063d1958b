package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_layout_home_agent_content_title, the title of a home section: its title,
 * a "more" entry shown when the section links somewhere, and a bottom line.
 */
public abstract class NcHomeLayoutHomeAgentContentTitleBinding extends ViewDataBinding {
    public final RelativeLayout titleLayout;

    public final TextView titleView;

    public final TextView moreView;

    public final View bottomLine;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mRightLink;

    @Bindable
    protected boolean mShowBottomLine;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeLayoutHomeAgentContentTitleBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout titleLayout,
            TextView titleView,
            TextView moreView,
            View bottomLine) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.titleView = titleView;
        this.moreView = moreView;
        this.bottomLine = bottomLine;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setRightLink(String rightLink);

    public abstract void setShowBottomLine(boolean showBottomLine);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeLayoutHomeAgentContentTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutHomeAgentContentTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_home_agent_content_title, parent, attachToParent);
    }
}
