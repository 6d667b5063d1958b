/*
 * Draws a copy of a sticky list item as a header pinned over the top of a RecyclerView. Each
 * onDrawOver scans the visible children with stickyChecker. On the first sticky child it lazily
 * creates a header ViewHolder from the RecyclerView's own adapter, records the child's adapter
 * position, binds the right sticky position into the header, and computes how far the header is
 * pushed up by an approaching sticky item before drawing it. stickyPositions only grows, in the
 * order items are first seen, and currentStickyPosition stops the same position from being rebound
 * on every frame.
 */
package com.cylavik.nc.detail.widegt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;
    private View headerView;
    private LinearLayoutManager layoutManager;
    private List<Integer> stickyPositions = new ArrayList<>(); //指定吸顶View的position集合
    /**
     * −1 means nothing has been bound yet, so the first bindStickyHeader call always binds.
     */
    private int currentStickyPosition = -1; //当前吸顶View的itemPosition
    private int headerHeight; //头布局的高度
    /**
     * Pixels the header is shifted up by drawHeader; 0 draws it at the top.
     */
    private int headerOffset; //偏移量
    private boolean hasStickyChild; //是否存在指定具有吸顶效果的ItemView
    private StickyView stickyChecker = new ParameterStickyView();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private RecyclerView.ViewHolder headerViewHolder;

    public StickyItemDecoration() {
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (parent.getAdapter().getItemCount() <= 0) {
            return;
        }

        // The layout manager must be a LinearLayoutManager, since the cast and
        // findFirstVisibleItemPosition depend on it.
        layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        //遍历当前所有显示的View，找到指定吸顶的ItemView
        hasStickyChild = false;
        View realStickyView = null;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            if (stickyChecker.isStickyView(childView)) {
                hasStickyChild = true;
                //找到一个要吸顶效果的ItemView
                createHeader(parent);
                // Takes the child index, which addStickyPosition turns into an adapter position.
                addStickyPosition(i);
                if (childView.getTop() <= 0) {
                    //吸顶
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int width = parent.getMeasuredWidth();
                    // Once the sticky child reaches the top, the header shows the first visible
                    // item.
                    bindStickyHeader(firstVisibleItemPosition, width);
                } else if (stickyPositions.size() > 0) {
                    //未吸顶
                    if (stickyPositions.size() == 1) {
                        //只有一个item需要设置吸顶
                        int stickyPosition = stickyPositions.get(0);
                        int width = parent.getMeasuredWidth();
                        // With only one recorded sticky position, the header shows it even while
                        // that item is still below the top.
                        bindStickyHeader(stickyPosition, width);
                    } else {
                        int adapterPosition = toAdapterPosition(i);
                        //不止一个item，取当前position之前记录的吸顶position
                        int last = stickyPositions.lastIndexOf(adapterPosition);
                        if (last >= 1) {
                            int previousStickyPosition = stickyPositions.get(last - 1);
                            int width = parent.getMeasuredWidth();
                            bindStickyHeader(previousStickyPosition, width);
                        }
                    }
                }
                // A sticky child inside the header's height pushes the header up. Example: top 30
                // and header height 50 give offset 20.
                if (childView.getTop() > 0 && childView.getTop() <= headerHeight) {
                    //View 显示出父布局的时候，要修改header的偏移量, 使得产生挤到头部的效果
                    headerOffset = headerHeight - childView.getTop();
                } else {
                    headerOffset = 0;
                    // Otherwise the second sticky child on screen, if there is one, supplies the
                    // push-up offset.
                    realStickyView = findNextStickyView(parent);
                    if (realStickyView != null && realStickyView.getTop() <= headerHeight) {
                        headerOffset = headerHeight - realStickyView.getTop();
                    }
                }
                drawHeader(c);
                // Only the first sticky child on screen drives the header.
                break;
            }
        }

        if (!hasStickyChild) {
            //没有指定吸顶的header
            //考虑RV滚动到尾部的情况
            headerOffset = 0;
            // First visible position plus child count equals the item count when the list is
            // scrolled to its end. Example: first 40, 10 children, 50 items. In that case the last
            // recorded sticky position is bound.
            int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() + parent.getChildCount();
            int itemCount = parent.getAdapter().getItemCount();
            if (lastVisibleItemPosition == itemCount && stickyPositions.size() > 0) {
                int width = parent.getMeasuredWidth();
                int lastStickyPosition = stickyPositions.get(stickyPositions.size() - 1);
                bindStickyHeader(lastStickyPosition, width);
            }
            // The header bound most recently is still drawn, with no offset.
            drawHeader(c);
        }
    }

    /**
     * Returns the second sticky child in child order, or null when fewer than two are visible.
     */
    private View findNextStickyView(RecyclerView parent) {
        View nextStickyView = null;
        int childCount = parent.getChildCount();
        int stickyChildCount = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            if (stickyChecker.isStickyView(childAt)) {
                stickyChildCount += 1;
                nextStickyView = childAt;
            }
            if (stickyChildCount == 2) {
                break;
            }
        }
        return stickyChildCount >= 2 ? nextStickyView : null;
    }

    /**
     * Skipped while the position is unchanged or before createHeader has run; otherwise it rebinds
     * the header through the adapter, lays it out, and stores its height for the push-up logic.
     */
    private void bindStickyHeader(int position, int width) {
        if (currentStickyPosition != position && headerViewHolder != null) {
            currentStickyPosition = position;
            adapter.onBindViewHolder(headerViewHolder, currentStickyPosition);
            layoutHeader(width);
            headerHeight = headerViewHolder.itemView.getBottom() - headerViewHolder.itemView.getTop();
        }
    }

    private void addStickyPosition(int position) {
        position = toAdapterPosition(position);
        if (!stickyPositions.contains(position)) {
            stickyPositions.add(position);
        }
    }

    /**
     * Assumes child index i sits at adapter position firstVisible + i.
     */
    private int toAdapterPosition(int position) {
        return layoutManager.findFirstVisibleItemPosition() + position;
    }

    /**
     * Runs its body only once. The adapter is captured on the first call, and the header holder is
     * built with stickyChecker's view type.
     */
    private void createHeader(RecyclerView parent) {
        if (adapter != null) {
            return;
        }
        adapter = parent.getAdapter();
        headerViewHolder = adapter.onCreateViewHolder(parent, stickyChecker.getViewType());
        headerView = headerViewHolder.itemView;
    }

    private void layoutHeader(int width) {
        // Measuring is skipped unless the header has requested layout, such as after a rebind that
        // changed its content.
        if (headerView == null || !headerView.isLayoutRequested()) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec;
        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
        // Uses the exact height when the layout params give a positive one; otherwise the header
        // picks its own height.
        if (layoutParams != null && layoutParams.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        headerView.measure(widthSpec, heightSpec);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    private void drawHeader(Canvas c) {
        if (headerView == null) {
            return;
        }
        // save and restoreToCount undo the translation, so later drawing on the canvas is not
        // shifted.
        int saveCount = c.save();
        c.translate(0, -headerOffset);
        try {
            headerView.draw(c);
        } catch (Exception e) {
            // A failure while drawing the header is logged, and the rest of the frame still draws.
            GLog.f("StickyItemDecoration", e.getMessage());
        }
        c.restoreToCount(saveCount);
    }
}
