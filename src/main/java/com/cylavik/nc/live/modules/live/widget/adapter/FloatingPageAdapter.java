/*
 * Supplies a pager with exactly two pages: position 0 is a LiveChatFragment and position 1 a
 * LiveEmptyFragment, both created by class name through Fragment.instantiate. The chat page is
 * kept in a field for getChatFragment, which returns null until getItem(0) has run.
 * getItemPosition reports every page as POSITION_NONE on each refresh.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylavik.nc.live.modules.live.view.LiveChatFragment;
import com.cylavik.nc.live.modules.live.view.LiveEmptyFragment;

public class FloatingPageAdapter extends FragmentPagerAdapter {

    private LiveChatFragment chatFragment;

    private Context context;

    private static final int PAGER_COUNT = 2;

    public FloatingPageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            Class fragmentClass;
            // Any position other than 1 picks the chat class; with a count of 2 that is only
            // position 0.
            if (position != 1) {
                fragmentClass = LiveChatFragment.class;
            } else {
                fragmentClass = LiveEmptyFragment.class;
            }
            if (position == 0) {
                // The field is overwritten each time getItem(0) runs, so getChatFragment returns
                // the latest chat instance.
                chatFragment = (LiveChatFragment) Fragment.instantiate(context, fragmentClass.getName(), null);
                return chatFragment;
            }
            fragment = Fragment.instantiate(context, fragmentClass.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fragment;
    }

    public LiveChatFragment getChatFragment() {
        return chatFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // 刷新数据时重建所有页面
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return PAGER_COUNT;
    }
}
