/*
 * Draws a bottom-bar button as a single TextView of up to two 12 sp lines, left-aligned and
 * vertically centered, with bg_color behind it. Its width is the parent width times scale and its
 * height fills the bar. Its inner padding depends on leftType and alignRight. Clicks, action
 * matching and popups are forwarded to the view model.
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

import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButton;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.helper.BottomBarUtil;

import common.core.utils.UiUtils;

public class TextButton<WH extends BottomBarButtonViewModel> extends BottomBarButton<WH> {

    public TextButton(Context context) {
        super(context);
    }

    @Override
    public void drawButton() {
        if(mViewModel == null || mViewModel.getData() == null || parent == null ||
                parent.getParentContainer() == null){
            return;
        }
        Misc.BtnListBean bean = mViewModel.getData();

        TextView textView = new TextView(context);
        textView.setEnabled(true);
        textView.setText(bean.title);
        BottomBarUtil.setTextViewColor(textView, bean.title_color);
        BottomBarUtil.setViewBackgroundColor(textView, bean.bg_color);
        textView.setMaxLines(2);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setClickable(false);
        int twoDp = UiUtils.dpToPx(10);
        int oneDp = UiUtils.dpToPx(5);
        int width = (int) (parent.getParentWidth() * bean.scale);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // The insets are padding, not margins, so they shrink the text area but not the width:
        // 1000 × 0.3 stays 300 px wide. Left padding is dpToPx(10) when leftType is empty and
        // dpToPx(5) otherwise. Right padding is dpToPx(10) only when alignRight is set, and 0
        // otherwise.
        textView.setPadding(TextUtils.isEmpty(bean.leftType) ? twoDp : oneDp,
                0 , !bean.alignRight ? 0 : twoDp, 0 );
        textView.setLayoutParams(params);

        bindMti(textView);
        rootView = textView;
    }

    @Override
    public boolean isMatchAction(String action) {
        if(mViewModel != null && mViewModel.getData() != null &&
                !TextUtils.isEmpty(mViewModel.getData().action)){
            // A null or empty bean action never matches; otherwise the comparison is exact and
            // case-sensitive.
            return mViewModel.getData().action.equals(action);
        }

        return false;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        if(mViewModel != null){
            mViewModel.onClick(view);
        }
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
