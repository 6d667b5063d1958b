/*
 * Draws the standard text button of the bottom bar: a vertical LinearLayout with a one-line title
 * and, when present, a 10 sp subtitle beneath it, on a bg_color background. The layout then takes
 * one of three shapes. On a circle-style bar with several buttons, it is a rounded, inset rect
 * sized to its share. On a circle-style bar with one button, it is a rounded cell filling the bar
 * with a 5 dp inset all round. Otherwise it is a plain cell whose width is the parent width times
 * scale. Clicks, action matching and popup show/hide are forwarded to the view model.
 * CustomerButton extends this class and replaces drawButton.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.button;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButton;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;

import common.core.utils.UiUtils;

public class LongButton<WH extends BottomBarButtonViewModel> extends BottomBarButton<WH> {
    public LongButton(Context context) {
        super(context);
    }

    @Override
    public void drawButton() {
        if(mViewModel == null || mViewModel.getData() == null || parent == null ||
                parent.getParentContainer() == null){
            return;
        }
        Misc.BtnListBean bean = mViewModel.getData();

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        TextView title = new TextView(context);
        title.setEnabled(true);
        title.setText(bean.title);
        title.setMaxLines(1);
        title.setGravity(Gravity.CENTER);
        BottomBarUtil.setTextViewColor(title, bean.title_color);
        linearLayout.addView(title);
        // With a subtitle sharing the height, the title drops to 14 sp; alone, it stays at 15 sp.
        // Null and "" both count as no subtitle.
        boolean isSubTitleAvailable = !TextUtils.isEmpty(bean.subTitle);
        if (isSubTitleAvailable) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            TextView subTitle = new TextView(context);
            subTitle.setEnabled(true);
            subTitle.setText(bean.subTitle);
            subTitle.setMaxLines(1);
            subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            subTitle.setGravity(Gravity.CENTER);
            // The subtitle is colored with title_color, so both lines share one color.
            BottomBarUtil.setTextViewColor(subTitle, bean.title_color);
            linearLayout.addView(subTitle);
        }else{
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        }
        BottomBarUtil.setViewBackgroundColor(linearLayout, bean.bg_color);

        linearLayout.setClickable(false);
        // With isCircle set, more than one entry in parent.getData() selects buildRect, while one
        // entry (or none) selects buildCircle. A bar without isCircle always uses buildNormal.
        if(parent.isCircle){
            if(parent.getData().size() > 1){
                buildRect(bean, linearLayout);
            } else {
                buildCircle(bean, linearLayout);
            }
        }else {
            buildNormal(bean, linearLayout);
        }

        bindMti(linearLayout);
        rootView = linearLayout;
    }

    /**
     * For example, a parent width of 1080 with scale 0.25 gives a 270 px wide cell. The height
     * matches the bar, and no margins are added.
     */
    private void buildNormal(Misc.BtnListBean bean, View view) {
        view.setEnabled(true);
        BottomBarUtil.setViewBackgroundColor(view, bean.bg_color);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                (int) (parent.getParentWidth()
                        * bean.scale),
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The MATCH_PARENT width ignores scale, so the lone button spans the whole bar minus
     * dpToPx(context, 5) on every side, with radius argument 3.
     */
    private void buildCircle(Misc.BtnListBean bean, View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        UiUtils.setCornerBackground(view, bean.bg_color, 3);
        params.setMargins(DisplayUtil.dpToPx(context, 5),DisplayUtil.dpToPx(context, 5),
                DisplayUtil.dpToPx(context, 5), DisplayUtil.dpToPx(context, 5));
        view.setLayoutParams(params);
    }

    private void buildRect(Misc.BtnListBean bean, View view) {

        int twoDp = DisplayUtil.dpToPx(10);
        int oneDp = DisplayUtil.dpToPx(5);
        int cornerSize = DisplayUtil.dpToPx(context, 5);

        // Example with dpToPx(10) = 30 and dpToPx(5) = 15: a parent width of 1000 and scale 0.5
        // give 500 px. With an empty leftType and alignRight set, this drops to 500 − 30 − 30 =
        // 440. With a non-empty leftType and alignRight false, it becomes 500 − 15 − 15 = 470.
        double value = parent.getParentWidth() * bean.scale - (TextUtils.isEmpty(bean.leftType) ? twoDp : oneDp);
        int cell = bean.alignRight ? twoDp : oneDp;
        value = value - cell;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) value,
                ViewGroup.LayoutParams.MATCH_PARENT);
        UiUtils.setCornerBackground(view, bean.bg_color, 3);
        // The margins mirror the amounts subtracted above, so width plus side margins stay at the
        // button's share of the bar.
        params.setMargins(TextUtils.isEmpty(bean.leftType) ? twoDp : oneDp, cornerSize,
                !bean.alignRight ? oneDp : twoDp, cornerSize);
        view.setLayoutParams(params);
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
            // This is an exact, case-sensitive match. A null or empty bean action never matches.
            return mViewModel.getData().action.equals(action);
        }

        return false;
    }

    @Override
    public void showPopupWindow() {
        if (mViewModel == null) {
            return;
        }
        // The popup is anchored on the parent's container, so parent must be set before this is
        // called.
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
