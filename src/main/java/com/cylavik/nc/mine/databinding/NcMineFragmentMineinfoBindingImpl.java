/*
 * Binds a MineInfoViewHolder and a click listener to a profile header: an avatar, a nickname drawn
 * as gradient text, an after-sale icon, a badge and a guide view. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and updates only the views whose inputs changed. Seven observables read from the view
 * holder are registered under local ids 0 to 6, and the id a callback receives selects which bit
 * it marks. The constructor calls invalidateAll, so the first pass binds every view.
 */
package com.cylavik.nc.mine.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.binding.TextGardientAdapter;
import com.cylavik.nc.mine.module.mineinfo.pojo.MineInfoViewHolder;

public class NcMineFragmentMineinfoBindingImpl extends NcMineFragmentMineinfoBinding  {

    /**
     * No layouts are included, so mapBindings only walks the view tree and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slot in the bindings array.
     * Slots 0 to 5 are views carrying binding tags and slots 6 to 10 come from this table, 11
     * slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_name, 6);
        sViewsWithIds.put(R.id.layout_red_point, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.ll_container, 10);
    }
    /**
     * Views that have bound expressions but no public field in the base class are kept here so
     * executeBindings can update them.
     */
    private final FrameLayout mboundView0;
    private final ImageView mboundView4;
    private final View mboundView5;
    /**
     * Starts at -1L (all bits set), so hasPendingBindings is true even before invalidateAll
     * narrows it to 0x200. Bits are 0x1 afterSale, 0x2 headDrawable, 0x4 textStartColor, 0x8
     * nickName, 0x10 showRedPoint, 0x20 modifyEnabled, 0x40 textEndColor, 0x80 clickListener,
     * 0x100 viewHolder and 0x200 full rebind.
     */
    private long mDirtyFlags = -1L;

    public NcMineFragmentMineinfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the layout; handing it to the private
        // constructor lets the view fields be assigned once and stay final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcMineFragmentMineinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching the cases in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The binding tags are only needed while mapBindings locates the views, so each is cleared
        // once the array is built.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.infoLayout.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit before any variable is supplied, so the first pass binds every
        // view from null inputs: the logged-out head image, the plain modify icon, and GONE for
        // the badge and the guide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so one invalidate
                // refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no contained bindings, so pending work means exactly a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout doesn't declare, so a generic caller can tell
        // whether the variable was accepted.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.mine.module.mineinfo.pojo.MineInfoViewHolder) variable);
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
            // Only the 0x280 branch reads this bit, so a new listener rewires infoLayout's click
            // handler without rereading any view holder field.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(MineInfoViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // 0x100 is in every view-holder mask, so swapping the holder rereads all seven
            // observables and moves their registrations to the new instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; for example, id
        // 3 is the nickName field. The switch maps each observable back to its dirty bit, and an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSoldChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onAvatarChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onStartColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onBadgeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onGuideChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onEndColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSoldChanged(androidx.databinding.ObservableBoolean ViewHolderSold, int fieldId) {
        // ObservableBoolean and ObservableField report a set() with BR._all, so only that id marks
        // the bit. Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewHolderAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewHolderStartColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewHolderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.databinding.ObservableBoolean ViewHolderBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onGuideChanged(androidx.databinding.ObservableBoolean ViewHolderGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewHolderEndColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means that a change arriving while
            // the views are updated sets new bits and schedules another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one consistent
        // snapshot.
        View.OnClickListener clickListener = mClickListener;
        MineInfoViewHolder viewHolder = mViewHolder;
        Drawable viewHolderSoldDrawable = null;
        Drawable viewHolderAvatarGet = null;
        boolean viewHolderAvatarGetIsNull = false;
        String viewHolderTitleGet = null;
        int safeUnboxViewHolderStartColorGet = 0;
        int safeUnboxViewHolderEndColorGet = 0;
        int viewHolderBadgeVisibility = 0;
        int viewHolderGuideVisibility = 0;

        // 0x37f covers every bit except 0x80, so a change to the click listener alone skips all
        // view-holder reads.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Recomputed when afterSale, the holder or a full rebind is dirty. A null holder or
            // field reads as false and picks the plain modify-user-info icon rather than the sold
            // one.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewHolderSold = null;
                boolean viewHolderSoldGetBoolean = false;
                if (viewHolder != null) {
                    // read viewHolder.afterSale
                    viewHolderSold = viewHolder.afterSale;
                }
                // updateRegistration ties local id 0 to the current observable and drops the
                // listener on a previous holder's field; passing null only unregisters.
                updateRegistration(0, viewHolderSold);
                if (viewHolderSold != null) {
                    viewHolderSoldGetBoolean = viewHolderSold.get();
                }
                // The bits set here go only into the local copy and record which branch was taken;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewHolderSoldGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewHolder.afterSale ? nc_mine_ic_modify_user_info_sold : nc_mine_ic_modify_user_info
                    viewHolderSoldDrawable = getDrawableFromResource(mboundView4, viewHolderSoldGetBoolean ? R.drawable.nc_mine_ic_modify_user_info_sold : R.drawable.nc_mine_ic_modify_user_info);
            }

            // Example: a new holder whose headDrawable holds null sets 0x100, which matches 0x302.
            // get() returns null, so viewHolderAvatarGetIsNull is true and the block after this
            // one substitutes nc_mine_head_unlogin.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<Drawable> viewHolderAvatar = null;
                if (viewHolder != null) {
                    // read viewHolder.headDrawable
                    viewHolderAvatar = viewHolder.headDrawable;
                }
                updateRegistration(1, viewHolderAvatar);
                if (viewHolderAvatar != null) {
                    viewHolderAvatarGet = viewHolderAvatar.get();
                }

                    // read viewHolder.headDrawable == null
                    viewHolderAvatarGetIsNull = (viewHolderAvatarGet) == (null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewHolderAvatarGetIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // Start color, nickname and end color share one block because setGradientText needs
            // all three at once. A change to any of bits 0x4, 0x8 or 0x40 rereads all three.
            if ((dirtyFlags & 0x34cL) != 0) {
                ObservableField<Integer> viewHolderStartColor = null;
                ObservableField<String> viewHolderTitle = null;
                ObservableField<Integer> viewHolderEndColor = null;
                if (viewHolder != null) {
                    // read viewHolder.textStartColor
                    viewHolderStartColor = viewHolder.textStartColor;
                    // read viewHolder.nickName
                    viewHolderTitle = viewHolder.nickName;
                    // read viewHolder.textEndColor
                    viewHolderEndColor = viewHolder.textEndColor;
                }
                updateRegistration(2, viewHolderStartColor);
                updateRegistration(3, viewHolderTitle);
                updateRegistration(6, viewHolderEndColor);
                Integer viewHolderStartColorGet = viewHolderStartColor != null ? viewHolderStartColor.get() : null;
                viewHolderTitleGet = viewHolderTitle != null ? viewHolderTitle.get() : null;
                Integer viewHolderEndColorGet = viewHolderEndColor != null ? viewHolderEndColor.get() : null;

                    // safeUnbox turns a null Integer into 0, so a missing color reaches the
                    // adapter as 0 rather than failing on unboxing.
                    safeUnboxViewHolderStartColorGet = ViewDataBinding.safeUnbox(viewHolderStartColorGet);
                    safeUnboxViewHolderEndColorGet = ViewDataBinding.safeUnbox(viewHolderEndColorGet);
            }
            // showRedPoint maps true to VISIBLE, and false or a missing field to GONE.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean viewHolderBadge = null;
                boolean viewHolderBadgeGetBoolean = false;
                if (viewHolder != null) {
                    // read viewHolder.showRedPoint
                    viewHolderBadge = viewHolder.showRedPoint;
                }
                updateRegistration(4, viewHolderBadge);
                if (viewHolderBadge != null) {
                    viewHolderBadgeGetBoolean = viewHolderBadge.get();
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewHolderBadgeGetBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewHolder.showRedPoint ? View.VISIBLE : View.GONE
                    viewHolderBadgeVisibility = viewHolderBadgeGetBoolean ? View.VISIBLE : View.GONE;
            }
            // modifyEnabled follows the same rule and drives the visibility of mboundView5.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewHolderGuide = null;
                boolean viewHolderGuideGetBoolean = false;
                if (viewHolder != null) {
                    // read viewHolder.modifyEnabled
                    viewHolderGuide = viewHolder.modifyEnabled;
                }
                updateRegistration(5, viewHolderGuide);
                if (viewHolderGuide != null) {
                    viewHolderGuideGetBoolean = viewHolderGuide.get();
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewHolderGuideGetBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewHolder.modifyEnabled ? View.VISIBLE : View.GONE
                    viewHolderGuideVisibility = viewHolderGuideGetBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Depends only on the avatar bits, so it sits outside the 0x37f block. The fallback image
        // is taken from the imageView's resources whenever the avatar value is null.
        if ((dirtyFlags & 0x302L) != 0) {
            // fall back to the logged-out head image when no avatar is set
            if (viewHolderAvatarGetIsNull) {
                viewHolderAvatarGet = getDrawableFromResource(this.imageView, R.drawable.nc_mine_head_unlogin);
            }
        }
        else {
            viewHolderAvatarGet = null;
        }
        // Each view is written only when a bit its value depends on is set, so unrelated changes
        // leave the other views alone.
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewHolderAvatarGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewHolderSoldDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // mboundView4 also received the after-sale drawable above; this write sets only its
            // visibility.
            this.mboundView4.setVisibility(viewHolderBadgeVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView5.setVisibility(viewHolderGuideVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // A null clickListener leaves infoLayout with no click handler.
            this.infoLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x34cL) != 0) {
            // Title text and both colors are passed together with a fixed "vertical" argument.
            // With no holder, the text is null and both colors are 0.
            TextGardientAdapter.setGradientText(this.titleView, viewHolderTitleGet, safeUnboxViewHolderStartColorGet, safeUnboxViewHolderEndColorGet, "vertical");
        }
    }
}
