/*
 * Binds the open-platform fragment's variables to its views through a dirty-flag bitmask. Each
 * setter stores its value, sets one bit (model 0x1, phone number 0x2, click listener 0x4, search
 * text 0x8) and requests a rebind, while invalidateAll sets 0x10 to mean everything.
 * executeBindings takes and clears the mask under the object lock, then updates only the views
 * whose masks overlap the bits it took. The model feeds three images and two texts, the phone
 * number feeds one text and its visibility, the listener goes to three views, and the search text
 * goes to the input field.
 */
package com.cylavik.nc.bizcore.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.bizcore.BR;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel;

public class NcBizcoreOpenPlatformFragmentBindingImpl extends NcBizcoreOpenPlatformFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no expression to binding slots. mapBindings puts them
     * at indexes 11 to 15, where the private constructor picks them up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView2;
    @NonNull
    private final SimpleDraweeView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Every mask tested in executeBindings includes 0x10, so that bit alone forces a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.ll_saler, 12);
        sViewsWithIds.put(R.id.rl_phone, 13);
        sViewsWithIds.put(R.id.tv_phone_title, 14);
        sViewsWithIds.put(R.id.rv_budget, 15);
    }

    public NcBizcoreOpenPlatformFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the root's view tree into a 16-slot array. Slots 0 to 10 hold the
        // views bound by expressions, with 0 as the root, and 11 to 15 hold the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NcBizcoreOpenPlatformFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each slot index must match the layout's numbering, or the casts fail or views get
        // swapped. A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then links the
        // root view back to this binding.
        this.searchInput.setTag(null);
        this.avatarView.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.actionLayout.setTag(null);
        this.contactText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 already covers every branch of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x10 from invalidateAll, means executeBindings has not yet
        // consumed a change.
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
        if (BR.model == variableId) {
            setPlatformModel((OpenPlatformModel) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.searchText == variableId) {
            setSearchText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlatformModel(@Nullable OpenPlatformModel PlatformModel) {
        // Bit 0x1 makes the next executeBindings refresh the two texts and three images taken from
        // the model. notifyPropertyChanged informs listeners of BR.model, and requestRebind queues
        // the pass.
        this.mPlatformModel = PlatformModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        // Bit 0x2 refreshes both the phone text and its visibility.
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x4 reattaches the listener to the close icon, action layout and contact text.
        // Passing null detaches it from all three.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setSearchText(@Nullable String SearchText) {
        // Bit 0x8 pushes the value into the search input.
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // never a field change to handle.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock. A setter that runs during binding then
        // sets a fresh bit and queues another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingUtilsVar5Int = 0;
        java.lang.String platformModelSalerPhoto = null;
        java.lang.String platformModelUserAvatar = null;
        java.lang.String platformModelSalerLevelLogo = null;
        java.lang.String platformModelTitle = null;
        // Reads each variable once into a local, so all branches below work with the same values.
        com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel platformModel = mPlatformModel;
        java.lang.String phoneNumber = mPhoneNumber;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String searchText = mSearchText;
        java.lang.String platformModelBudgetTitle = null;
        java.lang.String mPlatformModelUserAvatar = null;
        java.lang.String mPlatformModelSalerPhoto = null;
        java.lang.String mPlatformModelSalerLevelLogo = null;
        java.lang.String mPlatformModelTitle = null;
        java.lang.String mPlatformModelBudgetTitle = null;
        boolean bindingUtilsVar5Boolean = false;

        // Mask 0x11 matches a model change or a full invalidate. A null model leaves all five
        // strings null, and they are then bound as null.
        if ((dirtyFlags & 0x11L) != 0) {


                if (platformModel != null) {
                    // read platformModel.salerPhoto
                    platformModelSalerPhoto = platformModel.salerPhoto;
                    // read platformModel.userAvatar
                    platformModelUserAvatar = platformModel.userAvatar;
                    // read platformModel.salerLevelLogo
                    platformModelSalerLevelLogo = platformModel.salerLevelLogo;
                    // read platformModel.title
                    platformModelTitle = platformModel.title;
                    // read platformModel.budgetTitle
                    platformModelBudgetTitle = platformModel.budgetTitle;
                }


                // read platformModel.salerPhoto
                mPlatformModelSalerPhoto = platformModelSalerPhoto;
                // read platformModel.userAvatar
                mPlatformModelUserAvatar = platformModelUserAvatar;
                // read platformModel.salerLevelLogo
                mPlatformModelSalerLevelLogo = platformModelSalerLevelLogo;
                // read platformModel.title
                mPlatformModelTitle = platformModelTitle;
                // read platformModel.budgetTitle
                mPlatformModelBudgetTitle = platformModelBudgetTitle;
        }

        // Mask 0x12 matches a phone-number change or a full invalidate. TextUtils.isEmpty is true
        // for both null and an empty string, so either one hides the phone text. For example, null
        // gives GONE and "5551234" gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
                // read TextUtils.isEmpty(phoneNumber)
                bindingUtilsVar5Boolean = TextUtils.isEmpty(phoneNumber);
            // These bits change only the local dirtyFlags copy and leave mDirtyFlags alone.
            if((dirtyFlags & 0x12L) != 0) {
                if(bindingUtilsVar5Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(phoneNumber) ? View.GONE : View.VISIBLE
                bindingUtilsVar5Int = ((bindingUtilsVar5Boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Mask 0x18 matches a search-text change or a full invalidate.
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
        if ((dirtyFlags & 0x18L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchText);
        }

        // Applies the five model values captured above. With a null model, each image and text
        // receives null.
        if ((dirtyFlags & 0x11L) != 0) {

                com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.avatarView, mPlatformModelUserAvatar);
                com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView2, mPlatformModelSalerPhoto);
                com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView3, mPlatformModelSalerLevelLogo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mPlatformModelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mPlatformModelBudgetTitle);
        }
        // Mask 0x14 covers this block. One listener instance serves all three views, and it
        // receives the clicked view so it can tell them apart.
        if ((dirtyFlags & 0x14L) != 0) {

                this.closeIcon.setOnClickListener(clickListener);
                this.actionLayout.setOnClickListener(clickListener);
                this.contactText.setOnClickListener(clickListener);
        }
        // Setting the text and the visibility together means an empty or null number both clears
        // mboundView7 and hides it.
        if ((dirtyFlags & 0x12L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, phoneNumber);
                this.mboundView7.setVisibility(bindingUtilsVar5Int);
        }
    }
}
