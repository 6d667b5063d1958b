/*
 * Binds a trade-in banner from a TradeInBannerModel. The model supplies a background image with an
 * aspect ratio, an optional tag image, a title and subtitle shown as HTML, and a button text with
 * its color and an optional arrow image. setModel and setClickListener set dirty bits and request
 * a rebind. executeBindings snapshots and clears those bits under the lock, pushes model values
 * when bit 0x1 or 0x4 is set, and pushes the listener to rootLayout when bit 0x2 or 0x4 is set.
 * The background image view has no public field and is held here as mboundView1.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.tradeinbanner.mode.TradeInBannerModel;
import com.cylavik.nc.pop.binding.NavbarBindingAdapter;

public class NcDetailFragmentTradeinBannerBindingImpl extends NcDetailFragmentTradeinBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title ConstraintLayout only has an id, so it takes slot 7 of the 8 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cl_title, 7);
    }
    // views
    private final SimpleDraweeView mboundView1;

    public NcDetailFragmentTradeinBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentTradeinBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (SimpleDraweeView) bindings[5]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // The view in slot 1 receives the background image and its ratio.
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.buttonArrowImage.setTag(null);
        this.tagImage.setTag(null);
        this.buttonText.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false to signal that the variable is not part of this layout.
        if (BR.model == variableId) {
            setModel((TradeInBannerModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(TradeInBannerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock means a setter that runs during this pass sets a new
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = this.mClickListener;
        TradeInBannerModel model = this.mModel;
        String bgImageUrl = null;
        String arrowImageUrl = null;
        String buttonTextColor = null;
        String buttonTextContent = null;
        String titleContent = null;
        // Ratios default to 0 and strings to null, and these defaults are what get pushed when the
        // model is null.
        float bgImageRatio = 0;
        String subTitleContent = null;
        float tagImageRatio = 0;
        String tagUrl = null;

        int buttonArrowVisible = 0;
        int tagImageVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                if (model != null) {
                    // read model.tagImage
                    tagUrl = model.tagImage;
                    // read model.bgImageRatio
                    bgImageRatio = model.bgImageRatio;
                    // read model.bgImage
                    bgImageUrl = model.bgImage;
                    // read model.buttonTextColor
                    buttonTextColor = model.buttonTextColor;
                    // read model.buttonArrow
                    arrowImageUrl = model.buttonArrow;
                    // read model.subTitle
                    subTitleContent = model.subTitle;
                    // read model.tagImageRatio
                    tagImageRatio = model.tagImageRatio;
                    // read model.buttonText
                    buttonTextContent = model.buttonText;
                    // read model.title
                    titleContent = model.title;
                }


                // An empty or null URL hides the matching image. For example, a tagImage of ""
                // gives tagImageVisible View.GONE, while a non-empty URL gives View.VISIBLE; the
                // URL is passed to setImageUri either way.
                boolean tagImageIsEmpty = TextUtils.isEmpty(tagUrl);
                boolean buttonArrowIsEmpty = TextUtils.isEmpty(arrowImageUrl);
            if((dirtyFlags & 0x5L) != 0) {
                if(tagImageIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(buttonArrowIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(model.buttonArrow)? View.GONE : View.VISIBLE
                buttonArrowVisible = buttonArrowIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(model.tagImage)? View.GONE : View.VISIBLE
                tagImageVisible = tagImageIsEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x6 is clickListener or invalidate-all, so a model change alone (0x1) leaves the
        // listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For both the background and the tag image, the aspect ratio is applied before the
            // image URI.
            SimpleDraweeViewBindingAdapter.setAspectRatio(this.mboundView1, bgImageRatio);
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, bgImageUrl);
            this.buttonArrowImage.setVisibility(buttonArrowVisible);
            SimpleDraweeViewBindingAdapter.setImageUri(this.buttonArrowImage, arrowImageUrl);
            SimpleDraweeViewBindingAdapter.setAspectRatio(this.tagImage, tagImageRatio);
            this.tagImage.setVisibility(tagImageVisible);
            SimpleDraweeViewBindingAdapter.setImageUri(this.tagImage, tagUrl);
            TextViewBindingAdapter.setText(this.buttonText, buttonTextContent);
            // The color arrives as a string and is applied by a separate adapter after the text is
            // set.
            NavbarBindingAdapter.bindTextColor(this.buttonText, buttonTextColor);
            // The title and subtitle go through setHtml, while the button text uses plain setText.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.subTitle, subTitleContent);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.title, titleContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): model.buttonArrow not empty
        flag 4 (0x10L): model.buttonArrow empty
        flag 5 (0x20L): model.tagImage not empty
        flag 6 (0x40L): model.tagImage empty
    flag mapping end*/
}
