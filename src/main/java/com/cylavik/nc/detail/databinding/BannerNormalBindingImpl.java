/*
 * Binds the normal banner layout: the model supplies text and a background image, the presenter's
 * observable fields supply three text colors and a line color, and a click on the root is
 * forwarded to the click handler. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears them and updates only the views whose
 * inputs changed. Bits 0x1 to 0x8 follow observable slots 0 to 3, 0x10 is the model, 0x20 the
 * click handler, 0x40 the presenter and 0x80 a full refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.modules.bannernormal.holder.BannerNormalHolder;
import com.cylavik.nc.detail.network.model.BannerNormalModel;

public class BannerNormalBindingImpl extends BannerNormalBinding implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final View mLineView;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags;

    // Constructor
    public BannerNormalBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 container, 1 image, 2 title, 3 subTitle, 4 chargingTitle and 5 the line
        // view; there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerNormalBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 matches observable slots 0 to 3, which executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0], (SimpleDraweeView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // initialize fields
        this.mDirtyFlags = -1L;
        // view level binding
        this.container.setTag(null);
        this.image.setTag(null);
        // Slot 5 is kept in this class and painted with the presenter's chargingLineColor.
        this.mLineView = (View) bindings[5];
        this.mLineView.setTag(null);
        this.chargingTitle.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        // setRootTag
        setRootTag(root);
        // listeners
        mCallback = new TrackedClickListener(this, 1);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, so the next pass attaches the click listener, reloads the
            // model views and re-reads all four colors.
            mDirtyFlags = 0x80L;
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
    public void setModel(final BannerNormalModel model) {
        mModel = model;
        synchronized (this) {
            // 0x10 is tested only with 0x80 (mask 0x90), so a new model refreshes the image and
            // three texts but no color.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(final View.OnClickListener clickHandler) {
        mClickHandler = clickHandler;
        synchronized (this) {
            // No mask tests 0x20; dispatch reads mClickHandler at click time, so the views need no
            // update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setPresenter(final BannerNormalHolder presenter) {
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots are 0 chargingTitleColor, 1 chargingLineColor, 2 titleColor and 3 subTitleColor,
        // all ObservableInt to match the casts. Each handler sets its slot's bit; for example,
        // slot 1 sets 0x2 and only the line background is redrawn.
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableInt) object, fieldId);
            case 1:
                return onChangeSubTitleField((ObservableInt) object, fieldId);
            case 2:
                return onChangeSubTextField((ObservableInt) object, fieldId);
            case 3:
                return onChangeColorField((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleField(final ObservableInt TitleField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubTitleField(final ObservableInt subTitleField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubTextField(final ObservableInt SubTextField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorField(final ObservableInt ColorField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BannerNormalModel model = mModel;
        final View.OnClickListener clickHandler = mClickHandler;
        final BannerNormalHolder presenter = mPresenter;
        // Computed once because the same model-or-full-refresh test guards both the reads here and
        // the writes further down.
        final long modelDirty = dirtyFlags & 0x90L;
        String chargingTitleModel;
        String bgImageModel;
        String subTitleModel;
        String titleModel;
        if (modelDirty != 0 && model != null) {
            // read model.chargingTitle
            chargingTitleModel = model.getChargingTitle();
            // read model.bgImage
            bgImageModel = model.getBgImage();
            // read model.subTitle
            subTitleModel = model.getSubTitle();
            // read model.title
            titleModel = model.getTitle();
        } else {
            titleModel = null;
            chargingTitleModel = null;
            bgImageModel = null;
            subTitleModel = null;
        }

        int chargingTitleColorPresenter;
        int lineColorPresenter;
        int titleColorPresenter;
        int subTitleColorPresenter;
        // 0xcf is the full-refresh bit, the presenter bit and the four observable bits. Example:
        // setPresenter sets 0x40, which matches 0xc1, 0xc2, 0xc4 and 0xc8, so all four colors are
        // re-read and re-registered; a later titleColor.set() sets only 0x4, so only title's color
        // changes.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                final ObservableInt chargingTitleColor = presenter != null ? presenter.chargingTitleColor : null;
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when the presenter or field is null; a missing value reads as 0.
                updateRegistration(0, chargingTitleColor);
                chargingTitleColorPresenter = chargingTitleColor != null ? chargingTitleColor.get() : 0;
            } else {
                chargingTitleColorPresenter = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                final ObservableInt lineColor = presenter != null ? presenter.chargingLineColor : null;
                updateRegistration(1, lineColor);
                lineColorPresenter = lineColor != null ? lineColor.get() : 0;
            } else {
                lineColorPresenter = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                final ObservableInt titleColor = presenter != null ? presenter.titleColor : null;
                updateRegistration(2, titleColor);
                titleColorPresenter = titleColor != null ? titleColor.get() : 0;
            } else {
                titleColorPresenter = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                final ObservableInt subTitleColor = presenter != null ? presenter.subTitleColor : null;
                updateRegistration(3, subTitleColor);
                subTitleColorPresenter = subTitleColor != null ? subTitleColor.get() : 0;
            } else {
                subTitleColorPresenter = 0;
            }
        } else {
            subTitleColorPresenter = 0;
            chargingTitleColorPresenter = 0;
            titleColorPresenter = 0;
            lineColorPresenter = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // mCallback is final and built in the constructor, so it is attached only on a full
            // refresh.
            this.container.setOnClickListener(mCallback);
        }
        if (modelDirty != 0) {
            // The writes run whenever modelDirty is set, even with a null model, so a null model
            // clears the texts instead of leaving old ones.
            FrescoBindingAdapter.loadImageWithListener(this.image, bgImageModel, 2);
            TextViewBindingAdapter.setText(this.chargingTitle, chargingTitleModel);
            TextViewBindingAdapter.setText(this.subTitle, subTitleModel);
            TextViewBindingAdapter.setText(this.title, titleModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The color int is wrapped as a drawable so the line view shows it as its background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLineView, Converters.convertColorToDrawable(lineColorPresenter));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.chargingTitle.setTextColor(chargingTitleColorPresenter);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.subTitle.setTextColor(subTitleColorPresenter);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.title.setTextColor(titleColorPresenter);
        }
    }

    // callback impls
    @Override
    public final void dispatch(final int sourceId, final android.view.View callbackArg_0) {
        // localize variables for thread safety
        final View.OnClickListener clickHandler = mClickHandler;
        // sourceId is not checked because only one callback exists, created with id 1; with no
        // handler set, a click does nothing.
        final boolean isChildJavaField = (clickHandler != null);
        if (isChildJavaField) {
            clickHandler.onClick(callbackArg_0);
        }
    }
}
