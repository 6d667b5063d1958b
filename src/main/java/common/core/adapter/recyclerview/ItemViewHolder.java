/*
 * Wraps a RecyclerView item view, tries to attach a data binding to it and keeps the root view for
 * tags and binding lookups. inflate3 inflates a layout. When a checked-state look is asked for, it
 * adds a ripple cover view above the content. A FrameLayout or RelativeLayout root takes the cover
 * as a direct child. Any other root is wrapped in a new FrameLayout, and the inner view's binding
 * is kept as a tag on that wrapper. When the device check in DeviceUtils is true, no cover is
 * added.
 */
package common.core.adapter.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import common.core.utils.DeviceUtils;
import common.core.widget.RippleCoverView;

/**
 * Item view holder for a {@link MultiTypeAdapter}.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final View rootView;
    private ViewDataBinding binding;
    private final SparseArray<View> views;

    private ItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        views = new SparseArray<>();
        // A failed bind leaves binding null, so getBinding then returns null.
        try {
            binding = androidx.databinding.DataBindingUtil.bind(itemView); // the view may not come from a data binding layout
        } catch (IllegalArgumentException ignored) {}
    }

    /**
     * Construct a view holder around an existing {@link View}.
     */
    public static ItemViewHolder from(Context context, View rootView) {
        return new ItemViewHolder(context, rootView);
    }

    /**
     * Inflate from layout id.
     */
    public static ItemViewHolder inflate3(Context context, ViewGroup parent, int layoutId, boolean isCheckState) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (!isCheckState) {
            return new ItemViewHolder(context, view);
        }
        if (DeviceUtils.isSmartisan()) { // no ripple cover on these devices
            return new ItemViewHolder(context, view);
        }
        RippleCoverView rippleCoverView = new RippleCoverView(context);
        rippleCoverView.setId(com.cylavik.common.R.id.nc_common_cover_view);
        // These roots stack children, so the cover, added last, is drawn above the existing
        // content.
        if (view instanceof FrameLayout || view instanceof RelativeLayout) {
            ViewGroup addParent = (ViewGroup) view;
            addParent.addView(rippleCoverView);
            return new ItemViewHolder(context, view);
        }
        // Other roots are wrapped so the cover can overlay them; the wrapper, not the inflated
        // view, becomes the holder's item view.
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(view);
        wrapper.addView(rippleCoverView);
        try {
            // The wrapper is not a binding root, so the inner view's binding is stored under the
            // data binding tag, where the constructor's bind of the wrapper finds and returns it.
            wrapper.setTag(androidx.databinding.library.R.id.dataBinding, androidx.databinding.DataBindingUtil.bind(view));
        } catch (IllegalArgumentException ignored) {}
        return new ItemViewHolder(context, wrapper);
    }

    /**
     * Get the root view of this item view holder.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Get data of this item view holder.
     */
    public <T extends ViewDataBinding> T getBinding() {
        // Unchecked cast: the caller picks the binding type, and a mismatch only fails where the
        // result is used.
        return (T) binding;
    }

    /**
     * The tag goes on the root view, which is the FrameLayout wrapper for wrapped items; the
     * unkeyed tag does not touch the keyed data binding tag.
     */
    public ItemViewHolder setTag(Object tag) {
        rootView.setTag(tag);
        return this;
    }

    public Object getTag() {
        return rootView.getTag();
    }
}
