/*
 * Fills a flow layout with header labels: first one square image view per non-empty image URL,
 * then at most four bordered text views styled from each text label's colors. A running count of
 * added views decides visibility at the end, so the layout is shown only when at least one label
 * was actually added.
 */
package com.cylavik.nc.detail.util.binding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.BorderTextView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

import tech.cylavik.component.log.GLog;

public class DetailLabelBindingAdapter {
    @BindingAdapter("android:labels")
    public static void bindLabels(FlowLayoutWithFixedCellHeight flowLayer, HeaderTextModel.LabelBean labelBean) {
        //没有标签直接屏蔽
        boolean hasLabel = labelBean != null && labelBean.hasLabel();

        // A null bean, or one whose hasLabel is false, hides the layout without removing its old
        // children.
        if (!hasLabel) {
            flowLayer.setVisibility(View.GONE);
            return;
        }

        flowLayer.removeAllViews();

        //画图片
        int labelHeight = flowLayer.getContext().getResources().getDimensionPixelSize(R.dimen.nc_detail_label_height);
        // Image labels are square with labelHeight on each side, and the same height is reused for
        // text labels, so both kinds line up in one row height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(labelHeight, labelHeight);

        int count = 0;
        Context context = flowLayer.getContext();

        //处理图片
        if (!Utils.isListEmpty(labelBean.image_labels)) {
            for (String imagUrl : labelBean.image_labels) {
                // Empty URLs are skipped and are not counted.
                if (TextUtils.isEmpty(imagUrl)) {
                    continue;
                }
                SimpleDraweeView imageView = new SimpleDraweeView(context);
                imageView.setLayoutParams(params);
                imageView.setImageURI(imagUrl);
                flowLayer.addView(imageView);
                count++;
            }
        }

        //计算文本
        ViewGroup.LayoutParams tvparams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, labelHeight);
        // These values give 4dp horizontal and 1dp vertical padding for each text label.
        int h0 = DisplayUtil.dpToPx(context, 4);
        int h1 = DisplayUtil.dpToPx(context, 1);

        //处理文本标签
        if (!Utils.isListEmpty(labelBean.text_labels)) {
            for (int i = 0; i < labelBean.text_labels.size(); i++) {
                HeaderTextModel.LabelBean.TextLabelsBean labelsBean = labelBean.text_labels.get(i);
                // Only indices 0 to 3 pass, so a five-item list stops at i = 4 and at most four
                // text labels are drawn. Image labels are not part of this limit.
                if (i > 3) {
                    break;
                }
                try {
                    BorderTextView textView = new BorderTextView(context);
                    textView.setLayoutParams(tvparams);
                    textView.setPadding(h0, h1, h0, h1);
                    textView.setIncludeFontPadding(false);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setBgColor(labelsBean.background_color);
                    textView.setBorderColor(labelsBean.border_color);
                    // Color.parseColor throws on a malformed or missing color string before
                    // addView runs, so a label with a bad color is never added to the layout.
                    textView.setTextColor(Color.parseColor(labelsBean.text_color));
                    textView.setTextSize(11);
                    textView.setText(labelsBean.text);
                    textView.getPaint().setFakeBoldText(true);
                    flowLayer.addView(textView);
                    // A label with empty text is still added and counted, but made INVISIBLE so
                    // that it keeps its space in the row.
                    if (TextUtils.isEmpty(labelsBean.text)) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                    count++;
                } catch (Exception e) {
                    // A failing label is logged and skipped, and count is not raised for it.
                    GLog.fatal(DetailLabelBindingAdapter.class.getSimpleName(), "drawLabels:%s", e.getMessage());
                }
            }
        }

        // count includes image views and text labels, including text labels that were made
        // invisible.
        if (count > 0) {
            flowLayer.setVisibility(View.VISIBLE);
        } else {
            flowLayer.setVisibility(View.GONE);
        }
    }
}
