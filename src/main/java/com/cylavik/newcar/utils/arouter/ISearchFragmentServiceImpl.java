/*
 * The hint starts empty and changes only after init has registered the instance with EventBus and
 * a KeywordDefaultEvent arrives.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ISearchFragmentService;
import com.cylavik.nc.core.event.KeywordDefaultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered for its route; it keeps the latest default search keyword as the search hint.
 */
@Route(path = "/service/Search")
public class ISearchFragmentServiceImpl implements ISearchFragmentService {

    private String searchHint = "";

    @Override
    public void init(Context context) {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(KeywordDefaultEvent event) {
        // Events with a null model or keyword leave the previous hint in place.
        if (event.model != null && event.model.keyword != null) {
            searchHint = event.model.keyword;
        }
    }

    @Override
    public String getSearchHint() {
        return searchHint;
    }
}
