/*
 * Shows a two-line tag over a background image, passing every value into the data binding so that
 * the inflated layout renders it. At construction, attributes supply the image URL, the text color
 * and both text lines; the public setters let callers replace each of these later. The text color
 * travels as a string, not as a color int.
 */
package com.cylavik.nc.detail.widegt.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailViewTagBinding;

/**
 * 通用的标签View
 */

public class TagView extends FrameLayout {
    private NcDetailViewTagBinding binding;

    public TagView(@NonNull Context context) {
        this(context, null);
    }

    public TagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation comes before applyAttributes, because each setter writes into this binding.
        binding = NcDetailViewTagBinding.inflate(LayoutInflater.from(context), this, true);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // A missing attribute gives null from getString, and that null is passed on to the binding
        // unchanged.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.nc_detail_TagView);
        String imageUrl = ta.getString(R.styleable.nc_detail_TagView_nc_detail_tagBackgroundUrl);
        setBackgroundUrl(imageUrl);
        String color = ta.getString(R.styleable.nc_detail_TagView_nc_detail_tagTextColor);
        setTextColor(color);
        String topText = ta.getString(R.styleable.nc_detail_TagView_nc_detail_tagTopText);
        setTopText(topText);
        String bottomText = ta.getString(R.styleable.nc_detail_TagView_nc_detail_tagBottomText);
        setBottomText(bottomText);
        ta.recycle();
    }

    /**
     * 文本颜色
     *
     * @param textColor 文本颜色
     */
    public void setTextColor(String textColor) {
        if (binding != null) {
            // The color string is stored in the binding's description variable as is.
            binding.setDescription(textColor);
        }
    }

    /**
     * 设置标签第一行
     *
     * @param text 文本
     */
    public void setTopText(String text) {
        if (binding != null) {
            binding.setFirstLabel(text);
        }
    }

    /**
     * 设置标签第二行
     *
     * @param text 文本
     */
    public void setBottomText(String text) {
        if (binding != null) {
            binding.setSecondLabel(text);
        }
    }

    /**
     * 设置背景图
     *
     * @param url 背景图
     */
    public void setBackgroundUrl(String url) {
        if (binding != null) {
            binding.setImageUrl(url);
        }
    }

}
