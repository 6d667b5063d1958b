/*
 * Binds one ranked-list card. A RankModel's title, description, description colour and three image
 * URLs go to two text views and three image views. A click on the root layout is passed on to a
 * listener that can be set. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views the bits cover. A text or image view is hidden with GONE whenever its string is null or
 * empty, and the click wiring is attached only on a full invalidation.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.generated.callback.OnClickListener;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankModel;

/**
 * Implements OnClickListener.Listener so that mCallback1 can send clicks, tagged with source id 1,
 * back to _internalCallbackOnClick.
 */
public class NcHomeItemHomeAgentThreeSubLayoutBindingImpl extends NcHomeItemHomeAgentThreeSubLayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NcHomeItemHomeAgentThreeSubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots match the casts in the private constructor: 0 is rootLayout, 1 imageView,
        // 2 image, 3 and 4 the two private views, and 5 titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentThreeSubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The tags are only needed to locate views while mapping, so each one is cleared once the
        // view is held in a field.
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.image.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the full-invalidate bit 0x4 and schedules the first bind. Because 0x4 passes
        // both the 0x5 mask and the 0x4 mask, that first pass fills every view and attaches the
        // click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: a full refresh replaces any partial
                // bits, since 0x4 alone already selects every branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is left. Bits are cleared only at the start of
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic callers bind by BR id, and the clickListener id maps to setClickHandler. It
        // returns false for any other id so the caller can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.rankModel == variableId) {
            setRankModel((RankModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankModel(@Nullable RankModel RankModel) {
        this.mRankModel = RankModel;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, so the next executeBindings rereads all six RankModel
            // fields and resets every view's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rankModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings, so a new handler triggers no view
            // update. The click callback reads mClickHandler directly when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields registered, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modules.ranklist.model.RankModel rankModel = mRankModel;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String rankModelCoverImage = null;
        java.lang.String rankModelCarImage = null;
        java.lang.String rankModelTitle = null;
        java.lang.String rankModelBgImage = null;
        java.lang.String rankModelDescTextColor = null;
        java.lang.String rankModelDesc = null;
        int rightImageVisibility = 0;
        int leftImageVisibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int titleViewVisibility = 0;

        // 0x5 covers rankModel (0x1) and full invalidation (0x4). For example, after setRankModel
        // alone dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1. The model branch runs, while the click
        // wiring under 0x4 is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read rankModel
            if (rankModel != null) {
                rankModelCoverImage = rankModel.coverImage;
                rankModelCarImage = rankModel.carImage;
                rankModelTitle = rankModel.title;
                rankModelBgImage = rankModel.bgImage;
                rankModelDescTextColor = rankModel.descTextColor;
                rankModelDesc = rankModel.desc;
            }

            // When rankModel is null, all six strings stay null and TextUtils.isEmpty(null) is
            // true. All five views then turn GONE and receive null text or images.
            boolean rankModelCoverImageIsEmpty = android.text.TextUtils.isEmpty(rankModelCoverImage);
            boolean rankModelCarImageIsEmpty = android.text.TextUtils.isEmpty(rankModelCarImage);
            boolean rankModelTitleIsEmpty = android.text.TextUtils.isEmpty(rankModelTitle);
            boolean rankModelBgImageIsEmpty = android.text.TextUtils.isEmpty(rankModelBgImage);
            boolean rankModelDescIsEmpty = android.text.TextUtils.isEmpty(rankModelDesc);
        // Each emptiness result is also recorded as a pair of bits: 0x40/0x20 for coverImage,
        // 0x1000/0x800 for carImage, 0x400/0x200 for title, 0x100/0x80 for bgImage and 0x10/0x8
        // for desc.
        if((dirtyFlags & 0x5L) != 0) {
            if(rankModelCoverImageIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(rankModelCarImageIsEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(rankModelTitleIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(rankModelBgImageIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(rankModelDescIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read TextUtils.isEmpty(...)?View.GONE:View.VISIBLE
            rightImageVisibility = rankModelCoverImageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // View names do not follow the fields they show. carImage drives imageView, coverImage
            // drives image, bgImage drives mboundView4 and desc drives titleView.
            leftImageVisibility = rankModelCarImageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            mboundView3Visibility = rankModelTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            mboundView4Visibility = rankModelBgImageIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            titleViewVisibility = rankModelDescIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Visibility and content are set in the same pass, so a view hidden for an empty string
        // also has its old text or image replaced by that empty value.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankModelTitle);
            this.mboundView4.setVisibility(mboundView4Visibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView4, rankModelBgImage);
            this.imageView.setVisibility(leftImageVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, rankModelCarImage);
            this.image.setVisibility(rightImageVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, rankModelCoverImage);
            this.titleView.setVisibility(titleViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rankModelDesc);
            // The colour string is passed to the project adapter as it stands, and it is null when
            // rankModel is null.
            com.cylavik.nc.home.config.TextViewBindingAdapter.bindTextColor(this.titleView, rankModelDescTextColor);
        }
        // Only a full invalidation attaches the callback. Since mCallback1 is final and reads
        // mClickHandler at click time, later handler changes need no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, a click is ignored rather than dereferencing null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): TextUtils.isEmpty(rankModel.desc) is false
        flag 4 (0x10L): TextUtils.isEmpty(rankModel.desc) is true
        flag 5 (0x20L): TextUtils.isEmpty(rankModel.coverImage) is false
        flag 6 (0x40L): TextUtils.isEmpty(rankModel.coverImage) is true
        flag 7 (0x80L): TextUtils.isEmpty(rankModel.bgImage) is false
        flag 8 (0x100L): TextUtils.isEmpty(rankModel.bgImage) is true
        flag 9 (0x200L): TextUtils.isEmpty(rankModel.title) is false
        flag 10 (0x400L): TextUtils.isEmpty(rankModel.title) is true
        flag 11 (0x800L): TextUtils.isEmpty(rankModel.carImage) is false
        flag 12 (0x1000L): TextUtils.isEmpty(rankModel.carImage) is true
    flag mapping end*/
}
