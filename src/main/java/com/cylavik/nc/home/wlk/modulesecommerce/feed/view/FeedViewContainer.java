/*
 * Builds a row of radio-button tabs from a header's sections and passes the chosen section to the
 * embedded feed view. bindHeader fills sectionItems and viewIds in the same order as it adds
 * buttons to tabGroup, so a checked view id, a list index and a child position all name the same
 * section. The change listener and updateBoldState rely on that alignment. layoutType, copied from
 * the header, decides how each button is styled and whether a selection reaches feedView.
 * setFeedModel hands the model straight to that feed view.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeFeedContainerViewBinding;
import com.cylavik.nc.home.wlk.model.NetModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;

import java.util.ArrayList;
import java.util.List;

public class FeedViewContainer extends LinearLayout {

    /**
     * 容器数据
     */
    private final List<NetModel.HeaderItem.SectionItem> sectionItems = new ArrayList<>();
    /**
     * 样式类型
     */
    private int layoutType = 0;

    /**
     * 控件id集合
     */
    private final List<Integer> viewIds = new ArrayList<>();

    NcHomeFeedContainerViewBinding binding;

    private FeedModel feedModel;

    public FeedViewContainer(Context context) {
        super(context);
        initView(context);
    }

    public FeedViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FeedViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view and attaches the selection listener once. The listener
     * reads sectionItems, viewIds and layoutType each time it runs, so later bindHeader calls take
     * effect without registering it again.
     */
    private void initView(Context context) {
        binding = NcHomeFeedContainerViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not produced by the current bind gives -1 and is ignored, as is an index
                // past the end of the section list.
                int selectedIndex = viewIds.indexOf(checkedId);
                if (selectedIndex == -1 || selectedIndex >= sectionItems.size()) {
                    return;
                }
                updateBoldState(selectedIndex);
                final NetModel.HeaderItem.SectionItem sectionItem = sectionItems.get(selectedIndex);
                // For type 0 only the bold state changes, and the feed view keeps its current
                // header.
                if (layoutType != 0) {
                    binding.feedView.setHeaderItem(sectionItem);
                }
            }
        });
    }

    /**
     * 构建布局
     *
     * @param headerItem 容器参数
     */
    public void bindHeader(NetModel.HeaderItem headerItem) {
        // An empty section list hides the tab strip and returns before anything is cleared, so the
        // previous sections, ids and buttons stay in place while hidden.
        if (Utils.isListEmpty(headerItem.getSections())) {
            binding.tabScroll.setVisibility(View.GONE);
            return;
        }
        // A type-0 header whose first section has empty text also hides the strip, whatever the
        // later sections hold.
        if (headerItem.getType() == 0 && TextUtils.isEmpty(headerItem.getSections().get(0).getText())) {
            binding.tabScroll.setVisibility(View.GONE);
            return;
        }
        binding.tabScroll.setVisibility(View.VISIBLE);

        // Both lists and the buttons are reset together to keep them aligned. Binding sections [A,
        // B, C] afterwards yields ids [i0, i1, i2] and three children in that order.
        sectionItems.clear();
        viewIds.clear();
        // 移除所有子节点控件
        binding.tabGroup.removeAllViews();

        if (!Utils.isListEmpty(headerItem.getSections())) {
            sectionItems.addAll(headerItem.getSections());
        }
        layoutType = headerItem.getType();
        // The first section is always marked selected. For a non-zero type this makes its button
        // start checked and bold.
        sectionItems.get(0).setSelected(true);
        for (NetModel.HeaderItem.SectionItem sectionItem : sectionItems) {
            int id = View.generateViewId();
            // The id is stored before addView because adding an already checked button makes the
            // RadioGroup report it to the change listener, which must find the id in viewIds.
            viewIds.add(id);
            RadioButton radioButton = createRadioButton(sectionItem, id);
            binding.tabGroup.addView(radioButton);
        }
    }

    /**
     * 构建单个按钮
     *
     * @param sectionItem 参数
     * @return 按钮
     */
    private RadioButton createRadioButton(final NetModel.HeaderItem.SectionItem sectionItem,
                                          int id) {
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setId(id);
        // Removing the button drawable drops the radio circle, so only the text and background
        // show.
        radioButton.setButtonDrawable(null);
        radioButton.setText(sectionItem.getText());
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);

        // Only non-zero types reflect the section's selected flag. Type-0 buttons always start
        // unchecked and at regular weight.
        if (layoutType != 0) {
            if (sectionItem.isSelected()) {
                radioButton.setChecked(sectionItem.isSelected());
            }
            if (sectionItem.isSelected()) {
                radioButton.getPaint().setFakeBoldText(true);
            }
        }

        if (layoutType == 0) {
            // Type 0 buttons are full width and 30dp tall, with 10dp side padding. Text sits on
            // one line and is cut with an ellipsis after 20 ems, over a fixed unselected
            // background in grey.
            LayoutParams radioButtonParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(30));
            radioButton.setPadding(DisplayUtil.dpToPx(10), 0, DisplayUtil.dpToPx(10), 0);
            radioButton.setBackground(
                    ResourceUtil.getDrawable(R.drawable.nc_home_bg_feed_item_unselected));
            radioButton.setLayoutParams(radioButtonParams);
            radioButton.setMaxEms(20);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setSingleLine(true);
            radioButton.setTextColor(ContextCompat.getColor(getContext(), R.color.nc_core_color_ff666666));
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click shows the section's full text in a dialog, including any part the
                    // ellipsis cut off.
                    new AlertDialog.Builder(getContext()).setMessage(sectionItem.getText()).show();
                }
            });
        } else {
            // Other types are 60dp by 30dp with 5dp margins on each side. The background comes
            // from a selector drawable and the text color from a color state list.
            LayoutParams radioButtonParams = new LayoutParams(
                    DisplayUtil.dpToPx(60), DisplayUtil.dpToPx(30));
            radioButtonParams.setMarginStart(DisplayUtil.dpToPx(5));
            radioButtonParams.setMarginEnd(DisplayUtil.dpToPx(5));
            radioButton.setLayoutParams(radioButtonParams);
            radioButton.setBackground(
                    ResourceUtil.getDrawable(R.drawable.nc_home_selector_feed_item));
            radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.nc_home_feed_item_color));
        }

        return radioButton;
    }

    /**
     * 切换粗体
     *
     * @param checkedIndex 当前的索引
     */
    private void updateBoldState(int checkedIndex) {
        // Sets fake bold on the child at checkedIndex and clears it on every other child. Each
        // child is cast to RadioButton, matching what bindHeader adds.
        int count = binding.tabGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i != checkedIndex) {
                ((RadioButton) binding.tabGroup.getChildAt(i)).getPaint().setFakeBoldText(false);
            } else {
                ((RadioButton) binding.tabGroup.getChildAt(i)).getPaint().setFakeBoldText(true);
            }
        }
    }

    /**
     * Stores the model and passes it to the feed view; the tabs do not read it.
     */
    public void setFeedModel(FeedModel model) {
        feedModel = model;
        binding.feedView.setItemData(feedModel);
    }

    /**
     * Returns the embedded feed view, not a list itself; callers reach the list through its
     * getRecyclerView.
     */
    public FeedChildView getChildRecyclerView() {
        return binding.feedView;

    }
}
