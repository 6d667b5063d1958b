/*
 * Builds pager pages from an ordered list of FragmentData entries that callers append through
 * addFragmentDataList. getItem creates each page's fragment from the entry's class name and
 * bundle, and getPageTitle reads the title from a VoData model stored under "modelData" in that
 * same bundle. The adapter never notifies the pager itself, so callers must call
 * notifyDataSetChanged after adding entries.
 */
package com.cylavik.nc.detail.modules.headerall;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HeaderAllPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page order follows insertion order, and the list only grows because nothing removes entries.
     */
    private final List<FragmentData> mFragmentDataList = new ArrayList<>();
    private Context mContext;

    public HeaderAllPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty list gives an empty title, but a position past the end of a non-empty list
        // still throws.
        if (CommonUtils.isEmpty(mFragmentDataList)) {
            return "";
        }
        Bundle bundle = mFragmentDataList.get(position).c();
        if (bundle != null) {
            // A model of any other Serializable type, or a missing bundle, falls through to the
            // empty title at the end.
            Serializable modelData = bundle.getSerializable("modelData");
            if (modelData == null) {
                return "";
            } else if (modelData instanceof HeaderAllPicModel.ModuleData.Model.VoData) {
                HeaderAllPicModel.ModuleData.Model.VoData voData = ((HeaderAllPicModel.ModuleData.Model.VoData) modelData);
                // The title is returned as stored and may be null.
                return voData.title;
            }
        }
        return "";
    }

    @Override
    public int getCount() {
        return CommonUtils.isEmpty(mFragmentDataList) ? 0 : mFragmentDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        try {
            FragmentData fragmentData = mFragmentDataList.get(position);
            // Any exception, such as an unknown class name or a bad index, is printed and the
            // method returns null.
            return Fragment.instantiate(mContext, fragmentData.b().getName(), fragmentData.c());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public void addFragmentDataList(List<FragmentData> fragmentDataList) {
        // Entries are appended after any existing ones, and a null list throws here.
        for (FragmentData fragmentData : fragmentDataList) {
            addFragmentData(fragmentData);
        }
    }

    /**
     * Null entries are dropped, so page positions count only the non-null entries.
     */
    private void addFragmentData(FragmentData fragmentData) {
        if (fragmentData == null) {
            return;
        }
        mFragmentDataList.add(fragmentData);
    }

    // -2: position none, forces pages to be recreated on refresh
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }
}
