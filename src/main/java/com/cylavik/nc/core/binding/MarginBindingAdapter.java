/*
 * Binds layout_marginTop in dp: the value is converted to pixels and the other three margins are
 * kept. The view's params must be MarginLayoutParams or the cast throws.
 */
package com.cylavik.nc.core.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.cylavik.nc.core.util.DisplayUtil;

public class MarginBindingAdapter {

    @BindingAdapter("layout_marginTop")
    public static void setTopMargin(View view, int marginTop) {
        int mTopMargin = DisplayUtil.dpToPx(marginTop);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, mTopMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }
}
