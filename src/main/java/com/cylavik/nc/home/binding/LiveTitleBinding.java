/*
 * Binds a live title layout that inflates to an array of root views, with the first used as this
 * binding's root and the icon found by tag. Setting titleData or clickListener sets bit 0x1 or 0x2
 * and requests a rebind; executeBindings makes the icon clickable only when titleData has a
 * non-empty moreUrl, and routes clicks through an ItemClickListener that forwards them to the
 * current clickListener. Bit 0x4 is the full-rebind bit.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.agent.live.model.LiveTitleItem;
import com.cylavik.nc.home.generated.callback.ItemClickListener;

public class LiveTitleBinding extends LiveTitleBaseBinding implements ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final View.OnClickListener mClickCallback;

    public LiveTitleBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings searches all the roots and fills one slot, holding the icon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LiveTitleBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root known to the parent, while setRootTag below tags every root.
        super(bindingComponent, roots[0], 0
            , (SimpleDraweeView) bindings[0]
            );
        this.icon.setTag(null);
        setRootTag(roots);
        // listeners
        mClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 falls inside mask 0x5, so the first pass checks moreUrl
                // and sets the icon's click state.
                mDirtyFlags = 0x4l;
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
    public void setTitleData(LiveTitleItem TitleData) {
        this.titleData = TitleData;
        synchronized(this) {
            // 0x1 falls inside mask 0x5, so the moreUrl check runs again.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.titleData);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 matches no mask; onItemClick reads clickListener when the click happens, so no
            // view update is needed.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveTitleItem titleData = this.titleData;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String titleDataMoreUrl = null;
        boolean titleDataMoreUrlIsNotEmpty = false;
        if ((dirtyFlags & 0x5l) != 0) {



                // A null titleData leaves moreUrl null, which counts as empty, so the icon gets
                // clickable false.
                if (titleData != null) {
                    // read titleData.moreUrl
                    titleDataMoreUrl = titleData.getMoreUrl();
                }


                // read !TextUtils.isEmpty(titleData.moreUrl)
                titleDataMoreUrlIsNotEmpty = !TextUtils.isEmpty(titleDataMoreUrl);
            if((dirtyFlags & 0x5l) != 0) {
                if(titleDataMoreUrlIsNotEmpty) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }
        }
        if ((dirtyFlags & 0x5l) != 0) {

            // ViewBindingAdapter.setOnClick attaches the callback and sets the icon's clickable
            // state from the flag: moreUrl "" gives false, a non-empty URL gives true.
            ViewBindingAdapter.setOnClick(this.icon, mClickCallback, titleDataMoreUrlIsNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener is read at click time; a null listener makes the click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(view);
        }
    }

    /**
     * No observable fields are registered, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
