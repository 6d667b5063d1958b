/*
 * Binds one ranking entry's header to its views. setList stores a RankingListBean and sets dirty
 * bit 0x2, and invalidateAll sets bit 0x4. When either bit is set, executeBindings copies the
 * header's title, colours, arrow text, image URLs and link onto the views. The constructor pulls
 * seven views out of the inflated tree, clears their binding tags and calls invalidateAll, so the
 * first pass always binds. The dirty-flag word is only read, set or cleared while holding the
 * object's lock.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;

public class NcSearchLayoutRankingItemViewBindingImpl extends NcSearchLayoutRankingItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ranking list view has an id but no binding expression, so mapBindings finds it by id
        // and puts it in slot 6 of the seven-slot array. Slots 0 to 5 hold the views found through
        // their binding tags.
        sViewsWithIds.put(R.id.rv_ranking_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView bgImage;
    @NonNull
    private final android.widget.TextView arrowText;

    public NcSearchLayoutRankingItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by binding slot, so the count
        // of 7 must cover slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcSearchLayoutRankingItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of tracked observable fields, which matches onFieldChange never
        // reacting to anything.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cylavik.nc.search.module.ranking.view.RankingListView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that inflation left on the view, leaving
        // the view's own tag free.
        this.image.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.bgImage.setTag(null);
        this.arrowText = (android.widget.TextView) bindings[4];
        this.arrowText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x4 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests the mask 0x6, which includes
                // it, so this alone refreshes every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id equal to BR.c goes to setClickListener and one equal to BR.k goes to setList. Any
        // other id returns false, meaning the variable is not used by this layout.
        if (BR.c == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.k == variableId) {
            setList((com.cylavik.nc.search.network.model.ranking.RankingModel.RankingListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setList(@Nullable com.cylavik.nc.search.network.model.ranking.RankingModel.RankingListBean List) {
        this.mList = List;
        synchronized(this) {
            // Bit 0x2 marks the list as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.k);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the pending bits and clearing them in one locked step means a setter that
            // runs during this pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listTitleColor = null;
        java.lang.String listHeaderLink = null;
        com.cylavik.nc.search.network.model.ranking.RankingModel.RankingListHeaderBean list1 = null;
        // A local copy of mList keeps the whole pass working on one value.
        com.cylavik.nc.search.network.model.ranking.RankingModel.RankingListBean list = mList;
        java.lang.String listHeaderArrowUrl = null;
        java.lang.String listHeaderTitle = null;
        java.lang.String listHeaderArrowText = null;
        java.lang.String listHeaderBgUrl = null;
        java.lang.String listHeaderArrowTextColor = null;
        int containerVisibility = 0;

        // Entered when the list changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // A null list, or a list whose header is null, leaves every derived string null. A
                // null link counts as empty, so the container is hidden.
                if (list != null) {
                    list1 = list.header;
                }


                if (list1 != null) {
                    listHeaderLink = list1.link;
                    listHeaderArrowUrl = list1.arrowUrl;
                    listHeaderTitle = list1.title;
                    listHeaderArrowText = list1.arrowText;
                    listTitleColor = list1.titleColor;
                    listHeaderBgUrl = list1.bgUrl;
                    listHeaderArrowTextColor = list1.arrowTextColor;
                }
                // TextUtils.isEmpty treats null and "" alike. For example, a link of null or ""
                // hides the container with GONE, while a link of "a" shows it with VISIBLE.
                boolean listHeaderLinkEmpty = android.text.TextUtils.isEmpty(listHeaderLink);
            if((dirtyFlags & 0x6L) != 0) {
                if(listHeaderLinkEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the container is hidden when the header has no link
                containerVisibility = listHeaderLinkEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        if ((dirtyFlags & 0x6L) != 0) {

            // All seven view updates share the 0x6 test because every value comes from the one
            // list variable. The header's arrowUrl goes to image and bgUrl goes to bgImage.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, listHeaderArrowUrl);
            this.container.setVisibility(containerVisibility);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.bgImage, listHeaderBgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowText, listHeaderArrowText);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.arrowText, listHeaderArrowTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listHeaderTitle);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.titleText, listTitleColor);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
