package com.cylavik.nc.core.widget.maodoubanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.maodoubanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that shows one item at a time in a horizontal RecyclerView, which snaps to whole
 * items. When a scroll settles on another item, the page listener is told its position.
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
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrollStateChanged(view, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != currentItem) {
                        currentItem = position;
                        if (pageChangeListener != null) {
                            pageChangeListener.onPageSelected(position);
                        }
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
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth()
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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
    }
}
