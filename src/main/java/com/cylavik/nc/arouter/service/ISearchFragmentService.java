package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The search service that other pages reach by route.
 */
public interface ISearchFragmentService extends IProvider {

    /** The keyword the search box shows as its hint: the latest default keyword, or "". */
    String getSearchHint();
}
