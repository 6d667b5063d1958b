/*
 * Concrete binding for the car highlight block. The root includes three layouts, a title header, a
 * subtitle header and a bottom line, and their bindings are kept as children. setHighLight sets
 * bit 1 and invalidateAll sets bit 2. A pass with either bit sends the model's header to both
 * header bindings, shows exactly one of them according to hide_line, and passes that flag to the
 * bottom-line binding. The three children are always executed at the end of the pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.CarHighLightModel;
import com.cylavik.nc.core.network.model.HeaderBean;

/**
 * 车型高亮dataBinding
 */
public class HighLightBindingImpl extends HighLightBinding {

    private static final ViewDataBinding.IncludedLayouts bindings;
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots: the root at 0, the three includes at 1, 2 and 3, and the list found by id at
        // 4.
        bindings = new ViewDataBinding.IncludedLayouts(5);
        bindings.setIncludes(0, new String[]{"nc_detail_header_title",
                        "nc_detail_header_subtitle", "nc_detail_merge_module_bottom_line"},
                new int[]{1, 2, 3},
                new int[]{DetailResources.LayoutIds.nc_detail_header_title,
                        DetailResources.LayoutIds.nc_detail_header_subtitle,
                        DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(DetailResources.ViewIds.recycler_view, 4);
    }

    private final LinearLayout rootLayout;
    private final HeaderActionBinding headerTitleBinding;
    private final HeaderTitleBinding subtitleBinding;
    private final BooleanBinding bottomLineBinding;

    /**
     * Bits: 1 is setHighLight and 2 is full invalidation. Mask 3 in executeBindings covers both.
     */
    private long dirtyFlags = -1L;

    public HighLightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, bindings, viewIdMap));
    }

    private HighLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4]);
        headerTitleBinding = (HeaderActionBinding) bindings[1];
        setContainedBinding(headerTitleBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleBinding = (HeaderTitleBinding) bindings[2];
        setContainedBinding(subtitleBinding);
        bottomLineBinding = (BooleanBinding) bindings[3];
        setContainedBinding(bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Each include holds its own flags and is invalidated here too, so all three refresh on
        // the next pass.
        headerTitleBinding.invalidateAll();
        subtitleBinding.invalidateAll();
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any of the three includes counts as pending here. They are checked
        // outside this binding's lock.
        if (headerTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (subtitleBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHighLight(CarHighLightModel highLight) {
        this.highLight = highLight;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Listeners on this binding receive this change under BR.model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long status = 0;
        synchronized (this) {
            status = dirtyFlags;
            dirtyFlags = 0;
        }
        int hideTopLineVisibility = 0;
        int visibilityTitle = 0;
        CarHighLightModel highLightModel = highLight;
        // 车型高亮  区块的显示状态 true:隐藏
        boolean hideHighLight = false;
        HeaderBean headerBean = null;


        // Both bits share mask 3, so every dirty pass recomputes the whole block. A null model
        // keeps hideHighLight false and leaves the header null.
        if ((status & 3) != 0) {

            if (highLightModel != null) {
                hideHighLight = highLightModel.hide_line;
                headerBean = highLightModel.header;
            }
            if ((status & 3) != 0) {
                if (hideHighLight) {
                    status |= 8L;
                } else {
                    status |= 4;
                }
            }
            // 区块的显示状态
            boolean notHideLight = !hideHighLight;
            // Example: hide_line true gives the title header 8 (gone) and the subtitle header 0
            // (visible). False gives the reverse, so exactly one header shows.
            hideTopLineVisibility = hideHighLight ? 8 : 0;

            if ((status & 3) != 0) {
                if (notHideLight) {
                    status |= 32;
                } else {
                    status |= 16;
                }
            }

            visibilityTitle = notHideLight ? 8 : 0;
        }

        if ((status & 3) != 0) {
            headerTitleBinding.setHeader(headerBean);
            headerTitleBinding.getRoot().setVisibility(hideTopLineVisibility);
            subtitleBinding.setHeader(headerBean);
            subtitleBinding.getRoot().setVisibility(visibilityTitle);

            // The bottom-line binding receives the hide_line value itself, not a visibility value.
            bottomLineBinding.setValue(hideHighLight);
        }
        // Runs on every pass, even when this binding had nothing dirty, so pending changes inside
        // the includes are applied too.
        executeBindingsOn(headerTitleBinding);
        executeBindingsOn(subtitleBinding);
        executeBindingsOn(bottomLineBinding);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observable is registered here and no field change ever
        // requests a rebind.
        return false;
    }
}
