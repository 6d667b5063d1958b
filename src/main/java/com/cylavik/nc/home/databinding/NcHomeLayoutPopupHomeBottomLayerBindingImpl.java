/*
 * Binds the bottom-layer popup to a click handler and a HomeBottomLayerModel. The setters mark
 * bits 0x1 and 0x2 and request a rebind; executeBindings copies the model's title and btnTitle
 * into the two TextViews and hides the button when btnTitle is empty. Clicks on the close view and
 * the button go through two fixed callback objects that call back into _internalCallbackOnClick
 * with ids 1 and 2. That method reads the current handler at click time, so a handler set later
 * takes effect without reattaching listeners.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeLayoutPopupHomeBottomLayerBindingImpl extends NcHomeLayoutPopupHomeBottomLayerBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_head is found by id, in slot 4; slots 1-3 hold the tagged views and slot 0 the
        // root.
        sViewsWithIds.put(R.id.iv_head, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Final listener fields are built once in the constructor and reused across every rebind.
     */
    private final android.view.View.OnClickListener mCallback11;

    public NcHomeLayoutPopupHomeBottomLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcHomeLayoutPopupHomeBottomLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the base constructor: btnView 2, closeView 1, headView 4, titleView
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // headView was located by id rather than by tag, so it has no tag to clear here.
        this.btnView.setTag(null);
        this.closeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        // The callback with source id 1 goes on closeView and the one with id 2 on btnView. Both
        // must exist before invalidateAll, because the first executeBindings attaches them.
        mCallback11 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks used in executeBindings (0x6 and 0x4)
                // contain it, so the first pass sets the texts, the button visibility and the
                // listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.bottomLayerModel == variableId) {
            setBottomLayerModel((com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // No mask in executeBindings contains 0x1 alone, so changing the handler rewrites no view;
        // the new handler is picked up at the next click instead.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setBottomLayerModel(com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel BottomLayerModel) {
        // 0x2 is part of mask 0x6, so both texts and the button visibility are recomputed.
        this.mBottomLayerModel = BottomLayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bottomLayerModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel bottomLayerModel = mBottomLayerModel;
        boolean btnViewStringTitleUtilsIsEmptyBottomLayerModelTitle = false;
        java.lang.String bottomLayerModelBtnTitle = null;
        java.lang.String bottomLayerModelTitle = null;
        int btnViewStringTitleUtilsIsEmptyBottomLayerModelTitleBtnViewInVisibleViewVISIBLE1 = 0;

        // With a null model both strings stay null, and TextUtils.isEmpty(null) is true. The
        // button is then GONE and both texts are set to null. For example, btnTitle "" also gives
        // GONE, while any non-empty btnTitle gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bottomLayerModel != null) {
                    // read bottomLayerModel.btnTitle
                    bottomLayerModelBtnTitle = bottomLayerModel.btnTitle;
                    // read bottomLayerModel.title
                    bottomLayerModelTitle = bottomLayerModel.title;
                }


                // read TextUtils.isEmpty(bottomLayerModel.btnTitle)


                btnViewStringTitleUtilsIsEmptyBottomLayerModelTitle = android.text.TextUtils.isEmpty(bottomLayerModelBtnTitle);
            // The 0x10 and 0x8 bits record which branch was taken and live only in the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(btnViewStringTitleUtilsIsEmptyBottomLayerModelTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(bottomLayerModel.btnTitle) ? View.GONE : View.VISIBLE
                btnViewStringTitleUtilsIsEmptyBottomLayerModelTitleBtnViewInVisibleViewVISIBLE1 = ((btnViewStringTitleUtilsIsEmptyBottomLayerModelTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full refresh. They never need reattaching because each
        // one looks up the handler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnView.setOnClickListener(mCallback11);
            this.closeView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnView, bottomLayerModelBtnTitle);
            this.btnView.setVisibility(btnViewStringTitleUtilsIsEmptyBottomLayerModelTitleBtnViewInVisibleViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bottomLayerModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (the close view) and id 2 (the button) both forward the clicked view to the
        // same handler, and any other id does nothing. A null handler means the click is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                // clickHandler
                android.view.View.OnClickListener clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0);
                }
            }
        } else {
            // localize variables for thread safety
            // clickHandler
            android.view.View.OnClickListener clickHandler = mClickHandler;
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                clickHandler.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): bottomLayerModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(bottomLayerModel.btnTitle) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(bottomLayerModel.btnTitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
