/*
 * Binds a core selling point image and a skin highlight config to a framed banner image.
 * setCoreSellPoint marks bit 0x1, setSkinTheme marks 0x2 and invalidateAll marks 0x4.
 * executeBindings clears the bits under the lock and, if any is set, reads the image URL and the
 * background image and hands both to ImageBindingAdapter.setImageUrl in one call. Because both
 * values feed one call, changing either input re-sends both.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.bindingadapter.ImageBindingAdapter;
import com.cylavik.nc.home.agent.coresellpoint.model.CoreSellPointImages.ImageInfo2;
import com.cylavik.nc.skin.theme.SkinConfig.HighlightConfig;

public class FrameBannerBinding extends CoreSellPointAgentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    /**
     * The layout's FrameLayout, kept separately from the inherited image view.
     */
    private final FrameLayout root;

    public FrameBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
        );
        this.image.setTag(null);
        this.root = ((FrameLayout) bindings[0]);
        this.root.setTag(null);
        // Here root names the constructor parameter, which shadows the FrameLayout field of the
        // same name.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setCoreSellPoint(ImageInfo2 CoreSellPoint) {
        this.coreSellPoint = CoreSellPoint;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.coreSellPoint);
        super.requestRebind();
    }
    @Override
    public void setSkinTheme(HighlightConfig SkinTheme) {
        this.skinTheme = SkinTheme;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeBR.skinTheme);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageInfo2 CoreSellPoint = this.coreSellPoint;
        java.lang.String skinThemeBgImage = null;
        com.cylavik.nc.skin.theme.SkinConfig.HighlightConfig SkinTheme = this.skinTheme;
        java.lang.String coreSellPointImgUrl = null;

        // 0x7 is the union of the sell point, skin and invalidate bits. For example, setSkinTheme
        // alone gives flags 0x2, and the current image URL is still read and passed again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (CoreSellPoint != null) {
                coreSellPointImgUrl = CoreSellPoint.imgUrl;
            }
            if (SkinTheme != null) {
                skinThemeBgImage = SkinTheme.bgImage;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Either argument is null when its source object is null. How the two strings are
            // combined is left to ImageBindingAdapter.
            ImageBindingAdapter.setImageUrl(this.image, coreSellPointImgUrl, skinThemeBgImage);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = null;
    }
}
