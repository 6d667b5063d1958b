/*
 * Shows the ranking section's title. setRanking stores the RankingModel and sets dirty bit 0x2,
 * invalidateAll sets 0x4, and executeBindings copies ranking.title into the title view when either
 * bit is set. The RecyclerView is found by id and is not filled here. The constructor clears view
 * tags and calls invalidateAll, so the first pass always runs.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.BR;
import com.cylavik.nc.search.R;

public class NcSearchLayoutRankingViewBindingImpl extends NcSearchLayoutRankingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 2 of the three-slot array. Slots 0 and 1 are the root layout
        // and the title view, found through their binding tags.
        sViewsWithIds.put(R.id.rv_ranking_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public NcSearchLayoutRankingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 passed to mapBindings covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcSearchLayoutRankingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, so the next executeBindings
                // refreshes the title.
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
        // An id equal to BR.c goes to setClickListener and one equal to BR.k goes to setRanking.
        // Any other id returns false.
        if (BR.c == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.k == variableId) {
            setRanking((com.cylavik.nc.search.network.model.ranking.RankingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener only; no dirty bit is set, so this call triggers no rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setRanking(@Nullable com.cylavik.nc.search.network.model.ranking.RankingModel Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.k);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setRanking that arrives during this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankingTitle = null;
        com.cylavik.nc.search.network.model.ranking.RankingModel ranking = mRanking;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null ranking leaves rankingTitle null, and TextView shows null text as empty.
                if (ranking != null) {
                    rankingTitle = ranking.title;
                }
        }


        if ((dirtyFlags & 0x6L) != 0) {

            // The title is the only value bound, and it is set whenever 0x2 or 0x4 was pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rankingTitle);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
