/*
 * Holds a RecyclerView row and tries to attach a data binding to its view, and it can carry one
 * extra object. Factory methods build it from a given view or by inflating a layout. When a cover
 * is requested, a RippleCoverView is laid over the row. It goes inside the root if that is a
 * FrameLayout or RelativeLayout; otherwise the row is wrapped in a new FrameLayout with the cover
 * added after it.
 */
package common.adapter.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import common.core.widget.RippleCoverView;
import common.widget.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final SparseArray<View> views;
    /**
     * Stays null for views that are not binding layouts.
     */
    private ViewDataBinding binding;
    private Object tag = null;

    private ItemViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        this.views = new SparseArray<>();
        try {
            // DataBindingUtil.bind throws IllegalArgumentException for a view that is not a
            // binding layout. The exception is caught so such views still get a holder.
            binding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException e) {

        }
    }

    public static ItemViewHolder create(Context context, View view) {
        return new ItemViewHolder(context, view);
    }

    public static ItemViewHolder createFromLayout(Context context, ViewGroup parent, int layoutId) {
        return createFromLayoutWithCover(context, parent, layoutId, false);
    }

    public static ItemViewHolder createFromLayoutWithCover(Context context, ViewGroup parent, int layoutId, boolean withCover) {
        // Inflating with attachToRoot false gives the view the parent's layout params but leaves
        // adding it to RecyclerView.
        View itemView = LayoutInflater.from(context)
                .inflate(layoutId, parent, false);

        if (withCover) {
            View cover = new RippleCoverView(context);
            cover.setId(R.id.cover_view);
            // These roots can hold an overlapping child directly, so the cover is added as their
            // last child.
            if (itemView instanceof FrameLayout || itemView instanceof RelativeLayout) {
                ViewGroup itemParent = (ViewGroup) itemView;
                itemParent.addView(cover);
                return new ItemViewHolder(context, itemView);
            }
            // Other roots are wrapped. The row is added first and the cover second, so the
            // FrameLayout draws the cover on top.
            FrameLayout itemParent = new FrameLayout(context);
            itemParent.addView(itemView);
            itemParent.addView(cover);
            try {
                // The row's binding is stored under the data binding tag of the wrapper. This lets
                // DataBindingUtil.bind on the wrapper, in the constructor, find that binding.
                itemParent.setTag(com.android.databinding.library.R.id.dataBinding, DataBindingUtil.bind(itemView));
            } catch (IllegalArgumentException e) {

            }
            return new ItemViewHolder(context, itemParent);
        } else {
            return new ItemViewHolder(context, itemView);
        }
    }

    /**
     * The unchecked cast lets callers assign itemView to any View subtype; a wrong type fails with
     * ClassCastException at the call site.
     */
    public <T extends View> T getView() {
        return (T) itemView;
    }

    /** The item that the adapter bound last, for callbacks that get only the holder. */
    public ItemViewHolder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Null until setTag is called; this is separate from the tag of the item view.
     */
    public Object getTag() {
        return tag;
    }
}
