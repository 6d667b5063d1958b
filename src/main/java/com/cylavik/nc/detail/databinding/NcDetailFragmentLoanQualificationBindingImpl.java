/*
 * Binds a loan qualification block. The image model's URL and aspect ratio go to the image view,
 * the click listener goes to the container, and an included bottom-line layout is held as a child
 * binding. Setters set bits in mDirtyFlags (0x1 listener, 0x2 image, 0x4 full refresh) and request
 * a rebind. executeBindings clears the flags, applies only the groups whose bits are set, then
 * runs the child's pending bindings. Invalidation, the pending check and the lifecycle owner are
 * also forwarded to the child.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.ImageModel;

public class NcDetailFragmentLoanQualificationBindingImpl extends NcDetailFragmentLoanQualificationBinding  {

    // Views included in this binding layout
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Three slots: 0 is the root container, 1 the image view, and 2 the bottom-line layout
        // included under the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"nc_detail_merge_module_bottom_line"},
                new int[]{2}, new int[]{R.layout.nc_detail_merge_module_bottom_line});
        viewIdMap = null;
    }

    private long mDirtyFlags = -1;
    private final NcDetailMergeModuleBottomLineBinding bottomLineBinding;

    public NcDetailFragmentLoanQualificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private NcDetailFragmentLoanQualificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is itself the clickable container, so slot 0 serves as both the root and
        // clickContainer.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1],
                (LinearLayout) bindings[0]);
        this.draweeView.setTag(null);
        this.clickContainer.setTag(null);
        this.bottomLineBinding = (NcDetailMergeModuleBottomLineBinding) bindings[2];
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full refresh also marks the child dirty, so its views are rebound in the same pass.
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child still has changes to apply.
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.imageModel == variableId) {
            setImageModel((ImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageModel(ImageModel imageModel) {
        this.mImageModel = imageModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding.
        this.bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String imageModelImgUrl = null;
        // These defaults are used when the image model is null: the adapters still receive a ratio
        // of 0 and a null URL.
        float imageModelImgRatio = 0;
        com.cylavik.nc.detail.network.model.ImageModel imageModel = mImageModel;

        // 0x6 passes for an image model change (0x2) or a full refresh (0x4). A listener-only
        // change (flags 0x1) skips the image work.
        if ((dirtyFlags & 0x6L) != 0) {

                if (imageModel != null) {
                    // read imageModel.img_url
                    imageModelImgUrl = imageModel.img_url;
                    // read imageModel.img_ratio
                    imageModelImgRatio = imageModel.img_ratio;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            SimpleDraweeViewBindingAdapter.setAspectRatio(this.draweeView, imageModelImgRatio);
            SimpleDraweeViewBindingAdapter.setImageUri(this.draweeView, imageModelImgUrl);
        }
        // 0x5 passes for a listener change or a full refresh. A null listener is passed on as-is
        // and replaces any earlier listener on the container.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clickContainer.setOnClickListener(clickListener);
        }
        // The child's pending bindings run last, after this binding's own views are updated.
        executeBindingsOn(bottomLineBinding);
    }
}
