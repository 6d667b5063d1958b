/*
 * Data-binding implementation that draws a search suggestion row from an SCBean plus selected and
 * index values. Each setter stores its value, ORs a bit into dirtyFlags under the object's lock
 * and requests a rebind. executeBindings then takes and clears the flags in one locked step and
 * updates only the views whose masks match. The item's type decides whether the brand icon and
 * subtitle or the image are visible. Selected shows the tag flow and its labels, and index sets
 * the flow's top margin.
 */
package com.cylavik.nc.search.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.CarLabelBindingAdapter;
import com.cylavik.nc.core.binding.MarginBindingAdapter;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.search.BR;

public class NcSearchItemSuggestionBindingImpl extends NcSearchItemSuggestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks an item change and 0x2 a full rebind. Bits 0x4 to 0x200 are only set as
     * scratch bits inside executeBindings. The starting all-ones value is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final SimpleDraweeView imageView;

    public NcSearchItemSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of mapped views, indices 0 to 6: root, title, subtitle, brand icon,
        // image, the title's container and the tags' flow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NcSearchItemSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // objects[1] is passed to the superclass as its TextView and is also kept here as
        // titleView. Each view's tag is cleared, setRootTag links this binding to the root view,
        // and invalidateAll schedules the first full bind.
        super(bindingComponent, root, 0
                , (ImageView) objects[3], (RelativeLayout) objects[5],
                (FlowLayoutWithFixedCellHeight) objects[6], (TextView) objects[1]);
        this.container.setTag(null);
        this.flowLayout.setTag(null);
        this.brandIcon.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) objects[2];
        this.subtitleView.setTag(null);
        this.imageView = (SimpleDraweeView) objects[4];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 works because every section's mask (0x3, 0x403 and 0x802) includes bit
            // 0x2, so one call refreshes every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags, and
            // again after any setter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(SCBean item) {
        // The field is written before the dirty bit is set, so a bind triggered by the bit reads
        // the new item.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is selected, 0x800 index.
     */
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field-change events never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during binding therefore sets a fresh bit for the next pass instead of losing its
        // change.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String iconUrlValue = null;
        String title = null;
        SCBean item = this.mItem;
        String type = null;
        String subtitle = null;
        int detailVisibility = 0;
        int brandVisibility = 0;
        boolean itemTypeHasData = false;
        boolean itemIsBrand = false;
        boolean itemIsDetail = false;

        // The 0x3 mask means the item changed or a full rebind was requested; only then are the
        // item's getters read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getType()
                type = item.getType();
                // read item.getName()
                title = item.getName();
                // read item.getExtraText()
                subtitle = item.getExtraText();
                // read item.getUrl()
                iconUrlValue = item.getUrl();
            }

            // read !TextUtils.isEmpty(type)
            itemTypeHasData = !TextUtils.isEmpty(type);
            if ((dirtyFlags & 0x3L) != 0) {
                // A non-empty type sets 0x20 and 0x200, which enable the two equals checks below.
                // For example, type "brand" sets itemIsBrand, so the brand icon and subtitle
                // become VISIBLE and the image GONE; type "detail" does the reverse. A null or
                // empty type leaves both flags false, so all three views are GONE.
                if (itemTypeHasData) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // read type.equals("brand")
        if ((dirtyFlags & 0x200L) != 0) {
            if (type != null) {
                itemIsBrand = type.equals("brand");
            }
        }
        // read type.equals("detail")
        if ((dirtyFlags & 0x20L) != 0) {
            if (type != null) {
                itemIsDetail = type.equals("detail");
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // These force both flags false for an empty type, whatever the equals checks produced.
            if (!itemTypeHasData) {
                itemIsDetail = false;
            }
            if (!itemTypeHasData) {
                itemIsBrand = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsDetail) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsBrand) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read itemIsDetail ? View.VISIBLE : View.GONE
            detailVisibility = itemIsDetail ? View.VISIBLE : View.GONE;
            // read itemIsBrand ? View.VISIBLE : View.GONE
            brandVisibility = itemIsBrand ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.brandIcon.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            // The subtitle's visibility follows the brand flag, not its own text, so it is shown
            // only for "brand" items.
            this.subtitleView.setVisibility(brandVisibility);
            this.imageView.setVisibility(detailVisibility);
            // The image URI is set even when the image view is GONE.
            SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, iconUrlValue);
        }
        // The tags show while selected is set; their labels are the item's title labels.
        if ((dirtyFlags & 0x403L) != 0) {
            this.flowLayout.setVisibility(mSelected ? View.VISIBLE : View.GONE);
            // Labels are applied only while selected and with a non-null item. Deselecting hides
            // the flow but leaves its earlier labels in place.
            if (mSelected && item != null) {
                Label label = new Label();
                label.textLabels = item.getTitleLabels();
                CarLabelBindingAdapter.setLabels(this.flowLayout, label);
            }
        }
        // The 0x802 mask means an index change or a full rebind; an item change alone does not
        // move the margin. mIndex itself is passed to the adapter as the top margin value.
        if ((dirtyFlags & 0x802L) != 0) {
            MarginBindingAdapter.setTopMargin(this.flowLayout, mIndex);
        }
    }
}
