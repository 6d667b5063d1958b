/*
 * Builds a horizontal pill-style button: an optional small icon followed by a centered 15 sp
 * title, on a rounded bg_color background. Its width is the parent width times scale minus its own
 * left and right margins, so the button with its margins occupies that share of the bar. The side
 * margins depend on leftType and alignRight, and the top and bottom inset is dpToPx(context, 8).
 * Clicks, action matching and popups are forwarded to the view model.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.button;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButton;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;

import common.core.utils.UiUtils;

public class LeftImageButton<WH extends BottomBarButtonViewModel> extends BottomBarButton<WH> {
    public LeftImageButton(Context context) {
        super(context);
    }

    @Override
    public void drawButton() {
        if (mViewModel == null || mViewModel.getData() == null || parent == null ||
                parent.getParentContainer() == null) {
            return;
        }
        Misc.BtnListBean bean = mViewModel.getData();


        TextView title = new TextView(context);
        title.setEnabled(true);
        title.setText(bean.title);
        title.setMaxLines(1);
        BottomBarUtil.setTextViewColor(title, bean.title_color);
        // A non-clickable title does not consume touches, so they reach the container that bindMti
        // receives.
        title.setClickable(false);

        int twoDp = DisplayUtil.dpToPx(10);
        int oneDp = DisplayUtil.dpToPx(5);
        int cornerSize = DisplayUtil.dpToPx(context, 8);

        // Example with dpToPx(10) = 30 and dpToPx(5) = 15: a parent width of 1080, scale 0.5, a
        // non-empty leftType and alignRight false give 540 − 15 − 15 = 510 px.
        double value = parent.getParentWidth() * bean.scale - (TextUtils.isEmpty(bean.leftType) ? twoDp : oneDp);
        int cell = bean.alignRight ? twoDp : oneDp;
        value = value - cell;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) value,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The margins use the same leftType and alignRight conditions as the subtraction above,
        // keeping width plus margins equal to parent width × scale before truncation.
        params.setMargins(TextUtils.isEmpty(bean.leftType) ? twoDp : oneDp, cornerSize,
                !bean.alignRight ? oneDp : twoDp, cornerSize);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(params);



        UiUtils.setCornerBackground(linearLayout, bean.bg_color, UiUtils.dpToPx(25));
        // A null or "" icon adds no image, leaving a text-only button with the title centered
        // alone.
        if (!TextUtils.isEmpty(bean.icon)) {
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            LinearLayout.LayoutParams linearLayoutParams =
                    new LinearLayout.LayoutParams(DisplayUtil.dpToPx(22), DisplayUtil.dpToPx(18));
            linearLayoutParams.rightMargin = DisplayUtil.dpToPx(5);
            imageView.setLayoutParams(linearLayoutParams);
            imageView.setImageURI(Uri.parse(bean.icon));
            // FIT_XY stretches the image into the fixed 22 × 18 dp box whatever its own aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            linearLayout.addView(imageView);
        }

        // The title's height fills the button while its width wraps the text, so center gravity
        // places it vertically beside the icon.
        LinearLayout.LayoutParams tvLayoutparams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        title.setLayoutParams(tvLayoutparams);
        linearLayout.addView(title);

        bindMti(linearLayout);
        rootView = linearLayout;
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
