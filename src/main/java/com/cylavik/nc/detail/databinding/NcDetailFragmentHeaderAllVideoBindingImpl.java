/*
 * Binds the video/image header. It maps the inflated views into slots, tracks changed inputs in a
 * bit mask, and on each pass updates only the views those inputs feed. Each setter records its
 * value, sets its bit and schedules a pass. executeBindings then copies and clears the mask under
 * the object lock, derives both visibilities from videoShown and both texts from imgList. Bit 0x2
 * is videoShown, 0x8 is imgList, and 0x10 means everything, which is what invalidateAll sets.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentHeaderAllVideoBindingImpl extends NcDetailFragmentHeaderAllVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into the listed slots of the 8-entry
        // bindings array by id; the remaining slots come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.tv_disclaimer, 6);
        sViewsWithIds.put(R.id.simple_cover, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public NcDetailFragmentHeaderAllVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in slot order; 8 is the slot
        // count, so indices run from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentHeaderAllVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.cylavik.nc.video.vod.view.GZVideoView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then attaches this binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        this.videoLayout.setTag(null);
        this.imageLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass sets both visibilities and both texts
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it. 0x10 alone matches both masks tested in
        // executeBindings (0x12 and 0x18), so every bound view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in the mask means a pass is still owed; the mask is read under the same
        // lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller setting
        // variables generically can tell they were ignored.
        boolean variableSet = true;
        if (BR.disclaimerText == variableId) {
            setDisclaimerText((String) variable);
        }
        else if (BR.videoShown == variableId) {
            // The cast unboxes the argument, so passing null for this id throws
            // NullPointerException.
            setVideoShown((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.imgList == variableId) {
            setImgList((com.cylavik.nc.detail.network.model.HeaderAllPicModel.ModuleData.Model.VoData.ImgList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisclaimerText(@Nullable String DisclaimerText) {
        this.disclaimerText = DisclaimerText;
    }
    @Override
    public void setVideoShown(boolean videoShown) {
        this.videoShown = videoShown;
        // The bit is set under the lock. A concurrent executeBindings therefore either sees it in
        // this pass or leaves it for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this property, then schedules a pass. Repeated calls before the
        // pass only OR the same bit, so they collapse into one update.
        notifyPropertyChanged(BR.videoShown);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void setImgList(@Nullable com.cylavik.nc.detail.network.model.HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList) {
        // Works like setVideoShown but with bit 0x8. A null list is accepted; the next pass then
        // sends null text to both text views.
        this.imgList = imgList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imgList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask atomically. The work uses the copy, so bits set by
            // setters during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringVideoGetTitle = null;
        java.lang.String stringImgListGetText = null;
        boolean videoShown = false;
        com.cylavik.nc.detail.network.model.HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList = null;
        int boolean0Video = 0;
        int boolean11Video = 0;
        boolean videoHidden = false;

        // Both inputs are read every time but used only when their bits are set.
        videoShown = this.videoShown;
        imgList = this.imgList;
        // Example: after setVideoShown(true) alone the mask is 0x2. 0x2 & 0x12 is nonzero, so the
        // visibilities are recomputed; 0x2 & 0x18 is zero, so the texts stay as they were.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(videoShown) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                videoHidden = !videoShown;
                // image layout is shown while no video is shown
                boolean0Video = ((videoShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // video layout is shown while the video is shown
                boolean11Video = ((videoHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // When imgList is null both strings stay null.
                if(imgList != null) {
                    // read imgList.title
                    stringVideoGetTitle = imgList.title;
                    // read imgList.text
                    stringImgListGetText = imgList.text;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringImgListGetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringVideoGetTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The two layouts always get opposite values, one VISIBLE and one GONE, because both
            // come from the same videoShown.
            this.videoLayout.setVisibility(boolean11Video);
            this.imageLayout.setVisibility(boolean0Video);
        }
    }
    /**
     * Every bit starts set, but invalidateAll in the constructor overwrites the mask with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
