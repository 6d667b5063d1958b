/*
 * Fills a flow layout with car labels: image labels first, each a square SimpleDraweeView sized by
 * the label-height dimension, then text labels as bordered text views. Every overload funnels into
 * the five-argument bindLabels; the shorter ones default to text size 11, radius 0 and bold text,
 * and the Label overload copies its two lists into a CarLabels. The layout is hidden when there
 * are no labels or when none could be added, and shown otherwise.
 */
package com.cylavik.nc.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.widget.BorderTextView;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;

import tech.cylavik.component.log.GLog;

/**
 * 车源标签渲染
 */

public class LabelBindingAdapter {

    public static void bindLabels(FlowLayoutWithFixdCellHeight fl, CarLabels carLabels) {
        bindLabels(fl, carLabels, 11, 0);
    }

    public static void bindLabels(FlowLayoutWithFixdCellHeight fl, CarLabels carLabels, int textSize, float topRadius) {
        bindLabels(fl, carLabels, textSize, topRadius, true);
    }

    /**
     * The newer Label model (FeedCar.getLabel()): its image and text labels, drawn the same way.
     */
    public static void bindLabels(FlowLayoutWithFixdCellHeight fl, Label label, int textSize, float topRadius) {
        // A null label stays a null CarLabels, so the delegate hides the layout.
        CarLabels carLabels = null;
        if (label != null) {
            carLabels = new CarLabels();
            carLabels.imageLabels = label.imageLabels;
            carLabels.textLabels = label.textLabels;
        }
        bindLabels(fl, carLabels, textSize, topRadius);
    }

    public static void bindLabels(FlowLayoutWithFixdCellHeight fl, CarLabels carLabels, int textSize, float topRadius, boolean isBold) {
        boolean visible = false;
        if (carLabels != null && carLabels.hasLabels()) {
            visible = true;
        }

        // Returning here skips removeAllViews, so a hidden layout keeps whatever children it had
        // before.
        if (visible == false) {
            fl.setVisibility(View.GONE);
            return;
        }

        // Once labels exist, old children are cleared so each bind rebuilds the list from scratch
        // instead of appending.
        fl.removeAllViews();
        // 标签图
        int imageSize = fl.getContext().getResources().getDimensionPixelSize(R.dimen.nc_core_label_height);
        // A single LayoutParams instance is shared by every image view added below.
        LayoutParams imageViewParams = new LayoutParams(imageSize, imageSize);
        Context context = fl.getContext();
        // childCount counts only views actually added; blank URLs, blank texts and text labels
        // that throw are not counted, and the final visibility depends on it.
        int childCount = 0;// 记录添加的标签数
        // 添加标签图
        if (!CommonUtils.isEmpty(carLabels.imageLabels)) {
            for (String url : carLabels.imageLabels) {
                if (!TextUtils.isEmpty(url)) {
                    SimpleDraweeView sdv = new SimpleDraweeView(context);
                    sdv.setLayoutParams(imageViewParams);
                    sdv.setImageURI(url);
                    fl.addView(sdv);
                    childCount++;
                }
            }
        }
        // 文字类标签
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Horizontal padding is 4dp and vertical 1dp; with font padding off and vertical
        // centering, the text sits tight inside the MATCH_PARENT height.
        int paddingLeftRight = DisplayUtil2.dipToPx(context, 4);
        // 文本在上下方向的间距更小
        int paddingTopBottom = DisplayUtil2.dipToPx(context, 1);
        if (!CommonUtils.isEmpty(carLabels.textLabels)) {
            for (TextLabel label : carLabels.textLabels) {
                // The try isolates each text label: an unparseable textColor makes
                // Color.parseColor throw before addView, so that label is logged and skipped while
                // the loop moves on.
                try {
                    if (TextUtils.isEmpty(label.text)) {
                        continue;
                    }
                    BorderTextView tv = new BorderTextView(context);
                    tv.setLayoutParams(layoutParams);
                    tv.setPadding(paddingLeftRight, paddingTopBottom,
                            paddingLeftRight, paddingTopBottom);
                    tv.setIncludeFontPadding(false);
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    // 设置背景色
                    tv.setBgColor(label.backgroundColor);
                    // 设置边框颜色
                    tv.setBorderColor(label.borderColor);
                    // 设置圆角
                    tv.setBorderRadius(topRadius);
                    // 设置字体颜色
                    tv.setTextColor(Color.parseColor(label.textColor));
                    // setTextSize with a plain number uses sp, so the default 11 means 11sp.
                    tv.setTextSize(textSize);
                    tv.setText(label.text);
                    // Fake bold thickens glyphs on the paint rather than switching to a bold
                    // typeface.
                    tv.getPaint().setFakeBoldText(isBold);
                    fl.addView(tv);

                    childCount++;
                } catch (Exception e) {
                    GLog.f("CarLabelBindingAdapter", "drawLabels:%s",e.getMessage());
                }
            }
        }
        if (childCount > 0) {
            fl.setVisibility(View.VISIBLE);
        } else {
            // 标签绘制失败,隐藏布局
            fl.setVisibility(View.GONE);
        }
    }
}
