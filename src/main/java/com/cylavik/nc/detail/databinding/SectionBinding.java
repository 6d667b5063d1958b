/*
 * Abstract binding for the section layout holding a single LinearLayout container; its static
 * inflate methods create it from the layout id, using the default binding component unless one is
 * given.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.DetailResources;

public abstract class SectionBinding extends ViewDataBinding {

    // views
    public final LinearLayout sectionContainer;

    /**
     * Subclasses pass the container they found in the mapped view array; it is stored once and,
     * being final, never reassigned.
     */
    protected SectionBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout sectionContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.sectionContainer = sectionContainer;
    }
    /**
     * Passes on the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails if the layout's binding is not a SectionBinding.
        return (SectionBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_layout_section, root, attachToRoot, bindingComponent);
    }
}
