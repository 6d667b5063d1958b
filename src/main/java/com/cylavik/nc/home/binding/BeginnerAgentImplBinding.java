/*
 * Binds a beginner DataBean and a click handler to a rounded container holding one image. Setters
 * record the value, set a dirty bit and request a rebind. executeBindings then loads the bean's
 * image URL through Fresco and, on a full bind, attaches a single ItemClickListener to the
 * container, which calls back into onItemClick and on to the current handler.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.agent.beginner.model.BeginnerModel.DataBean;
import com.cylavik.nc.home.generated.callback.ItemClickListener;

/**
 * Loads the DataBean image. Clicks on the container are forwarded to clickHandler.
 */
public class BeginnerAgentImplBinding extends BeginnerAgentBinding implements ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null: the root container at slot 0 and the image at slot 1 are both
        // found through their binding tags.
        sViewsWithIds = null;
    }
    private final RoundLinearLayout container;
    private final View.OnClickListener clickCallback;
    /**
     * Bits are 0x1 for the model, 0x2 for the click handler and 0x4 for a full rebind; -1 keeps
     * every bit set until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BeginnerAgentImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BeginnerAgentImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]
        );
        this.container = (RoundLinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick; the listener is created once here and kept
        // for the binding's lifetime.
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(DataBean beginnerModel) {
        this.model = beginnerModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.model);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DataBean model = this.model;
        String imageUrl = null;
        final View.OnClickListener clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                imageUrl = model.getImageUrl();
            }
        }
        // The container's listener is attached only on a full rebind because it reads clickHandler
        // at click time, so a later setClickHandler takes effect without rebinding the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickCallback);
        }
        // Mask 0x5 is model or full rebind; a null model loads a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindingAdapter.loadImage(this.imageView, imageUrl);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        View.OnClickListener clickHandler = this.clickHandler;
        // With no handler set yet, a click is ignored.
        if (clickHandler != null) {
            clickHandler.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
