/*
 * Fills the bottom popup layer from its model and routes clicks on its close icon and button to
 * one shared handler. Setters mark bits in mDirtyFlags (0x1 handler, 0x2 model, 0x4 full refresh)
 * and request a rebind. executeBindings takes and clears the mask under the lock, then sets the
 * texts and the button's visibility. The close icon and the button get fixed ItemClickListener
 * wrappers on a full refresh, and these call onItemClick, which reads the current handler at click
 * time, so a new handler takes effect without touching any view.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.generated.callback.ItemClickListener;

public class HomeBottomLayerBindingImpl extends HomeBottomLayerBinding implements ItemClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the head icon is located by id, into slot 4; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(HomeResources.ViewIds.iv_head, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener closeCallback;
    private final android.view.View.OnClickListener buttonCallback;

    private long mDirtyFlags = -1L;

    public HomeBottomLayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeBottomLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button text, slot 1 the close icon, slot 4 the head icon and slot 3 the
        // title.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3]);
        this.buttonTitle.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        closeCallback = new ItemClickListener(this, 1);
        buttonCallback = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit alone passes both the 0x4 and 0x6 tests, so the listeners and
            // the texts are all set.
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
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting only the handler passes no test in executeBindings, because the click wrappers
        // read this field at the moment of the click.
        notifyPropertyChanged(HomeBR.layerClickHandler);
        super.requestRebind();
    }

    @Override
    public void setLayerModel(@Nullable HomeBottomLayerModel layerModel) {
        this.layerModel = layerModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.layerModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        HomeBottomLayerModel layerModel = this.layerModel;
        int layerModelBtnTitleIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String layerModelBtnTitle = null;
        java.lang.String layerModelTitle = null;
        boolean layerModelBtnTitleIsEmpty = false;

        // Runs when the model changed or on a full refresh. A null model leaves both texts null,
        // and because TextUtils.isEmpty is true for null, the button is then hidden.
        if ((dirtyFlags & 0x6L) != 0) {



            if (layerModel != null) {
                // read layerModel.btnTitle
                layerModelBtnTitle = layerModel.btnTitle;
                // read layerModel.title
                layerModelTitle = layerModel.title;
            }


            if ((dirtyFlags & 0x6L) != 0) {
                layerModelBtnTitleIsEmpty = TextUtils.isEmpty(layerModelBtnTitle);
                if((dirtyFlags & 0x6L) != 0) {
                    if(layerModelBtnTitleIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Example: a btnTitle of "" gives GONE, so the button takes no space, while "OK"
                // gives VISIBLE.
                layerModelBtnTitleIsEmptyViewGONEViewVISIBLE = layerModelBtnTitleIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full refresh, since the wrappers never change after
            // construction.
            this.buttonTitle.setOnClickListener(buttonCallback);
            this.closeIcon.setOnClickListener(closeCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.buttonTitle, layerModelBtnTitle);
            this.buttonTitle.setVisibility(layerModelBtnTitleIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, layerModelTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        int flag = sourceId;
        // clickHandler
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        switch(flag) {
            case 1: {
                // When no handler is set, the click is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
