/*
 * Binds a HomeRecommendCar to a list item: its image, tag text, price shown as HTML and title. A
 * click on the item root is forwarded to whatever listener is set. Each setter marks a dirty bit
 * under the object lock and requests a rebind; executeBindings later takes and clears those bits
 * and writes only the views they cover. The root's OnClickCallback is installed once, on a full
 * rebind, and looks up mClickListener at click time, so replacing the listener never touches the
 * views.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.click.OnClickCallback;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendCar;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;

public class HomeRecommendItemBinding extends HomeRecommendItemBaseBinding implements OnClickCallback.PositionClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression are placed by id in the seven-slot array
        // from mapBindings, here at 5 and 6, after the bound views at 0 to 4.
        sViewsWithIds.put(R.id.img_frame, 5);
        sViewsWithIds.put(R.id.item_content_container, 6);
    }

    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables; 0x1 click listener, 0x2 item, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * One click handler shared by the item root; its id 1 comes back to onPositionClick as the
     * flag.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * mapBindings walks root and fills a seven-slot array, which the private constructor casts
     * into the typed view fields.
     */
    public HomeRecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeRecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (SimpleDraweeView) bindings[1]
        );
        // Clears the tags once each bound view is held in a field.
        this.itemRoot.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickCallback(this, 1);
        // The first full rebind has to run after mCallback exists, because that pass attaches it
        // to itemRoot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone already passes every mask executeBindings tests
            // (0x6 and 0x4), so any partial bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 seen before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // Bit 0x1 is outside both masks executeBindings tests, so a new listener on its own
            // causes no view writes; the callback reads mClickListener when the view is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable HomeRecommendCar model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reloads the image and all three
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener androidViewViewOnClickListenerOnClickListener = this.mClickListener;
        HomeRecommendCar viewModelModel = mModel;
        String viewModelModelPrice = null;
        String viewModelModelImgUrl = null;
        String viewModelModelTagList = null;
        String viewModelModelTitle = null;
        int viewModelModelTagListViewVISIBLEVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves all four strings null, so the image and the texts are cleared
            // and the tag view gets 8 below.
            if (viewModelModel != null) {
                viewModelModelPrice = viewModelModel.priceDesc;
                viewModelModelImgUrl = viewModelModel.imageUrl;
                viewModelModelTagList = viewModelModel.tag;
                viewModelModelTitle = viewModelModel.title;
            }

            // the tag text view is hidden when there is no tag text
            boolean viewModelModelTagListViewVISIBLE = TextUtils.isEmpty(viewModelModelTagList);
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelModelTagListViewVISIBLE == true) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Worked example: a tag of "" or null makes isEmpty true and gives 8; a tag of "SUV"
            // gives 0.
            viewModelModelTagListViewVISIBLEVISIBLE = viewModelModelTagListViewVISIBLE ? 8 : 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind attaches the callback, so it is set once per invalidateAll and
            // not on every item change.
            this.itemRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            FrescoBindingAdapter.loadImage(this.image, viewModelModelImgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelModelTagList);
            this.mboundView2.setVisibility(viewModelModelTagListViewVISIBLEVISIBLE);
            // The price goes through the HTML text adapter, while the tag and the title are set as
            // plain text.
            TextBindingAdapter.setHtmlText(this.mboundView3, viewModelModelPrice);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelModelTitle);
        }
    }

    @Override
    public final void onPositionClick(int flag, View callbackArg0) {
        // Copied to a local so that the null check and the call see the same listener; the flag is
        // ignored because only id 1 is ever created.
        View.OnClickListener clickListener = mClickListener;
        if (clickListener != null) {
            clickListener.onClick(callbackArg0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields and nothing is registered, so there is never an
        // observable change to handle.
        return false;
    }
}
