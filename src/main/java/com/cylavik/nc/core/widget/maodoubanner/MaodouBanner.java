package com.cylavik.nc.core.widget.maodoubanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.maodoubanner.holder.CBViewHolderCreator;
import com.cylavik.nc.core.widget.maodoubanner.holder.Holder;
import com.cylavik.nc.core.widget.maodoubanner.listener.OnItemClickListener;
import com.cylavik.nc.core.widget.maodoubanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that shows one item at a time in a horizontal RecyclerView, which snaps to whole
 * items. When a scroll settles on another item, the page listener is told its position. Its pages
 * come from a ViewCreator or from the Holders of a CBViewHolderCreator; it can turn its pages by
 * itself (startTurning), tells a click on a page with the page's position, and shows a dot a page
 * when page indicator drawables are given.
 */
public class MaodouBanner<T> extends FrameLayout {

    /**
     * Makes the view that shows one item.
     */
    public interface ViewCreator<T> {
        View createView(Context context, T item, int position);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<T> items = new ArrayList<>();
    private ViewCreator<T> viewCreator;
    private OnPageChangeListener pageChangeListener;
    private int currentItem;
    private CBViewHolderCreator holderCreator;
    private OnItemClickListener itemClickListener;
    private boolean canLoop = true;
    private boolean turning;
    private long turningTime = 3000;
    private int[] indicatorIds;
    private final LinearLayout indicatorLayout;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning || items.size() < 2) {
                return;
            }
            int next = currentItem + 1;
            if (next >= items.size()) {
                if (!canLoop) {
                    turning = false;
                    return;
                }
                next = 0;
            }
            recyclerView.smoothScrollToPosition(next);
            selectPage(next);
            postDelayed(this, turningTime);
        }
    };

    public MaodouBanner(Context context) {
        this(context, null);
    }

    public MaodouBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(new ItemAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrollStateChanged(view, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentItem) {
                        selectPage(position);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrolled(view, dx, dy);
                }
            }
        });
    }

    public void setViewCreator(ViewCreator<T> viewCreator) {
        this.viewCreator = viewCreator;
    }

    /**
     * Shows these items from the first one on.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        currentItem = 0;
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        updateIndicator();
    }

    public List<T> getmDatas() {
        return items;
    }

    /**
     * Pages are made by this creator's Holders from its layout from now on.
     */
    public MaodouBanner<T> setHolderCreator(CBViewHolderCreator creator) {
        holderCreator = creator;
        recyclerView.getAdapter().notifyDataSetChanged();
        return this;
    }

    /**
     * Shows a dot a page: the first drawable for the other pages, the second for the current one.
     */
    public MaodouBanner<T> setPageIndicator(int[] drawableIds) {
        indicatorIds = drawableIds;
        updateIndicator();
        return this;
    }

    /**
     * The margins around the dots, in pixels.
     */
    public MaodouBanner<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public MaodouBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        recyclerView.getAdapter().notifyDataSetChanged();
        return this;
    }

    /**
     * Whether turning goes on from the last page to the first one.
     */
    public MaodouBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public MaodouBanner<T> startTurning() {
        return startTurning(turningTime);
    }

    /**
     * Moves to the next page every time milliseconds until stopTurning.
     */
    public MaodouBanner<T> startTurning(long time) {
        stopTurning();
        turningTime = time;
        turning = true;
        postDelayed(turnTask, time);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    private void selectPage(int position) {
        currentItem = position;
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        indicatorLayout.removeAllViews();
        if (indicatorIds == null || indicatorIds.length < 2 || items.size() < 2) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(indicatorIds[i == currentItem ? 1 : 0]);
            dot.setPadding(4, 4, 4, 4);
            indicatorLayout.addView(dot);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (holderCreator != null) {
                View page = LayoutInflater.from(parent.getContext()).inflate(holderCreator.getLayoutId(), parent, false);
                page.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                        : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return holderCreator.createHolder(page);
            }
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, holder.getAdapterPosition()));
            }
            if (holder instanceof Holder) {
                ((Holder<T>) holder).updateUI(items.get(position));
                return;
            }
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            if (viewCreator != null) {
                frame.addView(viewCreator.createView(frame.getContext(), items.get(position), position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return holderCreator != null ? 1 : 0;
        }
    }
}
