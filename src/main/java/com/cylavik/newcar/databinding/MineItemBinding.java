package com.cylavik.newcar.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.mine.MineItemClickListener;
import com.cylavik.newcar.network.model.MineModel;

/**
 * The binding of one item of the mine page (item_mine_layout): its text and message, and the
 * click that hands the item to the listener.
 */
public class MineItemBinding extends android.databinding.ViewDataBinding {

    public final View groupSpace;
    public final View itemDivider;
    public final TextView tvItemText;
    public final TextView tvItemMessage;

    private MineModel.ListBean mItem;
    private MineItemClickListener mListener;
    private boolean mDirty = true;

    public MineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        groupSpace = root.findViewById(R.id.group_space);
        itemDivider = root.findViewById(R.id.item_divider);
        tvItemText = root.findViewById(R.id.tv_item_text);
        tvItemMessage = root.findViewById(R.id.tv_item_message);
        root.setTag(null);
        setRootTag(root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.click(mItem);
                }
            }
        });
    }

    public void setItem(MineModel.ListBean item) {
        mItem = item;
        invalidateAll();
    }

    public void setListener(MineItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        tvItemText.setText(mItem == null ? null : mItem.mText);
        tvItemMessage.setText(mItem == null ? null : mItem.mMessage);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
