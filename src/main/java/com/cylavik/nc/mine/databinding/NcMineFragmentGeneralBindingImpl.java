/*
 * Binds the general section of the mine screen: a GeneralExtensionModel decides which header
 * variant shows, whether the activity image and the stats container appear, and which header the
 * title header receives. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only what the bits
 * cover, and runs the five included bindings last. Invalidation, pending checks and the lifecycle
 * owner are each passed on to every included binding, so the whole tree stays in step.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;
import com.cylavik.nc.mine.network.model.HeaderBean;

import java.util.List;

public class NcMineFragmentGeneralBindingImpl extends NcMineFragmentGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Node table for mapBindings with 10 slots. Slot 0 (the root) includes the circle header
        // at 4 and the bottom line at 8, slot 1 includes the title header at 5, and slot 3
        // includes both banner infos at 6 and 7. The constructor's casts depend on these slot
        // numbers.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, 
            new String[] {"nc_mine_header_general_circle", "nc_mine_merge_module_bottom_line"},
            new int[] {4, 8},
            new int[] {R.layout.nc_mine_header_general_circle, R.layout.nc_mine_merge_module_bottom_line});
        includedLayouts.setIncludes(1, 
            new String[] {"nc_mine_header_title"},
            new int[] {5},
            new int[] {R.layout.nc_mine_header_title});
        includedLayouts.setIncludes(3, 
            new String[] {"nc_mine_item_banner_info", "nc_mine_item_banner_info"},
            new int[] {6, 7},
            new int[] {R.layout.nc_mine_item_banner_info, R.layout.nc_mine_item_banner_info});
        // rv_container is found by id alone, so it lands in slot 9 and is handed to the base class
        // as the RecyclerView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.cylavik.nc.mine.databinding.NcMineHeaderGeneralCircleBinding circleHeaderBinding;
    @NonNull
    private final com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBinding bottomLineBinding;
    @NonNull
    private final com.cylavik.nc.mine.databinding.NcMineHeaderTitleBinding titleHeaderBinding;

    public NcMineFragmentGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private NcMineFragmentGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: ids 0 and 1 are the two banner bindings that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.cylavik.nc.mine.databinding.NcMineItemBannerInfoBinding) bindings[6]
            , (com.cylavik.nc.mine.databinding.NcMineItemBannerInfoBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The tags were only needed by mapBindings to locate the views, so they are cleared once
        // the bindings array is built.
        this.container.setTag(null);
        this.image.setTag(null);
        this.statsContainer.setTag(null);
        this.circleHeaderBinding = (com.cylavik.nc.mine.databinding.NcMineHeaderGeneralCircleBinding) bindings[4];
        // setContainedBinding makes this binding the include's parent, so a rebind requested by
        // the include is routed up here and run through executeBindingsOn.
        setContainedBinding(this.circleHeaderBinding);
        this.bottomLineBinding = (com.cylavik.nc.mine.databinding.NcMineMergeModuleBottomLineBinding) bindings[8];
        setContainedBinding(this.bottomLineBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleHeaderBinding = (com.cylavik.nc.mine.databinding.NcMineHeaderTitleBinding) bindings[5];
        setContainedBinding(this.titleHeaderBinding);
        setRootTag(root);
        // Forces a complete first pass: bit 0x8 covers both the model-driven views and the
        // one-time corner radius and bottom line setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It replaces the flags instead of ORing into
                // them, because the whole layout is recomputed anyway.
                mDirtyFlags = 0x8L;
        }
        circleHeaderBinding.invalidateAll();
        titleHeaderBinding.invalidateAll();
        bannerFirst.invalidateAll();
        bannerSecond.invalidateAll();
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, then each include in turn;
            // a single pending include makes the whole tree pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (titleHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerFirst.hasPendingBindings()) {
            return true;
        }
        if (bannerSecond.hasPendingBindings()) {
            return true;
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.c is accepted; any other id returns false, so the caller learns this
        // layout does not declare it.
        if (BR.c == variableId) {
            setExtensionModel((com.cylavik.nc.mine.network.model.GeneralExtensionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtensionModel(@Nullable com.cylavik.nc.mine.network.model.GeneralExtensionModel ExtensionModel) {
        this.extensionModel = ExtensionModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc in executeBindings, so every model-derived view is
            // refreshed, but the 0x8-only setup is not repeated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        circleHeaderBinding.setLifecycleOwner(lifecycleOwner);
        titleHeaderBinding.setLifecycleOwner(lifecycleOwner);
        bannerFirst.setLifecycleOwner(lifecycleOwner);
        bannerSecond.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first banner and 1 the second. Returning true tells the base class
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstBannerChanged((com.cylavik.nc.mine.databinding.NcMineItemBannerInfoBinding) object, fieldId);
            case 1 :
                return onSecondBannerChanged((com.cylavik.nc.mine.databinding.NcMineItemBannerInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstBannerChanged(com.cylavik.nc.mine.databinding.NcMineItemBannerInfoBinding ViewModel, int fieldId) {
        // Only a change reported with field id BR.a counts; it sets 0x1 here and 0x2 for the
        // second banner. Both bits lie outside mask 0xc, so they only cause the includes to be
        // executed again at the end of executeBindings.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBannerChanged(com.cylavik.nc.mine.databinding.NcMineItemBannerInfoBinding ViewModel, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setter running mid-pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one model even if
        // setExtensionModel runs meanwhile.
        GeneralExtensionModel extensionModel = this.extensionModel;
        List<GeneralExtensionModel.ActivityBannarBean> voDataActivitys = null;
        List<GeneralExtensionModel.MarqueeInfoBean> voDataMarqueeInfo = null;
        GeneralExtensionModel.VoDataBean voData = null;
        HeaderBean header = null;
        String headerType = null;
        String voDataActivityImg = null;
        boolean headerNull = false;
        boolean headerCircle = false;
        boolean headerTitleHidden = false;
        boolean bannerEmpty = false;
        boolean statsEmpty = false;
        int circleHeaderVisibility = 0;
        int imageVisibility = 0;
        int containerVisibility = 0;
        int headerTitleVisibility = 0;

        // Mask 0xc is the model bit 0x4 plus the full bit 0x8; a banner-only change skips all of
        // this. Each read is null-guarded, so a null model gives null header and voData and
        // therefore lists that count as empty.
        if ((dirtyFlags & 0xcL) != 0) {
                header = (extensionModel != null) ? extensionModel.header : null;
                voData = (extensionModel != null) ? extensionModel.voData : null;

                headerNull = (header == null);
            if((dirtyFlags & 0xcL) != 0) {
                if(headerNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                headerType = (header != null) ? header.type : null;
                voDataActivitys = (voData != null) ? voData.activitys : null;
                voDataMarqueeInfo = (voData != null) ? voData.marqueeInfo : null;
                voDataActivityImg = (voData != null) ? voData.getActivityImg() : null;

                // Putting the constant first keeps a null header type from throwing; a null type
                // just counts as not circle.
                headerCircle = "circle".equals(headerType);
                bannerEmpty = Utils.isListEmpty(voDataActivitys);
                statsEmpty = Utils.isListEmpty(voDataMarqueeInfo);
            if((dirtyFlags & 0xcL) != 0) {
                if(headerCircle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(bannerEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(statsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: header type "circle", two activities and no marquee info give the
                // circle header VISIBLE, the image VISIBLE and the stats container GONE.
                circleHeaderVisibility = (headerCircle) ? View.VISIBLE : View.GONE;
                imageVisibility = (bannerEmpty) ? View.GONE : View.VISIBLE;
                containerVisibility = (statsEmpty) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // the title header is hidden when there is no header or it is shown as a circle
                headerTitleHidden = (headerNull) ? true : headerCircle;
            if((dirtyFlags & 0xcL) != 0) {
                if(headerTitleHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // A null header hides both header variants. Type "circle" shows only the circle
                // header, and any other type shows only the title header, so at most one of the
                // two is ever visible.
                headerTitleVisibility = (headerTitleHidden) ? View.GONE : View.VISIBLE;
        }

        // Views are written only after every value is computed. The title header receives the
        // header even when it is hidden, including a null header.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.image.setVisibility(imageVisibility);
            SimpleDraweeViewBindingAdapter.setImageUri(this.image, voDataActivityImg);
            this.circleHeaderBinding.getRoot().setVisibility(circleHeaderVisibility);
            this.titleHeaderBinding.getRoot().setVisibility(headerTitleVisibility);
            this.titleHeaderBinding.setHeader(header);
        }
        // Bit 0x8 comes only from invalidateAll, so the corner radius of 8 and the hidden bottom
        // line are applied on the first pass and on later full invalidations, never on a plain
        // model change.
        if ((dirtyFlags & 8L) != 0) {
                SimpleDraweeViewBindingAdapter.setCornerRadius(this.image, 8);
                bottomLineBinding.setBottomLineVisible(false);
        }
        // The includes run after the header has been pushed into the title header, so they bind
        // with the new value in this same pass.
        executeBindingsOn(circleHeaderBinding);
        executeBindingsOn(titleHeaderBinding);
        executeBindingsOn(bannerFirst);
        executeBindingsOn(bannerSecond);
        executeBindingsOn(bottomLineBinding);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
