package com.cylavik.im.dealersdk.chatpanel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.chatpanel.wdiget.ContentGridLayout;
import com.cylavik.im.dealersdk.listener.IActionItemClickListener;

import java.util.List;

/**
 * The "+" panel's actions in pages of pageSize (a grid of pageSize/2 columns each).
 */
public class ActionPagerAdapter extends PagerAdapter {
    private final List<ActionItemData> mData;
    private final int mPageSize;
    private final Context mContext;
    private final IActionItemClickListener mListener;

    public ActionPagerAdapter(List<ActionItemData> data, int pageSize, Context context, IActionItemClickListener listener) {
        mData = data;
        mPageSize = pageSize;
        mContext = context;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return (mData.size() + mPageSize - 1) / mPageSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int from = position * mPageSize;
        List<ActionItemData> page = mData.subList(from, Math.min(from + mPageSize, mData.size()));
        ContentGridLayout layout = new ContentGridLayout(mContext, page, mPageSize, mListener);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
