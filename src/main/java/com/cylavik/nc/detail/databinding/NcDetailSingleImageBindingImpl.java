/*
 * Binds a single-image detail module: a SingleImageModel drives an image view's aspect ratio and
 * URL, a footer spacer's height, and an included header layout's data and visibility. A click
 * listener is shared by the image and the header. The setters record dirty bits in pendingFlags
 * and request a rebind. executeBindings later takes and clears those bits, pushes only the
 * affected values into the views, and then runs the header binding's own pass. The header
 * binding's pending state is merged into invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.network.model.multiimage.ImageBody;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;

public class NcDetailSingleImageBindingImpl extends NcDetailSingleImageBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View footerView;
    /**
     * Dirty bits: 0x1 header binding changed, 0x2 model, 0x4 click listener, 0x8 everything. The
     * field starts with all bits set and the constructor's invalidateAll resets it to 0x8. Every
     * shown access happens under synchronized(this).
     */
    private long pendingFlags = -1L;
    static {
        includedLayouts = new IncludedLayouts(4);
        // The view at binding slot 0 (the root LinearLayout) includes nc_detail_header_layout,
        // whose binding is stored at slot 3.
        includedLayouts.setIncludes(0, new String[]{"nc_detail_header_layout"}, new int[]{3},
            new int[]{R.layout.nc_detail_header_layout});
        // No views are looked up by id alone, so every mapped view carries a binding slot.
        viewIds = null;
    }

    public NcDetailSingleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree: 0 root layout, 1 image, 2 footer
        // view, 3 header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private NcDetailSingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field id 0, which onFieldChange routes to the
        // header binding.
        super(bindingComponent, root, 1, (SimpleDraweeView) bindings[1],
            (NcDetailHeaderLayoutBinding) bindings[3]);
        // Clears the marker tag the inflated view carried for mapping, so later tag lookups don't
        // see it.
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerView = (View) bindings[2];
        this.footerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 is tested by both the model mask 0xa and the
            // listener mask 0xc, so any earlier bits are already covered.
            pendingFlags = 8;
        }
        // The header binding keeps its own flags, so it is invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setImageModel((SingleImageModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // An unknown id returns false, letting the caller know the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageModel(@Nullable SingleImageModel ImageModel) {
        this.mImageModel = ImageModel;
        synchronized(this) {
            // Bit 0x2 selects the model block, mask 0xa, in executeBindings.
            pendingFlags |= 2;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 selects the listener block, mask 0xc, in executeBindings.
            pendingFlags |= 4;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is passed the same owner, so its observers follow the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderLayoutChanged((NcDetailHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLayoutChanged(NcDetailHeaderLayoutBinding Object, int fieldId) {
        // Only a whole-object change (BR._all) marks the header as dirty; any other field id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs after
            // this point sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        SingleImageModel ImageModel = mImageModel;
        View.OnClickListener clickListener = this.mClickListener;
        // read ImageModel.imageBody
        ImageBody imageModelImageBody = null;
        // read ImageModel.imageBody.imageUrl
        String imageModelImageBodyImageUrl = null;
        // read ImageModel.getFooterHeight()
        int imageModelGetFooterHeight = 0;
        // read ImageModel.getImageRatio()
        float imageModelGetImageRatio = 0;
        // read ImageModel.header
        HeaderBean imageModelHeader = null;
        // read ImageModel.header == null
        boolean imageModelHeaderJavaLangObjectNull = false;
        // read (ImageModel.header == null) ? 8 : 0
        int imageModelHeaderJavaLangObjectNull8Tmp = 0;

        // 0xa is the model bit 0x2 or the all bit 0x8. For example, after only setClickListener,
        // dirtyFlags is 0x4, and 0x4 & 0xa is 0, so the model reads and writes are skipped.
        if ((dirtyFlags & 0xa) != 0) {
            // A null model leaves the defaults: ratio 0, URL null, footer height 0 and header
            // null, which hides the header.
            if (ImageModel != null) {
                imageModelImageBody = ImageModel.imageBody;
                imageModelGetFooterHeight = ImageModel.getFooterHeight();
                imageModelGetImageRatio = ImageModel.getImageRatio();
                imageModelHeader = ImageModel.header;
            }

            if (imageModelImageBody != null) {
                imageModelImageBodyImageUrl = imageModelImageBody.imageUrl;
            }
            imageModelHeaderJavaLangObjectNull = (imageModelHeader) == (null);
            if((dirtyFlags & 0xa) != 0) {
                if(imageModelHeaderJavaLangObjectNull) {
                        dirtyFlags |= 0x20;
                }
                else {
                        dirtyFlags |= 0x10;
                }
            }
            // hide the header when the model has none
            if (imageModelHeaderJavaLangObjectNull) {
                // 8 is View.GONE; a present header keeps 0, View.VISIBLE.
                imageModelHeaderJavaLangObjectNull8Tmp = 8;
            }
        }

        // Uses the same mask as the read block, so the locals always hold values freshly read from
        // the current model here.
        if ((dirtyFlags & 0xa) != 0) {
            SimpleDraweeViewBindingAdapter.setAspectRatio(this.image, imageModelGetImageRatio);
            SimpleDraweeViewBindingAdapter.setImageUri(this.image, imageModelImageBodyImageUrl);
            this.headerBinding.setHeader(imageModelHeader);
            this.headerBinding.getRoot().setVisibility(imageModelHeaderJavaLangObjectNull8Tmp);
            ViewBindingAdapter.setLayoutHeight(this.footerView, imageModelGetFooterHeight);
        }
        // 0xc is the listener bit 0x4 or the all bit 0x8; the same listener, possibly null, goes
        // to both the image and the header.
        if ((dirtyFlags & 0xc) != 0) {
            this.image.setOnClickListener(clickListener);
            this.headerBinding.setClickListener(clickListener);
        }
        // Runs the header's pending bindings after setHeader and setClickListener, so the header
        // shows the new values within this same pass.
        executeBindingsOn(headerBinding);
    }
}
