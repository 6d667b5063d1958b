/*
 * Binds a DiscountActivity and four other inputs into a row of seven views. Each setter stores its
 * value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears the
 * bits and updates only the views whose inputs changed. The link decides the icon's visibility,
 * and the activity's tag image, tag text and description fill their views. highlighted shows the
 * tag area, showTag shows the title, position sets the description's left margin, and the click
 * listener goes on the root.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailDiscountActivityItemBindingImpl extends NcDetailDiscountActivityItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.facebook.drawee.view.SimpleDraweeView ivTagImage;
    private final android.widget.TextView tvTagText;
    private final android.widget.TextView tvDesc;

    public NcDetailDiscountActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Returns 7 views: 0 the root, 1 the title, 2 the tag area, 3 the tag image, 4 the tag
        // text, 5 the description and 6 the icon. All are found by tags, since sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcDetailDiscountActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.ivTagImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.ivTagImage.setTag(null);
        this.tvTagText = (android.widget.TextView) bindings[4];
        this.tvTagText.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[5];
        this.tvDesc.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass, driven by bit 0x20, applies every input at its default: no activity,
        // false flags, a null listener and position 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings, so this refreshes all views.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.model selects the activity. Boolean and int variables are unboxed from the Object, so
        // a null highlighted, showTag or position throws NullPointerException, and a wrong type
        // throws ClassCastException.
        if (BR.model == variableId) {
            setDiscountActivity((com.cylavik.nc.detail.network.model.SpecialActivityBean.DiscountActivity) variable);
        }
        else if (BR.highlighted == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showTag == variableId) {
            setShowTag((boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountActivity(com.cylavik.nc.detail.network.model.SpecialActivityBean.DiscountActivity DiscountActivity) {
        this.mDiscountActivity = DiscountActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowTag(boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTag);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied into locals once, so a setter that runs during this pass affects only
        // the next one.
        com.cylavik.nc.detail.network.model.SpecialActivityBean.DiscountActivity discountActivity = mDiscountActivity;
        boolean highlighted = mHighlighted;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean showTag = mShowTag;
        int position = mPosition;
        java.lang.String discountActivityTagImg = null;
        java.lang.String discountActivityLink = null;
        boolean androidTextTextUtilsIsEmptyDiscountActivityLink = false;
        java.lang.String discountActivityTagText = null;
        java.lang.String discountActivityDesc = null;
        int highlightedViewVISIBLEViewGONE = 0;
        int androidTextTextUtilsIsEmptyDiscountActivityLinkViewVISIBLEViewGONE = 0;
        int showTagViewVISIBLEViewINVISIBLE = 0;

        // 0x21 = activity (0x1) | invalidateAll (0x20).
        if ((dirtyFlags & 0x21L) != 0) {



                if (discountActivity != null) {
                    // read discountActivity.tagImg
                    discountActivityTagImg = discountActivity.tagImg;
                    // read discountActivity.link
                    discountActivityLink = discountActivity.link;
                    // read discountActivity.tagText
                    discountActivityTagText = discountActivity.tagText;
                    // read discountActivity.desc
                    discountActivityDesc = discountActivity.desc;
                }


                // read android.text.TextUtils.isEmpty(discountActivity.link)
                androidTextTextUtilsIsEmptyDiscountActivityLink = android.text.TextUtils.isEmpty(discountActivityLink);
            // TextUtils.isEmpty is true for both null and an empty string, so a missing activity
            // or a blank link hides the icon. Example: link "" gives GONE, while link "x" gives
            // VISIBLE.
            if((dirtyFlags & 0x21L) != 0) {
                if(androidTextTextUtilsIsEmptyDiscountActivityLink) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read android.text.TextUtils.isEmpty(discountActivity.link) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyDiscountActivityLinkViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyDiscountActivityLink) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x22 = highlighted (0x2) | invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {

                if((dirtyFlags & 0x22L) != 0) {
                    if(highlighted) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read highlighted ? View.VISIBLE : View.GONE
                    highlightedViewVISIBLEViewGONE = ((highlighted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 = showTag (0x8) | invalidateAll. A false value gives INVISIBLE rather than GONE, so
        // the hidden title still takes up its space.
        if ((dirtyFlags & 0x28L) != 0) {

                if((dirtyFlags & 0x28L) != 0) {
                    if(showTag) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read showTag ? View.VISIBLE : View.INVISIBLE
                    showTagViewVISIBLEViewINVISIBLE = ((showTag) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // With a null activity, the tag image, tag text and description all receive null.
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivIcon.setVisibility(androidTextTextUtilsIsEmptyDiscountActivityLinkViewVISIBLEViewGONE);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivTagImage, discountActivityTagImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagText, discountActivityTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, discountActivityDesc);
        }
        // 0x30 = position (0x10) | invalidateAll. The raw position is handed to setLeftMargin, and
        // position 0 is applied on the first pass too.
        if ((dirtyFlags & 0x30L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setLeftMargin(this.tvDesc, position);
        }
        // 0x24 = clickListener (0x4) | invalidateAll. A null listener is set as is.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.layoutTag.setVisibility(highlightedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvTitle.setVisibility(showTagViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountActivity
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): showTag
        flag 4 (0x10L): position
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): link not empty
        flag 7 (0x80L): link empty
        flag 8 (0x100L): showTag is false
        flag 9 (0x200L): showTag is true
        flag 10 (0x400L): highlighted is false
        flag 11 (0x800L): highlighted is true
    flag mapping end*/
}
