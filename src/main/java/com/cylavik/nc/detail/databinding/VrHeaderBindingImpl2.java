/*
 * Binds a header row. The title text follows an observable string taken from the VR view holder,
 * and taps on the icon go to whichever click listener is set when the tap happens. The title
 * observable is registered as local field 0, so its changes set bit 0x1 and schedule a rebind.
 * executeBindings reapplies the title for bits 0x1, 0x8 or 0x20, and attaches the icon callback
 * only on a full invalidate (0x20).
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.ObservableField;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

public class VrHeaderBindingImpl2 extends VrHeaderBinding2 implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        sIncludes = null;
        sViews = null;
    }

    public VrHeaderBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // There are no includes and no id-only views, so the three tagged views map straight to
        // slots 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViews));
    }
    private VrHeaderBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The callback is created once, with this object and id 1, and is attached to the icon in
        // executeBindings.
        clickCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are: 0x1 title observable, 0x4 click listener, 0x8 view holder, 0x20
                // full invalidate.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setVrViewHolder(VRViewHolder vrViewHolder) {
        this.vrViewHolder = vrViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vrViewHolder);
        super.requestRebind();
    }

    @Override
    public void setBottomBarViewHolder(BottomBarViewHolder bottomBarViewHolder){
        this.bottomBarViewHolder = bottomBarViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> titleModel = null;
        String titleGet = null;
        View.OnClickListener clickListener = this.clickListener;
        VRViewHolder vrViewHolder = this.vrViewHolder;

        // 0x29 means a title change, a new view holder or a full invalidate. A null view holder
        // registers null and passes a null title to the text adapter.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vrViewHolder != null) {
                // read vrViewHolder.mTitle
                titleModel = vrViewHolder.mTitle;
            }
            // Moves the field 0 registration to the current holder's observable, so later changes
            // to it reach onChangeTitle.
            updateRegistration(0, titleModel);
            if (titleModel != null) {
                // read vrViewHolder.mTitle.get()
                titleGet = titleModel.get();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback is attached only on a full invalidate. dispatch reads clickListener at
            // tap time, so a new listener takes effect without reattaching.
            this.icon.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
        }
    }

    @Override
    public final void dispatch(int _sourceId, android.view.View callbackArg_0) {
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);

        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
