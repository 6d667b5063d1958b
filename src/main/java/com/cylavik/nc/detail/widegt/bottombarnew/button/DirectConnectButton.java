/*
 * Wraps a DirectBottomBarItemView, built from the bean's sellerInfo, its scale and the parent
 * width, as a full-height bottom-bar cell whose width is the parent width times scale. Clicks go
 * first to the base class and then to the view model. Action matching and popup show/hide are also
 * answered through the view model.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.DirectBottomBarItemView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButton;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;

public class DirectConnectButton<WH extends BottomBarButtonViewModel> extends BottomBarButton<WH> {
    public DirectConnectButton(Context context) {
        super(context);
    }

    @Override
    public void drawButton() {
        if (mViewModel == null || mViewModel.getData() == null || parent == null ||
                parent.getParentContainer() == null) {
            return;
        }
        Misc.BtnListBean bean = mViewModel.getData();
        DirectBottomBarItemView directBottomBarItemView = new DirectBottomBarItemView(context, bean.sellerInfo, bean.scale, parent.getParentWidth());
        // For example, a parent width of 1080 with scale 0.2 gives a 216 px cell. The height
        // matches the bar.
        int width = (int) (parent.getParentWidth() * bean.scale);
        directBottomBarItemView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        // bindMti receives the same view that becomes rootView and is returned by getView.
        bindMti(directBottomBarItemView);
        rootView = directBottomBarItemView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if (mViewModel != null) {
            mViewModel.onClick(view);
        }

    }

    @Override
    public boolean isMatchAction(String action) {
        if (mViewModel != null && mViewModel.getData() != null &&
                !TextUtils.isEmpty(mViewModel.getData().action)) {
            // This is an exact, case-sensitive comparison. A null or empty bean action never
            // matches, and a null argument gives false through equals.
            return mViewModel.getData().action.equals(action);
        }

        return false;
    }

    @Override
    public void showPopupWindow() {
        // Both the view model and parent are required, since the popup is anchored on the parent's
        // container.
        if (mViewModel == null || parent == null) {
            return;
        }
        mViewModel.showPopupWindow(context, parent.getParentContainer());
    }

    @Override
    public void hidePopupWindow() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.hidePopupWindow();
    }
}
