/*
 * Concrete binding for the tag layout: it shows two labels and an image, with a description value
 * applied as text colour to both labels. Each setter stores its value, sets one bit in dirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock and updates only
 * the views those bits cover. invalidateAll sets bit 16, which every mask includes, to force a
 * full pass.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.detail.BR;

public class NcDetailViewTagBindingImpl extends NcDetailViewTagBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null in the static block because no views are bound by id alone; every slot comes from
     * binding tags.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits 1 firstLabel, 2 imageUrl, 4 secondLabel and 8 description, plus 16 for a full pass,
     * guarded by synchronized(this).
     */
    private long dirtyFlags;
    private final SimpleDraweeView imageView;
    private final LinearLayout labelContainer;

    /**
     * Built from an array of root views rather than a single root. mapBindings fills four slots
     * from all of them.
     */
    public NcDetailViewTagBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, includedLayouts, viewsWithIds));
    }

    private NcDetailViewTagBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the superclass root. Slots 3 and 2 become secondLabelView and
        // firstLabelView, and 0 declares no observable local fields.
        super(bindingComponent, (View) roots[0], 0, (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.imageView = (SimpleDraweeView) bindings[0];
        this.imageView.setTag(null);
        this.labelContainer = (LinearLayout) bindings[1];
        this.labelContainer.setTag(null);
        this.secondLabelView.setTag(null);
        this.firstLabelView.setTag(null);
        // Attaches the binding to every root view so it can be found from any of them.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is contained in every mask executeBindings tests (17 = 16|1, 18 = 16|2, 20 =
            // 16|4, 24 = 16|8), so this one value makes every block run.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing. A null variable simply clears the matching
        // string.
        boolean variableSet = true;
        if (BR.firstLabel == variableId) {
            this.setFirstLabel((String) variable);
        } else if (BR.imageUrl == variableId) {
            // The id accepted here is BR.imageUrl, matching the field mImageUrl.
            this.setImageUrl((String) variable);
        } else if (BR.secondLabel == variableId) {
            this.setSecondLabel((String) variable);
        } else if (BR.description == variableId) {
            this.setDescription((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFirstLabel(@Nullable String FirstLabel) {
        this.mFirstLabel = FirstLabel;
        synchronized (this) {
            // Each setter ORs in its bit, notifies under its BR id and requests a rebind, so
            // several setters before a pass share one executeBindings call.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.firstLabel);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies under BR.imageUrl to match the id setVariable accepts.
        this.notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setSecondLabel(@Nullable String SecondLabel) {
        this.mSecondLabel = SecondLabel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.secondLabel);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing in one locked step means a setter racing with this pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int androidTextUtilsIsEmptyFirstLabelInt0ViewGONEViewVISIBLE = 0;
        int androidTextUtilsIsEmptySecondLabelInt0ViewGONEViewVISIBLE = 0;

        String mFirstLabel = this.mFirstLabel;
        String mImageUrl = this.mImageUrl;
        String mSecondLabel = this.mSecondLabel;
        String mDescription = this.mDescription;

        boolean androidTextUtilsIsEmptyFirstLabelInt0 = false;
        boolean androidTextUtilsIsEmptySecondLabelInt0 = false;

        // Runs for bit 1 or 16. A null or empty firstLabel gives GONE, so the label takes no
        // space; "A" gives VISIBLE.
        if ((dirtyFlags & 17L) != 0L) {

            androidTextUtilsIsEmptyFirstLabelInt0 = TextUtils.isEmpty(mFirstLabel);
            if ((dirtyFlags & 17L) != 0L) {
                if (androidTextUtilsIsEmptyFirstLabelInt0) {
                    // These branch bits go only into the local copy and never back into the field.
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            androidTextUtilsIsEmptyFirstLabelInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptyFirstLabelInt0 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 20L) != 0L) {

            androidTextUtilsIsEmptySecondLabelInt0 = TextUtils.isEmpty(mSecondLabel);
            if ((dirtyFlags & 20L) != 0L) {
                if (androidTextUtilsIsEmptySecondLabelInt0) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            androidTextUtilsIsEmptySecondLabelInt0ViewGONEViewVISIBLE = androidTextUtilsIsEmptySecondLabelInt0 ? View.GONE : View.VISIBLE;
        }

        // Bit 2 or 16 reloads the image through the core SimpleDraweeView adapter.
        if ((dirtyFlags & 18L) != 0L) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, mImageUrl);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // A change to description (bit 8) recolours both labels without rewriting their text.
            TextViewBindingAdapter.setTextColor(this.secondLabelView, mDescription);
            TextViewBindingAdapter.setTextColor(this.firstLabelView, mDescription);
        }

        if ((dirtyFlags & 20L) != 0L) {
            // Text is set before visibility, and an empty label is both given empty text and
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabelView, mSecondLabel);
            this.secondLabelView.setVisibility(androidTextUtilsIsEmptySecondLabelInt0ViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 17L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabelView, mFirstLabel);
            this.firstLabelView.setVisibility(androidTextUtilsIsEmptyFirstLabelInt0ViewGONEViewVISIBLE);
        }
    }

    static {
        // No included layouts and no id-only views, so mapBindings relies on binding tags alone.
        includedLayouts = null;
        viewsWithIds = null;
    }
}
