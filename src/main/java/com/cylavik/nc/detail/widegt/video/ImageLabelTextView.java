/*
 * Shows a label made of an icon image, bound by URL, and a title text. The title is padded at its
 * start so the text begins past the icon. The constructor reads layout attributes once to set the
 * image height, URL, text style, title and icon top margin. setLabel is the runtime path: it binds
 * the URL, reads the icon width from the URL's imgWidth query value, hides the icon when no width
 * is found, and prefixes the title with padding built by LabelTextUtils. The left padding used for
 * that prefix comes only from the layout attributes.
 */
package com.cylavik.nc.detail.widegt.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailIncludeLabelBinding;
import com.cylavik.nc.detail.modules.video.util.LabelTextUtils;

/**
 * 详情页标签VIEW
 */

public class ImageLabelTextView extends FrameLayout {

    /**
     * The binding is set in the constructor before attributes are applied, so the setters called
     * from applyAttributes already have views to update.
     */
    private NcDetailIncludeLabelBinding binding;

    /**
     * 图片距离上边的距离
     */
    private float labelPaddingTop;

    /**
     * 图片距离左边的距离
     */
    private float labelPaddingLeft;

    /**
     * 图片高度
     */
    private int labelImageHeight;

    public ImageLabelTextView(@NonNull Context context) {
        this(context, null);
    }

    public ImageLabelTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before applyAttributes, because every attribute setter writes into
        // views of this binding.
        binding = NcDetailIncludeLabelBinding.inflate(LayoutInflater.from(context), this, true);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Without attributes, as from the one-argument constructor, the layout's defaults stay in
        // place. labelPaddingLeft then stays 0, so a later setLabel builds its padding with no
        // extra left offset.
        if (context == null || attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.nc_detail_ImageLabelTextView);
        labelImageHeight = ta.getDimensionPixelSize(R.styleable.nc_detail_ImageLabelTextView_nc_detail_label_image_height, 0);
        // A missing height attribute yields 0, which setLabelImageHeight ignores, so the layout's
        // own height stays.
        setLabelImageHeight(labelImageHeight);
        String iconUrl = ta.getString(R.styleable.nc_detail_ImageLabelTextView_nc_detail_label_image_url);
        setLabelImageUrl(iconUrl);
        // -1 marks a missing style, and setLabelTextStyle skips it.
        int textAppearance = ta.getResourceId(R.styleable.nc_detail_ImageLabelTextView_nc_detail_label_text_style, -1);
        setLabelTextStyle(textAppearance);
        String title = ta.getString(R.styleable.nc_detail_ImageLabelTextView_nc_detail_label_title);
        setLabelTitle(title);
        // The fallback of 6 is a pixel value, as returned by getDimension. It is not applied here;
        // it is stored for later setLabel calls.
        labelPaddingLeft = ta.getDimension(R.styleable.nc_detail_ImageLabelTextView_nc_detail_label_padding_left, 6);
        labelPaddingTop = ta.getDimension(R.styleable.nc_detail_ImageLabelTextView_nc_detail_label_padding_top, 0);
        setLabelTopMargin(labelPaddingTop);
        // Recycling comes last, after every value has been read out.
        ta.recycle();
    }

    /**
     * 设置图片宽度
     */
    public void setLabelImageWidth(int width) {
        // A width of zero or less is ignored, so the icon keeps its current width. The cast
        // expects the icon's parent to be a FrameLayout.
        if (binding != null && binding.iconView != null && width > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.iconView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
                binding.iconView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 设置图片高度
     */
    public void setLabelImageHeight(int height) {
        if (binding != null && binding.iconView != null && height > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.iconView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = height;
                binding.iconView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 设置图片距离顶部的距离
     */
    public void setLabelTopMargin(float topMargin) {
        // Any value is applied, including 0, and the float is truncated toward zero: for example,
        // 5.7 px becomes a 5 px margin.
        if (binding.iconView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.iconView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.topMargin = (int) topMargin;
                binding.iconView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 设置图标URL
     */
    public void setLabelImageUrl(String url) {
        if (binding != null) {
            binding.setLabel(url);
        }
    }

    /**
     * 设置文本样式
     *
     * @param textAppearance 样式
     */
    public void setLabelTextStyle(@StyleRes int textAppearance) {
        // -1 is the no-style value that applyAttributes passes when the attribute is absent.
        if (binding != null && binding.labelTitleView != null && textAppearance != -1) {
            TextViewCompat.setTextAppearance(binding.labelTitleView, textAppearance);
        }
    }

    /**
     * 设置描述文字
     */
    public void setLabelTitle(String title) {
        if (binding != null) {
            // A null title, or one made only of spaces, hides the text view, but the text is still
            // written into it.
            if (title == null || title.trim().isEmpty()) {
                binding.labelTitleView.setVisibility(GONE);
            } else {
                binding.labelTitleView.setVisibility(VISIBLE);
            }
            binding.labelTitleView.setText(title);
        }
    }

    /**
     * 设置标签（需要图标和标题）
     */
    public void setLabel(String imageUrl, String title) {
        setLabelImageUrl(imageUrl);
        // For example, a URL carrying imgWidth=20 gives 20 dp converted to pixels, while a URL
        // without that parameter gives 0 and the icon is hidden.
        int imageWidth = computeImageWidth(imageUrl);
        if (imageWidth <= 0) {
            binding.iconView.setVisibility(GONE);
        } else {
            binding.iconView.setVisibility(VISIBLE);
        }
        // The same width is reused, so the title's leading padding follows whether the icon was
        // hidden or shown just above.
        updateLabelTitle(title, imageWidth);
    }

    /**
     * 有图标时在标题前补上与图标宽度相当的占位
     */
    private void updateLabelTitle(String title, int imageWidth) {
        if (binding != null && binding.labelTitleView != null) {
            // A width of 1 px or less, or a null title, skips the padding. A null title then hides
            // the text view through setLabelTitle.
            if (imageWidth > 1 && title != null) {
                // The padding string is built from the title view, the icon width and the left
                // padding from the attributes, and then the real title is appended.
                String finalTitle = LabelTextUtils.buildPaddingString(binding.labelTitleView, imageWidth, (int) labelPaddingLeft) + title;
                setLabelTitle(finalTitle);
            } else {
                setLabelTitle(title);
            }
        }
    }

    /**
     * 从图片URL的imgWidth参数算出图片宽度（px）
     */
    private int computeImageWidth(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return 0;
        }
        String widthStr = Utils.getQueryParam(imageUrl, "imgWidth");
        // A missing or unparsable imgWidth falls back to 0. A fractional value such as 20.8 is
        // truncated to 20 dp before conversion.
        int width = (int) Utils.parseFloatOrDefault(widthStr, 0);
        if (width > 0) {
            return DisplayUtil.dpToPx(getContext(), width);
        }
        return 0;
    }

}
