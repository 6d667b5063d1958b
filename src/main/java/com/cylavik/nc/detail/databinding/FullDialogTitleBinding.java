/*
 * Fills a dialog header from a body's title, subTitle and price strings, and hides each part whose
 * string is null or empty. setBody marks bit 0x1 and invalidateAll marks 0x2. Either bit makes
 * executeBindings read all three strings, test them with TextUtils.isEmpty and update text and
 * visibility together. The body is not observed, so edits to its fields appear only after setBody
 * or invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FullDialogModel;

public class FullDialogTitleBinding extends BaseFullDialogTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mRootLayout;
    private final android.widget.LinearLayout mTitleContainer;
    private final android.widget.TextView mPriceView;
    private final android.widget.TextView mSubTitleView;
    private final android.widget.TextView mUnitView;
    public FullDialogTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped, with no includes or id lookups: the root, the title
        // container, and three text views in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FullDialogTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field ids are needed, since only plain fields of the body are read.
        super(bindingComponent, root, 0
        );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleContainer = (android.widget.LinearLayout) bindings[1];
        this.mTitleContainer.setTag(null);
        this.mPriceView = (android.widget.TextView) bindings[2];
        this.mPriceView.setTag(null);
        this.mSubTitleView = (android.widget.TextView) bindings[3];
        this.mSubTitleView.setTag(null);
        this.mUnitView = (android.widget.TextView) bindings[4];
        this.mUnitView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only mask tested is 0x3, so 0x2 alone repeats every update.
            mDirtyFlags = 0x2L;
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
    public void setBody(FullDialogModel.Body body) {
        this.body = body;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are snapshotted and cleared under the lock, so a setBody during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullDialogModel.Body body = this.body;
        String bodyPrice = null;
        int bodyPriceViewG = 0;
        boolean bodyPriceIsEmpty = false;
        String bodyTitle = null;
        boolean bodySubTitleIsEmpty = false;
        boolean bodyTitleIsEmpty = false;
        String bodySubTitle = null;
        int titleContainerViewGone = 0;
        int bodySubTitleViewG = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null body leaves all three strings null, which hides the title container, the
            // subtitle and the unit view.
            if (body != null) {
                // read body.price
                bodyPrice = body.price;
                // read body.title
                bodyTitle = body.title;
                // read body.subTitle
                bodySubTitle = body.subTitle;
            }


            // read body.price.isEmpty()
            bodyPriceIsEmpty = android.text.TextUtils.isEmpty(bodyPrice);
            // read body.title.isEmpty()
            bodyTitleIsEmpty = android.text.TextUtils.isEmpty(bodyTitle);
            // read body.subTitle.isEmpty()
            bodySubTitleIsEmpty = android.text.TextUtils.isEmpty(bodySubTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                if (bodyPriceIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bodyTitleIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bodySubTitleIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Each visibility follows its own string: an empty string gives GONE and anything else
            // gives VISIBLE. For example, title "A", subTitle "" and price null show the container
            // and hide both the subtitle and the unit view.
            bodyPriceViewG = bodyPriceIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            titleContainerViewGone = bodyTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            bodySubTitleViewG = bodySubTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All six view updates run in one block because every input comes from the same body.
            this.mTitleContainer.setVisibility(titleContainerViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceView, bodyTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubTitleView, bodySubTitle);
            this.mSubTitleView.setVisibility(bodySubTitleViewG);
            // The price is applied through TextBindingAdapter.setHtmlText rather than the plain
            // setText used for the other views, and the unit view's visibility depends only on
            // whether that price is empty.
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.mUnitView, bodyPrice);
            this.mUnitView.setVisibility(bodyPriceViewG);
        }
    }
}
