/*
 * Keeps the live-interaction overlay views in step with three bindable inputs: a click listener, a
 * title string and a view holder whose four observable fields drive a label, a like count, two
 * consultative texts and an image. Each setter and each observable change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes the whole mask under the lock,
 * recomputes only the values whose bits are set and pushes them to the views. The view holder bit
 * reaches all four observable reads, so replacing the holder re-registers listeners on its new
 * fields, and the constructor ends with invalidateAll so the first pass writes every view.
 */
package com.cylavik.nc.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

public class NcLiveInteractionViewBindingImpl extends NcLiveInteractionViewBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 10 to 12 of the bindings array, after the tagged views
        // in slots 0 to 9, which is why mapBindings is asked for 13 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.live_bottom, 10);
        sViewIds.put(R.id.ll_consultative, 11);
        sViewIds.put(R.id.container_landscape, 12);
    }
    // views
    private final android.widget.FrameLayout mContainer;
    private final com.facebook.drawee.view.SimpleDraweeView mImage;
    private final android.widget.TextView mLabel;

    public NcLiveInteractionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns a 13-slot array; the private constructor
        // below casts each slot to its view type, so the slot numbers here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }
    private NcLiveInteractionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may listen to, matching the ids 0
        // to 3 passed to updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.cylavik.nc.core.widget.like.LikeView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that marked these views for mapBindings are cleared now that every view is held
        // in a field.
        this.iconView.setTag(null);
        this.bottomLayout.setTag(null);
        this.nameText.setTag(null);
        this.likeView.setTag(null);
        this.countText.setTag(null);
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mImage.setTag(null);
        this.mLabel = (android.widget.TextView) bindings[3];
        this.mLabel.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs only after every view field is assigned, because it schedules the first
        // executeBindings pass, which reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone falls inside every mask tested in
                // executeBindings, so it stands in for all other bits and forces every view to be
                // rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during an earlier pass,
            // means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the variable does not
        // belong to this layout; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
            if (BR.clickListener == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (BR.viewHolder == variableId) {
                setViewHolder((com.cylavik.nc.live.modules.live.pojo.LiveInteractionViewHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 is tested only by the 0x90 mask, so a new listener rewires the six
            // clickable views without recomputing any text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 feeds only the hint of countText, through the 0xa0 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(com.cylavik.nc.live.modules.live.pojo.LiveInteractionViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized(this) {
            // Bit 0x40 lies inside the 0xc1, 0xc2, 0xc4 and 0xc8 masks, so a new holder re-reads
            // and re-registers all four of its observable fields; a null holder leaves each value
            // at its default and clears each registration.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is titleText,
        // 1 is count, 2 is consultativeText and 3 is tipText.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> viewHolderTitle, int fieldId) {
        // Only a whole-object change (BR._all, the id an observable's set call notifies with)
        // marks the bit; returning true tells the base binding to schedule a rebind, while false
        // ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt viewHolderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> viewHolderHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> viewHolderLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that lands while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String title = this.mTitle;
        com.cylavik.nc.live.modules.live.pojo.LiveInteractionViewHolder viewHolder = this.mViewHolder;
        boolean titleValueNull = false;
        java.lang.String javaLangStringNcLiveBottomInputText = null;
        java.lang.String viewHolderTitleGet = null;
        int viewHolderTitleViewGONEViewVISIBLE = 0;
        int viewHolderCountGet = 0;
        java.lang.String viewHolderConsultativeGet = null;
        int viewHolderConsultativeViewGONEViewVISIBLE = 0;
        java.lang.String viewHolderImageUrlGet = null;

        // Example: a null title makes titleValueNull true and the hint falls back to the string
        // resource, but an empty title is not null, so an empty hint is shown.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read title == null
                titleValueNull = (title) == (null);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(titleValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewHolderTitle = null;

                    if (viewHolder != null) {
                        // read viewHolder.title
                        viewHolderTitle = viewHolder.titleText;
                    }
                    // Moves slot 0's listener to the current holder's titleText, or drops it when
                    // the holder or field is null, so set calls on a replaced field no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewHolderTitle);

                    if (viewHolderTitle != null) {
                        // read viewHolder.title.get()
                        viewHolderTitleGet = viewHolderTitle.get();
                    }
                    // TextUtils.isEmpty treats null and an empty string alike, so a missing
                    // holder, a missing field or an empty title all hide mLabel with View.GONE.
                    boolean viewHolderTitleEmpty = android.text.TextUtils.isEmpty(viewHolderTitleGet);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewHolderTitleEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read TextUtils.isEmpty(viewHolder.title) ? View.GONE : View.VISIBLE
                    viewHolderTitleViewGONEViewVISIBLE = (viewHolderTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableInt viewHolderCount = null;

                    if (viewHolder != null) {
                        // read viewHolder.count
                        viewHolderCount = viewHolder.count;
                    }
                    updateRegistration(1, viewHolderCount);

                    // With no holder or no count field, the like view is given the default of 0.
                    if (viewHolderCount != null) {
                        // read viewHolder.count.get()
                        viewHolderCountGet = viewHolderCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewHolderConsultative = null;

                    if (viewHolder != null) {
                        // read viewHolder.consultative
                        viewHolderConsultative = viewHolder.consultativeText;
                    }
                    updateRegistration(2, viewHolderConsultative);

                    if (viewHolderConsultative != null) {
                        // read viewHolder.consultative.get()
                        viewHolderConsultativeGet = viewHolderConsultative.get();
                    }
                    // The same text and visibility go to both nameText and contentText below, so
                    // an empty or null consultative text hides both views.
                    boolean viewHolderConsultativeEmpty = android.text.TextUtils.isEmpty(viewHolderConsultativeGet);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewHolderConsultativeEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read TextUtils.isEmpty(viewHolder.consultative) ? View.GONE : View.VISIBLE
                    viewHolderConsultativeViewGONEViewVISIBLE = (viewHolderConsultativeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // The image URL is read from the holder's tipText field, which is watched on
                    // slot 3.
                    androidx.databinding.ObservableField<java.lang.String> viewHolderImageUrl = null;

                    if (viewHolder != null) {
                        // read viewHolder.imageUrl
                        viewHolderImageUrl = viewHolder.tipText;
                    }
                    updateRegistration(3, viewHolderImageUrl);

                    if (viewHolderImageUrl != null) {
                        // read viewHolder.imageUrl.get()
                        viewHolderImageUrlGet = viewHolderImageUrl.get();
                    }
            }
        }
        // The fallback string is read through countText's resources, the same view that receives
        // the hint below.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read title == null ? @string/nc_live_bottom_input_text : title
                javaLangStringNcLiveBottomInputText = (titleValueNull) ? (countText.getResources().getString(R.string.nc_live_bottom_input_text)) : (title);
        }
        // All six clickable views share one listener, and a null listener clears each of theirs.
        if ((dirtyFlags & 0x90L) != 0) {
                this.iconView.setOnClickListener(clickListener);
                this.bottomLayout.setOnClickListener(clickListener);
                this.nameText.setOnClickListener(clickListener);
                this.countText.setOnClickListener(clickListener);
                this.timeText.setOnClickListener(clickListener);
                this.contentText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewHolderConsultativeGet);
                this.nameText.setVisibility(viewHolderConsultativeViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewHolderConsultativeGet);
                this.contentText.setVisibility(viewHolderConsultativeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                com.cylavik.nc.live.modules.live.binding.LiveBindingAdapter.setLikeCount(this.likeView, viewHolderCountGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                this.countText.setHint(javaLangStringNcLiveBottomInputText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mImage, viewHolderImageUrlGet);
        }
        // mLabel gets the titleText value, and its visibility follows the empty check computed
        // above.
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, viewHolderTitleGet);
                this.mLabel.setVisibility(viewHolderTitleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.title
        flag 1 (0x2L): viewHolder.count
        flag 2 (0x4L): viewHolder.consultative
        flag 3 (0x8L): viewHolder.imageUrl
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): title
        flag 6 (0x40L): viewHolder
        flag 7 (0x80L): invalidate all
        flags 8 to 13: branch markers of the conditional expressions
    */
}
