/*
 * Extends the kingkong item view with extra layout for this feed. After the parent binds a model,
 * bindModel sets container margins by grid position, and setIcon then styles a short tag label and
 * fixes several margins. setIcon runs last, so the 8dp bottom margin it gives the container
 * replaces the 15dp set in bindModel. The casts in setIcon require the views' parents to be the
 * LinearLayout, RelativeLayout and FrameLayout types used.
 */
package com.cylavik.nc.home.wlk.modules.kingkong.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.kingkong.view.KingKongItemView;

/**
     * 流量位的金刚位view
     */
    public class WLKKingKongView extends KingKongItemView {

        public WLKKingKongView(Context context) {
            super(context);
        }

        public WLKKingKongView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public WLKKingKongView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void bindModel(KingKongModel model) {
            super.bindModel(model);
            // 一行5个
            if(this.model.getViewStyle().getMarginBottom() == 5){
                // Built through the ViewGroup.LayoutParams constructor, so only width and height
                // carry over; every margin not set below starts at 0 and gravity resets.
                FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(binding.container.getLayoutParams());
                imgLayoutParams.topMargin = DisplayUtil.dpToPx(9f);
                imgLayoutParams.bottomMargin = DisplayUtil.dpToPx(15f);
                if(this.model.getViewStyle().getMarginTop() == 0){
                    imgLayoutParams.leftMargin = DisplayUtil.dpToPx(10f);
                }else if(this.model.getViewStyle().getMarginTop() == this.model.getViewStyle().getMarginBottom() -1){
                    imgLayoutParams.rightMargin = DisplayUtil.dpToPx(10f);
                }else if(this.model.getViewStyle().getMarginTop() == 1){
                    imgLayoutParams.leftMargin = DisplayUtil.dpToPx(6f);
                }else if(this.model.getViewStyle().getMarginTop() == 3){
                    imgLayoutParams.rightMargin = DisplayUtil.dpToPx(6f);
                }
                binding.container.setLayoutParams(imgLayoutParams);
            }

            setIcon(model);
        }

        private void setIcon(KingKongModel item){
            if(item == null){
                return;
            }
            String text = item.getText();

            // Only non-empty text of at most three characters is shown as a tag; for example "NEW"
            // shows and "HOT!" hides the label.
            if(!TextUtils.isEmpty(text) && text.length() <= 3){

                binding.titleView.setVisibility(VISIBLE);
                int textColor = ResourceUtil.getColor3(R.color.nc_core_color_ffffffff);
                binding.titleView.setBackground(ResourceUtil.getDrawable(R.drawable.nc_home_bg_icon_corner));
                binding.titleView.setText(text);
                binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                binding.titleView.setTextColor(textColor);
                binding.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                binding.titleView.setIncludeFontPadding(false);
                binding.titleView.setPadding(DisplayUtil.dpToPx(3f), DisplayUtil.dpToPx(1f), DisplayUtil.dpToPx(3f), DisplayUtil.dpToPx(1f));

            }else {
                binding.titleView.setVisibility(GONE);

            }

            // These margins are applied whether or not the tag shows; a null item returns earlier
            // and skips them.
            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) binding.tvTitle.getLayoutParams();
            textLayoutParams.topMargin = DisplayUtil.dpToPx(8f);
            binding.tvTitle.setLayoutParams(textLayoutParams);

            RelativeLayout.LayoutParams labelLayoutParams = (RelativeLayout.LayoutParams) binding.ivIcon.getLayoutParams();
            labelLayoutParams.topMargin = DisplayUtil.dpToPx(7f);
            binding.ivIcon.setLayoutParams(labelLayoutParams);

            RelativeLayout.LayoutParams reLayoutParams = (RelativeLayout.LayoutParams) binding.titleView.getLayoutParams();
            reLayoutParams.leftMargin = DisplayUtil.dpToPx(24f);
            binding.titleView.setLayoutParams(reLayoutParams);

            // This edits the container's current params in place, so the top and side margins from
            // bindModel survive and only the bottom changes.
            FrameLayout.LayoutParams imgLayoutParams = (FrameLayout.LayoutParams) binding.container.getLayoutParams();
            imgLayoutParams.bottomMargin = DisplayUtil.dpToPx(8f);
            binding.container.setLayoutParams(imgLayoutParams);
        }

    }
