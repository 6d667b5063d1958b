/*
 * Fills one owner-review row from an EvaluateInfo and a click listener, using dirty bits to limit
 * each bind pass. Bit 0x1 means the listener changed, 0x2 means the record changed and 0x4 means
 * everything. executeBindings copies and clears the bits. It then rewrites every data view when
 * the record or the all bit is set (mask 0x6), and re-attaches the listener when the listener or
 * the all bit is set (mask 0x5). The setters and executeBindings share mDirtyFlags under the
 * object lock.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.widget.binding.MaxLinesBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.binding.RatingBarBindingAdapter;
import com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel;

public class CarOwnerEvaluateBindingImpl extends CarOwnerEvaluateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The three views with ids but no expressions are found by id into slots 10 to 12 of the
     * bindings array, so mapBindings can still fill their public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_nickInfo, 10);
        sViewsWithIds.put(R.id.ll_star, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    /**
     * The outer LinearLayout in slot 0, kept here because the abstract parent has no field for it.
     */
    private final LinearLayout containerLayout;

    public CarOwnerEvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 9 come from view tags, and 10 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarOwnerEvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched. The casts map slot numbers
        // onto the parent's constructor order, for example slot 9 to dividerLine and slot 3 to
        // titleText.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (SimpleDraweeView) bindings[7]
            , (SimpleDraweeView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RatingBar) bindings[6]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the lookup tags read by mapBindings, since the references are now held in fields.
        this.dividerLine.setTag(null);
        this.qualityIcon.setTag(null);
        this.headIcon.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Schedules the first bind, so the views show defaults even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits. 0x4 lies inside both 0x6 and 0x5, so
                // the next pass rewrites every view and the listener.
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
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x1 only enters mask 0x5, so a new listener does not cause the texts or images to be
        // rebound.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setEvaluateInfo(NewCarOwnerEvaluateModel.EvaluateInfo evaluateInfo) {
        // Bit 0x2 enters mask 0x6, so every data view is rewritten, even if only one field of the
        // record differs.
        this.evaluateInfo = evaluateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluateInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Edits made inside an EvaluateInfo after it was set
        // only show after setEvaluateInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // the pass then adds its bit to a fresh set and schedules another pass, so the bit is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        float evaluateInfoStar = 0f;
        String evaluateInfoQualityIcon = null;
        int evaluateInfoContentVisibility = 0;
        String evaluateInfoContent = null;
        int evaluateInfoShowDividerLineAndroidViewViewVISIBLEViewGONE = 0;
        String evaluateInfoDate = null;
        // If this is null, the defaults above are bound: star 0f, null texts and URLs, and divider
        // GONE.
        NewCarOwnerEvaluateModel.EvaluateInfo evaluateInfo = this.evaluateInfo;
        String evaluateInfoTitle = null;
        String evaluateInfoContentRows = null;
        boolean evaluateInfoShowDividerLine = false;
        String evaluateInfoHeadIcon = null;
        String evaluateInfoDesc = null;
        boolean evaluateInfoHasQualityIcon = false;
        boolean evaluateInfoContentEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (evaluateInfo != null) {
                    // read evaluateInfo.star
                    evaluateInfoStar = evaluateInfo.star;
                    // read evaluateInfo.qualityIcon
                    evaluateInfoQualityIcon = evaluateInfo.qualityIcon;
                    // read evaluateInfo.content
                    evaluateInfoContent = evaluateInfo.content;
                    // read evaluateInfo.date
                    evaluateInfoDate = evaluateInfo.date;
                    // read evaluateInfo.title
                    evaluateInfoTitle = evaluateInfo.title;
                    // read evaluateInfo.contentRows
                    evaluateInfoContentRows = evaluateInfo.contentRows;
                    // read evaluateInfo.showDividerLine
                    evaluateInfoShowDividerLine = evaluateInfo.showDividerLine;
                    // read evaluateInfo.headIcon
                    evaluateInfoHeadIcon = evaluateInfo.headIcon;
                    // read evaluateInfo.desc
                    evaluateInfoDesc = evaluateInfo.desc;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(evaluateInfoShowDividerLine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // This runs even with a null record. A null or empty content counts as empty, so
                // contentText becomes GONE, and a null or empty quality icon URL hides
                // qualityIcon. For example, content "" gives GONE and content "ok" gives VISIBLE.
                evaluateInfoContentEmpty = TextUtils.isEmpty(evaluateInfoContent);
                evaluateInfoHasQualityIcon = !TextUtils.isEmpty(evaluateInfoQualityIcon);
            if ((dirtyFlags & 0x6L) != 0) {
                if(evaluateInfoContentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read evaluateInfo.showDividerLine ? View.VISIBLE : View.GONE
                evaluateInfoShowDividerLineAndroidViewViewVISIBLEViewGONE = ((evaluateInfoShowDividerLine) ? (View.VISIBLE) : (View.GONE));
                // empty content is hidden
                evaluateInfoContentVisibility = ((evaluateInfoContentEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerLine.setVisibility(evaluateInfoShowDividerLineAndroidViewViewVISIBLEViewGONE);
            // Visibility is set from the URL check before the URL is handed to the loader, and the
            // loader is called even when the URL is empty.
            ViewBindingAdapter.setVisible(this.qualityIcon, evaluateInfoHasQualityIcon);
            FrescoBindingAdapter.loadImage(this.qualityIcon, evaluateInfoQualityIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.headIcon, evaluateInfoHeadIcon);
            RatingBarBindingAdapter.setRating(this.ratingBar, evaluateInfoStar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, evaluateInfoContent);
            this.contentText.setVisibility(evaluateInfoContentVisibility);
            // contentRows is passed on as a String, and MaxLinesBindingAdapter turns it into a
            // line limit.
            MaxLinesBindingAdapter.bindMaxLines(this.contentText, evaluateInfoContentRows);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, evaluateInfoDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, evaluateInfoDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, evaluateInfoTitle);
        }
        // The same listener serves the whole row and the content text. A null listener is set as
        // is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.contentText.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
