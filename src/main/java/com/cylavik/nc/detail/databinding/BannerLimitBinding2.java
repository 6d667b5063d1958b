/*
 * Binds a limited-time banner layout: the model supplies text and a background image, and the
 * presenter's ten observable fields supply colors, texts, a progress value and a margin; clicks on
 * the root go to the click listener. Setters and observable callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, re-reads and
 * re-registers only the presenter observables whose bits are set, then writes only the matching
 * views. Bits 0x1 to 0x200 follow observable slots 0 to 9, 0x400 is the model, 0x800 the click
 * listener, 0x1000 the presenter and 0x2000 a full refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.modules.bannerlimit.holder.BannerLimitHolder;
import com.cylavik.nc.detail.network.model.BannerLimitModel;

public class BannerLimitBinding2 extends BannerLimitBinding implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // These ids belong to views with no binding expression; mapping them to array slots 10 to
        // 14 lets the constructor pass the five guidelines to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.line_right, 10);
        sViewsWithIds.put(DetailResources.ViewIds.line_left, 11);
        sViewsWithIds.put(DetailResources.ViewIds.center_line, 12);
        sViewsWithIds.put(DetailResources.ViewIds.by_top_line, 13);
        sViewsWithIds.put(DetailResources.ViewIds.line_right_2, 14);
    }

    // views
    private final View mLineView;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags;

    // Constructor
    public BannerLimitBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The array has 15 slots: 0 to 9 are views found by mapBindings from the layout and 10 to
        // 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    private BannerLimitBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 10 matches observable slots 0 to 9, which executeBindings fills through
        // updateRegistration.
        super(bindingComponent, root, 10
                , (Guideline) bindings[13], (ConstraintLayout) bindings[0], (Guideline) bindings[12], (SimpleDraweeView) bindings[1], (Guideline) bindings[11], (Guideline) bindings[10], (Guideline) bindings[14], (ProgressBar) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        // initialize fields
        this.mDirtyFlags = -1L;
        // view level binding
        this.mboundView0.setTag(null);
        this.bannerImage.setTag(null);
        // Slot 7 is kept in this class rather than passed to the base constructor; executeBindings
        // paints it with the presenter's lineColor.
        this.mLineView = (View) bindings[7];
        this.mLineView.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.tagView.setTag(null);
        this.descView.setTag(null);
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
            // Sets only 0x2000, which every mask in executeBindings includes, so the next pass
            // reattaches the click listener, reloads the model views and re-reads every presenter
            // observable.
            mDirtyFlags = 0x2000L;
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
    public void setBannerModel(final BannerLimitModel model) {
        mBannerModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Bit 0x400 is tested only together with 0x2000 (mask 0x2400), so a new model refreshes
        // the image and four text views but none of the presenter-driven views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x800; a new listener needs no view update because
            // dispatch reads mClickListener when the click happens.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setPresenter(final BannerLimitHolder presenter) {
        mPresenter = presenter;
        synchronized (this) {
            // 0x1000 is part of every presenter mask (0x3001 through 0x3200), so a new presenter
            // makes executeBindings read and register all ten of its observables again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timeTextColor, 1 priceText, 2
        // progress, 3 priceTextColor, 4 titleTextColor, 5 lineColor, 6 descTextColor, 7 titleText,
        // 8 tagTextColor, 9 tagLeftMargin. The cast in each case must match the type registered in
        // that slot, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCountField((ObservableInt) object, fieldId);
            case 1:
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeStateField((ObservableInt) object, fieldId);
            case 3:
                return onChangeProgressField((ObservableInt) object, fieldId);
            case 4:
                return onChangeColorField((ObservableInt) object, fieldId);
            case 5:
                return onChangeVisibilityField((ObservableInt) object, fieldId);
            case 6:
                return onChangeTextColorField((ObservableInt) object, fieldId);
            case 7:
                return onChangeSubTextField((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeSubColorField((ObservableInt) object, fieldId);
            case 9:
                return onChangeIconField((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCountField(final ObservableInt CountField, final int fieldId) {
        // ObservableInt and ObservableField report a set() as BR._all, so only that id marks bit
        // 0x1, which drives timeView's text color; any other id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextField(final ObservableField<String> TextField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateField(final ObservableInt stateField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressField(final ObservableInt progressField, final int fieldId) {
        if (fieldId == BR._all) {
            // Bit 0x4 drives both the progress bar's value and its visibility.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColorField(final ObservableInt ColorField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityField(final ObservableInt visibilityField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColorField(final ObservableInt TextColorField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubTextField(final ObservableField<String> SubTextField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubColorField(final ObservableInt SubColorField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconField(final ObservableInt iconField, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means changes that arrive during this pass
        // set new bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every check and write in this pass sees the
        // same model, listener and presenter.
        final BannerLimitModel bannerModel = mBannerModel;
        final View.OnClickListener clickListener = mClickListener;
        final BannerLimitHolder presenter = mPresenter;
        String subTitleBannerModel;
        String chargingTitleBannerModel;
        String titleBannerModel;
        String bgImageBannerModel;
        // The model is read only on a full refresh or a new model; if it is null, all four values
        // stay null.
        if ((dirtyFlags & 0x2400L) != 0 && bannerModel != null) {
            // read bannerModel.chargingTitle
            chargingTitleBannerModel = bannerModel.getChargingTitle();
            // read bannerModel.bgImage
            bgImageBannerModel = bannerModel.getBgImage();
            // read bannerModel.subTitle
            subTitleBannerModel = bannerModel.getSubTitle();
            // read bannerModel.title
            titleBannerModel = bannerModel.getTitle();
        } else {
            titleBannerModel = null;
            chargingTitleBannerModel = null;
            bgImageBannerModel = null;
            subTitleBannerModel = null;
        }

        String priceTextPresenter;
        int progressVisibility;
        int progressPresenter;
        int priceTextColorPresenter;
        int lineColorPresenter;
        int tagTextColorPresenter;
        int titleTextColorPresenter;
        int descTextColorPresenter;
        String titleTextPresenter;
        int tagLeftMarginPresenter;
        int timeTextColorPresenter;
        // 0x33ff is the full-refresh bit, the presenter bit and all ten observable bits. When none
        // of them is set, the defaults of 0 or null below are never written, because each later
        // presenter write is guarded by a mask within this set.
        if ((dirtyFlags & 0x33ffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                final ObservableInt timeTextColor = presenter != null ? presenter.timeTextColor : null;
                // updateRegistration moves slot 0's listener onto the current observable, or drops
                // it when the presenter or its field is null, so later changes come back through
                // onFieldChange; a missing value reads as 0.
                updateRegistration(0, timeTextColor);
                timeTextColorPresenter = timeTextColor != null ? timeTextColor.get() : 0;
            } else {
                timeTextColorPresenter = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                final ObservableField<String> priceText = presenter != null ? presenter.priceText : null;
                updateRegistration(1, priceText);
                priceTextPresenter = priceText != null ? priceText.get() : null;
            } else {
                priceTextPresenter = null;
            }
            final long progressDirty = dirtyFlags & 0x3004L;
            if (progressDirty != 0) {
                final ObservableInt progress = presenter != null ? presenter.progress : null;
                updateRegistration(2, progress);
                // Example: progress 40 gives VISIBLE and setProgress(40); progress -1 gives GONE;
                // a null presenter reads 0 and leaves the bar visible.
                progressPresenter = progress != null ? progress.get() : 0;
                // a progress of -1 hides the progress bar
                final boolean noProgress = progressPresenter == -1;
                if (progressDirty != 0) {
                    dirtyFlags |= noProgress ? 0x8000L : 0x4000L;
                }
                progressVisibility = noProgress ? View.GONE : View.VISIBLE;
            } else {
                progressPresenter = 0;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                final ObservableInt priceTextColor = presenter != null ? presenter.priceTextColor : null;
                updateRegistration(3, priceTextColor);
                priceTextColorPresenter = priceTextColor != null ? priceTextColor.get() : 0;
            } else {
                priceTextColorPresenter = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                final ObservableInt titleTextColor = presenter != null ? presenter.titleTextColor : null;
                updateRegistration(4, titleTextColor);
                titleTextColorPresenter = titleTextColor != null ? titleTextColor.get() : 0;
            } else {
                titleTextColorPresenter = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                final ObservableInt lineColor = presenter != null ? presenter.lineColor : null;
                updateRegistration(5, lineColor);
                lineColorPresenter = lineColor != null ? lineColor.get() : 0;
            } else {
                lineColorPresenter = 0;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                final ObservableInt descTextColor = presenter != null ? presenter.descTextColor : null;
                updateRegistration(6, descTextColor);
                descTextColorPresenter = descTextColor != null ? descTextColor.get() : 0;
            } else {
                descTextColorPresenter = 0;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                final ObservableField<String> titleText = presenter != null ? presenter.titleText : null;
                updateRegistration(7, titleText);
                titleTextPresenter = titleText != null ? titleText.get() : null;
            } else {
                titleTextPresenter = null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                final ObservableInt tagTextColor = presenter != null ? presenter.tagTextColor : null;
                updateRegistration(8, tagTextColor);
                tagTextColorPresenter = tagTextColor != null ? tagTextColor.get() : 0;
            } else {
                tagTextColorPresenter = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                final ObservableInt tagLeftMargin = presenter != null ? presenter.tagLeftMargin : null;
                updateRegistration(9, tagLeftMargin);
                tagLeftMarginPresenter = tagLeftMargin != null ? tagLeftMargin.get() : 0;
            } else {
                tagLeftMarginPresenter = 0;
            }
        } else {
            titleTextPresenter = null;
            lineColorPresenter = 0;
            titleTextColorPresenter = 0;
            progressPresenter = 0;
            timeTextColorPresenter = 0;
            priceTextColorPresenter = 0;
            priceTextPresenter = null;
            progressVisibility = 0;
            tagLeftMarginPresenter = 0;
            tagTextColorPresenter = 0;
            descTextColorPresenter = 0;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        // With a null model every value here is null, so null is passed to the image adapter and
        // all four text setters rather than keeping the old content.
        if ((dirtyFlags & 0x2400L) != 0) {
            FrescoBindingAdapter.setImageUrlWithCallBack(this.bannerImage, bgImageBannerModel, 2);
            TextViewBindingAdapter.setText(this.timeView, chargingTitleBannerModel);
            TextViewBindingAdapter.setText(this.countView, chargingTitleBannerModel);
            TextViewBindingAdapter.setText(this.tagView, subTitleBannerModel);
            TextViewBindingAdapter.setText(this.descView, titleBannerModel);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The color int is wrapped as a drawable so the line view shows it as its background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mLineView, Converters.convertColorToDrawable(lineColorPresenter));
        }
        // The value and the visibility share slot 2's mask, so they are always written in the same
        // pass.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.progressBar.setProgress(progressPresenter);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTextPresenter);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.titleView.setTextColor(titleTextColorPresenter);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceTextPresenter);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.priceView.setTextColor(priceTextColorPresenter);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.timeView.setTextColor(timeTextColorPresenter);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // tagLeftMargin from slot 9 becomes tagView's left margin through the project's
            // ViewBindingAdapter, not the platform one used for the line background.
            ViewBindingAdapter.setLeftMargin(this.tagView, tagLeftMarginPresenter);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.tagView.setTextColor(tagTextColorPresenter);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.descView.setTextColor(descTextColorPresenter);
        }
    }

    // callback impls
    @Override
    public final void dispatch(final int sourceId, final android.view.View callbackArg_0) {
        // localize variables for thread safety
        final View.OnClickListener clickListener = mClickListener;
        // sourceId is not checked because this binding creates only one callback, with id 1; with
        // no listener set, a click does nothing.
        final boolean isChildJavaField = (clickListener != null);
        if (isChildJavaField) {
            clickListener.onClick(callbackArg_0);
        }
    }
}
