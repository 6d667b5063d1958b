/*
 * Lays out a horizontal row of overlapping avatar views from a GroupPhotoAdapter, with joined
 * members on the left and open slots on the right, and a small "more" icon between them when the
 * total is above three. setAdapter calls computeCounts, which trims the adapter's joined and
 * remaining counts so that at most three avatars show. onMeasure then asks the adapter for that
 * many views, measures them and keeps them in leftViews and rightViews. onLayout positions those
 * views and attaches them as children, indexing the lists by the same counts, so it depends on a
 * measure pass having filled them first.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;

import java.util.ArrayList;
import java.util.List;

public class GroupPhotoContainer extends ViewGroup {

    private GroupPhotoAdapter adapter;
    private List<View> leftViews = new ArrayList<>();
    private List<View> rightViews = new ArrayList<>();
    private int totalCount;
    /**
     * Start as the adapter's joined and remaining counts; computeCounts may overwrite them with
     * the numbers actually shown.
     */
    private int leftCount;
    private int rightCount;
    /**
     * Added by onMeasure to the width and used as a minimum height when no more icon is shown.
     */
    private int spacing;
    private int moreIconWidth;
    private int moreIconHeight;
    private ImageView moreIcon;
    /**
     * Set only when more than three have joined and none remain; onLayout then pins the last left
     * avatar to the right edge.
     */
    private boolean lastOverflow = false;

    public GroupPhotoContainer(Context context) {
        super(context);
        initViews();
    }

    public GroupPhotoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GroupPhotoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public GroupPhotoContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Shared by all four constructors. Sizes are converted from dp once, and the more icon is
     * built once and scaled with FIT_XY to exactly 13 by 3 dp.
     */
    private void initViews() {
        spacing = DisplayUtil.dpToPx(17.0F);
        moreIconWidth = DisplayUtil.dpToPx(13.0F);
        moreIconHeight = DisplayUtil.dpToPx(3.0F);
        moreIcon = new ImageView(getContext());
        moreIcon.setLayoutParams(new LayoutParams(moreIconWidth, moreIconHeight));
        moreIcon.setImageResource(R.drawable.nc_detail_more);
        moreIcon.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Drops any attached children and recomputes the counts; the avatar views themselves are
     * requested from the adapter only in the next onMeasure.
     */
    public void setAdapter(GroupPhotoAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        computeCounts();
        invalidate();
    }

    /**
     * 总数超过三个时，左右两侧合计最多展示三个头像，中间显示更多图标
     */
    private void computeCounts() {
        lastOverflow = false;
        if (adapter == null) {
            return;
        }
        totalCount = adapter.getTotalCount();
        leftCount = adapter.getJoinedCount();
        rightCount = adapter.getRemainingCount();
        // With three or fewer, the adapter's own counts are used unchanged.
        if (totalCount <= 3) {
            return;
        }
        // From here totalCount is above three. One joined shows 1 left and 2 right. Two or three
        // joined, or more than three joined with slots remaining, shows 2 and 1. More than three
        // joined with none remaining shows 3 left with lastOverflow. Anything else, such as zero
        // joined, shows 0 and 3.
        if (leftCount == 1) {
            rightCount = 2;
            return;
        }
        if (leftCount >= 2 && leftCount <= 3 || leftCount > 3 && rightCount > 0) {
            leftCount = 2;
            rightCount = 1;
            return;
        }
        if (leftCount > 3 && rightCount == 0) {
            leftCount = 3;
            lastOverflow = true;
            return;
        }
        leftCount = 0;
        rightCount = 3;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null) {
            return;
        }
        int height = b - t;
        int width = r - l;
        // 左侧头像从左向右排列的位置
        int startX = 0;
        // 右侧头像从右向左排列的位置
        int endX = width;
        // Left avatars run left to right, and each one after the first is pulled back by a third
        // of its width: with 90px avatars the first spans 0–90 and the second 60–150.
        for (int i = 0; i < leftCount; i++) {
            View view = leftViews.get(i);
            int viewLeft;
            int viewRight;
            // Only reached in the lastOverflow case, where rightCount is 0. Setting endX here
            // makes the more icon centre between the left run and this pinned avatar.
            if (lastOverflow && i == leftCount - 1) {
                // 最后一个头像靠右摆放
                endX = width - view.getMeasuredWidth();
                viewLeft = endX;
                viewRight = width;
            } else {
                if (startX != 0) {
                    startX = startX - view.getMeasuredWidth() / 3;
                }
                viewLeft = startX;
                viewRight = startX + view.getMeasuredWidth();
                startX = viewRight;
            }
            view.layout(viewLeft, height / 2 - view.getMeasuredHeight() / 2,
                    viewRight, height / 2 + view.getMeasuredHeight() / 2);
            // Removing and re-adding attaches the view as a child and moves it to the end of the
            // drawing order, so each later avatar draws over the one it overlaps.
            removeView(view);
            addView(view);
        }

        // Right avatars are placed from the right edge inward, last index first, each next one
        // shifted right by a third of its width; width 300 and 90px views give 210–300, then
        // 150–240.
        for (int i = rightCount - 1; i >= 0; i--) {
            View view = rightViews.get(i);
            if (endX != width) {
                endX = endX + view.getMeasuredWidth() / 3;
            }
            int viewLeft = endX - view.getMeasuredWidth();
            view.layout(viewLeft, height / 2 - view.getMeasuredHeight() / 2,
                    endX, height / 2 + view.getMeasuredHeight() / 2);
            removeView(view);
            addView(view);
            endX = viewLeft;
        }

        if (moreIcon != null && totalCount > 3) {
            int iconTop = height / 2 - moreIcon.getMeasuredHeight() / 2;
            int iconBottom = height / 2 + moreIcon.getMeasuredHeight() / 2;
            // left is half the gap between the two runs, so the icon's centre lands at the
            // midpoint of startX and endX.
            int left = (endX - startX) / 2;
            int iconLeft = startX + left - moreIcon.getMeasuredWidth() / 2;
            int iconRight = endX - left + moreIcon.getMeasuredWidth() / 2;
            removeView(moreIcon);
            addView(moreIcon);
            moreIcon.layout(iconLeft, iconTop, iconRight, iconBottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lists and children are cleared on every pass and views are fetched again from the
        // adapter, so nothing from an earlier pass is kept.
        leftViews.clear();
        rightViews.clear();
        removeAllViews();
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int totalWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < leftCount; i++) {
            View view = adapter.getJoinedView(i, this);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            leftViews.add(view);
            totalWidth += view.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, view.getMeasuredHeight());
        }
        for (int i = 0; i < rightCount; i++) {
            View view = adapter.getRemainingView(i, this);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            rightViews.add(view);
            totalWidth += view.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, view.getMeasuredHeight());
        }
        // Widths are summed in full, without the one-third overlaps, plus either the icon or the
        // spacing.
        if (totalCount > 3) {
            measureChild(moreIcon, widthMeasureSpec, heightMeasureSpec);
            totalWidth += moreIcon.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, moreIcon.getMeasuredHeight());
        } else {
            totalWidth += spacing;
            maxHeight = Math.max(maxHeight, spacing);
        }
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Each dimension is the larger of content and spec size, whatever the spec mode, so the
        // view never reports less than the spec offers.
        setMeasuredDimension(Math.max(totalWidth, widthSpecSize), Math.max(maxHeight, heightSpecSize));
    }
}
