package com.cylavik.im.dealersdk.widget.card;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.im.image.ImageManager;
import com.cylavik.im.imsdk.bean.kf.ComponentBean;

/**
 * How the template cards' views take a part's look (ComponentBean, merged with its style): a
 * text's size, colour, background, weight and lines; a picture's size in dp and its url.
 */
final class CardStyles {
    private CardStyles() {
    }

    static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Shows the part's text in the view, or hides the view when there is none. */
    static void applyText(TextView view, ComponentBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getText())) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(bean.getText());
        if (bean.getTextSize() > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.getTextSize());
        }
        view.setTextColor(parseColor(bean.getTextColor(), view.getCurrentTextColor()));
        if (!TextUtils.isEmpty(bean.getBgColor())) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * view.getResources().getDisplayMetrics().density);
            bg.setColor(parseColor(bean.getBgColor(), Color.TRANSPARENT));
            view.setBackground(bg);
        }
        view.setTypeface(null, bean.isBold() ? Typeface.BOLD : Typeface.NORMAL);
        if (bean.getMaxLine() > 0) {
            view.setMaxLines(bean.getMaxLine());
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /** Sizes the view to the part (dp) and shows its picture, or hides the view without one. */
    static void applyImage(ImageView view, ComponentBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && bean.getWidth() > 0 && bean.getHeight() > 0) {
            params.width = (int) (bean.getWidth() * density);
            params.height = (int) (bean.getHeight() * density);
            view.setLayoutParams(params);
        }
        ImageManager.loadImage(view.getContext(), bean.getUrl(), view);
    }
}
