/*
 * Binds the search history panel: showAll toggles the whole container, selected switches between
 * the history block and the clear block, and the click handler is attached to the title text and
 * the delete icon. Setters store the value, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose bits, or the
 * full rebind bit 16, are set. Bits: 2 means showAll, 4 selected and 8 the click handler.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.search.DataBindingIds;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.LabelsView;

public class SearchHistoryBinding extends SearchHistoryViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout containerLayout;
    private final LinearLayout historyLayout;
    private final LinearLayout clearLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding tag take slots 5 to 7. Tagged ones take 0 to 4: container
        // 0, history layout 1, title text 2, clear layout 3 and delete icon 4.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.histoty_devider, 6);
        sViewsWithIds.put(R.id.labels_view, 7);
    }

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in the order title text, divider, delete icon, labels view
        // and RecyclerView; the three layouts stay private here.
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[6], (ImageView) bindings[4], (LabelsView) bindings[7], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.deleteIcon.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.historyLayout = (LinearLayout) bindings[1];
        this.historyLayout.setTag(null);
        this.clearLayout = (LinearLayout) bindings[3];
        this.clearLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setShowAll(boolean ShowAll) {
        this.showAll = ShowAll;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(DataBindingIds.show);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(DataBindingIds.selected);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(DataBindingIds.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock the setters use means a value set during this pass
            // leaves a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        int containerLayoutDeclareByStatements1_2 = 0;
        boolean showAll = this.showAll;
        int labelsViewVISIBLEGONE = 0;
        Boolean selected = this.selected;
        boolean selectedBoolean = false;
        int labelsViewVISIBLEGONE2 = 0;
        int clearLayoutDeclareByStatements1_2 = 0;
        View.OnClickListener clickHandler = this.clickHandler;
        // 0x12 is bits 2 and 16: showAll true gives the container VISIBLE, and false gives it
        // GONE.
        long dirtyFlag3 = dirtyFlags & 0x12;
        if (dirtyFlag3 != 0) {
            if (dirtyFlag3 != 0) {
                if (showAll) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            labelsViewVISIBLEGONE = showAll ? View.VISIBLE : View.GONE;
            containerLayoutDeclareByStatements1_2 = labelsViewVISIBLEGONE;
        }
        long dirtyFlag4 = dirtyFlags & 0x14;
        if (dirtyFlag4 != 0) {
            // A null Boolean unboxes to false, so an unset selected shows the clear block and
            // hides the history block.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if (dirtyFlag4 != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 512;
                }
            }
            // The two blocks are always opposite. For example, setSelected(true) leaves flags at
            // 4, and 4 & 0x14 is non-zero, so history becomes VISIBLE and clear GONE. Because 4 &
            // 0x12 and 4 & 0x18 are zero, the container and the listeners are untouched.
            clearLayoutDeclareByStatements1_2 = selectedBoolean ? View.GONE : View.VISIBLE;
            labelsViewVISIBLEGONE2 = selectedBoolean ? View.VISIBLE : View.GONE;
        }
        long dirtyFlag5 = dirtyFlags & 0x18;
        if (dirtyFlag5 != 0) {
            // Both views share one handler, which receives the clicked view to tell them apart; a
            // null handler removes the listeners.
            this.titleText.setOnClickListener(clickHandler);
            this.deleteIcon.setOnClickListener(clickHandler);
        }
        long dirtyFlag1 = dirtyFlags & 0x12;
        if (dirtyFlag1 != 0) {
            // Hiding the container from slot 0 hides everything inside it as well.
            this.containerLayout.setVisibility(containerLayoutDeclareByStatements1_2);
        }
        long dirtyFlag2 = dirtyFlags & 0x14;
        if (dirtyFlag2 != 0) {
            this.historyLayout.setVisibility(labelsViewVISIBLEGONE2);
            this.clearLayout.setVisibility(clearLayoutDeclareByStatements1_2);
        }
    }
}
