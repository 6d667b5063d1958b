/*
 * Keeps the map page's three text views in step with the view model's navigation fields and sends
 * clicks on three buttons to one shared listener. Setters and observable-field callbacks set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those
 * bits, rereads only the fields whose masks match, moves the change listeners to the current field
 * objects, and writes the matching texts. The click wrappers are built once in the constructor and
 * attached only on a full invalidate.
 */
package com.cylavik.nc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.mapapi.map.MapView;
import com.cylavik.nc.map.BR;
import com.cylavik.nc.map.R;
import com.cylavik.nc.map.generated.callback.OnClickListener;
import com.cylavik.nc.map.pojo.NavigationViewHolder;
import com.cylavik.nc.map.viewmodel.GZMapViewModel;

public class NcMapFragmentPageBindingImpl extends NcMapFragmentPageBinding implements OnClickListener.Listener {

    /**
     * Each wrapper pairs this binding with an action number that onViewClicked switches on. Views
     * keep these same listener objects across rebinds.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;

    /**
     * Holds one bit per entry in the flag mapping at the end and is guarded by this. It starts
     * with every bit set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that no expression uses to their slots, 7 and 8, in the bindings
     * array. The other slots are filled from binding tags in the layout.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.ll_store, 7);
        sViewIdMap.put(R.id.mapview, 8);
    }

    public NcMapFragmentPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots: 0 is the root, 1 to 6 are the tagged views, and 7 and 8 are
        // the id-mapped views from sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIdMap));
    }

    private NcMapFragmentPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, matching localFieldId 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (MapView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        // Clears the binding tags that were used to find these views, so the tags are not left on
        // the views.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.navigateButton.setTag(null);
        this.routeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this single bit forces a
            // full pass that rereads all three texts and attaches the three click listeners.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GZMapViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // 0x8 is in none of the executeBindings masks, so the rebind this triggers writes
            // nothing; clicks read mClickListener when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GZMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in the masks for all three texts, so a new view model causes every
            // navigation field to be reread and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is address, 1 is distance and 2
        // is name. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationViewHolderSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationViewHolderInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNavigationViewHolderName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNavigationViewHolderSubtitle(ObservableField<String> ViewModelNavigationViewHolderSubtitle, int fieldId) {
        // Only a change to the whole field counts. Its bit then limits the next pass to the text
        // fed by this field.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationViewHolderInfo(ObservableField<String> ViewModelNavigationViewHolderInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationViewHolderName(ObservableField<String> ViewModelNavigationViewHolderName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock before any reads. A change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNavigationViewHolderSubtitleGet = null;
        java.lang.String viewModelNavigationViewHolderInfoGet = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelNavigationViewHolderNameGet = null;
        com.cylavik.nc.map.viewmodel.GZMapViewModel viewModel = mViewModel;
        NavigationViewHolder viewModelNavigationViewHolder = null;
        ObservableField<String> viewModelNavigationViewHolderSubtitle = null;
        ObservableField<String> viewModelNavigationViewHolderInfo = null;
        ObservableField<String> viewModelNavigationViewHolderName = null;

        // 0x37 covers all three text masks, so when only 0x8 is set the whole read block is
        // skipped.
        if ((dirtyFlags & 0x37L) != 0) {


                // If the view model or its navigation is null, every read stays null and the texts
                // below are set to null.
                if (viewModel != null) {
                    // read viewModel.navigation
                    viewModelNavigationViewHolder = viewModel.navigation;
                }


                // Example: distance.set(...) calls onFieldChange(1), which sets 0x2. Since 0x2 &
                // 0x31 is 0, address is neither reread nor re-registered, and only the 0x32 block
                // and infoText run.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelNavigationViewHolder != null) {
                            // read viewModel.navigation.address
                            viewModelNavigationViewHolderSubtitle = viewModelNavigationViewHolder.address;
                        }
                        // Moves slot 0's listener to the current address field and drops any
                        // previous one. A null field leaves the slot unregistered, so changes on
                        // an old view model stop reaching this binding.
                        updateRegistration(0, viewModelNavigationViewHolderSubtitle);


                        if (viewModelNavigationViewHolderSubtitle != null) {
                            // read viewModel.navigation.address.get()
                            viewModelNavigationViewHolderSubtitleGet = viewModelNavigationViewHolderSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModelNavigationViewHolder != null) {
                            // read viewModel.navigation.distance
                            viewModelNavigationViewHolderInfo = viewModelNavigationViewHolder.distance;
                        }
                        updateRegistration(1, viewModelNavigationViewHolderInfo);


                        if (viewModelNavigationViewHolderInfo != null) {
                            // read viewModel.navigation.distance.get()
                            viewModelNavigationViewHolderInfoGet = viewModelNavigationViewHolderInfo.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModelNavigationViewHolder != null) {
                            // read viewModel.navigation.name
                            viewModelNavigationViewHolderName = viewModelNavigationViewHolder.name;
                        }
                        updateRegistration(2, viewModelNavigationViewHolderName);


                        if (viewModelNavigationViewHolderName != null) {
                            // read viewModel.navigation.name.get()
                            viewModelNavigationViewHolderNameGet = viewModelNavigationViewHolderName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only when the 0x20 bit is set, which invalidateAll does;
            // setClickListener alone never reaches this block.
            this.backButton.setOnClickListener(mCallback3);
            this.navigateButton.setOnClickListener(mCallback1);
            this.routeButton.setOnClickListener(mCallback2);
        }
        // Each text is written only when its own bit, the view model bit or the full bit is set,
        // matching the read blocks above.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelNavigationViewHolderNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelNavigationViewHolderSubtitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.infoText, viewModelNavigationViewHolderInfoGet);
        }
    }

        @Override
    public final void onViewClicked(int viewId, View view) {

        // All three cases do the same thing: forward the click to the current mClickListener,
        // which must tell the buttons apart by the view argument.
        switch (viewId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                boolean clickListenerJavaLangObjectNull = false;



                // If no listener is set, the click does nothing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.navigationViewHolder.subtitle
        flag 1 (0x2L): viewModel.navigationViewHolder.info
        flag 2 (0x4L): viewModel.navigationViewHolder.name
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
