/*
 * Sets up exposure tracking for the list page. The constructor fixes the page type. setupList
 * stores the fragment and builds an ExposureGroup with one RecyclerExposureEngine over the given
 * RecyclerView, using the inherited submitter.
 */
package com.cylavik.nc.list.page;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureGroup;
import com.cylavik.nc.core.exposure.PageExposureDelegate;
import com.cylavik.nc.core.exposure.RecyclerExposureEngine;
import com.cylavik.nc.track.PageType;

import java.util.ArrayList;
import java.util.List;

public class ListPageHelper extends PageExposureDelegate {

    public ListPageHelper() {
        super(PageType.LIST);
    }

    /**
     * Calling this again replaces the stored fragment and exposure group rather than adding
     * another engine to them.
     */
    public void setupList(RecyclerView recyclerView, RawFragment fragment) {
        super.fragment = fragment;
        List<ExposureEngine> engines = new ArrayList<>();
        engines.add(new RecyclerExposureEngine(recyclerView, submitter));
        exposureGroup = new ExposureGroup(engines);
    }
}
