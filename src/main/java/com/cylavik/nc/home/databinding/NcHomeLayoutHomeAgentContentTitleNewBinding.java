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
 * Binding of nc_home_layout_home_agent_content_title_new, the title of a feed section: title,
 * subtitle and a "more" entry.
 */
public abstract class NcHomeLayoutHomeAgentContentTitleNewBinding extends ViewDataBinding {
    public final RelativeLayout titleLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView moreView;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubTitle;

    @Bindable
    protected String mMoreText;

    @Bindable
    protected boolean mShowMore;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeLayoutHomeAgentContentTitleNewBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout titleLayout,
            TextView titleView,
            TextView subtitleView,
            TextView moreView) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.moreView = moreView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubTitle(String subTitle);

    public abstract void setMoreText(String moreText);

    public String getMoreText() {
        return mMoreText;
    }

    public abstract void setShowMore(boolean showMore);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeLayoutHomeAgentContentTitleNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutHomeAgentContentTitleNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_home_agent_content_title_new, parent, attachToParent);
    }
}
