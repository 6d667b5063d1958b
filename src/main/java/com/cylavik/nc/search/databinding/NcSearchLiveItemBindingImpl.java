/*
 * Fills the live-stream search item's views from a recommendation record and routes taps on the
 * click area to a replaceable listener. Setters record each change as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. The click area is wired once to a callback with id 1,
 * whose clicks reach onViewClicked, which forwards them to whatever listener is current at that
 * moment.
 */
package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.network.model.recommend.RecommendModel;

public class NcSearchLiveItemBindingImpl extends NcSearchLiveItemBinding implements com.cylavik.nc.search.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 to 3 hold the other
        // bound views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_round_sdv, 4);
        sViewsWithIds.put(R.id.ll_before_live, 5);
        sViewsWithIds.put(R.id.tv_before_live_des, 6);
        sViewsWithIds.put(R.id.rl_during_live, 7);
        sViewsWithIds.put(R.id.ll_during_live_anim, 8);
        sViewsWithIds.put(R.id.during_live_anim, 9);
        sViewsWithIds.put(R.id.txt_live_ing, 10);
        sViewsWithIds.put(R.id.rl_after_live, 11);
        sViewsWithIds.put(R.id.txt_live_recover, 12);
    }
    // views
    private final FrameLayout rootLayout;
    // variables
    private final View.OnClickListener mCallback2;

    public NcSearchLiveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 13 slots, one more than the highest index, 12, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NcSearchLiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.cylavik.nc.core.widget.RoundLinearLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags left on the bound views; setRootTag then links the root view back
        // to this binding.
        this.clickArea.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.slogan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cylavik.nc.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing into them, so the all-ones start
                // value becomes 0x4. Because 0x4 & 0x5 is non-zero, the next pass attaches the
                // listener and binds the image and slogan, even if no record has been set yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including 0x2 from setClickListener, although no
            // view update depends on that bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.d and BR.c; a value of the wrong type for either id fails its
        // cast with ClassCastException.
        if (BR.d == variableId) {
            setRecommendInfo((RecommendModel.RecommendInfo) variable);
        }
        else if (BR.c == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendInfo(RecommendModel.RecommendInfo RecommendInfo) {
        this.mRecommendInfo = RecommendInfo;
        synchronized(this) {
            // With flags 0x1 after the first pass, the 0x5 checks pass but the 0x4 check does not,
            // so the image and slogan refresh while the listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 drives no view update; onViewClicked reads the new listener when a tap
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // keeps its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendInfoImgUrl = null;
        java.lang.String recommendInfoSlogan = null;
        int sloganVISIBLEGONE = 0;
        com.cylavik.nc.search.network.model.recommend.RecommendModel.RecommendInfo recommendInfo = mRecommendInfo;
        View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record both strings stay null, so the image gets a null URL and the
                // slogan is hidden.
                if (recommendInfo != null) {
                    // read recommendInfo.slogan
                    recommendInfoSlogan = recommendInfo.slogan;
                    // read recommendInfo.imgUrl
                    recommendInfoImgUrl = recommendInfo.imgUrl;
                }


                // read TextUtils.isEmpty(recommendInfo.slogan)
                boolean recommendInfoSloganTextUtilsIsEmpty = android.text.TextUtils.isEmpty(recommendInfoSlogan);
            if((dirtyFlags & 0x5L) != 0) {
                if(recommendInfoSloganTextUtilsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(recommendInfo.slogan) ? View.GONE : View.VISIBLE
                sloganVISIBLEGONE = ((recommendInfoSloganTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Only passes that carry 0x4 attach the callback, and only invalidateAll sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickArea.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // URL, visibility and text always change together: a null or empty slogan gives
            // View.GONE, and any other slogan gives View.VISIBLE with that text set.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.coverImage, recommendInfoImgUrl);
            this.slogan.setVisibility(sloganVISIBLEGONE);
            TextViewBindingAdapter.setText(this.slogan, recommendInfoSlogan);
        }
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        // One read of the field keeps the null check and the call on the same listener even if
        // setClickListener runs in between.
        View.OnClickListener clickListener = mClickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the tap is dropped; sourceId is ignored because 1 is the only
        // callback id.
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): initial binding of the click listener
        flag 3 (0x8L): slogan is not empty
        flag 4 (0x10L): slogan is empty
    flag mapping end*/
}
