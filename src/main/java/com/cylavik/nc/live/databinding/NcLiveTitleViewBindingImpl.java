/*
 * Keeps the live title header in step with a LiveTitleViewHolder, a show-guide flag and a click
 * listener. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * Changes inside the holder's observable fields come back through onFieldChange, which ORs in that
 * field's own bit. executeBindings then takes and clears the flags in one locked step, re-reads
 * only the holder fields whose bit (or the holder or invalidate-all bit) is set, and pushes text,
 * image, visibility and listeners to the views. mDirtyFlags is shared between callers, so each
 * read or write of it is synchronized on this.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

public class NcLiveTitleViewBindingImpl extends NcLiveTitleViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag, each mapped to its slot in the bindings array:
     * R.id.live_title_layout to slot 8 and R.id.iv_share to slot 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.live_title_layout, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
    }
    private final android.widget.LinearLayout rootLayout;

    public NcLiveTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-entry array: slots 0–7 come from tagged views and slots 8–9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcLiveTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0–5) used by updateRegistration and onFieldChange.
        // The casts fix which array slot feeds each superclass view field, so they have to follow
        // the layout's slot order.
        super(bindingComponent, root, 6
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags were only needed while mapBindings located the views, so each tagged
        // view's tag is reset to null. Slots 8 and 9 are not touched.
        this.photo.setTag(null);
        this.container.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.guideText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Requests the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the single bit 0x200 is included in
                // every mask that executeBindings tests, so it alone reruns each branch.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is left, that is, between a setter or field change and
        // the next executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else
        if (BR.showGuide == variableId) {
            setShowGuide((boolean) variable);
        }
        else
        if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.live.modules.live.pojo.LiveTitleViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowGuide(boolean visible) {
        // Bit 0x80 drives only the guideText visibility branch (mask 0x280).
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showGuide);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(com.cylavik.nc.live.modules.live.pojo.LiveTitleViewHolder viewHolder) {
        // Bit 0x100 is in every holder-field mask (0x301 through 0x320), so swapping the holder
        // re-reads and re-registers all six observable fields. Listeners and guide visibility are
        // left alone.
        this.mViewHolder = viewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onGuideChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0 (viewHolder.subtitle). Bit 0x1 reruns only the subtitle branch, mask 0x301.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only a change reported as BR._all counts here. Any other property id on the same field
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1 (viewHolder.desc). Bit 0x2 reruns the descText text branch, mask 0x302.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2 (viewHolder.tag). Bit 0x4 reruns the guideText text branch, mask 0x304.
     */
    private boolean onGuideChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3 (viewHolder.title). Bit 0x8 reruns the photo image branch, mask 0x308.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4 (viewHolder.time). Bit 0x10 reruns timeText's text and visibility, mask
     * 0x310.
     */
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5 (viewHolder.visible). Bit 0x20 reruns descText visibility, mask 0x320.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean visible = mVisible;
        com.cylavik.nc.live.modules.live.pojo.LiveTitleViewHolder viewHolder = mViewHolder;
        int guideTextVisibility = 0;
        java.lang.String viewHolderSubtitleGet = null;
        java.lang.String viewHolderDescGet = null;
        boolean viewHolderDescGetNull = false;
        java.lang.String viewHolderTagGet = null;
        boolean viewHolderTagGetNull = false;
        java.lang.String viewHolderTitleGet = null;
        java.lang.String viewHolderTimeGet = null;
        int timeTextVisibility = 0;
        int descTextVisibility = 0;
        java.lang.String descTextText = null;

        // Guide visibility depends only on showGuide: true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x280L) != 0) {
            if((dirtyFlags & 0x280L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            guideTextVisibility = visible ? View.VISIBLE : View.GONE;
        }
        // 0x33f groups the six field bits with the holder and invalidate-all bits. Each sub-branch
        // below re-reads one holder field only when its own bit, 0x100 or 0x200 is set.
        if ((dirtyFlags & 0x33fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> subtitle = null;
                if (viewHolder != null) {
                    subtitle = viewHolder.subtitle;
                }
                // Re-points observable slot 0 at the current subtitle field so that later changes
                // to it reach onFieldChange. With a null holder the slot is given null.
                updateRegistration(0, subtitle);

                if (subtitle != null) {
                    viewHolderSubtitleGet = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> desc = null;
                if (viewHolder != null) {
                    desc = viewHolder.desc;
                }
                updateRegistration(1, desc);

                if (desc != null) {
                    viewHolderDescGet = desc.get();
                }
                // Only null counts as missing: an empty desc string is shown as it is, while null
                // is replaced by the default text further down.
                viewHolderDescGetNull = viewHolderDescGet == null;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewHolderDescGetNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tag = null;
                if (viewHolder != null) {
                    tag = viewHolder.tag;
                }
                updateRegistration(2, tag);

                if (tag != null) {
                    viewHolderTagGet = tag.get();
                }
                // The tag field's text is what guideText shows. Null makes it fall back to
                // R.string.nc_live_wechat_guide below.
                viewHolderTagGetNull = viewHolderTagGet == null;
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewHolderTagGetNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> title = null;
                if (viewHolder != null) {
                    title = viewHolder.title;
                }
                // Slot 3 watches the title field, whose value is handed to the photo view as an
                // image URI near the end of this method.
                updateRegistration(3, title);

                if (title != null) {
                    viewHolderTitleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> time = null;
                if (viewHolder != null) {
                    time = viewHolder.time;
                }
                updateRegistration(4, time);

                if (time != null) {
                    viewHolderTimeGet = time.get();
                }
                // Unlike desc, time uses TextUtils.isEmpty, so null and "" both hide timeText. For
                // example, time "" gives GONE, while "x" gives VISIBLE and shows "x".
                boolean viewHolderTimeGetEmpty = android.text.TextUtils.isEmpty(viewHolderTimeGet);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewHolderTimeGetEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                timeTextVisibility = viewHolderTimeGetEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableBoolean visible_ = null;
                // A null holder or a null visible field leaves this false, so descText stays GONE
                // until the holder supplies true.
                boolean viewHolderVisibleGet = false;
                if (viewHolder != null) {
                    visible_ = viewHolder.visible;
                }
                updateRegistration(5, visible_);

                if (visible_ != null) {
                    viewHolderVisibleGet = visible_.get();
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewHolderVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                descTextVisibility = viewHolderVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // fall back to the default texts when the holder gives none
        if ((dirtyFlags & 0x304L) != 0) {
            if (viewHolderTagGetNull) {
                viewHolderTagGet = this.guideText.getResources().getString(R.string.nc_live_wechat_guide);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Example: desc null shows the nc_live_anchor_attention string, while desc "hi" shows
            // "hi".
            descTextText = viewHolderDescGetNull ? this.descText.getResources().getString(R.string.nc_live_anchor_attention) : viewHolderDescGet;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The title value goes to the photo's image adapter, and it is null whenever the
            // holder or its title field is missing.
            SimpleDraweeViewBindingAdapter.setImageUri(this.photo, viewHolderTitleGet);
        }
        // One listener is attached to five views, and only when the listener or invalidate-all bit
        // is dirty, so replacing the holder keeps the current listener.
        if ((dirtyFlags & 0x240L) != 0) {
            this.photo.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.content.setOnClickListener(clickListener);
            this.descText.setOnClickListener(clickListener);
            this.guideText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.descText, descTextText);
        }
        // descText's text and its visibility come from different fields (desc and visible), so
        // either can update without the other.
        if ((dirtyFlags & 0x320L) != 0) {
            this.descText.setVisibility(descTextVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.guideText, viewHolderTagGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.guideText.setVisibility(guideTextVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewHolderSubtitleGet);
        }
        // timeText's text and visibility both derive from time, so they are always written
        // together.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewHolderTimeGet);
            this.timeText.setVisibility(timeTextVisibility);
        }
    }
    /**
     * Bit layout: 0x1 through 0x20 are observable slots 0 through 5, 0x40 is the click listener,
     * 0x80 is showGuide, 0x100 is the holder and 0x200 means invalidate all. The all-ones start
     * value is replaced by 0x200 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
