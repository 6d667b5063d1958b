package com.cylavik.newcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.newcar.R;
import com.cylavik.newcar.network.model.BuyerShareItemModel;

/**
 * The binding that the app's mapper makes for layout_home_agent_buyer_share: the model's cover and
 * title on the card, and the click listener on the card's root.
 */
public class LayoutHomeAgentBuyerShareBindingImpl extends ItemBuyerShareBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Set by each setter and by invalidateAll, cleared when the bindings run. */
    private boolean dirty = true;

    static {
        sViewsWithIds.put(R.id.iv_buyer_share_cover, 1);
        sViewsWithIds.put(R.id.tv_buyer_share_title, 2);
    }

    public LayoutHomeAgentBuyerShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutHomeAgentBuyerShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(BuyerShareItemModel model) {
        this.model = model;
        dirty = true;
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        getRoot().setOnClickListener(clickListener);
        if (model != null) {
            ivCover.setImageURI(model.cover == null ? "" : model.cover);
            tvTitle.setText(model.title);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
