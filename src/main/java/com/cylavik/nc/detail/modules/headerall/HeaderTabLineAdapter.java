/*
 * Pages a ViewPager over a list of FragmentData, creating each page's fragment by class name and
 * argument Bundle. Each tab is titled from the VoData stored under "modelData" in that Bundle.
 * Pages are added with addFragmentDataList, which skips null entries, and the list only grows.
 * Returning POSITION_NONE makes the ViewPager rebuild every page whenever the adapter is notified
 * of a change.
 */
package com.cylavik.nc.detail.modules.headerall;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.shizhefei.view.multitype.provider.FragmentData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于分类的adapter
 *
 */
public class HeaderTabLineAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Backing list for both the page count and the titles; index i here is page i.
     */
    private final List<FragmentData> fragmentDataList = new ArrayList<>();

    public HeaderTabLineAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty list, a missing Bundle, a missing "modelData" entry, or a value of another type
        // all fall back to the same placeholder title.
        if (Utils.isListEmpty(fragmentDataList)) {
            // 防止出错
            return "ExampleAuto";
        }
        FragmentData data = fragmentDataList.get(position);
        Bundle bundle = data.c();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("modelData");
            if (serializable == null) {
                return "ExampleAuto";
            }
            if (serializable instanceof HeaderAllPicModel.ModuleData.Model.VoData) {
                return ((HeaderAllPicModel.ModuleData.Model.VoData) serializable).title;
            }
        }
        return "ExampleAuto";
    }

    @Override
    public int getCount() {
        return Utils.isListEmpty(fragmentDataList) ? 0 : fragmentDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        return (Fragment) object;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            FragmentData data = fragmentDataList.get(position);
            // Builds a fresh fragment from the class name given by data.b().getName(), with
            // data.c() as its arguments. Any exception is printed and null is returned.
            return Fragment.instantiate(context, data.b().getName(), data.c());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public void addFragmentDataList(List<FragmentData> fragmentDatas) {
        for (FragmentData data : fragmentDatas) {
            addFragment(data);
        }
    }

    private void addFragment(FragmentData fragmentData) {
        // Null entries are dropped, so positions stay aligned with the non-null data.
        if (fragmentData == null) {
            return;
        }
        fragmentDataList.add(fragmentData);
    }
}
