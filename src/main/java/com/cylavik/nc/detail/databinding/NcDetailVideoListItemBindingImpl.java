/*
 * Binds a video list item layout to its variables. Each setter stores a value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * instance lock and writes only the affected values into the views. A null or empty string hides
 * the view that shows it, the expanded flag chooses which of two model-name views is visible, and
 * a null carInfo hides the container. URLs reach the image views through a shared adapter.
 * invalidateAll sets a bit that every mask contains, so the first pass, started from the
 * constructor, writes every view.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailVideoListItemBindingImpl extends NcDetailVideoListItemBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 14 is cast to ImageLabelTextView in the private constructor and handed to the
        // superclass.
        viewsWithIds.put(R.id.tv_label_title, 14);
    }
    /**
     * Pending-change bits, one per variable: 0x1 priceText, 0x4 tagLabel, 0x8 clickListener, 0x10
     * subtitle, 0x20 tagText, 0x40 modelName, 0x80 imageUrl, 0x100 expanded, 0x200 badgeText,
     * 0x400 coverUrl, 0x800 carInfo and 0x1000 footerText, plus 0x2000 for a full pass. Every read
     * and write holds the lock on this. The initial -1L is replaced by 0x2000 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 of the bindings array; its visibility follows badgeText together with badgeView.
     */
    @NonNull
    private final android.view.View badgeDividerView;
    /**
     * Slot 4 of the bindings array; it receives coverUrl through the image adapter.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView coverImageView;

    public NcDetailVideoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 15 slots from the layout's binding tags
        // and from viewsWithIds, then passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    private NcDetailVideoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the parameter order of the superclass constructor, so the
        // slot order here is fixed by that signature.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.cylavik.nc.detail.widegt.video.ImageLabelTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag that mapBindings used to find each bound view leaves the view's tag
        // free for other code.
        this.container.setTag(null);
        this.imageFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeDividerView = (android.view.View) bindings[1];
        this.badgeDividerView.setTag(null);
        this.coverImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.coverImageView.setTag(null);
        this.thumbnail.setTag(null);
        this.priceView.setTag(null);
        this.modelNameView.setTag(null);
        this.modelNameAltView.setTag(null);
        this.subtitleView.setTag(null);
        this.tagTextView.setTag(null);
        this.tagLabelView.setTag(null);
        this.footerView.setTag(null);
        this.badgeView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, so every view is written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, for example 0x2001 for
                // priceText and 0x3000 for footerText, so this one bit makes every block run.
                // Assigning rather than OR-ing is enough because this bit covers all the others.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic BR id to its typed setter and returns false for an id this layout does
        // not declare, leaving the views untouched. The primitive casts for position and expanded
        // throw NullPointerException if variable is null, because unboxing null fails.
        boolean variableSet = true;
        if (BR.priceText == variableId) {
            setPriceText((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.tagLabel == variableId) {
            setTagLabel((String) variable);
        }
        else if (BR.clickListener == variableId) {
            // The BR.clickListener id feeds setItemClickListener, which stores into the
            // clickListener field.
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.tagText == variableId) {
            setTagText((String) variable);
        }
        else if (BR.modelName == variableId) {
            setModelName((String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.badgeText == variableId) {
            setBadgeText((String) variable);
        }
        else if (BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        }
        else if (BR.carInfo == variableId) {
            setCarInfo((com.cylavik.nc.detail.network.model.VideoDetailModel.CarBean) variable);
        }
        else if (BR.footerText == variableId) {
            setFooterText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceText(@Nullable String PriceText) {
        this.priceText = PriceText;
        synchronized(this) {
            // Setting the bit under the lock, notifying observers and then requesting a rebind is
            // the pattern every setter here follows. Bits are only OR-ed in and are cleared only
            // by executeBindings, so several setter calls before a pass fold into a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }
    /**
     * Stores the value only. It sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings does not read position.
     */
    public void setPosition(int Position) {
        this.position = Position;
    }
    @Override
    public void setTagLabel(@Nullable String TagLabel) {
        this.tagLabel = TagLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tagLabel);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.clickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x8 makes executeBindings put this listener on four views at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTagText(@Nullable String TagText) {
        this.tagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }
    @Override
    public void setModelName(@Nullable String ModelName) {
        this.modelName = ModelName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.modelName);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x100 controls the visibility of both model-name views rather than any text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    public void setBadgeText(@Nullable String BadgeText) {
        this.badgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.badgeText);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setCarInfo(@Nullable com.cylavik.nc.detail.network.model.VideoDetailModel.CarBean CarInfo) {
        this.carInfo = CarInfo;
        synchronized(this) {
            // Bit 0x800 drives only the container's visibility, which depends on whether carInfo
            // is null.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.carInfo);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable String FooterText) {
        this.footerText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.footerText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A setter that runs after the clear
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a setter running during this pass may
        // be partly seen here and will be applied again on the next pass.
        java.lang.String priceText = this.priceText;
        java.lang.String tagLabel = this.tagLabel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subtitle = this.subtitle;
        java.lang.String tagText = this.tagText;
        java.lang.String modelName = this.modelName;
        java.lang.String imageUrl = this.imageUrl;
        boolean expanded = this.expanded;
        java.lang.String badgeText = this.badgeText;
        java.lang.String coverUrl = this.coverUrl;
        com.cylavik.nc.detail.network.model.VideoDetailModel.CarBean carInfo = this.carInfo;
        java.lang.String footerText = this.footerText;

        boolean androidTextUtilsIsEmptyPriceTextInt0 = false;
        int androidTextUtilsIsEmptyPriceTextInt0ViewGONEViewVISIBLE = 0;
        boolean androidTextUtilsIsEmptyTagLabelInt0 = false;
        int androidTextUtilsIsEmptyTagLabelInt0ViewGONEViewVISIBLE = 0;
        boolean androidTextUtilsIsEmptySubtitleInt0 = false;
        int androidTextUtilsIsEmptySubtitleInt0ViewGONEViewVISIBLE = 0;
        boolean androidTextUtilsIsEmptyTagTextInt0 = false;
        int androidTextUtilsIsEmptyTagTextInt0ViewGONEViewVISIBLE = 0;
        int bindingModelNameViewAndroidVisibleInt0 = 0;
        int bindingModelNameAltViewAndroidVisibleInt0 = 0;
        boolean androidTextUtilsIsEmptyBadgeTextInt0 = false;
        int androidTextUtilsIsEmptyBadgeTextInt0ViewGONEViewVISIBLE = 0;
        boolean carInfoIsNull = false;
        int carInfoIsNullViewGONEViewVISIBLE = 0;
        boolean androidTextUtilsIsEmptyFooterTextInt0 = false;
        int androidTextUtilsIsEmptyFooterTextInt0ViewGONEViewVISIBLE = 0;


        // Runs for priceText bit 0x1 or the full-pass bit 0x2000. For example, after only
        // setSubtitle, dirtyFlags is 0x10, and 0x10 & 0x2001 is 0, so this block is skipped and
        // only the 0x2010 block runs.
        if ((dirtyFlags & 0x2001L) != 0) {
            // read TextUtils.isEmpty(priceText)
            androidTextUtilsIsEmptyPriceTextInt0 = android.text.TextUtils.isEmpty(priceText);
            if((dirtyFlags & 0x2001L) != 0) {
                if(androidTextUtilsIsEmptyPriceTextInt0) {
                        // The higher bits record which branch was taken. They are OR-ed into the
                        // local copy only, never into mDirtyFlags.
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read TextUtils.isEmpty(priceText) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptyPriceTextInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptyPriceTextInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // TextUtils.isEmpty is true for both null and "". A tagLabel of "" therefore gives GONE,
        // while "New" gives VISIBLE.
        if ((dirtyFlags & 0x2004L) != 0) {
            // read TextUtils.isEmpty(tagLabel)
            androidTextUtilsIsEmptyTagLabelInt0 = android.text.TextUtils.isEmpty(tagLabel);
            if((dirtyFlags & 0x2004L) != 0) {
                if(androidTextUtilsIsEmptyTagLabelInt0) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read TextUtils.isEmpty(tagLabel) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptyTagLabelInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptyTagLabelInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // read TextUtils.isEmpty(subtitle)
            androidTextUtilsIsEmptySubtitleInt0 = android.text.TextUtils.isEmpty(subtitle);
            if((dirtyFlags & 0x2010L) != 0) {
                if(androidTextUtilsIsEmptySubtitleInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptySubtitleInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptySubtitleInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // read TextUtils.isEmpty(tagText)
            androidTextUtilsIsEmptyTagTextInt0 = android.text.TextUtils.isEmpty(tagText);
            if((dirtyFlags & 0x2020L) != 0) {
                if(androidTextUtilsIsEmptyTagTextInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read TextUtils.isEmpty(tagText) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptyTagTextInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptyTagTextInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // No emptiness check is made here. expanded true gives modelNameView GONE and
        // modelNameAltView VISIBLE, and false gives the reverse, so exactly one of the two is
        // shown.
        if ((dirtyFlags & 0x2100L) != 0) {
            if((dirtyFlags & 0x2100L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read expanded ? View.GONE : View.VISIBLE
                bindingModelNameViewAndroidVisibleInt0 = expanded ? android.view.View.GONE : android.view.View.VISIBLE;
                // read expanded ? View.VISIBLE : View.GONE
                bindingModelNameAltViewAndroidVisibleInt0 = expanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // read TextUtils.isEmpty(badgeText)
            androidTextUtilsIsEmptyBadgeTextInt0 = android.text.TextUtils.isEmpty(badgeText);
            if((dirtyFlags & 0x2200L) != 0) {
                if(androidTextUtilsIsEmptyBadgeTextInt0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read TextUtils.isEmpty(badgeText) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptyBadgeTextInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptyBadgeTextInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only the null check on carInfo is used; none of its members are read.
        if ((dirtyFlags & 0x2800L) != 0) {
            // read (carInfo) == (null)
            carInfoIsNull = (carInfo) == (null);
            if((dirtyFlags & 0x2800L) != 0) {
                if(carInfoIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (carInfo) == (null) ? View.GONE : View.VISIBLE
                carInfoIsNullViewGONEViewVISIBLE = carInfoIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x3000 is the footerText bit 0x1000 combined with the full-pass bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {
            // read TextUtils.isEmpty(footerText)
            androidTextUtilsIsEmptyFooterTextInt0 = android.text.TextUtils.isEmpty(footerText);
            if((dirtyFlags & 0x3000L) != 0) {
                if(androidTextUtilsIsEmptyFooterTextInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read TextUtils.isEmpty(footerText) ? View.GONE : View.VISIBLE
                androidTextUtilsIsEmptyFooterTextInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptyFooterTextInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The same listener, including null, goes to the container, the image frame and both
        // model-name views, so a tap on any of them is handled alike.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.container.setOnClickListener(clickListener);
            this.imageFrame.setOnClickListener(clickListener);
            this.modelNameView.setOnClickListener(clickListener);
            this.modelNameAltView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.container.setVisibility(carInfoIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // One emptiness result sets the visibility of both the divider and the badge, so the
            // divider is never shown without badge text.
            this.badgeDividerView.setVisibility(androidTextUtilsIsEmptyBadgeTextInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, badgeText);
            this.badgeView.setVisibility(androidTextUtilsIsEmptyBadgeTextInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // Both images load through the project's SimpleDraweeView adapter, each guarded by its
            // own URL bit: 0x400 for the cover and 0x80 for the thumbnail.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.coverImageView, coverUrl);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.thumbnail, imageUrl);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            this.priceView.setVisibility(androidTextUtilsIsEmptyPriceTextInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // Both model-name views always get the same text; only their visibility depends on
            // expanded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameView, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameAltView, modelName);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.modelNameView.setVisibility(bindingModelNameViewAndroidVisibleInt0);
            this.modelNameAltView.setVisibility(bindingModelNameAltViewAndroidVisibleInt0);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.subtitleView.setVisibility(androidTextUtilsIsEmptySubtitleInt0ViewGONEViewVISIBLE);
            // subtitle, tagText and tagLabel go through the core setHtml adapter, whereas
            // priceText, badgeText, modelName and footerText use the plain androidx setText
            // adapter.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.tagTextView.setVisibility(androidTextUtilsIsEmptyTagTextInt0ViewGONEViewVISIBLE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tagTextView, tagText);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.tagLabelView.setVisibility(androidTextUtilsIsEmptyTagLabelInt0ViewGONEViewVISIBLE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tagLabelView, tagLabel);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
            this.footerView.setVisibility(androidTextUtilsIsEmptyFooterTextInt0ViewGONEViewVISIBLE);
        }
    }
}
