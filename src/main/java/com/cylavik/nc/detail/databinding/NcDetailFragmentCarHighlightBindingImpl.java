/*
 * Feeds a CarHighLightModel's header to an embedded title layout and an embedded subtitle layout,
 * shows exactly one of them according to the model's hide_line flag, and passes the same flag to
 * an embedded bottom line. The recycler view is only located by id and gets nothing here.
 * setHighlight sets a dirty bit and requests a rebind. executeBindings takes the bits, writes the
 * three embedded bindings and then flushes them. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to all three embedded bindings.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentCarHighlightBindingImpl extends NcDetailFragmentCarHighlightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            // Five slots: the root at 0 embeds the title, subtitle and bottom line layouts at
            // slots 1, 2 and 3, and recycler_view takes slot 4.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
            sIncludes.setIncludes(0,
                new String[] {"nc_detail_header_title", "nc_detail_header_subtitle", "nc_detail_merge_module_bottom_line"},
                        new int[] {1, 2, 3},
                        new int[] {com.cylavik.nc.detail.R.layout.nc_detail_header_title, com.cylavik.nc.detail.R.layout.nc_detail_header_subtitle,
                        com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding headerTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailHeaderSubtitleBinding subtitle;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomPadding;
    // variables
    private long mDirtyFlags = -1L;

    public NcDetailFragmentCarHighlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentCarHighlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots; the embedded bindings are attached as contained bindings instead
        // of being watched as fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.headerTitle = (com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding) bindings[1];
        setContainedBinding(this.headerTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle = (com.cylavik.nc.detail.databinding.NcDetailHeaderSubtitleBinding) bindings[2];
        setContainedBinding(this.subtitle);
        this.bottomPadding = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[3];
        setContainedBinding(this.bottomPadding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the only update mask (0x3), so a full refresh rewrites all three
                // embedded bindings.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before the rebind request, so the flush at the end of the pass
        // redraws them too.
        headerTitle.invalidateAll();
        subtitle.invalidateAll();
        bottomPadding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitle.hasPendingBindings()) {
            return true;
        }
        if (subtitle.hasPendingBindings()) {
            return true;
        }
        if (bottomPadding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.highlight is known; any other id returns false.
        if (BR.highlight == variableId) {
            setHighlight((com.cylavik.nc.detail.network.model.CarHighLightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlight(@Nullable com.cylavik.nc.detail.network.model.CarHighLightModel Highlight) {
        this.mHighlight = Highlight;
        synchronized(this) {
            // 0x1 alone reruns every model-derived update, since there is only one mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the embedded bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerTitle.setLifecycleOwner(lifecycleOwner);
        subtitle.setLifecycleOwner(lifecycleOwner);
        bottomPadding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared in one locked step, so a concurrent setHighlight schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHideLineViewGONEViewVISIBLE = 0;
        boolean modelHideLine1 = false;
        com.cylavik.nc.detail.network.model.CarHighLightModel model = mHighlight;
        boolean modelHideLineIsFalse = false;
        com.cylavik.nc.core.network.model.HeaderBean header = null;
        int modelHideLineModelHideLineViewGONEViewVISIBLE = 0;

        // A null model leaves hide_line false and header null, so the title shows with no header
        // and the subtitle is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.hide_line
                    modelHideLine1 = model.hide_line;
                    // read model.header
                    header = model.header;
                }


            // Bits from 0x4 up only record which branch was taken in this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHideLine1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !model.hide_line
                modelHideLineIsFalse = !modelHideLine1;
                // read model.hide_line ? View.GONE : View.VISIBLE
                modelHideLineViewGONEViewVISIBLE = modelHideLine1 ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHideLineIsFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (!model.hide_line) ? (View.GONE) : (View.VISIBLE)
                modelHideLineModelHideLineViewGONEViewVISIBLE = ((modelHideLineIsFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two visibilities are opposites: hide_line true hides the title root and shows the
        // subtitle root, and false does the reverse, so exactly one is visible. Both receive the
        // same header.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerTitle.setHeader(header);
            this.headerTitle.getRoot().setVisibility(modelHideLineViewGONEViewVISIBLE);
            this.subtitle.setHeader(header);
            this.subtitle.getRoot().setVisibility(modelHideLineModelHideLineViewGONEViewVISIBLE);
            // The bottom line gets the raw flag, not a visibility.
            this.bottomPadding.setHideLine(modelHideLine1);
        }
        // Embedded bindings are flushed on every pass, whatever the bits, so the values just set
        // on them are written now.
        executeBindingsOn(headerTitle);
        executeBindingsOn(subtitle);
        executeBindingsOn(bottomPadding);
    }
}
