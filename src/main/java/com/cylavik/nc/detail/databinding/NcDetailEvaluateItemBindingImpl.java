/*
 * Binds one evaluation list item: a click listener and a NewCarOwnerEvaluateModel.EvaluateInfo
 * object are pushed into the views of a fourteen-slot layout. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and writes only the groups of views whose inputs changed. Bit 0x1 stands
 * for the listener, 0x2 for the evaluation data and 0x4 for a full refresh, which only
 * invalidateAll sets and which also applies the one-time reply style. Title, desc, content and
 * reply text hide their views when null or empty.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailEvaluateItemBindingImpl extends NcDetailEvaluateItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for the three views that carry no binding tag, mapped to slots 11, 12 and 13 so
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_nickInfo, 11);
        sViewsWithIds.put(R.id.ll_star, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public NcDetailEvaluateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: slots 0 to 10 hold tagged views and 11 to 13 the
        // views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NcDetailEvaluateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; each cast must match the view type at that slot or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cylavik.nc.core.widget.ExpandableTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.cylavik.nc.core.widget.ExpandableTextView) bindings[9]
            );
        // Clears the lookup markers left on the tagged views once mapBindings has placed them.
        this.divideLine.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.rlLayoutReply.setTag(null);
        this.rlReply.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTxtReply.setTag(null);
        // The root is tagged with this binding before the first invalidation, so the binding can
        // be found again from the root view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside every mask used in executeBindings
                // (0x6, 0x5 and 0x4), so any pending setter bits are covered by it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.evaluateInfo == variableId) {
            setEvaluateInfo((com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.EvaluateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 only reaches the 0x5 block, so setting a listener touches rlLayoutReply and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setEvaluateInfo(com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.EvaluateInfo EvaluateInfo) {
        this.mEvaluateInfo = EvaluateInfo;
        synchronized(this) {
            // Bit 0x2 reaches the 0x6 block, which rewrites every data-driven view, including ones
            // whose field did not change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluateInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs while the
        // views are being written marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluateInfoTitle = null;
        java.lang.String evaluateInfoDesc = null;
        // Each field is read once into a local, so one pass works with a single set of values.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String evaluateInfoDate = null;
        boolean tvTitleVisibleBoolean = false;
        boolean etContentVisibleBoolean = false;
        java.lang.String evaluateInfoQualityIcon = null;
        float evaluateInfoStar = 0f;
        boolean replyVisibleBoolean = false;
        int tvTitleVisibleVisibility = 0;
        com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.EvaluateInfo evaluateInfo = mEvaluateInfo;
        int tvTimeVisibleVisibility = 0;
        boolean qualityIconVisibleBoolean = false;
        java.lang.String evaluateInfoCustomerServiceRespond = null;
        java.lang.String evaluateInfoContent = null;
        int divideLineVisibility = 0;
        java.lang.String evaluateInfoHeadIcon = null;
        boolean evaluateInfoShowDividerLine = false;
        int tvTxtReplyVisibleVisibility = 0;
        boolean tvTimeVisibleBoolean = false;
        int etContentVisibleVisibility = 0;

        // Runs when the data changed or on a full refresh; with evaluateInfo null every local
        // keeps its default: null text, 0 stars and no divider.
        if ((dirtyFlags & 0x6L) != 0) {

                if (evaluateInfo != null) {
                    // read evaluateInfo.title
                    evaluateInfoTitle = evaluateInfo.title;
                    // read evaluateInfo.desc
                    evaluateInfoDesc = evaluateInfo.desc;
                    // read evaluateInfo.date
                    evaluateInfoDate = evaluateInfo.date;
                    // read evaluateInfo.qualityIcon
                    evaluateInfoQualityIcon = evaluateInfo.qualityIcon;
                    // read evaluateInfo.star
                    evaluateInfoStar = evaluateInfo.star;
                    // read evaluateInfo.customerServiceRespond
                    evaluateInfoCustomerServiceRespond = evaluateInfo.getCustomerServiceRespond();
                    // read evaluateInfo.content
                    evaluateInfoContent = evaluateInfo.content;
                    // read evaluateInfo.headIcon
                    evaluateInfoHeadIcon = evaluateInfo.headIcon;
                    // read evaluateInfo.showDividerLine
                    evaluateInfoShowDividerLine = evaluateInfo.showDividerLine;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(evaluateInfoShowDividerLine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // TextUtils.isEmpty treats null and "" alike: content "" or null gives false and
                // later View.GONE, while "Nice car" gives true and View.VISIBLE.
                etContentVisibleBoolean = !TextUtils.isEmpty(evaluateInfoContent);
                qualityIconVisibleBoolean = !TextUtils.isEmpty(evaluateInfoQualityIcon);
                replyVisibleBoolean = !TextUtils.isEmpty(evaluateInfoCustomerServiceRespond);
                // The divider follows the boolean flag rather than any text, so a null
                // evaluateInfo leaves it GONE.
                divideLineVisibility = (evaluateInfoShowDividerLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                tvTitleVisibleBoolean = !TextUtils.isEmpty(evaluateInfoTitle);
                tvTimeVisibleBoolean = !TextUtils.isEmpty(evaluateInfoDesc);
            if ((dirtyFlags & 0x6L) != 0) {
                if(etContentVisibleBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(replyVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(tvTitleVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(tvTimeVisibleBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Each boolean becomes VISIBLE or GONE; GONE also gives up the view's layout
                // space, unlike INVISIBLE.
                etContentVisibleVisibility = (etContentVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                tvTxtReplyVisibleVisibility = (replyVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                tvTimeVisibleVisibility = (tvTimeVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                tvTitleVisibleVisibility = (tvTitleVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.divideLine.setVisibility(divideLineVisibility);
            // ivAvatar shows the qualityIcon URL and is hidden when that URL is null or empty;
            // ivPhoto gets headIcon through the standard ImageView adapter instead.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setVisible(this.ivAvatar, qualityIconVisibleBoolean);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.ivAvatar, evaluateInfoQualityIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivPhoto, evaluateInfoHeadIcon);
            // The star value goes through the module's RatingBar adapter; with no evaluateInfo it
            // is 0f.
            com.cylavik.nc.detail.util.binding.RatingBarBindingAdapter.bindRating(this.ratingBar, evaluateInfoStar);
            // rlReply is the ExpandableTextView from slot 8 and receives the evaluation content,
            // set directly rather than through an adapter.
            this.rlReply.setText(evaluateInfoContent);
            this.rlReply.setVisibility(etContentVisibleVisibility);
            // tvName is given the date string and, unlike the other texts, is never hidden when
            // that string is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, evaluateInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, evaluateInfoDesc);
            this.tvTime.setVisibility(tvTimeVisibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, evaluateInfoTitle);
            this.tvTitle.setVisibility(tvTitleVisibleVisibility);
            this.tvTxtReply.setText(evaluateInfoCustomerServiceRespond);
            this.tvTxtReply.setVisibility(tvTxtReplyVisibleVisibility);
        }
        // Mask 0x5 rebinds the listener on a listener change or a full refresh; a null listener is
        // passed through and replaces any earlier one.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rlLayoutReply.setOnClickListener(clickListener);
        }
        // Only invalidateAll sets 0x4, so this style is applied on the first bind and on later
        // full invalidations, never on a plain data or listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.tvTxtReply, getColorFromResource(this.tvTxtReply, R.color.nc_core_color_fff8f8fa), 0, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
