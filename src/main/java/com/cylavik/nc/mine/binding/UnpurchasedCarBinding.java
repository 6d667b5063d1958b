/*
 * Binds a car card: from the model's voData it shows either an image or a title text, plus a
 * subtitle, and forwards clicks on titleView to the current click listener. setUnpurchasedCarModel
 * sets bit 1, setClickListener bit 2 and invalidateAll bit 4. executeBindings updates the card
 * views only for bit 1 or 4 and attaches the click callback only on bit 4. The callback reads
 * clickListener when a click happens, so a listener set later takes effect without a view rebind.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.generated.callback.CallbackClickListener;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

public class UnpurchasedCarBinding extends BaseHeaderBinding implements CallbackClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout container;
    private final BooleanBinding bottomLineInclude;
    private final SimpleDraweeView imageView;
    private final TextView titleText;
    private final TextView subTitleText;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The root includes the bottom-line layout at binding index 5; indexes 1 to 4 are the
        // image, title text, subtitle and titleView.
        INCLUDES.setIncludes(0, new String[]{"nc_mine_merge_module_bottom_line"}, new int[]{5}, new int[]{R.layout.nc_mine_merge_module_bottom_line});
        VIEWS_WITH_IDS = null;
    }

    public UnpurchasedCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private UnpurchasedCarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle; bindings[4] becomes
        // titleView in the base class.
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.bottomLineInclude = (BooleanBinding) bindings[5];
        setContainedBinding(this.bottomLineInclude);
        this.imageView = (SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subTitleText = (TextView) bindings[3];
        this.subTitleText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // One fixed listener with id 1 is created here; the click callback below ignores its
        // position argument.
        mCallback = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 both refreshes the card from the model and attaches the click callback.
            mDirtyFlags = 4;
        }
        bottomLineInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUnpurchasedCarModel(UnpurchasedCarModel unpurchasedCarModel) {
        this.unpurchasedCarModel = unpurchasedCarModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 lies outside mask 5 and is not tested alone, so a new listener updates no
            // view; it is read at click time instead.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnpurchasedCarModel unpurchasedCarModel = UnpurchasedCarBinding.this.unpurchasedCarModel;
        View.OnClickListener clickListener = UnpurchasedCarBinding.this.clickListener;
        // Mask 5 is bits 1 and 4: a new model or a full invalidate.
        long modelDirtyFlags = dirtyFlags & 5;
        int titleTextVisibility = 0;
        String imageUrl = null;
        String subTitle;
        String voDataTitle;
        int imageViewVisibility;
        if (modelDirtyFlags != 0) {
            UnpurchasedCarModel.VoData voData;
            // A null model or null voData leaves the title, image URL and subtitle null.
            if (unpurchasedCarModel != null) {
                voData = unpurchasedCarModel.voData;
            } else {
                voData = null;
            }
            if (voData != null) {
                voDataTitle = voData.title;
                imageUrl = voData.img;
                subTitle = voData.subTitle;
            } else {
                voDataTitle = null;
                subTitle = null;
            }
            // TextUtils.isEmpty counts null as empty, so a missing voData hides the image and
            // shows the title text.
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if (modelDirtyFlags != 0) {
                // These extra bits only record the branch taken; nothing later tests bits 8 to 64.
                dirtyFlags |= imageUrlEmpty ? 16 : 8;
                dirtyFlags |= imageUrlEmpty ? 64 : 32;
            }
            // Example: a set img gives image visible (0) and title text gone (8); an empty or null
            // img gives image gone and title text visible with voData's title.
            imageViewVisibility = imageUrlEmpty ? 8 : 0;
            // the title text is shown only when there is no image
            if (!imageUrlEmpty) {
                titleTextVisibility = 8;
            }
        } else {
            voDataTitle = null;
            subTitle = null;
            imageViewVisibility = 0;
        }
        if ((5 & dirtyFlags) != 0) {
            imageView.setVisibility(imageViewVisibility);
            FrescoBindingAdapter.loadImage(imageView, imageUrl);
            titleText.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(titleText, voDataTitle);
            TextViewBindingAdapter.setText(subTitleText, subTitle);
        }
        // Attached once per full invalidate; the callback looks up clickListener on every click.
        if ((dirtyFlags & 4) != 0) {
            titleView.setOnClickListener(mCallback);
        }
        executeBindingsOn(bottomLineInclude);
    }

    @Override
    public final void _internalCallbackOnItemClicked(int position, View view) {
        // Reads the field at click time, so the listener current at that moment is used; with none
        // set, the click is ignored.
        View.OnClickListener clickListener = UnpurchasedCarBinding.this.clickListener;
        boolean clickListenerNull = (clickListener != null);
        if (clickListenerNull) {
            clickListener.onClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

}
