package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.mine.viewmodel.MineViewModel;

/**
 * The binding of the mine page (mine_fragment): the head with the login hint and the unread
 * mark, the promotion banner, the order card and the list of items. The page takes the clicks.
 */
public class MineFragmentBinding extends android.databinding.ViewDataBinding {

    public final ImageView ivHeadIcon;
    public final TextView tvLoginHint;
    public final View vUnreadMessage;
    public final View llSettingItem;
    public final TextView tvPromotion;
    public final MineOrderLayoutBinding orderLayout;
    public final LinearLayout llMineItems;

    private MineViewModel mViewModel;
    private boolean mDirty = true;

    private MineFragmentBinding(View root) {
        super(null, root, 4);
        ivHeadIcon = root.findViewById(R.id.iv_head_icon);
        tvLoginHint = root.findViewById(R.id.tv_login_hint);
        vUnreadMessage = root.findViewById(R.id.v_unread_message);
        llSettingItem = root.findViewById(R.id.ll_setting_item);
        tvPromotion = root.findViewById(R.id.tv_promotion);
        orderLayout = new MineOrderLayoutBinding(root.findViewById(R.id.order_layout));
        setContainedBinding(orderLayout);
        llMineItems = root.findViewById(R.id.ll_mine_items);
        setRootTag(root);
    }

    public static MineFragmentBinding inflate(LayoutInflater inflater) {
        return new MineFragmentBinding(inflater.inflate(R.layout.mine_fragment, null, false));
    }

    /** The page (MineFragment) takes the clicks. */
    public void setFragment(View.OnClickListener fragment) {
        ivHeadIcon.setOnClickListener(fragment);
        llSettingItem.setOnClickListener(fragment);
        orderLayout.setClickListener(fragment);
    }

    public void setViewModel(MineViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mViewModel != null) {
            updateRegistration(0, mViewModel.loginHint);
            updateRegistration(1, mViewModel.promotionText);
            updateRegistration(2, mViewModel.hasUnreadMessage);
            updateRegistration(3, mViewModel.showBanner);
            tvLoginHint.setText(mViewModel.loginHint.get());
            tvPromotion.setText(mViewModel.promotionText.get());
            vUnreadMessage.setVisibility(mViewModel.hasUnreadMessage.get() ? View.VISIBLE : View.GONE);
            tvPromotion.setVisibility(mViewModel.showBanner.get() ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(orderLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty || orderLayout.hasPendingBindings();
    }
}
