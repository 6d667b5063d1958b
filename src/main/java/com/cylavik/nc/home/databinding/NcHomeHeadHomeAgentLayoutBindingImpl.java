/*
 * Binds a HeadHomeAgentModel to the header-agent views: title and button text whose visibility
 * follows whether they are empty, and image URIs for the arrow, banner and tag icon. The model and
 * listener setters only set dirty bits and request a rebind. executeBindings applies the model
 * block when the model bit or the full-rebind bit is set. Clicks on the entrance text, arrow image
 * and banner go through three callback objects that call _internalCallbackOnClick with their
 * source id, which forwards the click to whatever listener is set at click time.
 */
package com.cylavik.nc.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeHeadHomeAgentLayoutBindingImpl extends NcHomeHeadHomeAgentLayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; the subtitle and countdown views have ids but no expressions, so they
     * get fixed slots 6 and 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_home_agent_subtitle, 6);
        sViewsWithIds.put(R.id.agent_home_agent_countdown, 7);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * The arrow image is bound here but has no field in the base class, so it is kept privately
     * from slot 5.
     */
    private final com.facebook.drawee.view.SimpleDraweeView arrowImage;
    // click callbacks, dispatched by id to _internalCallbackOnClick
    private final android.view.View.OnClickListener entranceClickCallback;
    private final android.view.View.OnClickListener arrowClickCallback;
    private final android.view.View.OnClickListener bannerClickCallback;

    public NcHomeHeadHomeAgentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots, 0 to 7, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcHomeHeadHomeAgentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots: nothing is registered with updateRegistration, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (com.cylavik.nc.home.widget.CountdownView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        this.headHomeAgentEntrance.setTag(null);
        this.headHomeAgentTitle.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.arrowImage.setTag(null);
        this.ivBanner.setTag(null);
        this.ivTagIcon.setTag(null);
        setRootTag(root);
        // listeners
        entranceClickCallback = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 2);
        // Source ids 2 (entrance), 3 (arrow) and 1 (banner) are the cases in
        // _internalCallbackOnClick. The callbacks must exist before invalidateAll, because the
        // full-rebind pass attaches them.
        arrowClickCallback = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 3);
        bannerClickCallback = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 marks the model and 0x2 the click listener.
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
        // Returns false for any BR id other than model and clickListener.
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.home.net.model.HeadHomeAgentModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cylavik.nc.home.net.model.HeadHomeAgentModel Model) {
        // Bit 0x1 is in the 0x5 mask, so the next pass rereads every model field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 is in no mask of executeBindings: the callbacks read mClickListener when a click
        // happens, so a new listener takes effect without any view update.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change inside the current model's fields shows
        // only after setModel is called again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a setter racing with this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelButtonArrowUrl = null;
        java.lang.String modelTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.home.net.model.HeadHomeAgentModel model = mModel;
        boolean modelTitleLogoNotEmpty = false;
        java.lang.String modelIconUrl = null;
        int modelTitleVisibility = 0;
        java.lang.String modelTitleLogo = null;
        int modelButtonTextVisibility = 0;
        java.lang.String modelButtonText = null;

        // Mask 0x5 is the model bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null model every string stays null, so the title and entrance become
            // INVISIBLE, the tag icon is hidden and the images get a null URI.
            if (model != null) {
                // read model.titleLogo
                modelTitleLogo = model.titleLogo;
                // read model.buttonArrowUrl
                modelButtonArrowUrl = model.buttonArrowUrl;
                // read model.title
                modelTitle = model.title;
                // read model.buttonText
                modelButtonText = model.buttonText;
                // read model.imageUrl
                modelIconUrl = model.imageUrl;
            }


            // TextUtils.isEmpty treats null and "" alike. For example, a title of "" makes the
            // title INVISIBLE but keeps its space, since INVISIBLE is used rather than GONE.
            modelTitleLogoNotEmpty = !TextUtils.isEmpty(modelTitleLogo);
            boolean modelTitleNotEmpty = !TextUtils.isEmpty(modelTitle);
            boolean modelButtonTextNotEmpty = !TextUtils.isEmpty(modelButtonText);

            if ((dirtyFlags & 0x5L) != 0) {
                if (modelTitleNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelButtonTextNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(model.title) ? View.INVISIBLE : View.VISIBLE
                modelTitleVisibility = ((modelTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read TextUtils.isEmpty(model.buttonText) ? View.INVISIBLE : View.VISIBLE
                modelButtonTextVisibility = ((modelButtonTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Bit 0x4 comes from invalidateAll, so the three callbacks are attached on the first pass
        // and after each invalidation, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headHomeAgentEntrance.setOnClickListener(entranceClickCallback);
            this.arrowImage.setOnClickListener(arrowClickCallback);
            this.ivBanner.setOnClickListener(bannerClickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and visibility come from the same strings read above; an empty button text
            // still replaces the entrance text while hiding it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headHomeAgentEntrance, modelButtonText);
            this.headHomeAgentEntrance.setVisibility(modelButtonTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headHomeAgentTitle, modelTitle);
            this.headHomeAgentTitle.setVisibility(modelTitleVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.arrowImage, modelButtonArrowUrl);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivBanner, modelIconUrl);
            // The tag icon's visibility follows titleLogo being non-empty, and its image is
            // titleLogo itself, so a logo of "" hides the icon.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.ivTagIcon, modelTitleLogoNotEmpty);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivTagIcon, modelTitleLogo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;

        // All three source ids do the same thing. If a listener is set when the click happens, it
        // gets the clicked view, which lets it tell the entrance, arrow and banner apart; with no
        // listener the click is dropped.
        switch(sourceId) {
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
