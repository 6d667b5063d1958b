/*
 * Draws a bottom-bar button as a vertical, centered LinearLayout with a 24 dp icon, loaded from
 * the bean's icon URI, above a small one-line title. The container's width and side margins are
 * fractions of the parent width. On VR pages it gets a styled corner background instead of a plain
 * color. The view model may take over placing the icon and title through helpDraw. Clicks, action
 * matching and popups are forwarded to the view model.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.button;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButton;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;
import com.cylavik.nc.track.PageType;

import common.core.utils.UiUtils;

public class ImageButton<WH extends BottomBarButtonViewModel> extends BottomBarButton<WH> {
    public ImageButton(Context context) {
        super(context);
    }

    @Override
    public void drawButton() {
        if (mViewModel == null || mViewModel.getData() == null || parent == null ||
                parent.getParentContainer() == null) {
            return;
        }
        Misc.BtnListBean bean = mViewModel.getData();

        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setGravity(Gravity.CENTER);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        containerLayout.setEnabled(true);
        // parent is already known to be non-null here, so only the page-type comparison decides
        // the branch. VR pages get setCornerBackgroundStyle with arguments 4 and 1.
        if (parent != null && PageType.VR.getPageType().equals(parent.getPageType())) {
            UiUtils.setCornerBackgroundStyle(containerLayout, bean.bg_color, 4, 1);
        } else {
            BottomBarUtil.setViewBackgroundColor(containerLayout, bean.bg_color);
        }
        int materialWidth = (int) (parent.getParentWidth() * bean.scale);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(materialWidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are truncated fractions of the parent width: 1080 × 0.02 gives 21 px (from
        // 21.6). They come on top of materialWidth rather than being subtracted from it.
        layoutParams.leftMargin = (int) (parent.getParentWidth() * bean.leftMarginScaleValue);
        layoutParams.rightMargin = (int) (parent.getParentWidth() * bean.rightMarginScaleValue);
        containerLayout.setLayoutParams(layoutParams);

        SimpleDraweeView imageView = new SimpleDraweeView(context);
        // The icon carries a fixed resource id and the bean's action as its tag. Both are set
        // before helpDraw receives it.
        imageView.setId(R.id.nc_common_icon);
        imageView.setTag(bean.action);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // These values override the WRAP_CONTENT given to the constructor, so the icon is a 24 ×
        // 24 dp square.
        imageParams.width = UiUtils.dpToPx(24);
        imageParams.height = UiUtils.dpToPx(24);

        TextView title = new TextView(context);

        BottomBarUtil.setTextViewColor(title, bean.title_color);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        title.setMaxLines(1);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The image and text are set before helpDraw, so a view model that lays the views out
        // itself receives them already filled.
        imageView.setImageURI(Uri.parse(bean.icon));
        title.setText(bean.title);
        // icon above title, unless the view model lays them out itself
        if (!mViewModel.helpDraw(containerLayout, title, imageView)) {
            containerLayout.addView(imageView, imageParams);
            containerLayout.addView(title, titleParams);
        }

        bindMti(containerLayout);
        rootView = containerLayout;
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
            return mViewModel.getData().action.equals(action);
        }

        return false;
    }


    @Override
    public void showPopupWindow() {
        if (mViewModel == null) {
            return;
        }
        // The popup is anchored on the parent's container, so parent must be set.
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
