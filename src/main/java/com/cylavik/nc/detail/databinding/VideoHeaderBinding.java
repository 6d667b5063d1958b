/*
 * Binds a HeaderAllPicModel image-list entry and a has-video flag to a media header: the entry's
 * title and text fill two text views, and the flag decides whether leftLayout or rightLayout is
 * shown. Setters store the value, set a dirty bit and request a rebind; executeBindings reads and
 * clears the bits and touches only the affected views. Bit 2 is hasVideo, bit 8 is imgList and 16
 * is a full refresh; the click listener is only stored.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.video.vod.view.GZVideoView;

//@formatter:off
public class VideoHeaderBinding extends BaseVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table places the video view, disclaimer text and cover image at slots 5, 6 and 7;
        // the other views are found by tag.
        sViewsWithIds.put(DetailResources.ViewIds.video, 5);
        sViewsWithIds.put(DetailResources.ViewIds.tv_disclaimer, 6);
        sViewsWithIds.put(DetailResources.ViewIds.simple_cover, 7);
    }

    private long mDirtyFlags = -1;


    private final FrameLayout rootView;


    public VideoHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 and 2 the left and right layouts, 3 title, 4 description, 5 to 7
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoHeaderBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (SimpleDraweeView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (GZVideoView) bindings[5],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2]
        );
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Views located by tag have their tags cleared here; the three found by id are not
        // touched.
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) lies inside both masks 0x12 and 0x18, so the first pass sets the texts and
            // the layout visibility.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHasVideo(boolean hasVideo) {
        this.mHasVideo = hasVideo;
        synchronized (this) {
            // Bit 2 joins mask 0x12, which updates only the two layouts' visibility.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.hasVideo);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // No dirty bit or rebind follows, so this binding applies no view change for it.
        this.mClickListener = clickListener;
    }

    @Override
    public void setImgList(HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList) {
        this.mImgList = imgList;
        synchronized (this) {
            // Bit 8 joins mask 0x18, which refreshes only the title and description.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.imgList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasVideo = this.mHasVideo;
        HeaderAllPicModel.ModuleData.Model.VoData.ImgList imgList = this.mImgList;
        java.lang.String imgListTitle = null;
        int hasVideoRightLayoutVISIBLEViewGONE = 0;
        java.lang.String imgListText = null;
        int hasVideoLeftLayoutVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x12L) != 0) {



                if((dirtyFlags & 0x12L) != 0) {
                    if(hasVideo) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // With a video the left layout shows and the right is GONE; without one it is the
                // reverse, so hasVideo false gives left GONE and right VISIBLE.
                hasVideoRightLayoutVISIBLEViewGONE = hasVideo ? View.GONE : View.VISIBLE;
                hasVideoLeftLayoutVISIBLEViewGONE = hasVideo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // A null entry leaves both strings null, which clears the two text views.
                if (imgList != null) {
                    // read imgList.title
                    imgListTitle = imgList.title;
                    // read imgList.text
                    imgListText = imgList.text;
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, imgListText);
            TextViewBindingAdapter.setText(this.titleText, imgListTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.leftLayout.setVisibility(hasVideoLeftLayoutVISIBLEViewGONE);
            this.rightLayout.setVisibility(hasVideoRightLayoutVISIBLEViewGONE);
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
//@formatter:on
