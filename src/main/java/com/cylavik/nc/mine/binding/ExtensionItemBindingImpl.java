/*
 * Fills a list row from a GeneralExtensionModel.ListBean with an icon image, a second image from
 * tagImg, a title and a subtitle; the title and subtitle are hidden when empty. setListBean sets
 * dirty bit 0x1, setClickListener sets 0x2 and invalidateAll sets 0x4, and each then requests a
 * rebind. executeBindings copies and clears the flags under the lock. It recomputes texts, images
 * and visibility when 0x1 or 0x4 is set, and attaches the fixed click callback only on 0x4. A
 * click on the root layout reaches _internalCallbackOnItemClicked, which reads clickListener at
 * that moment.
 */
package com.cylavik.nc.mine.binding;

import android.view.View;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.generated.callback.CallbackClickListener;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public class ExtensionItemBindingImpl extends ListItemBinding implements CallbackClickListener.Callback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback0;

    public ExtensionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five slots, which the casts below use as 0 root layout, 1 icon, 2
        // title, 3 subtitle and 4 thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExtensionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[0], (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[4], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // All five views were found by binding tag, and each tag is cleared now that the views are
        // collected.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new CallbackClickListener(this, 1);
        // mCallback0 must exist before this call, because the rebind it schedules attaches
        // mCallback0 to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and both the 0x5 content branch and the 0x4 listener branch test
            // it, so a full rebind redoes everything.
            mDirtyFlags = 0x4L;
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
    public void setListBean(GeneralExtensionModel.ListBean listBean) {
        this.listBean = listBean;
        synchronized (this) {
            // 0x1 is inside the 0x5 mask. A new bean therefore redraws images and texts but leaves
            // the click listener as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listBean);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // No branch of executeBindings tests 0x2, so the rebind redraws nothing for it. The
            // new listener still takes effect because the click callback reads the field on every
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanIconGetIcon = null;
        java.lang.String listBeanTagImgGetTagImg = null;
        java.lang.String listBeanSubTitle = null;
        com.cylavik.nc.mine.network.model.GeneralExtensionModel.ListBean listBean = this.listBean;
        java.lang.String listBeanTitle = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        boolean subTitleEmpty = false;
        boolean titleEmpty = false;
        int subtitleVisibility = 0;
        int titleVisibility = 0;

        // This branch runs for a new bean (0x1) or a full invalidate (0x4); a setClickListener
        // alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean all four strings stay null. Both texts then count as empty, so
                // both views are hidden below.
                if (listBean != null) {
                    // read listBean.icon
                    listBeanIconGetIcon = listBean.icon;
                    // read listBean.tagImg
                    listBeanTagImgGetTagImg = listBean.tagImg;
                    // read listBean.subTitle
                    listBeanSubTitle = listBean.subTitle;
                    // read listBean.title
                    listBeanTitle = listBean.title;
                }


                // read android.text.TextUtils.isEmpty(listBean.subTitle)
                subTitleEmpty = android.text.TextUtils.isEmpty(listBeanSubTitle);
                // read android.text.TextUtils.isEmpty(listBean.title)
                titleEmpty = android.text.TextUtils.isEmpty(listBeanTitle);
        // Bits 0x8 to 0x40 go into the local copy only, because mDirtyFlags was already zeroed
        // above.
        if ((dirtyFlags & 0x5L) != 0) {
            if(subTitleEmpty) {
                        dirtyFlags |= 0x10L;
            }
            else {
                        dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(titleEmpty) {
                        dirtyFlags |= 0x40L;
            }
            else {
                        dirtyFlags |= 0x20L;
            }
        }


                // read TextUtils.isEmpty(listBean.subTitle) ? View.GONE : View.VISIBLE
                subtitleVisibility = ((subTitleEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(listBean.title) ? View.GONE : View.VISIBLE
                titleVisibility = ((titleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        // The callback object never changes, so it is attached at construction or a later
        // invalidateAll rather than on each bean change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon and tagImg strings reach the image adapter even when null, so a null bean
            // passes null to both.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.icon, listBeanIconGetIcon);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImageWithListener(this.thumbnail, listBeanTagImgGetTagImg, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, listBeanSubTitle);
            // Example: a subTitle of null or "" gives View.GONE, and "x" gives View.VISIBLE; the
            // text is set first in both cases.
            this.subtitle.setVisibility(subtitleVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, listBeanTitle);
            // Text is set before visibility, so a hidden title still holds the latest value.
            this.title.setVisibility(titleVisibility);
        }
    }

    /**
     * Runs for clicks on the root layout. callbackArg_0 is the id 1 given at construction, and
     * callbackArg_1 is forwarded unchanged.
     */
    @Override
    public final void _internalCallbackOnItemClicked(int callbackArg_0, android.view.View callbackArg_1) {


        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // Copying clickListener to a local first means a concurrent setClickListener cannot change
        // it between this check and the call. A null listener makes the click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_1);
        }
    }

    /**
     * Always false, because with no observable fields registered nothing outside the setters
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): listBean.subTitle not empty
        flag 4 (0x10L): listBean.subTitle empty
        flag 5 (0x20L): listBean.title not empty
        flag 6 (0x40L): listBean.title empty
    flag mapping end*/

}
