/*
 * Concrete binding for the configuration highlight block. The setters for expanded, highLightModel
 * and clickHandler set bits 1, 2 and 4 under the instance lock and request a rebind. invalidateAll
 * sets bit 8, which every mask in executeBindings includes. A pass updates the expand section's
 * visibility, the header and footer content from the model, and the content layout's click
 * listener, each only when its bits are dirty, and then runs the two included bindings.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.binding.FooterTextColorBindingAdapter;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.network.model.FooterBean;
import com.cylavik.nc.core.network.model.HeaderBean;

/**
 * 配置高亮dataBinding
 */
public class ConfigHighLightBindingImpl extends ConfigHighLightBinding {

    /**
     * Slot 0, the root, includes a header-title layout at slot 5 and a bottom-line layout at slot
     * 6. The two lists found by id take slots 7 and 8, for nine slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts bindings;
    private static final SparseIntArray viewIdMap;

    static {
        bindings = new ViewDataBinding.IncludedLayouts(9);
        bindings.setIncludes(0, new String[]{"nc_detail_header_title",
                        "nc_detail_merge_module_bottom_line"},
                new int[]{5, 6},
                new int[]{DetailResources.LayoutIds.nc_detail_header_title,
                        DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(DetailResources.ViewIds.rv_parameter, 7);
        viewIdMap.put(DetailResources.ViewIds.recycler_view, 8);
    }

    /**
     * Private references the parent does not expose: the two included bindings, the root (slot 0),
     * the expandable section (slot 1) and the footer title text (slot 3).
     */
    private final HeaderActionBinding headerBinding;
    private final LinearLayout contentLayout2;
    private final BooleanBinding bottomLineBinding;
    private final LinearLayout expandLayout;
    private final TextView titleText;
    /**
     * Bits: 1 is expanded, 2 highLightModel, 4 clickHandler and 8 full invalidation. Every bit is
     * set until the first pass.
     */
    private long dirtyFlags = -1L;

    public ConfigHighLightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, bindings, viewIdMap));
    }

    private ConfigHighLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[4],
                (LinearLayout) bindings[2], (RecyclerView) bindings[8],
                (RecyclerView) bindings[7]);
        this.logoImage.setTag(null);
        this.contentLayout.setTag(null);
        headerBinding = (HeaderActionBinding) bindings[5];
        // Registering each included binding under this one sends its rebind requests through this
        // binding.
        setContainedBinding(headerBinding);
        contentLayout2 = (LinearLayout) bindings[0];
        contentLayout2.setTag(null);
        bottomLineBinding = (BooleanBinding) bindings[6];
        setContainedBinding(bottomLineBinding);
        expandLayout = (LinearLayout) bindings[1];
        expandLayout.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in masks 9, 10 and 12, so the next pass recomputes every view. The included
            // bindings are invalidated separately because they hold their own flags.
            dirtyFlags = 8L;
        }
        headerBinding.invalidateAll();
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
        // A pending change in either include counts as pending here. The includes are checked
        // outside the lock because they guard their own state.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always returns false. The local field count is 0, so no observable is registered with
        // this binding and no field change can arrive.
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setHighLightModel(ConfigHighLightModel highLightModel) {
        this.highLightModel = highLightModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // The change is announced under BR.highLightModel.
        notifyPropertyChanged(BR.highLightModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long status = 0;
        synchronized (this) {
            status = dirtyFlags;
            dirtyFlags = 0;
        }

        String iconUrl = null;
        int expandVisibility = 0;
        // 展开状态
        boolean hasPost = expanded;
        ConfigHighLightModel highLightModel = this.highLightModel;
        HeaderBean header = null;
        String titleColor = null;
        String title = null;
        FooterBean footer = null;
        // 展开点击事件
        View.OnClickListener clickHandler = this.clickHandler;

        // Mask 9 is bits 8 and 1, set by a full pass or by setExpanded.
        if ((status & 9L) != 0) {

            if ((status & 9L) != 0) {
                if (hasPost) {
                    status |= 32L;
                } else {
                    status |= 16L;
                }
            }

            // When expanded the section is shown (0); when collapsed it is hidden (8).
            expandVisibility = hasPost ? 0 : 8;
        }
        // Mask 10 is bits 8 and 2. A null model leaves the header, the footer and every footer
        // field null, and those nulls are still passed to the views and adapters below.
        if ((status & 10L) != 0) {

            if (highLightModel != null) {
                header = highLightModel.header;
                footer = highLightModel.footer;
            }
            if (footer != null) {
                titleColor = footer.titleColor;
                iconUrl = footer.arrow;
                title = footer.title;
            }
        }

        if ((status & 10L) != 0) {
            // The footer's arrow URL goes to the logo image, and the footer title and colour go to
            // titleText. The header goes to the included title binding, which applies it in its
            // own pass at the end.
            FrescoBindingAdapter.loadImage(logoImage, iconUrl);
            headerBinding.setHeader(header);
            FooterTextColorBindingAdapter.setTextColor(this.titleText, titleColor);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // Mask 12 is bits 8 and 4. The handler is attached to contentLayout, and a null handler is
        // passed through as well.
        if ((status & 12L) != 0) {

            this.contentLayout.setOnClickListener(clickHandler);
        }
        if ((status & 9) != 0) {
            this.expandLayout.setVisibility(expandVisibility);
        }

        // Runs after setHeader, so the header binding applies the new value in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomLineBinding);
    }
}
