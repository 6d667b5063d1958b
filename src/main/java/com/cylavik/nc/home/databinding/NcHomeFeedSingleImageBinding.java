package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.network.model.FeedItemModel.FeedSingleImage;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_feed_single_image, one picture of the feed that opens its link.
 */
public abstract class NcHomeFeedSingleImageBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final SimpleDraweeView imageView;

    @Bindable
    protected FeedSingleImage mFeedImage;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeFeedSingleImageBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout,
            SimpleDraweeView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    public abstract void setFeedImage(FeedSingleImage feedImage);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeFeedSingleImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeFeedSingleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_feed_single_image, parent, attachToParent);
    }
}
