package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.core.widget.InterceptLinearLayout;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_feed_image_waterfall, an activity picture over a two-column grid of
 * pictures in the feed; the whole card (interceptLayout) takes the click.
 */
public abstract class NcHomeFeedImageWaterfallBinding extends ViewDataBinding {
    public final InterceptLinearLayout interceptLayout;

    public final SimpleDraweeView image;

    public final RecyclerView recyclerView;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeFeedImageWaterfallBinding(Object bindingComponent, View root, int localFieldCount,
            InterceptLinearLayout interceptLayout,
            SimpleDraweeView image,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.interceptLayout = interceptLayout;
        this.image = image;
        this.recyclerView = recyclerView;
    }

    public abstract void setImageUrl(String imageUrl);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeFeedImageWaterfallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeFeedImageWaterfallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_feed_image_waterfall, parent, attachToParent);
    }
}
