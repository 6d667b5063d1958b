/*
 * Wraps a row view as a RecyclerView holder that also keeps its context, an optional item object
 * and, when the row view is a data-binding layout, its binding. Holders are made through the
 * static create methods. One wraps an existing view; the others inflate a layout without attaching
 * it. Those can add a ripple cover view above the content, wrapping the layout in a FrameLayout
 * when it cannot hold the cover directly.
 */
package common.core.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.common.R;

import common.core.utils.DeviceUtils;
import common.core.widget.RippleCoverView;

public final class ViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final View rootView;
    private final SparseArray<View> views;

    private Object item;

    public Context getContext() {
        return context;
    }

    /** Keeps the item this holder shows, for click listeners that read it back. */
    public void setItem(Object item) {
        this.item = item;
    }

    public Object getItem() {
        return item;
    }

    private ViewHolder(Context context, View rootView) {
        super(rootView);
        this.context = context;
        this.rootView = rootView;
        this.views = new SparseArray<View>();
        try {
            // bind throws IllegalArgumentException for a view that is not a data-binding layout;
            // catching it leaves binding null.
            this.binding = DataBindingUtil.bind(rootView);
        } catch (IllegalArgumentException e) {
            //未bind成功，某些特殊layout如cover
        }

    }

    public static ViewHolder create(Context context, View rootView) {
        return new ViewHolder(context, rootView);
    }

    /**
     * 创建ViewHolder
     *
     * @param context
     * @param parent
     * @param layoutRes
     * @return
     */
    public static ViewHolder create(Context context, ViewGroup parent, int layoutRes) {
        return create(context, parent, layoutRes, false);
    }

    /**
     * 创建ViewHolder
     *
     * @param context
     * @param parent
     * @param layoutRes
     * @param applyRipple 是否应用涟漪效果
     * @return
     */
    public static ViewHolder create(Context context, ViewGroup parent, int layoutRes, boolean applyRipple) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view gets the parent's layout params but is left for
        // RecyclerView to add.
        View rootView = inflater.inflate(layoutRes, parent, false);
        if (!applyRipple) {
            return new ViewHolder(context, rootView);
        }
        // Smartisan devices get no cover, the same as with applyRipple false.
        if (DeviceUtils.isSmartisan()) {
            return new ViewHolder(context, rootView);
        }
        RippleCoverView coverView = new RippleCoverView(context);
        coverView.setId(R.id.nc_common_cover_view);
        ViewHolder viewHolder;
        if (rootView instanceof FrameLayout || rootView instanceof RelativeLayout) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            // Added last, so the cover is drawn above the row's content.
            viewGroup.addView(coverView);
            viewHolder = new ViewHolder(context, rootView);
        } else {
            FrameLayout parentLayout = new FrameLayout(context);
            parentLayout.addView(rootView);
            parentLayout.addView(coverView);
            try {
                // The inner layout's binding is stored under the data-binding tag on the wrapper,
                // so the constructor's bind on the wrapper can find it.
                parentLayout.setTag(androidx.databinding.library.R.id.dataBinding,DataBindingUtil.bind(rootView));
            } catch (IllegalArgumentException e) {
                //未bind成功，某些特殊layout如cover
            }
            // The wrapper becomes the holder's root and itemView, so getRootView returns the
            // FrameLayout, not the inflated layout.
            viewHolder = new ViewHolder(context, parentLayout);
        }
        return viewHolder;
    }

    /**
     * 根View
     *
     * @return
     */
    public View getRootView() {
        return this.rootView;
    }

    /**
     * Declared after the constructor but with no initializer, so the value set in the constructor
     * stays; null when no binding was found.
     */
    private ViewDataBinding binding;

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        // Unchecked: a wrong T fails with ClassCastException where the result is assigned.
        return (T) binding;
    }

    /**
     * 设置tag
     *
     * @param tag
     * @return
     */
    public ViewHolder setTag(Object tag) {
        // Sets the root view's plain tag, which is separate from keyed tags such as the
        // data-binding one.
        this.rootView.setTag(tag);
        return this;
    }

    public Object getTag() {
        return this.rootView.getTag();
    }
}
