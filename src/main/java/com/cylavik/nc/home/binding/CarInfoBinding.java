/*
 * Binds a ShareItem model to a car info row. The row has a cover image, an arrow, a divider and
 * title, subtitle and price texts, and these views are held privately. setModel records bit 0x1
 * and invalidateAll records bit 0x2. executeBindings takes and clears the bits under the lock,
 * reads the model's four strings, and derives the arrow and divider visibility from whether the
 * title is empty. The constructor casts the seven mapped views, clears their tags and invalidates,
 * so the first pass always writes every view. No observable fields are registered, so
 * onFieldChange never requests work.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.network.model.ShareItem;

public class CarInfoBinding extends HomeModelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final SimpleDraweeView coverImage;
    private final ImageView arrowIcon;
    private final View divider;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView priceText;

    public CarInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of view slots mapBindings fills. Index 0 is the root layout and 6 is the
        // price text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.coverImage = ((SimpleDraweeView) bindings[1]);
        this.coverImage.setTag(null);
        this.arrowIcon = ((ImageView) bindings[2]);
        this.arrowIcon.setTag(null);
        this.divider = ((View) bindings[3]);
        this.divider.setTag(null);
        this.titleText = ((TextView) bindings[4]);
        this.titleText.setTag(null);
        this.subtitleText = ((TextView) bindings[5]);
        this.subtitleText.setTag(null);
        this.priceText = ((TextView) bindings[6]);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit. setModel uses 0x1, so the 0x3 mask in executeBindings
            // reacts to either change.
            dirtyFlags = 0x2L;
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
    public void setModel(ShareItem Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.model);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareItem Model = this.model;
        java.lang.String titleTextText = null;
        boolean titleTextEmptyJavaLangStringBooleanFalse = false;
        java.lang.String priceTextText = null;
        int divider1 = 0;
        int arrowIcon1 = 0;
        java.lang.String coverImageImageUrl = null;
        java.lang.String subtitleTextText = null;

        // 0x3 covers a model change or a full invalidate. For example, setModel(null) gives flags
        // 0x1, all four strings stay null and the title counts as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                titleTextText = Model.title;
                coverImageImageUrl = Model.imageUrl;
                priceTextText = Model.price;
                subtitleTextText = Model.subtitle;
            }

            // isEmpty is also true when the model is null, because titleTextText then stays null,
            // so a missing model shows the arrow too.
            titleTextEmptyJavaLangStringBooleanFalse = TextUtils.isEmpty(titleTextText);
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleTextEmptyJavaLangStringBooleanFalse) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // without a title the arrow shows and the divider is hidden
            arrowIcon1 = titleTextEmptyJavaLangStringBooleanFalse ? 0 : 8;
            // 4 is View.INVISIBLE, so a hidden divider keeps its space. The arrow instead uses 8
            // (View.GONE), which takes no space.
            divider1 = titleTextEmptyJavaLangStringBooleanFalse ? 4 : 0;
        }
        // All six view updates run together, so a new model replaces every field, including
        // setting text to null where the model field is null.
        if ((dirtyFlags & 0x3L) != 0) {
            FrescoBindingAdapter.loadImage(this.coverImage, coverImageImageUrl);
            this.arrowIcon.setVisibility(arrowIcon1);
            this.divider.setVisibility(divider1);
            TextViewBindingAdapter.setText(this.titleText, titleTextText);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextText);
            TextViewBindingAdapter.setText(this.priceText, priceTextText);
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
