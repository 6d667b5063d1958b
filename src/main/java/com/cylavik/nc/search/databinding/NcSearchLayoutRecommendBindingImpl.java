/*
 * Drives the recommendation header image from a CommunitySource and a click listener.
 * setClickListener sets dirty bit 0x1, setCommunitySource sets 0x2, and invalidateAll sets 0x4.
 * executeBindings uses mask 0x5 to reattach the click listener and mask 0x6 to update visibility,
 * aspect ratio and image URL, so each setter refreshes only its own part. The constructor clears
 * tags and calls invalidateAll so the first pass covers both parts.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;

public class NcSearchLayoutRecommendBindingImpl extends NcSearchLayoutRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by id into slot 2. The image at slot 1 and the root at slot
        // 0 come from binding tags.
        sViewsWithIds.put(R.id.rv_recommend, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NcSearchLayoutRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcSearchLayoutRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the binding marker tags that inflation left on the image and root views.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x5 and 0x6), so a full invalidation rebinds the
                // listener and the image values.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id equal to BR.c goes to setClickListener and one equal to BR.m goes to
        // setCommunitySource. Any other id returns false.
        if (BR.c == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.m == variableId) {
            setCommunitySource((com.cylavik.nc.search.network.model.recommend.RecommendModel.CommunitySource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so it reattaches the click listener without reloading
            // the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }
    @Override
    public void setCommunitySource(@Nullable com.cylavik.nc.search.network.model.recommend.RecommendModel.CommunitySource CommunitySource) {
        this.mCommunitySource = CommunitySource;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6: visibility, ratio and URL are refreshed, but the
            // click listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when communitySource is null: a ratio of 0f and a null URL, which
        // hides the image.
        float communityImgRatio = 0f;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.search.network.model.recommend.RecommendModel.CommunitySource communitySource = mCommunitySource;
        java.lang.String communitySourceImageUrl = null;
        int imageViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                if (communitySource != null) {
                    communityImgRatio = communitySource.imgRatio;
                    communitySourceImageUrl = communitySource.imageUrl;
                }

                // A null or "" URL sets the empty flag, so the image becomes GONE. A URL such as
                // "a" keeps it VISIBLE.
                boolean communitySourceImageUrlIsEmpty = android.text.TextUtils.isEmpty(communitySourceImageUrl);
            if((dirtyFlags & 0x6L) != 0) {
                if(communitySourceImageUrlIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the image is hidden when there is no image url
                imageViewVisibility = (communitySourceImageUrlIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Mask 0x5 fires for a listener change or a full refresh; a null listener is attached as
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility, aspect ratio and URL are set together because all three come from
            // communitySource.
            this.imageView.setVisibility(imageViewVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setAspectRatio(this.imageView, communityImgRatio);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, communitySourceImageUrl);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
