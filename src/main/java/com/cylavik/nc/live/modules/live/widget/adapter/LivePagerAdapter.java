/*
 * Supplies the two pages of a ViewPager, each created by class name with no arguments: a
 * LiveChatFragment at position 0 and a LiveEmptyFragment at position 1. The chat page instance is
 * kept in a field so that callers can reach it through getChatFragment; it stays null until the
 * pager first asks for page 0.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cylavik.nc.live.modules.live.view.LiveChatFragment;
import com.cylavik.nc.live.modules.live.view.LiveEmptyFragment;

/**
 * 0->Chat ; 1->Empty
 */
public class LivePagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    private LiveChatFragment chatFragment;

    public LivePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count matches the two switch cases; any other position leaves fragmentClass null,
        // getName then throws, and the catch makes getItem return null.
        return 2;
    }

    @Override
    public Fragment getItem(final int position) {
        try {
            Class fragmentClass = null;
            switch (position) {
                case 0:
                    fragmentClass = LiveChatFragment.class;
                    break;
                case 1:
                    fragmentClass = LiveEmptyFragment.class;
                    break;
            }
            if (position == 0) {
                // The field is overwritten each time page 0 is created, so getChatFragment returns
                // the latest instance.
                chatFragment = (LiveChatFragment) Fragment.instantiate(context,
                    fragmentClass.getName(),
                    null);
                return chatFragment;
            } else {
                return Fragment.instantiate(context,
                    fragmentClass.getName(),
                    null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveChatFragment getChatFragment() {
        return chatFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages, which runs getItem
        // again and replaces chatFragment.
        return POSITION_NONE;
    }
}
