/*
 * Data-binding setters that fill a FlowLayoutWithFixedCellHeight with a car's labels. The shorter
 * overloads only supply defaults and delegate to the seven-argument setLabels. That method clears
 * the layout, then adds image labels, then text labels drawn as BorderTextViews, then an optional
 * old-change-new view, in that order. It shows the layout only if at least one child was added.
 * Blank or failing entries are skipped so the rest still render.
 */
package com.cylavik.nc.core.binding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreOldChangeNewBinding;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.BorderTextView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;

import tech.cylavik.component.log.GLog;

/**
 * 车辆label BindingAdapter
 */

public class CarLabelBindingAdapter {
    /**
     * BorderTextView setLabels，默认字体大小为11, Padding 2
     *
     * @param labelView label ViewGroup
     * @param label     车辆label 包含文字label 和图片label
     */
    @BindingAdapter(value = {"labels"})
    public static void setLabels(FlowLayoutWithFixedCellHeight labelView, Label label) {
        // Defaults: 11sp text and square corners (0 dip), then the further defaults of the
        // four-argument overload.
        setLabels(labelView, label, 11, 0);
    }

    /**
     * BorderTextView setLabels， Padding 2
     *
     * @param labelView     label ViewGroup
     * @param label         车辆label 包含文字label 和图片label
     * @param textSizeSp    字体大小 sp
     * @param textCornerDip 边框圆角, dip
     */
    @BindingAdapter(value = {"labels", "labelTextSize", "labelCornerDip"})
    public static void setLabels(FlowLayoutWithFixedCellHeight labelView, Label label, int textSizeSp, float textCornerDip) {
        // Fills in fake bold on, 2dp vertical padding and no extra bottom padding.
        setLabels(labelView, label, textSizeSp, textCornerDip, true, 2, 0);
    }

    @BindingAdapter(value = {"labels", "labelTextSize", "labelCornerDip", "labelFakeBold"})
    public static void setLabels(FlowLayoutWithFixedCellHeight labelView, Label label, int textSizeSp, float textCornerDip, boolean fakeBold) {
        setLabels(labelView, label, textSizeSp, textCornerDip, fakeBold, 2, 0);
    }

    /**
     * BorderTextView setLabels
     *
     * @param labelView       label ViewGroup
     * @param label           车辆label 包含文字label 和图片label
     * @param textSizeSp      字体大小 sp
     * @param textCornerDip   边框圆角, dip
     * @param fakeBold        字体粗体
     * @param paddingHeightDp label 内padding
     */
    @BindingAdapter(value = {"labels", "labelTextSize", "labelCornerDip", "labelFakeBold", "paddingHeightDp", "paddingNextHeightDp"})
    public static void setLabels(FlowLayoutWithFixedCellHeight labelView, Label label, int textSizeSp, float textCornerDip, boolean fakeBold,
                                 float paddingHeightDp, float paddingNextHeightDp) {
        // Returns before removeAllViews, so old children stay attached but hidden when the label
        // becomes empty.
        if (label == null || !label.hasContent()) {
            labelView.setVisibility(View.GONE);
            return;
        }

        // Binding can run again on a recycled view, so existing children are cleared to avoid
        // duplicates.
        labelView.removeAllViews();
        int viewHeight = labelView.getContext().getResources().getDimensionPixelSize(R.dimen.nc_core_label_height);
        // Image labels are square, sized to the nc_core_label_height dimension, and share one
        // params object.
        ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(viewHeight, viewHeight);

        final Context context = labelView.getContext();
        // Counts only the views actually added, so a label with content that is all blank still
        // hides the layout.
        int viewCount = 0;

        if (!Utils.isListEmpty(label.imageLabels)) {
            for (String urlLabel : label.imageLabels) {
                if (TextUtils.isEmpty(urlLabel)) {
                    continue;
                }
                SimpleDraweeView imageView = new SimpleDraweeView(context);
                imageView.setLayoutParams(imageParams);
                imageView.setImageURI(urlLabel);
                labelView.addView(imageView);
                viewCount++;
            }
        }

        ViewGroup.LayoutParams textLabelParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Horizontal padding is fixed at 4dp; the vertical padding values come from the dp
        // arguments.
        int paddingWidth = DisplayUtil.dpToPx(context, 4);
        final int paddingHeight = DisplayUtil.dpToPx(context, paddingHeightDp);
        final int paddingNextHeight = DisplayUtil.dpToPx(context, paddingNextHeightDp);

        if (!Utils.isListEmpty(label.textLabels)) {
            for (TextLabel textLabel : label.textLabels) {
                // Color.parseColor throws IllegalArgumentException on a malformed colour. The
                // catch logs it and skips only that label, and a label that fails is never added.
                try {
                    if (TextUtils.isEmpty(textLabel.text)) {
                        continue;
                    }
                    BorderTextView borderTextView = new BorderTextView(context);
                    borderTextView.setLayoutParams(textLabelParams);
                    // The bottom padding adds the extra value. Example: paddingHeightDp 2 and
                    // paddingNextHeightDp 1 give 2dp on top and 3dp at the bottom, converted to
                    // pixels.
                    borderTextView.setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight + paddingNextHeight);
                    borderTextView.setBgColor(textLabel.backgroundColor);
                    borderTextView.setBorderColor(textLabel.borderColor);
                    borderTextView.setBorderRadius(textCornerDip);
                    borderTextView.setTextColor(Color.parseColor(textLabel.textColor));
                    borderTextView.setTextSize(textSizeSp);
                    borderTextView.setText(textLabel.text);
                    borderTextView.getPaint().setFakeBoldText(fakeBold);
                    labelView.addView(borderTextView);
                    viewCount++;
                } catch (Exception e) {
                    GLog.f("CarLabelBindingAdapter", "drawLabels:%s", e.getMessage());
                }
            }
        }

        if (label.oldChangeNew != null) {
            // Inflated with a null parent, so the layout's root params are not applied until
            // addView attaches it.
            View view = LayoutInflater.from(context).inflate(R.layout.nc_core_old_change_new, null);
            NcCoreOldChangeNewBinding binding = DataBindingUtil.bind(view);
            binding.setModel(label.oldChangeNew);
            // Both texts are fixed at 11sp and don't follow textSizeSp.
            binding.leftText.setTextSize(11);
            binding.rightText.setTextSize(11);
            // Runs the binding now, so the view has its values before it is added rather than on
            // the next frame.
            binding.executePendingBindings();
            labelView.addView(view);
            viewCount++;
        }

        if (viewCount > 0) {
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
    }
}
