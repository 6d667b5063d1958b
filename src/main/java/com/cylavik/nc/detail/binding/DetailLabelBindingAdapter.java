/*
 * Builds the label strip from the LabelBean bound through the "label_item" attribute. Image labels
 * go in first, as square Fresco views. Then up to four text labels follow, as bold 11sp bordered
 * text views. Each call that gets past the first check clears the layout before rebuilding, so
 * repeated binds don't stack views. A running count of added views sets the final visibility: the
 * strip is shown when at least one view was added and set to GONE otherwise.
 */
package com.cylavik.nc.detail.binding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.widget.BorderTextView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

import tech.cylavik.component.log.GLog;

public class DetailLabelBindingAdapter {

    @BindingAdapter({"label_item"})
    public static void drawLabels(FlowLayoutWithFixdCellHeight flowLayout, HeaderTextModel.LabelBean labelItem) {
        // A null bean, or one whose hasLabel() is false, hides the layout before removeAllViews
        // runs, so the old children stay attached but are not drawn.
        if (!(labelItem != null && labelItem.hasLabel())) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        flowLayout.removeAllViews();
        // This single dimension is both the width and height of an image label, which makes each
        // image a square cell; text labels share the height but wrap their width.
        int cellHeight = flowLayout.getContext().getResources().
                getDimensionPixelSize(DetailResources.Dimen.nc_detail_label_height);
        ViewGroup.LayoutParams imageLp = new ViewGroup.LayoutParams(cellHeight, cellHeight);

        // This counts the views actually added, not a flag; it drives the visibility decision at
        // the end.
        int hasLabel = 0;
        Context context = flowLayout.getContext();
        if (!CommonUtils.isEmpty(labelItem.image_labels)) {
            for (String item: labelItem.image_labels) {
                // Blank URLs are skipped and not counted, so a list of only empty strings adds no
                // views.
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                SimpleDraweeView imageView = new SimpleDraweeView(context);
                imageView.setLayoutParams(imageLp);
                imageView.setImageURI(item);
                flowLayout.addView(imageView);
                hasLabel++;
            }
        }

        ViewGroup.LayoutParams textLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, cellHeight);
        int textPaddingHorizontal = DisplayUtil2.dipToPx(context, 4.0f);
        int textPaddingVertical = DisplayUtil2.dipToPx(context, 1.0f);
        if (!CommonUtils.isEmpty(labelItem.text_labels)) {
            int i = 0;
            for (HeaderTextModel.LabelBean.TextLabelsBean item: labelItem.text_labels) {
                // The index counts every item tried, including ones whose setup threw, so at most
                // items 0 to 3 are handled and a fifth item stops the loop.
                if (i > 3) break;
                // If building one label fails, for example because Color.parseColor rejects a null
                // or malformed text_color, the failure is logged and only that label is dropped;
                // it is not counted, though it still uses up one of the four slots.
                try {
                    BorderTextView textView = new BorderTextView(context);
                    textView.setLayoutParams(textLp);
                    textView.setPadding(textPaddingHorizontal, textPaddingVertical, textPaddingHorizontal, textPaddingVertical);
                    textView.setIncludeFontPadding(false);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setBgColor(item.background_color);
                    textView.setBorderColor(item.border_color);
                    textView.setTextColor(Color.parseColor(item.text_color));
                    textView.setTextSize(11.0f);
                    textView.setText(item.text);
                    TextPaint tp = textView.getPaint();
                    tp.setFakeBoldText(true);
                    flowLayout.addView(textView);
                    // A label with empty text is still added and counted but made INVISIBLE, so it
                    // keeps its cell in the flow and alone can keep the strip visible.
                    if (TextUtils.isEmpty(item.text)) {
                        textView.setVisibility(View.INVISIBLE);
                    }
                    hasLabel++;
                } catch (Exception e) {
                    GLog.logFatal("DetailLabelBindingAdapter", "drawLabels:%s", e.getMessage());
                }
                i++;
            }
        }

        if (hasLabel > 0) {
            flowLayout.setVisibility(View.VISIBLE);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
    }
}
