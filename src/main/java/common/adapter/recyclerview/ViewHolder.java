/*
 * Wraps an item view for RecyclerView, optionally overlaid with a RippleCoverView, and keeps the
 * item's data binding plus one free-form tag. The factories build the view tree, then the private
 * constructor tries to bind it; views that are not data-binding layouts leave the binding null.
 * Instances come only from wrap, inflate2 and inflateWithCover.
 */
package common.adapter.recyclerview;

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

import common.widget.R;
import common.core.widget.RippleCoverView;

public final class ViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final SparseArray<View> views = new SparseArray<>();
    private final ViewDataBinding binding;
    private Object tag = null;

    private ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ViewDataBinding b;
        // DataBindingUtil.bind throws IllegalArgumentException for a view that is not a
        // data-binding layout root. That case becomes a null binding instead of failing the
        // holder.
        try {
            b = DataBindingUtil.bind(itemView);
        } catch (IllegalArgumentException e) {
            b = null;
        }
        binding = b;
    }

    public static ViewHolder wrap(Context context, View itemView) {
        return new ViewHolder(context, itemView);
    }

    /**
     * 不带封面ui的itemView
     */
    public static ViewHolder inflate2(Context context, ViewGroup parent, int itemView) {
        return inflateWithCover(context, parent, itemView, false);
    }

    /**
     * With showCover false, the inflated view is used as is. With true, the cover gets id
     * R.id.cover_view so it can be found later.
     */
    public static ViewHolder inflateWithCover(Context context, ViewGroup parent, int itemId, boolean showCover) {
        View itemView = LayoutInflater.from(context).inflate(itemId, parent, false);
        if (!showCover) {
            return new ViewHolder(context, itemView);
        }
        View coverView = new RippleCoverView(context);
        coverView.setId(R.id.cover_view);

        // FrameLayout and RelativeLayout take the cover as their last child, which draws it above
        // the item. Any other root is wrapped in a new FrameLayout holding the item, then the
        // cover, and that FrameLayout becomes itemView.
        if (itemView instanceof FrameLayout || itemView instanceof RelativeLayout) {
            ((ViewGroup) itemView).addView(coverView);
            return new ViewHolder(context, itemView);
        } else {
            FrameLayout root = new FrameLayout(context);
            root.addView(itemView);
            root.addView(coverView);
            // keep the inner layout's binding reachable from the wrapping root
            try {
                root.setTag(com.android.databinding.library.R.id.dataBinding, DataBindingUtil.bind(itemView));
            } catch (IllegalArgumentException e) {
            }
            return new ViewHolder(context, root);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getItemView() {
        // This is an unchecked cast, so asking for the wrong View subtype fails with
        // ClassCastException at the caller's assignment.
        return (T) itemView;
    }

    /**
     * @return 如果DataBinding == null返回null
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) binding;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder Extra
    ///////////////////////////////////////////////////////////////////////////

    public ViewHolder setTag(Object tag) {
        // Returns this so the call can be chained after a factory method.
        this.tag = tag;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getTag() {
        return (T) tag;
    }
}
