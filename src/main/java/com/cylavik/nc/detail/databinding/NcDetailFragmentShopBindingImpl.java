/*
 * Binds a shop card: a store image, a title, two address lines, and three action rows (button,
 * contact, navigation), plus an included header title binding and an included bottom line binding.
 * Three setters record dirty bits and request a rebind. executeBindings copies values from the
 * ListBean into the views and hides each action row whose text is empty. It also hands the header
 * and click listener to the header binding, then runs both included bindings. The four clickable
 * rows get fixed callbacks only on a full invalidate, and each callback reads the current listener
 * at click time.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.network.model.ShopModel;

public class NcDetailFragmentShopBindingImpl extends NcDetailFragmentShopBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the count passed to mapBindings below; the root in slot 0 includes
        // the header title layout into slot 12 and the bottom line layout into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_header_title", "nc_detail_merge_module_bottom_line"},
            new int[] {12, 13},
            new int[] {R.layout.nc_detail_header_title,
                R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // The navigation icon has an id but no bound expression, so it takes the last slot, 14.
        sViewsWithIds.put(R.id.iv_navigation, 14);
    }
    // views
    private final NcDetailHeaderTitleBinding headerTitleLayout;
    private final LinearLayout mboundView0;
    private final NcDetailMergeModuleBottomLineBinding bottomLineLayout;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback15;

    public NcDetailFragmentShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.storeImage.setTag(null);
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        this.headerTitleLayout = (NcDetailHeaderTitleBinding) bindings[12];
        setContainedBinding(this.headerTitleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLineLayout = (NcDetailMergeModuleBottomLineBinding) bindings[13];
        setContainedBinding(this.bottomLineLayout);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.btnLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.navigationLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.btnTextView.setTag(null);
        this.contactTextView.setTag(null);
        this.navigationTextView.setTag(null);
        this.storeTitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        // The ids 1 to 4 are what _internalCallbackOnClick switches on: address uses 1, navigation
        // 2, contact 3 and button 4, as wired in executeBindings.
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x8, which every mask in executeBindings includes;
                // it also invalidates both included bindings so they redraw along with this one.
                mDirtyFlags = 0x8L;
        }
        headerTitleLayout.invalidateAll();
        bottomLineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // is what runs them.
        if (headerTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.shopModel == variableId) {
            setShopModel((ShopModel) variable);
        }
        else if (BR.listBean == variableId) {
            setListBean((ShopModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShopModel(ShopModel ShopModel) {
        this.mShopModel = ShopModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shopModel);
        super.requestRebind();
    }
    @Override
    public void setListBean(ShopModel.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerTitleLayout.setLifecycleOwner(lifecycleOwner);
        bottomLineLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock lets a setter that runs during this pass set a new bit
        // and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once keeps the whole pass on a single set of values even
        // if a setter runs meanwhile.
        View.OnClickListener clickListener = this.mClickListener;
        ShopModel shopModel = this.mShopModel;
        ShopModel.ListBean listBean = this.mListBean;
        String storeNavigationText = null;
        String addressDesc = null;
        String address = null;
        String storeContactText = null;
        String storeImg = null;
        int btnVisible = 0;
        String storeBtnText = null;
        HeaderBean header = null;
        int navigationVisible = 0;
        int contactVisible = 0;
        String storeTitle = null;

        // 0xa is shopModel or invalidate-all; the header is the only value taken from the shop
        // model.
        if ((dirtyFlags & 0xaL) != 0) {

                if (shopModel != null) {
                    // read shopModel.header
                    header = shopModel.header;
                }
        }
        // 0xc is listBean or invalidate-all; every card text, the image and the three row
        // visibilities come from the list entry.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null listBean leaves every string null, so all three action rows become GONE
                // and null is pushed to every text view and to the image.
                if (listBean != null) {
                    // read listBean.addressDesc
                    addressDesc = listBean.addressDesc;
                    // read listBean.storeContactText
                    storeContactText = listBean.storeContactText;
                    // read listBean.storeTitle
                    storeTitle = listBean.storeTitle;
                    // read listBean.storeImg
                    storeImg = listBean.storeImg;
                    // read listBean.storeBtnText
                    storeBtnText = listBean.storeBtnText;
                    // read listBean.storeNavigationText
                    storeNavigationText = listBean.storeNavigationText;
                    // read listBean.address
                    address = listBean.address;
                }


                // TextUtils.isEmpty treats null and "" alike. For example, storeBtnText "" gives
                // btnVisible View.GONE, while "Book" gives View.VISIBLE; the text view still
                // receives the empty string.
                boolean storeContactTextIsEmpty = TextUtils.isEmpty(storeContactText);
                boolean storeBtnTextIsEmpty = TextUtils.isEmpty(storeBtnText);
                boolean storeNavigationTextIsEmpty = TextUtils.isEmpty(storeNavigationText);
            if((dirtyFlags & 0xcL) != 0) {
                if(storeContactTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(storeBtnTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(storeNavigationTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(listBean.storeContactText)? View.GONE : View.VISIBLE
                contactVisible = storeContactTextIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(listBean.storeBtnText)? View.GONE : View.VISIBLE
                btnVisible = storeBtnTextIsEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(listBean.storeNavigationText)? View.GONE : View.VISIBLE
            navigationVisible = storeNavigationTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each row's visibility and text are updated in the same pass from the same listBean
            // snapshot.
            SimpleDraweeViewBindingAdapter.setImageUri(this.storeImage, storeImg);
            TextViewBindingAdapter.setText(this.mboundView4, addressDesc);
            TextViewBindingAdapter.setText(this.mboundView5, address);
            this.btnLayout.setVisibility(btnVisible);
            this.contactLayout.setVisibility(contactVisible);
            this.navigationLayout.setVisibility(navigationVisible);
            TextViewBindingAdapter.setText(this.btnTextView, storeBtnText);
            TextViewBindingAdapter.setText(this.contactTextView, storeContactText);
            TextViewBindingAdapter.setText(this.navigationTextView, storeNavigationText);
            TextViewBindingAdapter.setText(this.storeTitleView, storeTitle);
        }
        // 0x9 is clickListener or invalidate-all; the header binding gets the same listener that
        // the rows forward to.
        if ((dirtyFlags & 0x9L) != 0) {

            this.headerTitleLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.headerTitleLayout.setHeader(header);
        }
        // Row callbacks are set only on a full invalidate because these callback objects are
        // created once in the constructor; a new listener still takes effect, since each callback
        // reads mClickListener on every click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLayout.setOnClickListener(mCallback15);
            this.contactLayout.setOnClickListener(mCallback14);
            this.navigationLayout.setOnClickListener(mCallback13);
            this.addressLayout.setOnClickListener(mCallback12);
        }
        // The included bindings run last, so they see the header and listener that were just set
        // on them in this pass.
        executeBindingsOn(headerTitleLayout);
        executeBindingsOn(bottomLineLayout);
    }
    // all four click callbacks forward to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All four source ids share one branch, so every row reports to the same listener and
        // passes the clicked view.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                View.OnClickListener clickListener = this.mClickListener;
                boolean clickListenerJavaLangObjectNull = false;



                // The flag is true only when a listener is set, so a click that arrives before
                // setClickListener does nothing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): shopModel
        flag 2 (0x4L): listBean
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): listBean.storeNavigationText not empty
        flag 5 (0x20L): listBean.storeNavigationText empty
        flag 6 (0x40L): listBean.storeContactText not empty
        flag 7 (0x80L): listBean.storeContactText empty
        flag 8 (0x100L): listBean.storeBtnText not empty
        flag 9 (0x200L): listBean.storeBtnText empty
    flag mapping end*/
}
